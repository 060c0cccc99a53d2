/*
 * Displays one wallpaper in a full-bleed ImageView and offers actions on it. The ImageInfo travels
 * through the fragment arguments and is read back from the Bundle in onCreateView, which also
 * starts the download whose callback fills path and bitmap. share, setWall and save all wait on
 * that download through loaded(). use needs only the ImageInfo and passes its thumbnail URL over
 * EventBus.
 */
package com.lormelia.core.bizhi.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lormelia.core.bizhi.WallPaperConstants;
import com.lormelia.core.bizhi.event.WallpaperEvent;
import com.lormelia.core.bizhi.info.ImageInfo;
import com.lormelia.xdays.DaysEvent;
import com.muzhi.mdroid.api.ApiFile;
import com.muzhi.mdroid.tools.ApiDataCallback;
import com.muzhi.mdroid.tools.ImageUtils;
import com.muzhi.mdroid.tools.MToast;
import com.muzhi.mdroid.widget.popupmenu.PopupMenuShare;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/** One wallpaper page: shows the image; shares it, sets it as the wallpaper, saves it, or uses it in the app. */
public class WallPaperDetailFragment extends Fragment {

    private ImageInfo info;
    private ImageView imageView;
    private String path;
    private Bitmap bitmap;

    /**
     * Arguments, unlike constructor fields, survive the system recreating the fragment, which is
     * why the info goes into the Bundle.
     */
    public static WallPaperDetailFragment newInstance(ImageInfo info) {
        WallPaperDetailFragment fragment = new WallPaperDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        info = (ImageInfo) requireArguments().getSerializable("info");
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A random placeholder stays visible until the download succeeds, and for good if it
        // fails.
        imageView.setImageResource(WallPaperConstants.bgRandom());
        imageView.setOnClickListener(v -> EventBus.getDefault().post(new WallpaperEvent.HiddeEvent()));
        // Each creation of the view starts a fresh download; the local file path is kept for
        // sharing and the decoded bitmap for setting and saving.
        ApiFile.DownImage(requireContext(), url(), new ApiDataCallback<String>() {
            @Override
            public void onSuccess(String local) {
                path = local;
                bitmap = BitmapFactory.decodeFile(local);
                // A file that cannot be decoded leaves bitmap null, so the actions keep reporting
                // the image as not loaded.
                if (bitmap != null) imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onError(int code, String msg) {
                MToast.show("图片加载失败");
            }
        });
        return imageView;
    }

    private String url() {
        // Prefers the full image and falls back to the mid-size thumbnail when the server sent no
        // full URL.
        return info.getUrl() != null ? info.getUrl() : info.getThumbMiddle();
    }

    private boolean loaded() {
        // Shows a toast when the image is not ready, so callers can simply return on false.
        if (bitmap == null) MToast.show("图片还未加载完成");
        return bitmap != null;
    }

    public void share(View anchor) {
        if (!loaded()) return;
        PopupMenuShare menu = new PopupMenuShare(anchor);
        menu.setOnPopupWindowClickListener(obj -> menu.shareImagePath(path));
        menu.show();
    }

    public void setWall() {
        if (!loaded()) return;
        try {
            WallpaperManager.getInstance(requireContext()).setBitmap(bitmap);
            MToast.show("壁纸设置成功");
        } catch (IOException e) {
            MToast.show("壁纸设置失败");
        }
    }

    public void save() {
        if (!loaded()) return;
        MToast.show(ImageUtils.saveToAlbum(requireContext(), bitmap) != null ? "图片已保存到相册" : "保存失败");
    }

    /** Uses the wallpaper in the app, as a tap in the background list does, and closes the pager. */
    public void use() {
        EventBus.getDefault().post(new DaysEvent.SelectImageEvent(info.getThumbMiddle()));
        requireActivity().finish();
    }
}
