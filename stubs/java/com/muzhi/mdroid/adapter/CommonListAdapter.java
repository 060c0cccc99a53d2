package com.muzhi.mdroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.muzhi.mdroid.tools.ViewHolder;

import java.util.List;

/** Stand-in for the com.muzhi.mdroid library: a list adapter over mList whose rows use mLayoutId; subclasses bind each row. */
public abstract class CommonListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mList;
    protected OnItemClickListener CallBackClickListener;

    public CommonListAdapter(Context context) {
        this.mContext = context;
    }

    public abstract void getCommonView(ViewHolder helper, T item, int position);

    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.CallBackClickListener = listener;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        getCommonView(holder, getItem(position), position);
        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }
}
