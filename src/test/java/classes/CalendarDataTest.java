package classes;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalendarDataTest {

    @Test
    public void remarkRowIsSavedAndReadBack() {
        RemarkDAO dao = new RemarkDAO(RuntimeEnvironment.getApplication());
        ItemsRemark saved = dao.insert(new ItemsRemark("2024", "2", "10", "dinner", "1700000000000"));
        ArrayList<ItemsRemark> rows = dao.getSetData("year=? and month=? and day=?", new String[]{"2024", "2", "10"});
        assertEquals(1, rows.size());
        assertEquals(saved.getId(), rows.get(0).getId());
        assertEquals("dinner", rows.get(0).getRemark());
    }

    @Test
    public void hongKongHolidayAndSolarTerm() {
        DayInfo newYear = MyCalendarHelper.getDayDetails(Localer.ZONE_HK, 2024, 2, 10);
        assertTrue(newYear.isVacation);
        assertTrue(newYear.Vacation.length() > 0);

        DayInfo winterSolstice = MyCalendarHelper.getDayDetails(Localer.ZONE_HK, 2024, 12, 21);
        assertTrue(winterSolstice.isSpecial_day);
        assertEquals("冬至", winterSolstice.Special_Day);

        assertFalse(MyCalendarHelper.getDayDetails(Localer.ZONE_HK, 2024, 3, 5).isVacation);
    }

    @Test
    public void lunarDateOfAGregorianDay() throws Exception {
        LunarCalendarConvertor lunar = new LunarCalendarConvertor();
        lunar.e2c(2024, 9, 17);
        assertTrue(lunar.getLunarDetail().contains("八月"));
        assertTrue(lunar.getLunarDetail().contains("十五"));
    }
}
