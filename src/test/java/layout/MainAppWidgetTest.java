/*
 * Drives the calendar home-screen widget under Robolectric. setUp points the widget's static year,
 * month and selecting_day at today and only then creates an instance, since creating it renders
 * the layout. The helpers read the rendered view and click its views. Because the month grid is a
 * remote collection, cells() asks GridWidgetService for the factory named by the grid adapter's
 * service intent, and each cell is applied the way a launcher applies it. The widget and the tests
 * share the static fields, so a test may set them directly before a click and read them back
 * afterwards.
 */
package layout;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsAdapter;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import classes.ItemsRemark;
import classes.Localer;
import classes.RemarkDAO;
import classes.myUtil;
import wtf.kyl.new_yourplanner_madebykongyinlam.NewMainActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h720dp-mdpi")
public class MainAppWidgetTest {
    private Application app;
    private ShadowAppWidgetManager widgets;
    private int widgetId;
    /**
     * Today in myUtil's zoned calendar; every expected year, month and day in these tests is
     * derived from it.
     */
    private Calendar today;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // a launcher host, so the grid's remote adapter is applied on every update
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        today = myUtil.getCalendarWithTimeZone();
        // These are set before createWidget, because creating the widget renders whatever month
        // these statics hold.
        MainAppWidget.year = today.get(Calendar.YEAR);
        MainAppWidget.month = today.get(Calendar.MONTH);
        MainAppWidget.selecting_day = today.get(Calendar.DATE);
        widgetId = widgets.createWidget(MainAppWidget.class, R.layout.main_app_widget);
    }

    private View widget() {
        return widgets.getViewFor(widgetId);
    }

    private void click(int id) {
        // Idling the main looper lets the work the click posted run before the caller reads the
        // statics or the title.
        widget().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String title() {
        return ((TextView) widget().findViewById(R.id.upperMY)).getText().toString();
    }

    /** The month grid's factory, bound as the launcher binds it: created, then filled once. */
    private RemoteViewsService.RemoteViewsFactory cells() {
        GridView grid = widget().findViewById(R.id.gridview);
        // The grid's remote adapter keeps the service intent the widget set, and the factory is
        // built from that same intent.
        Intent intent = ((RemoteViewsAdapter) grid.getAdapter()).getRemoteViewsServiceIntent();
        RemoteViewsService.RemoteViewsFactory factory =
                Robolectric.setupService(GridWidgetService.class).onGetViewFactory(intent);
        // onCreate comes first and onDataSetChanged second; cells are counted and read only after
        // that data load.
        factory.onCreate();
        factory.onDataSetChanged();
        return factory;
    }

    /** A cell as the launcher's collection adapter shows it. */
    private View cell(RemoteViewsService.RemoteViewsFactory factory, int position) {
        RemoteViews views = factory.getViewAt(position);
        views.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        // Applying against the grid gives the cell a parent for its layout params, and the
        // collection-child flag marks it the way a launcher's adapter does.
        return views.apply(app, widget().findViewById(R.id.gridview));
    }

    private int positionOfDay(RemoteViewsService.RemoteViewsFactory factory, int day) {
        // Scans the cells in order, so each call inflates up to 42 views; it returns -1 when no
        // cell shows that number.
        for (int p = 0; p < factory.getCount(); p++) {
            TextView text = cell(factory, p).findViewById(R.id.itemtext);
            if (text.getText().toString().equals(String.valueOf(day))) return p;
        }
        return -1;
    }

    @Test
    public void showsThisMonthWithTheRemarkedDayMarked() {
        int day = today.get(Calendar.DATE);
        // The remark stores its month one-based, hence MONTH + 1; year, month and day are passed
        // as text.
        new RemarkDAO(app).insert(new ItemsRemark(today.get(Calendar.YEAR) + "",
                (today.get(Calendar.MONTH) + 1) + "", day + "", "dentist", "0"));
        MainAppWidget.updateMyWidget(app);

        assertTrue(title().contains(String.valueOf(today.get(Calendar.YEAR))));
        GridView week = widget().findViewById(R.id.gridview_weekdays);
        // The grid has seven weekday headers, and the first one is the Sunday word.
        assertEquals(7, week.getAdapter().getCount());
        assertEquals(Localer.getWord("cal.wsun"), ((TextView) week.getAdapter().getView(0, null, week)
                .findViewById(R.id.daynames)).getText().toString());
        RemoteViewsService.RemoteViewsFactory cells = cells();
        // 42 cells are six rows of seven, enough for any month.
        assertEquals(42, cells.getCount());
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DATE, 1);
        // Cells start on Sunday, and DAY_OF_WEEK is 1 for Sunday. So if the 1st is a Wednesday
        // (4), day 1 sits at position 3.
        assertEquals(first.get(Calendar.DAY_OF_WEEK) - 1, positionOfDay(cells, 1));
        int marked = 0;
        // Exactly one cell may carry the havejob_yes mark, and it must be the cell showing today's
        // date.
        for (int p = 0; p < 42; p++) {
            ImageView mark = cell(cells, p).findViewById(R.id.havejob_yesorno);
            if (shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.havejob_yes) {
                marked++;
                assertEquals(positionOfDay(cells, day), p);
            }
        }
        assertEquals(1, marked);

        // refreshed at the next midnight
        long midnight = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class))
                .getNextScheduledAlarm().getTriggerAtMs();
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(midnight);
        // Hour and minute are both non-negative, so a zero sum means exactly 00:00; the next check
        // keeps that time within the coming 24 hours.
        assertEquals(0, next.get(Calendar.HOUR_OF_DAY) + next.get(Calendar.MINUTE));
        assertTrue(midnight > System.currentTimeMillis() && midnight - System.currentTimeMillis() <= 86400000L);
    }

    @Test
    public void nextAndPreviousChangeTheMonthAndTheTitleGoesBackToToday() {
        String thisMonth = title();
        click(R.id.nextmonth);
        click(R.id.nextmonth);
        // The copy is dated to the 1st before two months are added, so DAY_OF_WEEK below refers to
        // the first of the shown month.
        Calendar shown = (Calendar) today.clone();
        shown.set(Calendar.DATE, 1);
        shown.add(Calendar.MONTH, 2);
        assertEquals(shown.get(Calendar.YEAR), MainAppWidget.year);
        assertEquals(shown.get(Calendar.MONTH), MainAppWidget.month);
        assertNotEquals(thisMonth, title());
        RemoteViewsService.RemoteViewsFactory cells = cells();
        assertEquals(shown.get(Calendar.DAY_OF_WEEK) - 1, positionOfDay(cells, 1));
        // The last day sits (max - 1) cells after day 1. For a 30-day month starting on a Sunday,
        // that is position 0 + 29 = 29.
        assertEquals(shown.get(Calendar.DAY_OF_WEEK) - 2 + shown.getActualMaximum(Calendar.DATE),
                positionOfDay(cells, shown.getActualMaximum(Calendar.DATE)));

        click(R.id.premonth);
        // Previous from January wraps to December.
        assertEquals(shown.get(Calendar.MONTH) == 0 ? 11 : shown.get(Calendar.MONTH) - 1, MainAppWidget.month);
        // Tapping the title jumps back to today's month.
        click(R.id.upperMY);
        assertEquals(thisMonth, title());
    }

    @Test
    public void tappingADayOpensTheAppOnThatDay() {
        final RemoteViewsService.RemoteViewsFactory cells = cells();
        // the grid filled as the launcher's collection adapter fills it
        GridView grid = widget().findViewById(R.id.gridview);
        // The grid gets a plain adapter over the factory's cells, so it creates real child views
        // that can be clicked.
        grid.setAdapter(new BaseAdapter() {
            public int getCount() { return cells.getCount(); }
            public Object getItem(int p) { return null; }
            public long getItemId(int p) { return p; }
            public View getView(int p, View old, ViewGroup parent) { return cell(cells, p); }
        });
        // The widget is measured and laid out at the configured 400x720 size; without a layout
        // pass the grid has no children for getChildAt to return.
        widget().measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        widget().layout(0, 0, 400, 720);

        // Day 20 exists in every month, so this position is always found.
        int position = positionOfDay(cells, 20);
        grid.performItemClick(grid.getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(today.get(Calendar.YEAR), open.getIntExtra("selecting_year", 0));
        assertEquals(today.get(Calendar.MONTH), open.getIntExtra("selecting_month", -1));
        assertEquals(20, open.getIntExtra("selecting_day", 0));

        // a blank cell opens nothing
        grid.performItemClick(grid.getChildAt(41), 41, 41);
        ShadowLooper.idleMainLooper();
        // Cell 41 is always blank. The 1st is at position 6 at most and a month has at most 31
        // days, so the last day is at position 36 at most.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pagingStopsAtJanuary1900AndDecember2049() {
        // Starting at February 1900, the first Previous reaches January, and the second must leave
        // January 1900 unchanged.
        MainAppWidget.year = 1900;
        MainAppWidget.month = 1;
        click(R.id.premonth);
        assertEquals(0, MainAppWidget.month);
        click(R.id.premonth);
        assertEquals(1900, MainAppWidget.year);
        assertEquals(0, MainAppWidget.month);

        // December 2048 rolls into January 2049, and from December 2049 Next changes nothing.
        MainAppWidget.year = 2048;
        MainAppWidget.month = 11;
        click(R.id.nextmonth);
        assertEquals(2049, MainAppWidget.year);
        assertEquals(0, MainAppWidget.month);
        MainAppWidget.month = 11;
        click(R.id.nextmonth);
        assertEquals(2049, MainAppWidget.year);
        assertEquals(11, MainAppWidget.month);
    }
}
