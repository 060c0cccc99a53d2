/*
 * Checks the wallpaper tab against the local server that WallpaperServerProcess starts. Categories
 * and paged lists load from that server, a tapped wallpaper opens its detail and sets the system
 * wallpaper, and an empty category ends its spinner. With no active network, a list shows a
 * check-network hint. Fragments go straight into MainActivity's main container, and firstList
 * searches three fragment levels down for the list of the resumed page.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelia.xdays.ui.activity.BizhiDetailActivity;
import com.lormelia.xdays.ui.activity.MainActivity;
import com.lormelia.xdays.ui.fragment.BizhiListFragment;
import com.lormelia.xdays.ui.fragment.TabWidgetFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs G1-G2: the wallpaper categories and lists, and a wallpaper's detail. */
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest extends AppTestBase {

    /** The wallpaper tab, hosted in the main screen. */
    static MainActivity openWallpapers() {
        MainActivity main = start(MainActivity.class);
        // commitNow attaches the tab before returning, so its child fragments exist when the test
        // starts looking.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.mainfragment, new TabWidgetFragment()).commitNow();
        idle();
        return main;
    }

    static RecyclerView firstList(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment bizhi : tab.getChildFragmentManager().getFragments()) {
                for (Fragment page : bizhi.getChildFragmentManager().getFragments()) {
                    View v = page.getView();
                    // Only a page that has a view and is resumed counts, so a page that is created
                    // but not resumed is skipped.
                    if (v != null && page.isResumed()) return v.findViewById(R.id.rv_list);
                }
            }
        }
        // Gives null until a page is resumed, which the test's wait conditions poll for.
        return null;
    }

    @Test
    public void categoriesAndPagesComeFromTheServer() throws Exception {
        WallpaperServerProcess.ensureStarted();
        MainActivity main = openWallpapers();
        waitFor(() -> firstList(main) != null && firstList(main).getAdapter().getItemCount() > 1);
        RecyclerView types = main.findViewById(R.id.mRecyclerView);
        assertEquals(2, types.getAdapter().getItemCount());
        RecyclerView list = firstList(main);
        // The first page holds 18 wallpapers. Scrolling to the last of them, position 17, is
        // expected to fetch the next page and raise the count to 20.
        assertEquals(18, list.getAdapter().getItemCount());
        list.scrollToPosition(17);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(20, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        idle();
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        BizhiDetailActivity detail = follow(main, BizhiDetailActivity.class);
        // The tap is repeated inside the wait until the success toast shows, rather than made only
        // once.
        waitFor(() -> {
            tap(detail, R.id.tv_wall);
            return "壁纸设置成功".equals(toast());
        });
        assertEquals("壁纸设置成功", toast());
        // ShadowWallpaper keeps the bitmap handed to WallpaperManager.setBitmap, so a non-null
        // value means a wallpaper was set.
        assertNotNull(com.lormelia.xdays.shadows.ShadowWallpaper.getWallpaper());
    }

    @Test
    public void anEmptyCategoryStopsItsSpinner() throws Exception {
        WallpaperServerProcess.ensureStarted();
        BizhiListFragment page = BizhiListFragment.newInstance(2, "9", 0);
        MainActivity main = start(MainActivity.class);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.mainfragment, page).commitNow();
        SwipeRefreshLayout swipe = page.getView().findViewById(R.id.swipeLayout);
        // The spinner is already on straight after the commit, before the server's empty answer is
        // handled.
        assertTrue(swipe.isRefreshing());
        waitFor(() -> !swipe.isRefreshing());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void offlineListsAskToCheckTheNetwork() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device count as offline for the page's request.
        shadowOf(cm).setActiveNetworkInfo(null);
        com.lormelia.xdays.ui.fragment.BizhiListFragment page = com.lormelia.xdays.ui.fragment.BizhiListFragment.newInstance(2, "1", 0);
        MainActivity main = start(MainActivity.class);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.mainfragment, page).commitNow();
        idle();
        // The empty view is looked up from the root view, not only inside the page's own view.
        TextView empty = page.getView().getRootView().findViewById(R.id.emptyText);
        assertEquals("请检查网络", empty.getText().toString());
        assertTrue(empty.isShown());
    }
}
