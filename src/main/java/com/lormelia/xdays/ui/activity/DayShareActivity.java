/*
 * Builds a shareable image for one day item and either saves it to the album or hands it to a
 * share menu. initData shows share style 0 in layout_content and fills a horizontal list of styles
 * from Constants; tapping a style replaces the preview with that style's view. The image button
 * lets the user pick and crop one picture, which becomes the preview's background. Save and share
 * both render mShareView to a bitmap in createImage, and that method first requires storage
 * permission.
 */
package com.lormelia.xdays.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.muzhi.mdroid.tools.GlideEngine;
import com.muzhi.mdroid.tools.ImageUtils;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.widget.XButton;
import com.muzhi.mdroid.widget.popupmenu.PopupMenuShare;
import com.lormelia.xdays.Constants;
import com.lormelia.xdays.R;
import com.lormelia.xdays.adapter.ShareAdapter;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.views.share.BaseShareView;

import java.util.List;

/**
 * 分享
 *
 */
public class DayShareActivity extends BaseActivity {
	/**
	 * Day item from the "info" extra; without it initData never runs and mShareView stays null.
	 */
	private DayMatterInfo mDayMatterInfo = null;

	private XButton btn_share;

	/**
	 * Preview currently shown; createImage and pickImage both act on it, so they always use the
	 * last chosen style.
	 */
	private BaseShareView mShareView;
	private LinearLayout layout_content;
	/**
	 * Created when the share button is tapped; createImage(true) is only reached through its click
	 * listener, so it is set by then.
	 */
	private PopupMenuShare mShareDialog;

	private RecyclerView mRv; //分享样式列表
	private final String[] PERMISSIONS = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE};

	@Override
	protected void initView() {
		setActionBarTitle("分享");
		showLeftIcon();

		btn_share = getViewById(R.id.btn_share);
		layout_content = getViewById(R.id.layout_content);

		if (getIntent().hasExtra("info")) {
			mDayMatterInfo = (DayMatterInfo) getIntent().getSerializableExtra("info");
			initData();
		}
		initEvent();
	}

	private void initData() {

		// Style 0 is the preview shown before the user picks a style.
		initShareView(0);

		mRv = getViewById(R.id.mRv);
		mRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		ShareAdapter adapter = new ShareAdapter();
		mRv.setAdapter(adapter);
		adapter.setNewData(Constants.getShareList());
		adapter.setOnItemClickListener((adapter1, view, position) -> initShareView(position));
	}

	private void initEvent() {
		getViewById(R.id.item_img).setOnClickListener(v -> pickImage());
		btn_share.setOnClickListener(v -> share(v));
		getViewById(R.id.btn_save).setOnClickListener(v -> createImage(false));
	}

	/**
	 * 根据索引值设置分享的view
	 * @param index
	 */
	private void initShareView(int index) {
		mShareView = Constants.getShareView(mContext, index);
		// The container keeps one share view at a time: the old one is removed before the new one
		// is added and filled with the day data.
		layout_content.removeAllViews();
		layout_content.addView(mShareView);
		mShareView.setData(mDayMatterInfo);
	}

	private void requestPermissions() {
		// onGranted does nothing, so after granting the user must tap save or share again to get
		// the image.
		XXPermissions.with(this)
				.permission(PERMISSIONS)
				.request(new OnPermissionCallback() {
					@Override
					public void onGranted(List<String> permissions, boolean all) {
					}

					@Override
					public void onDenied(List<String> permissions, boolean never) {
						MToast.show("没有获取到手机的存储权限");
					}
				});
	}

	private void share(View v) {
		mShareDialog = new PopupMenuShare(v);
		mShareDialog.setOnPopupWindowClickListener(obj -> createImage(true));
		mShareDialog.show();
	}

	private void createImage(boolean isShareImage) {
		// Without both storage permissions nothing is saved; the request is started and the method
		// returns.
		if (!XXPermissions.isGranted(this,
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			requestPermissions();
			return;
		}
		Bitmap bitmap = mShareView.getShareImage();
		// The image is saved to the album in both cases; sharing then passes the saved file path
		// to the popup.
		String path = ImageUtils.saveToAlbum(this, bitmap);
		if (isShareImage) {
			mShareDialog.shareImagePath(path);
		} else {
			MToast.show("图片已保存到相册");
		}
	}

	private void pickImage() {
		// Picks a single image from the gallery or the camera, cropped at 3:4 with free-style
		// cropping allowed and compressed at quality 90; single-select mode returns right after
		// the choice.
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())
				.loadImageEngine(GlideEngine.createGlideEngine())
				.maxSelectNum(1)
				.selectionMode(1)
				.isCamera(true)
				.enableCrop(true)
				.showCropFrame(true)
				.withAspectRatio(3, 4)
				.isSingleDirectReturn(true)
				.compress(true)
				.compressQuality(90)
				.cutOutQuality(90)
				.freeStyleCropEnabled(true)
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onResult(List<LocalMedia> selectList) {
						if (selectList != null && selectList.size() > 0) {
							// Because cropping is enabled, the cropped file path is used rather
							// than the original; only the first item is read.
							String path = selectList.get(0).getCutPath();
							mShareView.setBackImage(path);
						}
					}

					@Override
					public void onCancel() {
					}
				});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_lastday_share;
	}
}
