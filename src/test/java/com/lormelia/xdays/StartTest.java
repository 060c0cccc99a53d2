/*
 * Tests start-up and the main screen's frame: the splash agreement dialog and its stored flag, the
 * ignored back key on the splash, and one-time creation of the default books. It also covers
 * switching the three tabs, the first back press on main, and the book drawer's counts and filter.
 * Unlike the other screen tests it sets no screen qualifiers, and it reads row text with its own
 * helper.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.ui.activity.MainActivity;
import com.lormelia.xdays.ui.activity.SplashActivity;
import com.muzhi.mdroid.tools.PrefsUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A1-A4: the splash and agreement, the first boot, the main tabs and the drawer. */
public class StartTest extends AppTestBase {

    @Test
    public void agreeingOpensMainAndLaterStartsSkipTheDialog() {
        // With the agreement flag cleared, the splash shows the dialog. The positive button stores
        // true and leads on to the main screen.
        PrefsUtil.setBoolean("sp_key_user_agree", false);
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(dialog().isShowing());
        press(AlertDialog.BUTTON_POSITIVE);
        idleFor(200);
        assertTrue(PrefsUtil.getBoolean("sp_key_user_agree", false));
        follow(splash, MainActivity.class);

        // ShadowDialog.reset forgets the latest dialog, so dialog() returns null unless the second
        // splash shows a new one.
        ShadowDialog.reset();
        SplashActivity again = start(SplashActivity.class);
        assertNull(dialog());
        idleFor(200);
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashIsIgnored() {
        SplashActivity splash = start(SplashActivity.class);
        // onKeyDown returns true for back, consuming it, and the splash does not finish.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void firstBootMakesTheDefaultBooksOnce() {
        // The first start creates five books and clears the first-boot flag. The second start
        // finds the flag cleared and adds none, so the count stays five.
        start(SplashActivity.class);
        idleFor(200);
        assertEquals(5, DbBook.getList().size());
        assertFalse(PrefsUtil.getBoolean("sp_key_firstboot", true));
        start(SplashActivity.class);
        idleFor(200);
        assertEquals(5, DbBook.getList().size());
    }

    @Test
    public void tabsSwitchAndOneBackOnlyWarns() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.btn_tab_widget);
        assertTrue(main.findViewById(R.id.calendarView).isShown());
        tap(main, R.id.btn_tab_my);
        assertTrue(main.findViewById(R.id.item_about).isShown());
        assertFalse(main.findViewById(R.id.calendarView).isShown());
        tap(main, R.id.btn_tab_home);
        assertTrue(main.findViewById(R.id.rv_list).isShown());
        // The home tab's text turns 0xFF333333 once it is selected again.
        assertEquals(0xFF333333, ((TextView) main.findViewById(R.id.btn_tab_home)).getCurrentTextColor());

        // The first back press only shows the press-again toast, and the main screen keeps
        // running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再点击一次退出应用", toast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void drawerCountsBooksAndFiltersHome() {
        // initBook creates the books; three days go into book 1 and two into book 2.
        AppData.initBook();
        day("a1", "2030-01-01", "1");
        day("a2", "2030-01-02", "1");
        day("a3", "2030-01-03", "1");
        day("b1", "2030-01-04", "2");
        day("b2", "2030-01-05", "2");
        MainActivity main = start(MainActivity.class);
        ListView drawer = main.findViewById(R.id.mListView);
        // Row 0 is the all-books entry with the total of 5; rows 1 and 2 hold each book's own
        // count.
        assertEquals("全部", text(drawer.getChildAt(0), R.id.item_name));
        assertEquals("5", text(drawer.getChildAt(0), R.id.tv_count));
        assertEquals("3", text(drawer.getChildAt(1), R.id.tv_count));
        assertEquals("2", text(drawer.getChildAt(2), R.id.tv_count));

        // Choosing row 1 filters the home list to that book's three days and adds the book name to
        // the title. Row 0 brings back all five.
        tap(drawer.getChildAt(1));
        RecyclerView home = main.findViewById(R.id.rv_list);
        assertEquals(3, home.getAdapter().getItemCount());
        assertEquals("倒数日·生活", ((TextView) main.findViewById(R.id.actionbar_title)).getText().toString());

        tap(drawer.getChildAt(0));
        assertEquals(5, home.getAdapter().getItemCount());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
