package com.muzhi.mdroid.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** Stand-in for the com.muzhi.mdroid library: a grid folded to a number of rows, with a footer view that unfolds and folds it. */
public class GridViewEnableFooter extends LinearLayout {

    private final MyGridView grid;
    private int columns;
    private int foldNum = Integer.MAX_VALUE;
    private boolean expanded;
    private ListAdapter adapter;
    private View footer;
    private final BaseAdapter folded = new BaseAdapter() {
        @Override
        public int getCount() {
            if (adapter == null) return 0;
            int all = adapter.getCount();
            return expanded ? all : Math.min(all, foldNum * columns);
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getView(position, convertView, parent);
        }
    };

    public GridViewEnableFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.numColumns});
        columns = Math.max(1, a.getInt(0, 4));
        a.recycle();
        grid = new MyGridView(context);
        grid.setNumColumns(columns);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The footer that unfolds the grid when tapped, and folds it again. */
    public void addExpendControlView(View view) {
        footer = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            expanded = !expanded;
            folded.notifyDataSetChanged();
        });
        updateFooter();
    }

    /** The rows shown while folded. */
    public void setFoldNum(int rows) {
        foldNum = rows;
        folded.notifyDataSetChanged();
        updateFooter();
    }

    public void setAdapter(ListAdapter listAdapter) {
        adapter = listAdapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                folded.notifyDataSetChanged();
                updateFooter();
            }
        });
        grid.setAdapter(folded);
        updateFooter();
    }

    private void updateFooter() {
        if (footer == null) return;
        boolean needed = adapter != null && adapter.getCount() > foldNum * columns;
        footer.setVisibility(needed ? VISIBLE : GONE);
    }
}
