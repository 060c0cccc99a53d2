/*
 * Covers the home tab and the screens reached from it: the day list and its top card, the grid
 * toggle, the detail pager, and the add/edit screen with its checks, pickers, cloud writes and
 * deletion. Helpers build dates relative to today and read rows of the home list. Others chain
 * screens: openAdd follows the home plus, pickBook goes through the book picker,
 * addThroughTheScreen fills in and saves a day, and openEdit opens the pager for one day and
 * follows its edit button. Tests that add or edit call signIn first, because
 * signedOutPlusAsksToSignIn shows that the plus only asks for sign-in otherwise.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.db.DbWidget;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.WidgetInfo;
import com.lormelia.xdays.ui.activity.BookSelectActivity;
import com.lormelia.xdays.ui.activity.DayAddActivity;
import com.lormelia.xdays.ui.activity.DayDetailActivity;
import com.lormelia.xdays.ui.activity.MainActivity;
import com.lormelia.xdays.ui.user.UserLoginActivity;
import com.lormelia.xdays.utils.WidgetUtils;
import com.lormelia.xdays.widget.WidgetProviderDays;
import com.muzhi.mdroid.tools.TimeUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;


/** Jobs B1-B10: the home list, its grid, the detail pager, adding, editing and deleting days. */
@Config(qualifiers = "w360dp-h1200dp")
public class DayTest extends AppTestBase {

    /**
     * Formats today plus n days, where n may be negative, with TimeUtils.formatDate. This keeps
     * tests correct on any run date, since Calendar.add rolls over month and year ends.
     */
    static String inDays(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, n);
        return TimeUtils.formatDate(c.getTime());
    }

    static RecyclerView homeList(MainActivity main) {
        return main.findViewById(R.id.rv_list);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this throws
     * a NullPointerException for a row off screen.
     */
    static View row(RecyclerView rv, int i) {
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsDaysNewestFirstWithTheTopCard() {
        // The three days are today, ten days ahead and ten days back.
        day("今天的事", inDays(0), "1");
        day("十天后", inDays(10), "1");
        day("十天前", inDays(-10), "1");
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = homeList(main);
        // Rows 0 and 1 are the two days ten days away; both show the unsigned count 10. Row 2 is
        // today's day, shown as a word instead of 0. The top card is the past day, with the past
        // suffix after its name.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("10", text(row(rv, 0), R.id.item_time));
        assertEquals("10", text(row(rv, 1), R.id.item_time));
        assertEquals("今天", text(row(rv, 2), R.id.item_time));
        assertEquals("十天前已经", ((TextView) main.findViewById(R.id.tv_top_title)).getText().toString());
    }

    @Test
    public void emptyHomeShowsTheHintAndHidesTheTopCard() {
        // No days are seeded, so the list shows the hint and the top card is gone.
        MainActivity main = start(MainActivity.class);
        assertEquals("点击右上角 + 添加倒数日", ((TextView) main.findViewById(R.id.emptyText)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.layout_home_top).getVisibility());
    }

    @Test
    public void gridToggleNeedsDays() {
        MainActivity main = start(MainActivity.class);
        // With no days, the grid toggle leaves the layout manager linear.
        tap(main, R.id.title_imgv_right_icon2);
        assertFalse(homeList(main).getLayoutManager() instanceof GridLayoutManager);

        day("a", inDays(1), "1");
        day("b", inDays(2), "1");
        day("c", inDays(3), "1");
        // A fresh main screen is started so it loads the three seeded days; the earlier instance
        // was built on an empty list.
        main = start(MainActivity.class);
        tap(main, R.id.title_imgv_right_icon2);
        // The grid has two columns and hides the top card; a second tap goes back to the linear
        // list.
        assertEquals(2, ((GridLayoutManager) homeList(main).getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, main.findViewById(R.id.layout_home_top).getVisibility());
        tap(main, R.id.title_imgv_right_icon2);
        assertFalse(homeList(main).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void aCardOpensTheDetailPagerAtItsPage() {
        day("a", inDays(1), "1");
        day("b", inDays(2), "1");
        day("c", inDays(3), "1");
        MainActivity main = start(MainActivity.class);
        // Tapping the second row opens the pager on page 2 of 3, so the title counts pages from 1.
        tap(row(homeList(main), 1));
        DayDetailActivity detail = follow(main, DayDetailActivity.class);
        TextView title = detail.findViewById(R.id.actionbar_title);
        assertEquals("2/3", title.getText().toString());
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        assertEquals("3/3", title.getText().toString());
    }

    @Test
    public void aBadIndexOpensTheLastPage() {
        // The list extra is the days as Gson JSON. Index 7 is past the end of a two-day list, and
        // the pager falls back to the last page, giving 2/2.
        List<DayMatterInfo> list = java.util.Arrays.asList(day("a", inDays(1), "1"), day("b", inDays(2), "1"));
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DayDetailActivity.class);
        i.putExtra("index", 7);
        i.putExtra("list", new com.google.gson.Gson().toJson(list));
        DayDetailActivity detail = start(DayDetailActivity.class, i);
        assertEquals("2/2", ((TextView) detail.findViewById(R.id.actionbar_title)).getText().toString());
    }

    /** Opens the add screen from the home tab's "+", as a signed-in user. */
    static DayAddActivity openAdd() {
        MainActivity main = start(MainActivity.class);
        // The right icon is the plus. The calling test must have signed in, or a dialog shows
        // instead of the add screen.
        tap(main, R.id.title_imgv_right_icon);
        return follow(main, DayAddActivity.class);
    }

    /**
     * Opens the book picker from the add screen, taps the row at the given position and checks
     * that the picker is finishing. Row 0 gives the book shown as 生活, with id 1.
     */
    static void pickBook(DayAddActivity add, int row) {
        tap(add, R.id.rl_book);
        BookSelectActivity select = follow(add, BookSelectActivity.class);
        ListView books = select.findViewById(R.id.mListView);
        // getChildAt counts only created children, so the row must be on screen.
        tap(books.getChildAt(row));
        assertTrue(select.isFinishing());
    }

    @Test
    public void aSignedInUserAddsADay() throws Exception {
        signIn();
        DayAddActivity add = openAdd();
        type(add, R.id.et_name, "考试");
        pickBook(add, 0);
        assertEquals("生活", ((TextView) add.findViewById(R.id.tv_book)).getText().toString());
        // The day row opens the date picker; with a 1-based month, 2030, 6, 7 gives 2030-06-07.
        tap(add, R.id.rl_day);
        pickDate(2030, 6, 7);
        tap(add, R.id.btn_save);
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());
        // No days were seeded, so the first stored day is the one just saved.
        DayMatterInfo saved = days().get(0);
        assertEquals("考试", saved.name);
        assertEquals("2030-06-07", saved.date);
        assertEquals("1", saved.bookId);
        List<com.google.gson.JsonObject> cloud = cloud("DayMatter");
        assertEquals(1, cloud.size());
        // The single cloud DayMatter record shares the local day's object id and carries the
        // signed-in user's id.
        assertEquals(saved.getObjId(), cloud.get(0).get("objectId").getAsString());
        assertEquals(AppData.getMyUserId(), cloud.get(0).get("userId").getAsInt());
    }

    @Test
    public void addRefusesAMissingNameBookOrDate() {
        signIn();
        DayAddActivity add = openAdd();
        tap(add, R.id.btn_save);
        assertEquals("请输入事件名称", toast());
        type(add, R.id.et_name, "考试");
        tap(add, R.id.btn_save);
        assertEquals("请选择倒数本", toast());
        pickBook(add, 1);
        tap(add, R.id.btn_save);
        assertEquals("请选择日期", toast());
        assertTrue(days().isEmpty());
    }

    @Test
    public void signedOutPlusAsksToSignIn() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.title_imgv_right_icon);
        // Signed out, the plus shows a dialog. Its positive button starts nothing; its negative
        // button leads to the login screen.
        assertTrue(dialog().isShowing());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(null, nextStarted(main));
        tap(main, R.id.title_imgv_right_icon);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void repeatAndReminderPickersFillTheirRows() {
        signIn();
        DayAddActivity add = openAdd();
        // Each pickInPopup call opens the row's popup and sets its pickers to the given values. A
        // second pick on the same row replaces the first text.
        pickInPopup(add, R.id.rl_repeat, 2, 2);
        assertEquals("每2周", ((TextView) add.findViewById(R.id.tv_repeat)).getText().toString());

        pickInPopup(add, R.id.rl_repeat, 3, 0);
        assertEquals("不重复", ((TextView) add.findViewById(R.id.tv_repeat)).getText().toString());

        pickInPopup(add, R.id.rl_time, 1, 9, 0);
        assertEquals("提前1天 9时0分", ((TextView) add.findViewById(R.id.tv_time)).getText().toString());

        // Moving a picker and then cancelling leaves the earlier reminder text unchanged.
        tap(add, R.id.rl_time);
        Dialog d = dialog();
        pick(d, R.id.mNumberPickerView1, 3);
        tap(d.findViewById(R.id.tv_cancel));
        assertEquals("提前1天 9时0分", ((TextView) add.findViewById(R.id.tv_time)).getText().toString());

        type(add, R.id.et_name, "复习");
        pickBook(add, 0);
        tap(add, R.id.rl_day);
        pickDate(2030, 1, 1);
        tap(add, R.id.btn_save);
        // The reminder is stored as alarmType 1, hour 9 and minute 0. Opening the day for editing
        // rebuilds the same text from those fields.
        DayMatterInfo saved = days().get(0);
        assertEquals(1, saved.alarmType);
        assertEquals(9, saved.alarmHour);
        assertEquals(0, saved.alarmMin);
        assertEquals("提前1天 9时0分", ((TextView) openEdit(saved).findViewById(R.id.tv_time)).getText().toString());
    }

    /** Adds a day through the add screen, as B4 does. */
    static DayMatterInfo addThroughTheScreen(String name) {
        // Uses book row 0 and the fixed date 2030-06-07. It returns days().get(0), which is the
        // new day only when no day was stored before.
        DayAddActivity add = openAdd();
        type(add, R.id.et_name, name);
        pickBook(add, 0);
        tap(add, R.id.rl_day);
        pickDate(2030, 6, 7);
        tap(add, R.id.btn_save);
        return days().get(0);
    }

    /**
     * Starts the pager with index 0 and a one-day JSON list, then taps its right icon and follows
     * to the add screen, now editing that day.
     */
    static DayAddActivity openEdit(DayMatterInfo info) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DayDetailActivity.class);
        i.putExtra("index", 0);
        i.putExtra("list", new com.google.gson.Gson().toJson(java.util.Collections.singletonList(info)));
        DayDetailActivity detail = start(DayDetailActivity.class, i);
        tap(detail, R.id.title_imgv_right_icon);
        return follow(detail, DayAddActivity.class);
    }

    @Test
    public void editingRenamesTheDayHereAndInTheCloud() throws Exception {
        signIn();
        DayMatterInfo info = addThroughTheScreen("考试");
        DayAddActivity edit = openEdit(info);
        // Editing shows the delete button, and an emptied name is refused just as when adding.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_delete).getVisibility());
        type(edit, R.id.et_name, "");
        tap(edit, R.id.btn_save);
        assertEquals("请输入事件名称", toast());
        type(edit, R.id.et_name, "期末");
        tap(edit, R.id.btn_save);
        assertEquals("保存成功", toast());
        // The rename is checked in the local table by id and in the first cloud DayMatter record.
        assertEquals("期末", DbDay.getInfo(info.id).name);
        assertEquals("期末", cloud("DayMatter").get(0).get("name").getAsString());
    }

    @Test
    public void deletingFromTheEditScreenRemovesTheDayEverywhere() throws Exception {
        signIn();
        DayMatterInfo info = addThroughTheScreen("考试");
        // The day gets a record, a saved widget entry bound to it and a placed home-screen widget,
        // so the delete can be checked against each.
        SyncTest.addRecord(info, "复习");
        WidgetInfo widget = new WidgetInfo();
        widget.dayId = info.id;
        DbWidget.save(widget);
        int placed = WidgetTest.widgets().createWidget(WidgetProviderDays.class, R.layout.widget_days1);
        widget.addWidget(placed);
        // Refreshes the placed widget so it shows the day's name before the delete.
        WidgetUtils.updateRemoteViews(org.robolectric.RuntimeEnvironment.getApplication());
        assertEquals("考试", text(WidgetTest.widgets().getViewFor(placed), R.id.tv_name));
        DayAddActivity edit = openEdit(info);
        tap(edit, R.id.btn_delete);
        // In the delete dialog the positive button keeps the day; only the negative one deletes
        // it.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, days().size());
        tap(edit, R.id.btn_delete);
        press(AlertDialog.BUTTON_NEGATIVE);
        // One delete removes the local day, its cloud row and its records, and blanks the widget's
        // name.
        assertTrue(days().isEmpty());
        assertTrue(cloud("DayMatter").isEmpty());
        assertEquals(0, AppData.db.selector(com.lormelia.xdays.model.DayRecordInfo.class).count());
        assertEquals("", text(WidgetTest.widgets().getViewFor(placed), R.id.tv_name));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void longPressDeletesAHomeCardUnlessCancelled() {
        day("a", inDays(1), "1");
        day("b", inDays(2), "1");
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = homeList(main);
        // A long press opens a dialog with cancel and delete buttons; idle lets it show.
        row(rv, 0).performLongClick();
        idle();
        tap(dialog().findViewById(R.id.btn_cancel));
        assertEquals(2, days().size());
        row(rv, 0).performLongClick();
        idle();
        tap(dialog().findViewById(R.id.btn_delete));
        assertEquals(1, days().size());
        // The adapter drops the deleted card at once, without restarting the screen.
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
