package com.muzhi.mdroid.tools;

import android.util.SparseArray;
import android.view.View;

/** Stand-in for the com.muzhi.mdroid library: a list row's view cache, used by CommonListAdapter. */
public class ViewHolder {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = convertView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    public View getConvertView() {
        return convertView;
    }
}
