/*
 * Checks that remarks survive a save and reload through RemarkDAO, and that the calendar helpers
 * report holidays, solar terms, special days and lunar dates for each zone. It runs under
 * Robolectric so that the DAO gets a real application context. Each test builds its own objects
 * and shares nothing with the others.
 */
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
        // insert returns the stored item, and its id is compared with the row read back below.
        ItemsRemark saved = dao.insert(new ItemsRemark("2024", "2", "10", "dinner", "1700000000000"));
        // The "?" placeholders are bound in order from the array. The check for exactly one row
        // assumes no other remark exists for that date in the test database.
        ArrayList<ItemsRemark> rows = dao.getSetData("year=? and month=? and day=?", new String[]{"2024", "2", "10"});
        assertEquals(1, rows.size());
        assertEquals(saved.getId(), rows.get(0).getId());
        assertEquals("dinner", rows.get(0).getRemark());
    }

    @Test
    public void hongKongHolidayAndSolarTerm() {
        // Months are 1-based here: 2 is February, and 12 below is December, which is why
        // 2024-12-21 is expected to be 冬至.
        DayInfo newYear = MyCalendarHelper.getDayDetails(Localer.ZONE_HK, 2024, 2, 10);
        assertTrue(newYear.isVacation);
        assertTrue(newYear.Vacation.length() > 0);

        DayInfo winterSolstice = MyCalendarHelper.getDayDetails(Localer.ZONE_HK, 2024, 12, 21);
        assertTrue(winterSolstice.isSpecial_day);
        assertEquals("冬至", winterSolstice.Special_Day);

        // A day with no holiday must leave isVacation false.
        assertFalse(MyCalendarHelper.getDayDetails(Localer.ZONE_HK, 2024, 3, 5).isVacation);
    }

    @Test
    public void solarTermsAndDaysThatTheTablesMissedOrCovered() {
        // solar terms in years that their tables skipped
        assertEquals("清明", MyCalendarHelper.getDayDetails(Localer.ZONE_HK, 2027, 4, 5).Special_Day);
        assertEquals("穀雨", MyCalendarHelper.getDayDetails(Localer.ZONE_TW, 2025, 4, 20).Special_Day);
        assertEquals("雨水", MyCalendarHelper.getDayDetails(Localer.ZONE_TW, 2019, 2, 19).Special_Day);
        assertEquals("白露", MyCalendarHelper.getDayDetails(Localer.ZONE_TW, 2014, 9, 8).Special_Day);
        assertEquals("立春", MyCalendarHelper.getDayDetails(Localer.ZONE_TW, 2019, 2, 4).Special_Day);

        // the 清明節 holiday paired with 兒童節 keeps its red label over the solar term
        DayInfo tw = MyCalendarHelper.getDayDetails(Localer.ZONE_TW, 2024, 4, 4);
        // Three fields are joined into one string so a single assertion checks the holiday name,
        // the special-day name and the colour code "R" together.
        assertEquals("兒童節 清明節 R", tw.Vacation + " " + tw.Special_Day + " " + tw.text_color_special_day);

        DayInfo mo = MyCalendarHelper.getDayDetails(Localer.ZONE_MO, 2026, 7, 1);
        assertTrue(mo.isSpecial_day);
        assertEquals("香港特區成立", mo.Special_Day);
        assertEquals("國際兒童節", MyCalendarHelper.getDayDetails(Localer.ZONE_MO, 2026, 11, 20).Special_Day);
        assertEquals("國際兒童節", MyCalendarHelper.getDayDetails(Localer.ZONE_HK, 2026, 11, 20).Special_Day);
        // the lunar new year on 4 February is not replaced by the usual 4 February pair
        assertEquals("農曆新年", MyCalendarHelper.getHKDayInfo(2038, 2, 4).Vacation);
        assertEquals("農曆新年", MyCalendarHelper.getMODayInfo(2038, 2, 4).Vacation);
    }

    @Test
    public void lunarDateOfAGregorianDay() throws Exception {
        LunarCalendarConvertor lunar = new LunarCalendarConvertor();
        // e2c takes a Gregorian year, month and day. The checks use contains, so they hold
        // whatever the full wording of the lunar detail is.
        lunar.e2c(2024, 9, 17);
        assertTrue(lunar.getLunarDetail().contains("八月"));
        assertTrue(lunar.getLunarDetail().contains("十五"));
    }
}
