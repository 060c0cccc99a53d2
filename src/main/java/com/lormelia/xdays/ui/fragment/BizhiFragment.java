/*
 * Shows wallpaper categories as a horizontal tab strip above a ViewPager holding one
 * BizhiListFragment per category. initBz finds the views, sets the strip's horizontal layout
 * manager and requests the category list; tabs and pages are built only when that list arrives.
 * The field position holds the selected index: the page-change listener sets it and
 * ItemTypeAdapter highlights the matching tab. A tab tap moves the pager, whose listener then
 * updates position and redraws the strip.
 */
package com.lormelia.xdays.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.muzhi.mdroid.adapter.MyFragmentPagerAdapter;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.lormelia.core.bizhi.api.ApiImage;
import com.lormelia.core.bizhi.info.ImageTypeInfo;
import com.lormelia.xdays.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BizhiFragment extends Fragment {
    private View mView;

    private RecyclerView mRecyclerView;
    private ItemTypeAdapter adapter;
    private ViewPager mViewPager;
    private LinearLayoutManager linearLayoutManager;
    private int position = 0;

    private List<Fragment> fragments;
    private MyFragmentPagerAdapter fragmentAdapter;

    public BizhiFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_bizhi, null);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化壁纸类型标签
        initBz();
    }

    /**
     * 初始化壁纸
     */
    private void initBz() {
        mRecyclerView = mView.findViewById(R.id.mRecyclerView);
        mViewPager = mView.findViewById(R.id.pager);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        fragments = new ArrayList<>();
        getCate();
    }

    private void getCate() {
        ApiImage.getTypes_360(new ApiDataCallback<List<ImageTypeInfo>>() {
            @Override
            public void onSuccess(List<ImageTypeInfo> types) {
                // Removes through the iterator, because removing from the list inside a for-each
                // loop would throw ConcurrentModificationException; any type whose name equals the
                // fixed string is dropped before tabs and pages are built.
                for (Iterator<ImageTypeInfo> iterator = types.iterator(); iterator.hasNext(); ) {
                    ImageTypeInfo type = iterator.next();
                    if (type.getName().equals("美女模特")) {
                        iterator.remove();
                    }
                }
                // Builds the pages only once; a second successful callback would otherwise add a
                // duplicate fragment for every category.
                if (fragments == null || fragments.size() == 0) {
                    //创建Fragment
                    initFragment(types);
                }
            }

            // On failure nothing is built, so the strip and pager stay empty.
            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    private void initFragment(List<ImageTypeInfo> types) {
        for (ImageTypeInfo typeInfo : types) {
            // Channel 2 selects the 360 list in BizhiListFragment, the category id becomes its pid
            // and the order is 0; fragment i matches tab i because both come from the same list.
            fragments.add(BizhiListFragment.newInstance(2, typeInfo.getId(), 0));
        }
        adapter = new ItemTypeAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(types);

        // Child fragment manager, since the pages are nested inside this fragment.
        fragmentAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);

        linearLayoutManager.scrollToPosition(0);
        mViewPager.setCurrentItem(0);
        // The listener is registered after the adapter and layout manager exist, since
        // onPageSelected uses both.
        initEvent();
    }

    private void initEvent() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                BizhiFragment.this.position = position;
                linearLayoutManager.scrollToPosition(BizhiFragment.this.position);
                // Rebinds every tab so convert moves the selected background to the new position.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class ItemTypeAdapter extends BaseQuickAdapter<ImageTypeInfo, BaseViewHolder> {

        public ItemTypeAdapter() {
            super(R.layout.list_item_bizhi_type);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ImageTypeInfo item) {
            helper.setText(R.id.tv_name, item.getName());
            // Compares with the shared position, not with the clicked item, so the highlight
            // follows the pager.
            if (helper.getAdapterPosition() == position)
                helper.setBackgroundRes(R.id.root_view, R.drawable.bg_type_selected);
            else
                helper.setBackgroundRes(R.id.root_view, R.drawable.bg_type_normal);

            helper.getConvertView().setOnClickListener(v -> {
                int index = helper.getAdapterPosition();
                // If the index differs from the current page, the pager calls onPageSelected,
                // which updates position; tapping the current tab only rebinds.
                mViewPager.setCurrentItem(index);
                notifyDataSetChanged();
            });
        }
    }
}
