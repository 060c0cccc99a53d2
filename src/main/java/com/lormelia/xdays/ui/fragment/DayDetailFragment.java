/*
 * Shows one day matter in detail, with buttons for background, records, widget and sharing. The
 * matter is read from the arguments in onCreate. initData then uses DayFullView when fullScreen is
 * set and DayView otherwise, and sets the button text to white or black to match. Each button
 * opens an activity with the current matter under "info". The fragment stays subscribed to the
 * EventBus from its first view creation until onDestroy, so a DayInfoEvent posted by a back
 * fragment's save replaces the matter when the ids match, and redraws the screen.
 */
package com.lormelia.xdays.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.muzhi.mdroid.tools.ImageUtils;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.tools.Tools;
import com.muzhi.mdroid.widget.popupmenu.PopupMenuShare;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.R;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.activity.DayBackActivity;
import com.lormelia.xdays.ui.activity.DayRecordListActivity;
import com.lormelia.xdays.ui.activity.DayShareActivity;
import com.lormelia.xdays.ui.activity.MyWidgetActivity;
import com.lormelia.xdays.views.DayFullView;
import com.lormelia.xdays.views.DayView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DayDetailFragment extends Fragment {
    private View mView;
    private LinearLayout mCardView;
    private DayView mDayView;
    private DayFullView mDayFullView;
    private TextView btn_img;
    private TextView btn_record;
    private TextView btn_widget;
    private TextView btn_share;
    private Context mContext;
    private PopupMenuShare mShareDialog;
    /**
     * The matter is replaced by onDayInfoEvent, so the buttons always pass on the latest copy
     * received.
     */
    public DayMatterInfo mDayMatterInfo = null;

    public static DayDetailFragment newInstance(DayMatterInfo dayMatterInfo) {
        DayDetailFragment f = new DayDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("info", dayMatterInfo);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before any view exists, because initData and the click handlers both depend
        // on it.
        mDayMatterInfo = (DayMatterInfo) getArguments().getSerializable("info");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_lastday_detail, null);

        // onCreateView can run again for the same instance, and EventBus throws if an object
        // registers twice, which is why this check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mCardView = mView.findViewById(R.id.mCardView);
        mDayView = mView.findViewById(R.id.mDayView);
        mDayFullView = mView.findViewById(R.id.mDayFullView);

        btn_img = mView.findViewById(R.id.btn_img);
        btn_record = mView.findViewById(R.id.btn_record);
        btn_widget = mView.findViewById(R.id.btn_widget);
        btn_share = mView.findViewById(R.id.btn_share);

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is set before initEvent, because the click lambdas pass it to
        // Tools.openActivity.
        mContext = getActivity();
        initData();
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than when the view is destroyed keeps events flowing for the
        // whole fragment lifetime.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initData() {
        // colorId holds a colour value. Black suits the card layout, and it is switched to white
        // for the full-screen layout.
        int colorId = getResources().getColor(R.color.black);
        // Exactly one of the two views is given the data and made visible. The other is set to
        // GONE, so it takes no space.
        if (mDayMatterInfo.fullScreen) {
            mDayFullView.setData(mDayMatterInfo);
            mDayFullView.setVisibility(View.VISIBLE);
            mDayView.setVisibility(View.GONE);
            colorId = getResources().getColor(R.color.white);
        } else {
            mDayView.setData(mDayMatterInfo);
            mDayFullView.setVisibility(View.GONE);
            mDayView.setVisibility(View.VISIBLE);
        }

        btn_img.setTextColor(colorId);
        btn_record.setTextColor(colorId);
        btn_widget.setTextColor(colorId);
        btn_share.setTextColor(colorId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayInfoEvent(DaysEvent.DayInfoEvent event) {
        DayMatterInfo info = event.getInfo();
        // 根据id更新显示
        if (info != null && info.id == mDayMatterInfo.id) {
            mDayMatterInfo = info;
            initData();
        }
    }

    private void initEvent() {
        // 设置背景
        btn_img.setOnClickListener(v -> setBackImage());
        // Opens the record list for this matter, passing the current info under the same "info"
        // key used throughout.
        btn_record.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", mDayMatterInfo);
            Tools.openActivity(mContext, DayRecordListActivity.class, bundle);


        });
        // 设置小部件
        btn_widget.setOnClickListener(v -> setWidget());
        // 分享
        btn_share.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", mDayMatterInfo);
            Tools.openActivity(mContext, DayShareActivity.class, bundle);
        });
    }

    /**
     * 分享
     */
    private void share(View v) {
        // The popup is anchored to v. Choosing an item snapshots the card through createImage.
        mShareDialog = new PopupMenuShare(v);
        mShareDialog.setOnPopupWindowClickListener(obj -> {
            createImage();
        });
        mShareDialog.show();

    }

    private void createImage() {
        // The drawing cache is switched on just long enough to take a bitmap of the card, then
        // switched off. The album path goes to mShareDialog, which share must have created first.
        mCardView.setDrawingCacheEnabled(true);
        Bitmap bitmap = mCardView.getDrawingCache();
        String path = ImageUtils.saveToAlbum(mContext, bitmap);
        mCardView.setDrawingCacheEnabled(false);
        mShareDialog.shareImagePath(path);
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // Takes the same card snapshot as createImage, but only saves it to the album and confirms
        // with a toast.
        mCardView.setDrawingCacheEnabled(true);
        Bitmap bitmap = mCardView.getDrawingCache();
        ImageUtils.saveToAlbum(mContext, bitmap);
        MToast.show("图片已保存到相册");
    }

    /**
     * 设置背景
     */
    private void setBackImage() {
        // DayBackActivity hosts the back fragments, whose save posts a DayInfoEvent that redraws
        // this screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", mDayMatterInfo);
        Tools.openActivity(mContext, DayBackActivity.class, bundle);
    }

    /**
     * 设置小部件
     */
    private void setWidget() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", mDayMatterInfo);
        Tools.openActivity(mContext, MyWidgetActivity.class, bundle);
    }
}
