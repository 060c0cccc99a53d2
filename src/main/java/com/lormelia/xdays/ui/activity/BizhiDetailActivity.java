/*
 * Wallpaper browser. Gson parses the intent's json extra into ImageInfo items, and each item
 * becomes a WallPaperDetailFragment page in a ViewPager. The share, set-wallpaper and save
 * buttons, or a single submit button when WallPaperConstants.ImageClickEvent is set, all go
 * through operate, which acts on the fragment at the current page. Submitting needs write-storage
 * permission. When the app package matches the shift source and video ads are on, it first opens
 * an ad prompt, and the rewarded-ad callbacks later call use() on the remembered fragment.
 * EventBus events toggle the button bar and start the ad load.
 */
package com.lormelia.xdays.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.muzhi.mdroid.MBaseAppData;
import com.muzhi.mdroid.MBaseConstants;
import com.muzhi.mdroid.adapter.MyFragmentPagerAdapter;
import com.muzhi.mdroid.event.MDroidEvent;
import com.muzhi.mdroid.tools.AppUtils;
import com.muzhi.mdroid.tools.NetUtils;
import com.muzhi.mdroid.tools.PermissionInterceptor;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.ui.AdVideoDialogActivity;
import com.muzhi.mdroid.ui.MBaseActivity;
import com.muzhi.mdroid.widget.XButton;
import com.lormelia.core.bizhi.WallPaperConstants;
import com.lormelia.core.bizhi.WallPaperUtils;
import com.lormelia.core.bizhi.event.WallpaperEvent;
import com.lormelia.core.bizhi.info.ImageInfo;
import com.lormelia.core.bizhi.ui.WallPaperDetailFragment;
import com.lormelia.xdays.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class BizhiDetailActivity extends MBaseActivity {

    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;
    private MyFragmentPagerAdapter fragmentAdapter;

    private LinearLayout layout_common;
    private TextView tv_share, tv_down, tv_wall;
    private XButton btn_submit;
    private RelativeLayout layout_buttons;

    /**
     * Passed to XXPermissions in request_permissions; isGranted checks the same permission through
     * Permission.WRITE_EXTERNAL_STORAGE.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set by each operate call that gets past the empty-list check; the ad callbacks read it.
     */
    private WallPaperDetailFragment wallpaperFragment;

    /**
     * True while the user has hidden the button bar; onPageSelected reads it so that leaving the
     * last page does not re-show a bar the user hid.
     */
    boolean isHidde = false;


    @Override
    protected int getLayoutId() {
        return R.layout.common_wallpaper_activity_detail;
    }

    @Override
    protected void initView() {

        //title
        this.setActionBarTitle("壁纸");   //图片详情标题
        this.showLeftIcon();
        toolbar.setBackgroundColor(Color.parseColor("#55000000"));

        layout_buttons = getViewById(R.id.layout_buttons);
        tv_share = getViewById(R.id.tv_share);
        tv_down = getViewById(R.id.tv_down);
        tv_wall = getViewById(R.id.tv_wall);

        layout_common = getViewById(R.id.layout_common);
        btn_submit = getViewById(R.id.btn_submit);

        mViewPager = findViewById(R.id.viewpager);

        // Only one of the two control sets is made visible here; the other keeps whatever
        // visibility the layout gives it.
        if (!WallPaperConstants.ImageClickEvent) {
            layout_common.setVisibility(View.VISIBLE);
        } else {
            btn_submit.setVisibility(View.VISIBLE);
        }



        /* 关联数据传递Key*/
        String json = getIntent().getStringExtra("json");
        // A missing json extra passes null to Gson, which returns null. That case and an empty
        // array both end in an empty pager.
        List<ImageInfo> mList = MBaseAppData.getGson()
                .fromJson(json, new TypeToken<List<ImageInfo>>() {}.getType());

        if(mList == null){
            mList = new ArrayList<>();
        }
        this.initData(mList);
        this.initEvent();

        //记录
        UmengCount("bizhi_detail_count");


    }

    private void initData(List<ImageInfo> mList) {
        fragments = new ArrayList<>();
        // The titles array is only sized to match the list, and its entries stay null; its length
        // bounds the loop.
        String[] titles = new String[mList.size()];
        for (int i = 0; i < titles.length; i++) {
            ImageInfo data = mList.get(i);
            fragments.add(WallPaperDetailFragment.newInstance(data));
        }

        fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count, so every page's fragment is kept instead of being
        // destroyed off screen; with 10 images, all 10 stay in memory.
        mViewPager.setOffscreenPageLimit(mList.size());

    }

    private void initEvent() {


        // Each button passes its op code and the clicked view to operate; only share uses the
        // view.
        tv_share.setOnClickListener(v ->
                operate(v, 1));

        tv_wall.setOnClickListener(v ->
                operate(v, 2));


        tv_down.setOnClickListener(v ->
                operate(v, 3));

        btn_submit.setOnClickListener(v ->
                operate(v, 4));


        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
				/*面板隐藏情况下 和 最后一页面*/
                if (position == fragments.size() - 1) {
                    layout_buttons.setVisibility(View.INVISIBLE);
                } else {
                    if (!isHidde)
                        layout_buttons.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }


    /**
     * The op codes are 1 share, 2 set wallpaper, 3 save and 4 use. wallpaperFragment keeps the page
     * so the ad callbacks can apply use() to it.
     */
    private void operate(View v, int op) {
        // This is read before the empty check; with no pages the check below returns before
        // get(position) is reached.
        int position = mViewPager.getCurrentItem();
        if (fragments == null || fragments.size() <= 0)
            return;
        // The cast holds because initData adds only WallPaperDetailFragment instances.
        wallpaperFragment = (WallPaperDetailFragment) fragments.get(position);

        if (op == 1) {
            wallpaperFragment.share(v);
        } else if (op == 2) {
            wallpaperFragment.setWall();
        } else if (op == 3) {
            wallpaperFragment.save();
        } else if (op == 4) {
            // Only op 4 checks storage permission. Without it, the permission is requested and
            // nothing else happens on this tap.
            if (isGranted()) {
                // The ad setting is consulted only when the running package name equals the shift
                // source's type; any other package applies the wallpaper at once.
                if(AppUtils.getAppPackageName(mContext).equals(MBaseConstants.AppSource.shift.getType())){
                    //是否显示广告
                    if(WallPaperUtils.mWallPaperParamInfo != null && WallPaperUtils.mWallPaperParamInfo.showVideoAd){
                        this.showAdDialog();
                    }else{
                        wallpaperFragment.use();
                    }
                }else {
                    wallpaperFragment.use();
                }
            } else {
                request_permissions();
            }
        }
    }


    /**
     * 隐藏按钮显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddeEvent(WallpaperEvent.HiddeEvent evt) {

        // Each HiddeEvent flips the bar, and isHidde records the user's choice for onPageSelected.
        if (layout_buttons.getVisibility() == View.INVISIBLE) {
            layout_buttons.setVisibility(View.VISIBLE);
            isHidde = false;
        } else {
            layout_buttons.setVisibility(View.INVISIBLE);
            isHidde = true;
        }
    }




    /**
     * 广告_视频模拟窗口
     */
    private void showAdDialog(){
        Tools.openActivity(mContext, AdVideoDialogActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdVideoEvent(MDroidEvent.AdVideoEvent evt) {
        // A declined prompt does nothing. An accepted one checks the network before it loads the
        // rewarded ad.
        if(evt.isAgree()){
            //观看广告
            if(!NetUtils.isNetworkAvailable(mContext)){
                this.showAlertDialog("提示","请连接网络","确定","关闭", (dialog, which) ->{
                    dialog.dismiss();
                });
                return;
            }
            // onRewardAdLoad closes this loading dialog when the load ends.
            this.showLoadingDialog();   //显示广告加载对话框
            this.loadRewardAd();        //加载广告
        }
    }

    @Override
    protected void onRewardAdLoad(boolean isError) {
        //广告加载完成
        this.closeLoadingDialog();
        // A successful load applies the wallpaper at once. hasLook and onRewardAdClosed give a
        // second path that applies it after the ad has been watched and closed.
        if(!isError){
            wallpaperFragment.use();
        }
    }

    private boolean hasLook = false;

    @Override
    protected void onRewardAdLooked() {
        // This is set once the ad has been watched, and reset when the wallpaper is applied.
        hasLook = true;
    }

    @Override
    protected void onRewardAdClosed() {
        // Closing without a watched ad does nothing. Clearing the flag first keeps a later close
        // from applying the wallpaper again.
        if(hasLook){
            hasLook = false;
            wallpaperFragment.use();
        }
    }





    private boolean isGranted() {
        return XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 权限申请
     */
    private void request_permissions() {
        XXPermissions.with(this)
                .permission(permissions)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // After a permanent denial, a dialog offers the settings page for the
                        // denied permissions; a plain denial shows nothing.
                        if (never) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage("软件需要存储权限");
                            // permissions here is the callback's list of denied permissions, which
                            // hides the field of the same name.
                            builder.setPositiveButton("设置", (dialog, which) -> XXPermissions.startPermissionActivity(mContext, permissions));
                            builder.setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            });
                            builder.show();
                        }
                    }
                });
    }

}
