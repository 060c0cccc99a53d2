/*
 * Tests the book screens on a 1600 dp tall screen, so each list row gets a bound view holder and
 * child views can be tapped by position. The helpers openManage, pickIcon and addBook work through
 * MainActivity and BookAddActivity as a user would, and other test classes reuse addBook. Counts
 * follow from the five default books of signIn. A user book sits at list position 5, the sixth
 * entry, and the cap is 15 books.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayBookInfo;
import com.lormelia.xdays.service.DeleteService;
import com.lormelia.xdays.ui.activity.BookAddActivity;
import com.lormelia.xdays.ui.activity.BookManageActivity;
import com.lormelia.xdays.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;


/** Jobs D1-D4: managing, adding, editing and deleting books. */
@Config(qualifiers = "w360dp-h1600dp")
public class BookTest extends AppTestBase {

    /**
     * The manage screen is reached from the main screen's button; signed out, that button shows a
     * dialog instead.
     */
    static BookManageActivity openManage() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.btn_manage);
        return follow(main, BookManageActivity.class);
    }

    /**
     * The icon grid is the first child of mGridViewEnableFooter1, and i counts its visible cells.
     */
    static void pickIcon(BookAddActivity add, int i) {
        ViewGroup icons = add.findViewById(R.id.mGridViewEnableFooter1);
        GridView grid = (GridView) icons.getChildAt(0);
        tap(grid.getChildAt(i));
    }

    static DayBookInfo addBook(String name) {
        BookAddActivity add = start(BookAddActivity.class);
        type(add, R.id.et_name, name);
        pickIcon(add, 5);
        tap(add, R.id.btn_save);
        // Takes the last book in the local list, so the new book must be saved last.
        return DbBook.getList().get(DbBook.getList().size() - 1);
    }

    @Test
    public void manageLocksTheDefaultBooksAndCapsTheCount() {
        signIn();
        BookManageActivity manage = openManage();
        addBook("旅行");
        addBook("运动");
        idle();
        RecyclerView rv = manage.findViewById(R.id.rv_list);
        // 5 default books plus the 2 just added give 7 rows.
        assertEquals(7, rv.getAdapter().getItemCount());
        assertEquals(1, rv.getItemDecorationCount());
        // Position 4 is the last default book, and tapping it starts nothing; position 5, the
        // first user book, opens its editor.
        tap(rv.findViewHolderForAdapterPosition(4).itemView);
        assertNull(nextStarted(manage));
        tap(rv.findViewHolderForAdapterPosition(5).itemView);
        assertEquals(BookAddActivity.class.getName(), nextStarted(manage).getComponent().getClassName());

        // The drag callback is private, so reflection reads it to try moves directly.
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(manage, "mItemDragAndSwipeCallback");
        assertTrue(drag.onMove(rv, rv.findViewHolderForAdapterPosition(5), rv.findViewHolderForAdapterPosition(6)));
        // A user book can move past another user book, but a default book cannot be moved.
        assertFalse(drag.onMove(rv, rv.findViewHolderForAdapterPosition(4), rv.findViewHolderForAdapterPosition(5)));

        // 7 books plus 8 more make 15, the cap, so the add button only shows the limit toast.
        for (int i = 0; i < 8; i++) addBook("本" + i);
        manage = openManage();
        tap(manage, R.id.btn_add);
        assertEquals("最多只可添加15个倒数本", toast());
    }

    @Test
    public void signedOutManageAsksToSignIn() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.btn_manage);
        assertTrue(dialog().isShowing());
    }

    @Test
    public void addingABookListsItHereAndInTheCloud() throws Exception {
        signIn();
        BookAddActivity add = start(BookAddActivity.class);
        tap(add, R.id.btn_save);
        assertEquals("请输入名称", toast());
        type(add, R.id.et_name, "旅行");
        tap(add, R.id.btn_save);
        assertEquals("请选择一个图标", toast());
        type(add, R.id.et_name, "生活");
        pickIcon(add, 5);
        tap(add, R.id.btn_save);
        // The icon picked here stays selected, so the next save only needs a new name; 生活 clashes
        // with an existing book.
        assertEquals("倒数本名称已经存在", toast());
        type(add, R.id.et_name, "旅行");
        tap(add, R.id.btn_save);
        assertEquals("保存成功", toast());
        // Index 5 follows the five default books, both locally and in the cloud row.
        assertEquals("旅行", DbBook.getList().get(5).name);
        assertEquals("旅行", cloudBooks().get(5).name);

        MainActivity main = start(MainActivity.class);
        android.widget.ListView drawer = main.findViewById(R.id.mListView);
        // The main screen's drawer lists the new book at child 6, with 0 days.
        assertEquals("旅行", StartTest.text(drawer.getChildAt(6), R.id.item_name));
        assertEquals("0", StartTest.text(drawer.getChildAt(6), R.id.tv_count));
    }

    @Test
    public void editingABookRenamesItAfterTheIconIsPickedAgain() throws Exception {
        signIn();
        DayBookInfo book = addBook("旅行");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BookAddActivity.class);
        i.putExtra("info", book);
        BookAddActivity edit = start(BookAddActivity.class, i);
        type(edit, R.id.et_name, "出行");
        tap(edit, R.id.btn_save);
        // Opening an existing book leaves no icon picked, so a rename fails until an icon is
        // chosen again.
        assertEquals("请选择一个图标", toast());
        pickIcon(edit, 2);
        tap(edit, R.id.btn_save);
        assertEquals("保存成功", toast());
        assertEquals("出行", DbBook.getInfo(book.id).name);
        assertEquals("出行", cloudBooks().get(5).name);
    }

    @Test
    public void deletingABookTakesItsDays() throws Exception {
        signIn();
        DayBookInfo book = addBook("旅行");
        day("a", "2030-01-01", book.bookId);
        day("b", "2030-01-02", book.bookId);
        // Two days go in the new book and one in book "1", to show that deleting takes only the
        // book's own days.
        day("c", "2030-01-03", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BookAddActivity.class);
        i.putExtra("info", book);
        BookAddActivity edit = start(BookAddActivity.class, i);
        ConnectivityManager cm = (ConnectivityManager) edit.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Offline, the delete fails and all 6 books remain; the network is put back for the second
        // try.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        tap(edit, R.id.btn_delete);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("删除失败:请连接网络后重试", toast());
        assertEquals(6, DbBook.getList().size());
        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        tap(edit, R.id.btn_delete);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("删除成功", toast());
        // Only day c, in book "1", is left after the delete.
        assertEquals(1, days().size());
        assertEquals(5, DbBook.getList().size());
        assertEquals(5, cloudBooks().size());
        // The delete also starts DeleteService with the deleted book's bookId.
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DeleteService.class.getName(), service.getComponent().getClassName());
        assertEquals(book.bookId, service.getStringExtra("bookId"));
    }
}
