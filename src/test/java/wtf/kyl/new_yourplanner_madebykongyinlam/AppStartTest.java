/*
 * Launches the app through StartApp and checks the calendar screen it opens. Its static year and
 * month must be the current ones and its grid must hold 42 cells. Exactly one entry in the static
 * items list must be marked as today, showing today's day of month.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import classes.Items;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensThisMonthsGrid() {
        NewCalendarActivity calendar = StartApp.launch();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), NewCalendarActivity.year);
        assertEquals(now.get(Calendar.MONTH), NewCalendarActivity.month);

        GridView grid = calendar.findViewById(R.id.gridview);
        assertEquals(42, grid.getAdapter().getCount());
        int today = 0;
        for (Items item : NewCalendarActivity.items) {
            if (item.isToday) {
                today++;
                assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), item.i);
            }
        }
        assertEquals(1, today);
    }
}
