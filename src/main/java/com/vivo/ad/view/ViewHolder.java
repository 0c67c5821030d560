package com.vivo.ad.view;

import android.content.Context;
import android.view.View;

/**
 * Base for list row holders. The view is created once in the constructor, and the holder is stored
 * in its tag so recycled views can find their holder.
 */
public abstract class ViewHolder<T> {
    // 数据
    private T data;
    protected Context context;

    // 绑定的View
    private final View view;

    /*
    初始化View
     */
    public ViewHolder(Context context) {
        // context must be set before createView, because subclasses may use it there.
        this.context = context;
        // 创建View
        view = createView();
        /*
        Store this holder as the view tag so convertView can return it
         */
        view.setTag(this);
    }

    /**
     * Every data change triggers a refresh, so refresh must fully rewrite the row state left by a
     * previously bound item.
     */
    public void setData(T data) {
        this.data = data;
        // 重置界面状态
        refresh();
    }

    public T getData() {
        return this.data;
    }

    public abstract View createView();


    public View getView() {
        return view;
    }

    public abstract void refresh();

}
