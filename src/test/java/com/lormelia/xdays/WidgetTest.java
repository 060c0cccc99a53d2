/*
 * Tests the widget screens and the home-screen widget providers. The cases cover making and
 * storing a widget, picking a day when none is given, binding a made widget to a placed one, a
 * placed widget's tap and configure paths, the second provider's click-only reset, and refreshes
 * on broadcasts. widgets() gives the shadow AppWidgetManager that places widgets and renders their
 * views. makeWidget walks the make screen through one fixed set of choices, and the first test
 * checks each saved field.
 */
package com.lormelia.xdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.appwidget.IAppWidgetService;
import com.lormelia.xdays.db.DbDay;
import com.lormelia.xdays.db.DbWidget;
import com.lormelia.xdays.model.DayMatterInfo;
import com.lormelia.xdays.model.WidgetInfo;
import com.lormelia.xdays.ui.activity.MakeWidgetActivity;
import com.lormelia.xdays.ui.activity.MyEventListActivity;
import com.lormelia.xdays.ui.activity.MyWidgetActivity;
import com.lormelia.xdays.widget.LastDayBroadcastReceiver;
import com.lormelia.xdays.widget.WidgetProviderDays;
import com.lormelia.xdays.widget.WidgetProviderDays2;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** Jobs F1-F7: my widgets, making one, picking its day, and the home-screen widgets. */
@Config(qualifiers = "w360dp-h1400dp")
public class WidgetTest extends AppTestBase {

    static ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /**
     * findViewHolderForAdapterPosition gives null until the row has been laid out, so the test
     * polls for the row first.
     */
    static RecyclerView.ViewHolder waitForRow(RecyclerView rv, int i) throws InterruptedException {
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i);
    }

    static MyWidgetActivity openMyWidgets(Intent extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyWidgetActivity.class);
        // Null extras open the screen plainly. Otherwise every given extra is copied onto the
        // intent.
        if (extras != null) i.putExtras(extras);
        return start(MyWidgetActivity.class, i);
    }

    /** Makes a widget of the day from template 0 with background 1, blur 5 and white text. */
    static MakeWidgetActivity makeWidget(DayMatterInfo info) throws InterruptedException {
        // Passing the day as "info" lets the template tap go straight to the make screen, unlike
        // aTemplateWithoutADayAsksForOne, where no day is passed.
        Intent extras = new Intent().putExtra("info", info);
        MyWidgetActivity my = openMyWidgets(extras);
        tap(waitForRow(my.findViewById(R.id.mRecyclerView2), 0).itemView);
        MakeWidgetActivity make = follow(my, MakeWidgetActivity.class);
        RecyclerView bgs = make.findViewById(R.id.rv_list);
        // Picking background position 1 shows up as the saved resId widget_bg/widget_bg_2.png in
        // the first test.
        tap(bgs.findViewHolderForAdapterPosition(1).itemView);
        ((BubbleSeekBar) make.findViewById(R.id.mSeekBar)).setProgress(5);
        tap(make, R.id.btn_font);
        // Colour position 0 in the font panel is saved as fontColor -1, which is 0xFFFFFFFF,
        // opaque white in ARGB.
        tap(((RecyclerView) make.findViewById(R.id.colorRv)).findViewHolderForAdapterPosition(0).itemView);
        // The title bar's right text saves the widget. The first test then expects a success toast
        // and the screen finishing.
        tap(make, R.id.title_txv_right_text);
        return make;
    }

    @Test
    public void aMadeWidgetIsStoredAndListed() throws Exception {
        DayMatterInfo info = day("考试", "2030-06-07", "1");
        MyWidgetActivity empty = openMyWidgets(null);
        waitFor(() -> empty.findViewById(R.id.emptyText) != null);
        assertEquals("点击以下模板创建小组件", ((TextView) empty.findViewById(R.id.emptyText)).getText().toString());

        MakeWidgetActivity make = makeWidget(info);
        assertEquals("保存成功", toast());
        assertTrue(make.isFinishing());
        WidgetInfo saved = DbWidget.getList().get(0);
        assertEquals(info.id, saved.dayId);
        assertEquals("widget_bg/widget_bg_2.png", saved.resId);
        assertEquals(-1, saved.fontColor);
        assertEquals(5, saved.bulr);

        MyWidgetActivity my = openMyWidgets(null);
        View tile = waitForRow(my.findViewById(R.id.mRecyclerView), 0).itemView;
        // The tile title is the day's name followed by 还有.
        assertEquals("考试还有", ((TextView) tile.findViewById(R.id.item_title)).getText().toString());

        // Deleting the day leaves its widget behind, and the orphaned tile is still listed with
        // white text (-1).
        DbDay.delete(info.id);
        MyWidgetActivity orphan = openMyWidgets(null);
        View left = waitForRow(orphan.findViewById(R.id.mRecyclerView), 0).itemView;
        assertEquals(-1, ((TextView) left.findViewById(R.id.item_title)).getCurrentTextColor());
    }

    @Test
    public void aTemplateWithoutADayAsksForOne() throws Exception {
        MyWidgetActivity my = openMyWidgets(null);
        tap(waitForRow(my.findViewById(R.id.mRecyclerView2), 0).itemView);
        MyEventListActivity events = follow(my, MyEventListActivity.class);
        // No day was passed and none exists yet, so tapping the template opens the day list
        // showing its empty hint.
        assertEquals("点击右上角 + 添加倒数日", ((TextView) events.findViewById(R.id.emptyText)).getText().toString());

        day("考试", "2030-06-07", "1");
        events = start(MyEventListActivity.class);
        tap(((RecyclerView) events.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(events.isFinishing());
        // Picking the day finishes the list, and the make screen is expected to start from the
        // widgets screen with that day's title.
        MakeWidgetActivity make = follow(my, MakeWidgetActivity.class);
        assertEquals("考试还有", ((TextView) make.findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void aTileTappedFromAHomeWidgetIsPutOnIt() throws Exception {
        DayMatterInfo info = day("考试", "2030-06-07", "1");
        makeWidget(info);
        // createWidget places a WidgetProviderDays widget with that layout and returns its new id.
        int id = widgets().createWidget(WidgetProviderDays.class, R.layout.widget_days1);
        Bundle extras = new Bundle();
        // A "widgetId" extra marks the widgets screen as opened from that placed widget, so a tile
        // tap binds to it.
        extras.putInt("widgetId", id);
        MyWidgetActivity my = openMyWidgets(new Intent().putExtras(extras));
        tap(waitForRow(my.findViewById(R.id.mRecyclerView), 0).itemView);
        idle();
        // Tapping the tile is expected to store the id on the made widget, draw the day's name on
        // the placed widget and close the screen.
        assertEquals(Collections.singletonList(id), DbWidget.getList().get(0).getWidgetIds());
        View shown = widgets().getViewFor(id);
        assertEquals("考试", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(my.isFinishing());
    }

    @Test
    public void aPlacedWidgetOpensMyWidgetsWithItsId() {
        int id = widgets().createWidget(WidgetProviderDays.class, R.layout.widget_days1);
        Intent options = new Intent(WidgetProviderDays.UPDATE_OPTIONS);
        options.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // An UPDATE_OPTIONS broadcast for the widget's id is expected to draw it with a click that
        // opens the widgets screen.
        new WidgetProviderDays().onReceive(RuntimeEnvironment.getApplication(), options);
        widgets().getViewFor(id).findViewById(R.id.root_view).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyWidgetActivity.class.getName(), opened.getComponent().getClassName());
        // The opened intent carries the widget's id under "widgetId", the same extra the previous
        // test passes by hand.
        assertEquals(id, opened.getIntExtra("widgetId", 0));

        // "appWidgetId" is the value of AppWidgetManager.EXTRA_APPWIDGET_ID, used when the screen
        // is launched to configure a widget. The screen is expected to answer RESULT_OK and finish
        // at once.
        Intent configure = new Intent(RuntimeEnvironment.getApplication(), MyWidgetActivity.class).putExtra("appWidgetId", id);
        MyWidgetActivity config = start(MyWidgetActivity.class, configure);
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertTrue(config.isFinishing());
    }

    @Test
    public void theSecondWidgetResetsOnlyOnItsClick() {
        RemoteViews[] sent = new RemoteViews[1];
        // The manager's binder is replaced with IAppWidgetService.Default, whose methods do
        // nothing. Only this override records anything, and only the views sent to
        // WidgetProviderDays2, kept in the one-slot array.
        ReflectionHelpers.setField(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()), "mService", new IAppWidgetService.Default() {
            @Override
            public void updateAppWidgetProvider(ComponentName provider, RemoteViews views) {
                if (provider.getClassName().equals(WidgetProviderDays2.class.getName())) sent[0] = views;
            }
        });
        WidgetProviderDays2 provider = new WidgetProviderDays2();
        provider.onReceive(RuntimeEnvironment.getApplication(), new Intent("some.other.ACTION"));
        assertNull(sent[0]);
        provider.onReceive(RuntimeEnvironment.getApplication(), new Intent(WidgetProviderDays2.CLICK_ACTION));
        // The click action sends the widget_days1 layout, and applying it inflates a real view
        // that can be clicked.
        assertEquals(R.layout.widget_days1, sent[0].getLayoutId());
        View reset = sent[0].apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        reset.findViewById(R.id.root_view).performClick();
        // Clicking the reset view broadcasts CLICK_ACTION straight to WidgetProviderDays2, so each
        // later tap resets the widget again.
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(WidgetProviderDays2.CLICK_ACTION, tapped.getAction());
        assertEquals(WidgetProviderDays2.class.getName(), tapped.getComponent().getClassName());
    }

    @Test
    public void aBroadcastRefreshesThePlacedWidgets() throws Exception {
        // The day is three days ahead, so the count drawn is 3. After it moves to five days ahead,
        // the date-change broadcast should draw 5.
        DayMatterInfo info = day("考试", DayTest.inDays(3), "1");
        WidgetInfo widget = new WidgetInfo();
        widget.dayId = info.id;
        DbWidget.save(widget);
        int id = widgets().createWidget(WidgetProviderDays.class, R.layout.widget_days1);
        // The placed id is tied to the stored widget, which names the day to draw.
        widget.addWidget(id);
        new WidgetProviderDays().onReceive(RuntimeEnvironment.getApplication(), new Intent(WidgetProviderDays.UPDATE_ACTION)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        assertEquals("3", ((TextView) widgets().getViewFor(id).findViewById(R.id.tv_day)).getText().toString());
        info.date = DayTest.inDays(5);
        DbDay.update(info);
        // ACTION_DATE_CHANGED carries no widget ids, yet the placed widget is expected to redraw
        // with the new count.
        new LastDayBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_DATE_CHANGED));
        assertEquals("5", ((TextView) widgets().getViewFor(id).findViewById(R.id.tv_day)).getText().toString());
        widgets().getViewFor(id).findViewById(R.id.root_view).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The placed widget's tap opens an activity that carries the day's id under "widgetDayId".
        assertEquals(info.id, opened.getIntExtra("widgetDayId", 0));
    }
}
