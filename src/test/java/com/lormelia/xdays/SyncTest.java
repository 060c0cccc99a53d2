/*
 * Runs the app's sync and delete services under Robolectric and checks the local tables and the
 * cloud store afterwards. runStartedServices empties the queue of service intents the app started,
 * run creates one service and sends it one start command, and typed builds an intent with the
 * "type" extra. The book test shows that without that extra no books come back.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.service.DeleteService;
import com.lormelia.xdays.service.SyncBookService;
import com.lormelia.xdays.service.SyncLastDayService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;



/** Jobs I1-I5: the sync and delete services between the local tables and the cloud. */
public class SyncTest extends AppTestBase {

    /** Runs the services the app started, as the system would, until none is left. */
    @SuppressWarnings("unchecked")
    static void runStartedServices() throws Exception {
        // Robolectric records startService calls instead of running them. getNextStartedService
        // removes and returns the oldest one, or null when none is left, which ends the loop.
        // Services that a run service starts join the queue and are picked up in later rounds.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // The service class is looked up from the intent's component name, and Class.forName
            // throws if it cannot be found.
            run((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i);
        }
    }

    static void run(Class<? extends Service> cls, Intent intent) {
        // create() runs onCreate, then onStartCommand gets flags 0 and start id 1, the same on
        // every run.
        Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        idle();
    }

    static Intent typed(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", 0);
    }

    @Test
    public void bookSyncReplacesTheLocalBooksWithTheCloudOnes() throws Exception {
        signIn();
        BookTest.addBook("旅行");
        // With the local table dropped, only the sync can bring the books back.
        AppData.db.dropTable(com.lormelia.xdays.model.DayBookInfo.class);
        // Without the type extra the sync leaves the table empty, as the next assertion expects.
        run(SyncBookService.class, new Intent(RuntimeEnvironment.getApplication(), SyncBookService.class));
        assertTrue(DbBook.getList().isEmpty());
        run(SyncBookService.class, typed(SyncBookService.class));
        assertEquals(6, DbBook.getList().size());
    }

    @Test
    public void daySyncLoadsTheCloudDaysOnlyWhenSignedIn() throws Exception {
        signIn();
        for (String name : new String[]{"a", "b", "c", "d"}) DayTest.addThroughTheScreen(name);
        AppData.db.dropTable(DayMatterInfo.class);
        // Clearing the user both in memory and in the saved preferences signs the app out, so this
        // first sync is expected to load nothing.
        AppData.setMyUserInfo(null);
        com.muzhi.mdroid.tools.PrefsUtil.setString("sp_key_user", null);
        run(SyncLastDayService.class, typed(SyncLastDayService.class));
        assertTrue(days().isEmpty());
        login("13800000000");
        run(SyncLastDayService.class, typed(SyncLastDayService.class));
        assertEquals(4, days().size());
    }

    /** Adds a record to the day through the records screens. */
    static void addRecord(DayMatterInfo day, String txt) {
        com.lormelia.xdays.ui.activity.DayRecordListActivity list = start(com.lormelia.xdays.ui.activity.DayRecordListActivity.class,
                DetailTest.with(com.lormelia.xdays.ui.activity.DayRecordListActivity.class, day));
        tap(list, R.id.title_imgv_right_icon);
        com.lormelia.xdays.ui.activity.DayRecordAddActivity add = follow(list, com.lormelia.xdays.ui.activity.DayRecordAddActivity.class);
        type(add, R.id.et_content, txt);
        tap(add, R.id.btn_save);
    }

    @Test
    public void deletingABooksCloudDaysTakesTheirRecords() throws Exception {
        signIn();
        DayMatterInfo a = DayTest.addThroughTheScreen("a");
        DayMatterInfo b = DayTest.addThroughTheScreen("b");
        addRecord(a, "ra");
        addRecord(b, "rb");
        assertEquals(2, cloud("DayRecord").size());
        // Book "1" with day "none" is expected to remove the book's cloud days together with the
        // records under them.
        Intent both = new Intent(RuntimeEnvironment.getApplication(), DeleteService.class).putExtra("bookId", "1").putExtra("dayId", "none");
        run(DeleteService.class, both);
        assertTrue(cloud("DayMatter").isEmpty());
        assertTrue(cloud("DayRecord").isEmpty());
    }
}
