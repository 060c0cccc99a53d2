/*
 * Tests the detail pager opened from a widget, and the background editor, which downloads
 * wallpapers from a local server. It also covers a DayView that gets new data while a load is
 * pending, saving a share card to the album under storage permission, and the record list with its
 * add and delete screens. NATIVE graphics mode makes drawing and bitmaps use real native graphics.
 * with builds the intent these screens read a day from. waitForList and backPath poll the editor's
 * fragments and preview, because thumbnails and downloads arrive asynchronously.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.model.DayAttrInfo;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.ui.activity.DayBackActivity;
import com.lormelia.xdays.ui.activity.DayDetailActivity;
import com.lormelia.xdays.ui.activity.DayRecordAddActivity;
import com.lormelia.xdays.ui.activity.DayRecordListActivity;
import com.lormelia.xdays.ui.activity.DayShareActivity;
import com.lormelia.xdays.views.DayView;
import com.xw.repo.BubbleSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Jobs C1-C5: the detail pager from a widget, the background editor, sharing, and records. */
@Config(qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest extends AppTestBase {

    /**
     * Puts the day under the info key; putExtra accepts it only because DayMatterInfo is
     * Serializable or Parcelable.
     */
    static Intent with(Class<?> cls, DayMatterInfo info) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        i.putExtra("info", info);
        return i;
    }

    @Test
    public void aWidgetOpensItsDayAndDeletingTheOnlyPageCloses() {
        DayMatterInfo info = day("考试", "2030-06-07", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DayDetailActivity.class);
        // Only the day's id is passed, so the screen loads the day itself. The title reads 1/1
        // because that day is the only page.
        i.putExtra("widgetDayId", info.id);
        DayDetailActivity detail = start(DayDetailActivity.class, i);
        assertEquals("1/1", ((TextView) detail.findViewById(R.id.actionbar_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.item_title)).getText().toString().startsWith("考试"));
        // A DayInfoEvent with null data is posted and handled first. Then a DayDeleteEvent for the
        // only day must close the screen.
        EventBus.getDefault().post(new DaysEvent.DayInfoEvent(null));
        idle();
        EventBus.getDefault().post(new DaysEvent.DayDeleteEvent(info));
        idle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theBackgroundEditorSavesWallpaperBlurAndColour() throws Exception {
        // Starts the local wallpaper server, which the thumbnails and images come from.
        WallpaperServerProcess.ensureStarted();
        signIn();
        DayMatterInfo info = DayTest.addThroughTheScreen("考试");
        DayBackActivity back = start(DayBackActivity.class, with(DayBackActivity.class, info));
        // Returns once a thumbnail list has more than one item and a laid-out first row.
        RecyclerView thumbs = waitForList(back);
        tap(thumbs.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a thumbnail starts a download. The test waits until the stored day exists and
        // the preview's data has a local path.
        waitFor(() -> DbDay.getInfo(info.id) != null && backPath(back) != null);
        ((BubbleSeekBar) back.findViewById(R.id.mSeekBar)).setProgress(10);
        tap(back, R.id.btn_font);
        RecyclerView colors = back.findViewById(R.id.colorRv);
        tap(colors.findViewHolderForAdapterPosition(0).itemView);
        // The right icon saves and closes the editor.
        tap(back, R.id.title_imgv_right_icon);
        DayAttrInfo attr = DbDay.getInfo(info.id).getDayAttrInfo();
        // The stored attributes hold blur 10 in bulr, white as ARGB, a URL from the local server,
        // and a local path to an existing file.
        assertEquals(10, attr.bulr);
        assertEquals(0xFFFFFFFF, attr.fontColor);
        assertTrue(attr.bg.startsWith("http://127.0.0.1:8765/img/"));
        assertTrue(new File(attr.path).isFile());
        assertTrue(back.isFinishing());
    }

    /**
     * Polls each fragment's child fragments for a page whose rv_list has more than one item and a
     * laid-out first row. The one-element array carries the result out of the lambda, which can
     * only capture effectively final locals. If waitFor gives up, found[0] stays null and the
     * assertion fails with its message.
     */
    private static RecyclerView waitForList(DayBackActivity back) throws InterruptedException {
        final RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : back.getSupportFragmentManager().getFragments()) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    View v = page.getView();
                    RecyclerView rv = v == null ? null : v.findViewById(R.id.rv_list);
                    if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1
                            && rv.findViewHolderForAdapterPosition(0) != null) found[0] = rv;
                }
            }
            return found[0] != null;
        });
        assertNotNull("no wallpaper thumbnails", found[0]);
        return found[0];
    }

    private static String backPath(DayBackActivity back) {
        // Reads the path from the preview DayView's data; the editor test waits for it to become
        // non-null after the download.
        return ((com.lormelia.xdays.views.DayView) back.findViewById(R.id.mDayView)).getData().getDayAttrInfo().path;
    }

    @Test
    public void aDayViewGivenAnotherDayDropsTheEarlierDownload() throws Exception {
        WallpaperServerProcess.ensureStarted();
        DayAttrInfo attr = new DayAttrInfo();
        attr.bg = "http://127.0.0.1:8765/img/1_%E9%A3%8E%E6%99%AF/01.png";
        DayMatterInfo withBack = day("考试", "2030-06-07", "1");
        withBack.setDayAttrInfo(attr);
        // A first view loads the image, which fills in path on the shared attr object.
        DayView cached = new DayView(RuntimeEnvironment.getApplication());
        cached.setData(withBack);
        waitFor(() -> cached.getData().getDayAttrInfo().path != null);
        assertNotNull(cached.getData().getDayAttrInfo().path);
        // The same attr, now with a path, is set again, and a second view gets it. That view is
        // switched at once to a day with no background.
        withBack.setDayAttrInfo(attr);
        DayView view = new DayView(RuntimeEnvironment.getApplication());
        view.setData(withBack);
        view.setData(day("旅行", "2030-07-01", "1"));
        idle();
        // After idling, the new day's path must still be null and the image must have no bitmap,
        // so nothing from the earlier load lands on the new day.
        assertNull(view.getData().getDayAttrInfo().path);
        assertNull(((BitmapDrawable) ((ImageView) view.findViewById(R.id.iv_bg)).getDrawable()).getBitmap());
    }

    @Test
    public void anOfflineBackgroundSaveStaysOpen() {
        signIn();
        DayMatterInfo info = DayTest.addThroughTheScreen("考试");
        DayBackActivity back = start(DayBackActivity.class, with(DayBackActivity.class, info));
        ConnectivityManager cm = (ConnectivityManager) back.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the save see no connection. The editor shows a failure
        // toast and stays open.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(back, R.id.title_imgv_right_icon);
        assertEquals("保存失败:请连接网络后重试", toast());
        assertTrue(!back.isFinishing());
    }

    @Test
    public void sharingSavesTheCardToTheAlbumOnlyWithPermission() {
        DayMatterInfo info = day("考试", "2030-06-07", "1");
        DayShareActivity share = start(DayShareActivity.class, with(DayShareActivity.class, info));
        tap(share, R.id.btn_save);
        // The first save asks for storage permission through a fragment tagged xxpermissions.
        // Feeding it denials for both permissions gives the no-permission toast.
        Fragment ask = share.getSupportFragmentManager().findFragmentByTag("xxpermissions");
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("没有获取到手机的存储权限", toast());

        // With both permissions granted to the application, the fourth style is chosen and save
        // writes to the XDays folder in the public Pictures directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView styles = share.findViewById(R.id.mRv);
        tap(styles.findViewHolderForAdapterPosition(3).itemView);
        tap(share, R.id.btn_save);
        assertEquals("图片已保存到相册", toast());
        File album = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "XDays");
        // Exactly one file is expected, so the denied attempt wrote nothing.
        assertEquals(1, album.listFiles().length);
    }

    @Test
    public void recordsAreAddedListedAndDeleted() {
        signIn();
        DayMatterInfo info = DayTest.addThroughTheScreen("考试");
        DayRecordListActivity list = start(DayRecordListActivity.class, with(DayRecordListActivity.class, info));
        assertEquals("点击右上角 + 添加小记录", ((TextView) list.findViewById(R.id.emptyText)).getText().toString());
        // Each pass first tries whitespace-only text, which is refused like empty text. It then
        // saves real text and idles so the list updates.
        for (String txt : new String[]{"复习第一章", "复习第二章"}) {
            tap(list, R.id.title_imgv_right_icon);
            DayRecordAddActivity add = follow(list, DayRecordAddActivity.class);
            type(add, R.id.et_content, "   ");
            tap(add, R.id.btn_save);
            assertEquals("请输入记录内容", toast());
            type(add, R.id.et_content, txt);
            tap(add, R.id.btn_save);
            assertEquals("保存成功", toast());
            idle();
        }
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The first cloud DayRecord has recordId 0. The first row's date equals TimeUtils.getDate
        // for today.
        assertEquals(0, cloud("DayRecord").get(0).get("recordId").getAsInt());
        assertEquals(com.muzhi.mdroid.tools.TimeUtils.getDate(),
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date)).getText().toString());

        // Deletes row 0 twice; as on the day edit screen, the negative button confirms the delete.
        for (int n = 2; n > 0; n--) {
            tap(rows.findViewHolderForAdapterPosition(0).itemView);
            DayRecordAddActivity edit = follow(list, DayRecordAddActivity.class);
            tap(edit, R.id.btn_delete);
            press(AlertDialog.BUTTON_NEGATIVE);
            assertEquals("删除成功", toast());
            idle();
        }
        // With all records gone, the empty hint is set and visible again.
        assertEquals("点击右上角 + 添加小记录", ((TextView) list.findViewById(R.id.emptyText)).getText().toString());
        assertTrue(((TextView) list.findViewById(R.id.emptyText)).isShown());
    }
}
