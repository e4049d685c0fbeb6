/*
 * Checks the month calendar: paging by month and by year, the 42-cell grid NewCalendarActivity
 * builds into its static items list, what a tap does, and how Adapter_calendar redraws a reused
 * cell. The activity keeps year, the zero-based month, selecting_day, items and its paging buttons
 * in static fields, so tests read and set them directly, and each launch overwrites them.
 * positionOfDay finds a day's grid index from the Items.i text, and openOn goes through
 * NewMainActivity, which passes its selecting_* extras on to the calendar it starts. The fixed
 * screen qualifier gives a 400 by 720 window, so the grid can be measured and laid out by hand.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import adapter.Adapter_calendar;
import classes.Items;
import classes.ItemsRemark;
import classes.RemarkDAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h720dp-mdpi")
public class NewCalendarActivityTest {

    /**
     * Returns the first cell whose text equals the day, or −1 if none does; blank padding cells
     * hold "" and never match.
     */
    private static int positionOfDay(int day) {
        ArrayList<Items> items = NewCalendarActivity.items;
        for (int p = 0; p < items.size(); p++) {
            if (items.get(p).i.equals(String.valueOf(day))) return p;
        }
        return -1;
    }

    /** Opens the app as the widget does: NewMainActivity with the selecting_* extras. */
    private static NewCalendarActivity openOn(int year, int month0, int day) {
        // month0 is zero-based, so 1 means February.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class)
                .putExtra("selecting_year", year).putExtra("selecting_month", month0).putExtra("selecting_day", day);
        Activity main = Robolectric.buildActivity(NewMainActivity.class, launch).setup().get();
        // The calendar is built from the intent main started, so it receives the extras main
        // passed on.
        return Robolectric.buildActivity(NewCalendarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pagesAMonthAndBackThenATappedDayShowsItsRemark() {
        NewCalendarActivity calendar = StartApp.launch();
        int year = NewCalendarActivity.year, month = NewCalendarActivity.month;
        // Picks a day other than the selected one, because a tap on the selected day opens its
        // remark, as the second tap below shows.
        int day = NewCalendarActivity.selecting_day == 15 ? 16 : 15;
        // The remark is stored with a one-based month, matching the strings the remark screen is
        // later given.
        new RemarkDAO(calendar).insert(new ItemsRemark(year + "", (month + 1) + "", day + "", "dentist", "0"));

        NewCalendarActivity.nextMonth.performClick();
        // December wraps to January, 0.
        assertEquals(month == 11 ? 0 : month + 1, NewCalendarActivity.month);
        NewCalendarActivity.preMonth.performClick();
        assertEquals(year, NewCalendarActivity.year);
        assertEquals(month, NewCalendarActivity.month);

        View root = calendar.getWindow().getDecorView();
        // GridView has no child views until it has been measured and laid out, so getChildAt needs
        // this step.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 720);
        GridView grid = calendar.findViewById(R.id.gridview);
        int position = positionOfDay(day);
        // Child indexes count from the first visible cell, not from the start of the adapter.
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        grid.performItemClick(cell, position, 0);
        // The first tap on an unselected day shows that day's remark in the detail bar.
        assertEquals("dentist", calendar.tv_showBar_detail.getText().toString());
        assertEquals(View.VISIBLE, calendar.tv_showBar_detail.getVisibility());

        // a second tap opens that day's remark
        grid.performItemClick(cell, position, 0);
        Intent remark = shadowOf(calendar).getNextStartedActivity();
        assertEquals(NewRemarkActivity.class.getName(), remark.getComponent().getClassName());
        // The remark screen receives year, one-based month and day as strings.
        assertEquals(year + "-" + (month + 1) + "-" + day, remark.getStringExtra("YEAR") + "-"
                + remark.getStringExtra("MONTH") + "-" + remark.getStringExtra("DAY"));
    }

    /**
     * Builds day 9 with no special day; it counts as a holiday only when the name is non-empty.
     */
    private static Items cell(String vacation, String vacationColour) {
        Items day = new Items();
        day.i = "9";
        day.Vacation = vacation;
        day.isVacation = vacation.length() > 0;
        day.text_color_vacation = vacationColour;
        day.Special_Day = "";
        return day;
    }

    @Test
    public void reusedCellTakesOnlyTheNewDaysMarksAndColours() {
        NewCalendarActivity calendar = StartApp.launch();
        ArrayList<Items> days = new ArrayList<>();
        Items job = cell("", "R");
        job.haveJob = true;
        job.Myyear = "2099";
        job.Mymonth = job.Myday = "1";
        job.Special_Day = "Arbor";   // a special day other than a lunar day shows in forestgreen
        job.isSpecial_day = true;
        days.add(job);
        Items old = cell("Holiday", new StringBuilder("R").toString());   // a colour code built at run time
        old.isOldVersionJob = true;
        days.add(old);
        days.add(cell("Observance", "G"));
        Items selected = cell("Holiday", new StringBuilder("R").toString());
        selected.isSelecting_day = true;
        days.add(selected);
        // Pads the list with plain cells up to the grid's 42.
        for (int p = days.size(); p < 42; p++) days.add(cell("", "R"));
        Adapter_calendar adapter = new Adapter_calendar(calendar, days, "", "");
        GridView grid = calendar.findViewById(R.id.gridview);

        // A fresh view for the job day draws the job marker and colours the special-day label
        // forestgreen.
        View view = adapter.getView(0, null, grid);
        ImageView marker = view.findViewById(R.id.havejob_yesorno);
        assertTrue(marker.getDrawable().getIntrinsicWidth() > 0);
        TextView label = view.findViewById(R.id.tag_day_1);
        assertEquals(ContextCompat.getColor(calendar, R.color.forestgreen), label.getCurrentTextColor());

        // Rebinding the same view to the old-version job replaces the marker and turns the label
        // red for colour code "R".
        adapter.getView(1, view, grid);
        assertEquals(-1, marker.getDrawable().getIntrinsicWidth());   // an empty bitmap
        assertEquals(ContextCompat.getColor(calendar, R.color.red), label.getCurrentTextColor());
        // Position 0 is bound again in between, so the gray that follows comes from position 2's
        // "G" code and is not left over from position 1.
        adapter.getView(0, view, grid);
        adapter.getView(2, view, grid);
        assertEquals(Color.GRAY, label.getCurrentTextColor());
        adapter.getView(3, view, grid);
        // A selected holiday with code "R" shows orangered instead of red.
        assertEquals(ContextCompat.getColor(calendar, R.color.orangered), label.getCurrentTextColor());
    }

    @Test
    public void pagingStopsAtJanuary1900AndDecember2049() {
        StartApp.launch();
        // The paging limits are checked by setting the static year and month directly after
        // launch.
        NewCalendarActivity.year = 1900;
        NewCalendarActivity.month = 1;
        // From February 1900 one step back reaches January; further steps by month or by year
        // leave January 1900 unchanged.
        NewCalendarActivity.preMonth.performClick();
        assertEquals(0, NewCalendarActivity.month);
        NewCalendarActivity.preMonth.performClick();
        NewCalendarActivity.preYear.performClick();
        assertEquals(1900, NewCalendarActivity.year);
        assertEquals(0, NewCalendarActivity.month);

        // December 2049 is the upper edge: neither the next-month nor the next-year button moves
        // past it.
        NewCalendarActivity.year = 2049;
        NewCalendarActivity.month = 11;
        NewCalendarActivity.nextMonth.performClick();
        NewCalendarActivity.nextYear.performClick();
        assertEquals(2049, NewCalendarActivity.year);
        assertEquals(11, NewCalendarActivity.month);
    }

    @Test
    public void extrasOpenTheGivenDayInSixWeeksOfCells() {
        // February 2026 starts on a Sunday; the 31st is clamped to the 28th
        openOn(2026, 1, 31);
        assertEquals(2026, NewCalendarActivity.year);
        assertEquals(1, NewCalendarActivity.month);
        ArrayList<Items> items = NewCalendarActivity.items;
        // The grid always holds six weeks of seven cells, with blanks before and after the month.
        assertEquals(42, items.size());
        assertEquals(0, positionOfDay(1));
        // CheckDayColor marks the weekday column, with the week starting on Sunday: 7 for a Sunday
        // cell, 6 for a Saturday one.
        assertEquals(7, items.get(0).CheckDayColor);
        assertEquals(27, positionOfDay(28));
        assertTrue(items.get(27).isSelecting_day);
        // Cells after the last day are blank.
        assertEquals("", items.get(28).i);

        // August 2026 starts on a Saturday and fills the sixth week
        NewCalendarActivity calendar = openOn(2026, 7, 1);
        // Six leading blanks put the 1st at cell 6 and the 31st at cell 36; cell 35, the 30th, is
        // a Sunday.
        assertEquals("", items.get(5).i);
        assertEquals(6, positionOfDay(1));
        assertEquals(6, items.get(6).CheckDayColor);
        assertTrue(items.get(6).isSelecting_day);
        assertEquals(36, positionOfDay(31));
        assertEquals(7, items.get(35).CheckDayColor);
        assertEquals("", items.get(37).i);

        // back returns to the caller
        calendar.onBackPressed();
        assertTrue(calendar.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
    }
}
