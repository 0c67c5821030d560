package com.baidu.mobads.tools.adconfig;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each check group with its items; an item reads "✓ name" when it holds, "✗ name" when not.
 */
public final class StatusListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<ConfigGroup> groups;

    public StatusListAdapter(Context context, List<ConfigGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private TextView row(View convertView, int leftPadding) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        view.setPadding((int) (leftPadding * density), (int) (8 * density), 0, (int) (8 * density));
        return view;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = row(convertView, 36);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setText(groups.get(groupPosition).name);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ConfigGroup.PermissionItem item = groups.get(groupPosition).items.get(childPosition);
        TextView view = row(convertView, 48);
        view.setTypeface(Typeface.DEFAULT);
        view.setTextColor(item.selected ? Color.rgb(0, 140, 0) : Color.RED);
        view.setText((item.selected ? "✓ " : "✗ ") + item.name);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
