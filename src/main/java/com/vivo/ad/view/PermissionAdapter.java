/*
 * Adapts a list of Permission items for a list view. Each row is bound through a ViewHolder that
 * stores itself as its view's tag, so recycled rows reuse it.
 */
package com.vivo.ad.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

// list adapter for permission items.
public class PermissionAdapter extends BaseAdapter {
    // all permission items.
    private List<Permission> permissions;

    private Context context;
    /**
     * Holds whichever holder getView used last, and is overwritten on every call.
     */
    private ViewHolder holder;

    public PermissionAdapter(List permissions, Context context) {
        this.permissions = permissions;
        this.context = context;
    }

    private ViewHolder createHolder() {
        RefreshFooter holder = new RefreshFooter(context);
        return holder;
    }


    @Override
    public int getCount() {
        // A null list shows as empty, which also keeps getView from being called.
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public Object getItem(int position) {
        return permissions == null ? null : permissions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder builds its own view. A recycled convertView returns its holder from the
        // tag set in the ViewHolder constructor.
        if(convertView == null){
            //无holder
            holder = createHolder();
        }else{
            // 有holder
            holder = (ViewHolder) convertView.getTag();
        }
        // 更新数据
        holder.setData(this.permissions.get(position));
        // 返回holder和convertView都有的View
        return holder.getView();

    }
}
