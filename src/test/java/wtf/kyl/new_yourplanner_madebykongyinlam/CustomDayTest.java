/*
 * Tests the custom-day feature: adding a day through the list and edit screens, and the days-left
 * counts the list shows. It also covers reminder alarms scheduled by MyAlarmHepler and fired into
 * AlarmReceiver_CustomDay, and the add quota tied to the member's purchased limits. addDay seeds
 * days straight through CustomDayDAO, and each screen is built with Robolectric from the intent
 * the previous screen started. rows() turns the list into "n. name: days" strings. The member and
 * the database connection are static, so reset() clears both before each test.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import adapter.Adapter_CustomDayList;
import classes.CustomDayDAO;
import classes.CustomDayRemindDAO;
import classes.ItemsCustomDay;
import classes.ItemsCustomDayRemind;
import classes.Localer;
import classes.Member;
import classes.MyAlarmHepler;
import classes.MyDBHelper;
import classes.myUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomDayTest {
    /**
     * Indexed by DAY_OF_WEEK - 1, so Sunday is the first character; tests use it to name a weekday
     * in the form the weekly type takes.
     */
    private static final String WEEKDAYS = "日一二三四五六";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // A member left over from the quota test would change what the add button does.
        myUtil.member = null;
        // the cached connection may still point at an earlier test's database
        MyDBHelper.getDatabase(app).close();
    }

    @Test
    public void customDaySavedFromEditScreenIsListedWithItsDaysLeft() {
        NewCalendarActivity calendar = StartApp.launch();
        ((NavigationView) calendar.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_custom_day, 0);
        // The list screen is built from the intent the drawer item started, and the edit screen
        // from the one the add button started.
        ActivityController<NewCustomDayActivity> list =
                Robolectric.buildActivity(NewCustomDayActivity.class, shadowOf(calendar).getNextStartedActivity()).setup();
        list.get().findViewById(R.id.add).performClick();
        NewCustomDayEditActivity edit = Robolectric.buildActivity(NewCustomDayEditActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 10);
        edit.et_name.setText("Trip");
        // Spinner positions are zero-based: MONTH already is, and the day becomes DAY_OF_MONTH -
        // 1.
        edit.sp_select_month.setSelection(day.get(Calendar.MONTH));
        edit.sp_select_day.setSelection(day.get(Calendar.DAY_OF_MONTH) - 1);
        edit.findViewById(R.id.save).performClick();
        // Confirms the save dialog, after which the edit screen finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(edit.isFinishing());

        // The list reloads on resume, so the new row shows without building a fresh screen.
        list.pause().resume();
        // A day ten days ahead shows 10, and "1. " is the row's position prefix.
        assertEquals(Arrays.asList("1. Trip: 10"), rows(list.get()));
    }

    @Test
    public void reminderAddedIsScheduledAtItsTime() {
        Calendar day = Calendar.getInstance();
        // Three days ahead, so the weekly day is not today and its next occurrence is exactly that
        // date, whatever the current time.
        day.add(Calendar.DATE, 3);
        addDay("每星期", "-1", "-1", WEEKDAYS.charAt(day.get(Calendar.DAY_OF_WEEK) - 1) + "", "Gym");
        NewCustomDayActivity list = Robolectric.buildActivity(NewCustomDayActivity.class).setup().get();
        // Clicking row 0 opens the edit screen for the only day.
        list.listview.performItemClick(null, 0, 0);
        NewCustomDayEditActivity edit = Robolectric.buildActivity(NewCustomDayEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The weekday spinner is shown for the weekly type.
        assertTrue(edit.sp_select_week.isShown());
        edit.findViewById(R.id.add_remind).performClick();
        NewCustomDayRemindActivity remind = Robolectric.buildActivity(NewCustomDayRemindActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();

        remind.findViewById(R.id.add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_add).performClick();   // the dialog offers the day's weekday at 08:01
        // The reminder is listed, and exactly one alarm is scheduled for it.
        assertEquals(1, remind.lv.getAdapter().getCount());

        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms().getScheduledAlarms();
        assertEquals(1, alarms.size());
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, 1);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // The alarm is at 08:01:00.000 on that date, so seconds and milliseconds are cleared
        // before comparing.
        assertEquals(day.getTimeInMillis(), alarms.get(0).triggerAtTime);
        assertEquals(AlarmReceiver_CustomDay.class.getName(),
                shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void receiverPostsTheReminderAndSchedulesTheNextOne() {
        Calendar next = Calendar.getInstance();
        String today = WEEKDAYS.charAt(next.get(Calendar.DAY_OF_WEEK) - 1) + "";
        long id = addDay("每星期", "-1", "-1", today, "Gym").getId();
        // A reminder at 00:00 on today's weekday, a time that has already passed when the test
        // runs; the reset then schedules it.
        new CustomDayRemindDAO(app).insert(new ItemsCustomDayRemind(id + "", "-1", "-1", "-1", today, "0", "0", "00", "0"));
        MyAlarmHepler.resetFutureCustomDayAlarm(app, null);

        // Fires whichever alarm comes first; the looper then runs the receiver's posted work.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // The receiver posts a notification titled with the day's name and also shows a dialog in
        // an application overlay window.
        assertEquals(Localer.getWord("alarm.custom_day.title") + " Gym", shadowOf(posted.get(0)).getContentTitle().toString());
        AlertDialog overlay = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Every " + myUtil.convertToWeekShortString(today) + "\n\n", shadowOf(overlay).getMessage().toString());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, overlay.getWindow().getAttributes().type);

        // 00:00 today has passed: the next one is a week on
        next.add(Calendar.DATE, 7);
        // The same date a week on at 00:00:00.000 is compared with the next alarm left after
        // firing.
        next.set(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DATE), 0, 0, 0);
        next.set(Calendar.MILLISECOND, 0);
        assertEquals(next.getTimeInMillis(), alarms().getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void reminderMovedToAnotherDayIsScheduledWithThatDay() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        String weekday = WEEKDAYS.charAt(day.get(Calendar.DAY_OF_WEEK) - 1) + "";
        long id = addDay("每星期", "-1", "-1", weekday, "Gym").getId();
        CustomDayRemindDAO reminds = new CustomDayRemindDAO(app);
        // A reminder for the weekday two days ahead; the first reset schedules it.
        ItemsCustomDayRemind remind = reminds.insert(new ItemsCustomDayRemind(id + "", "-1", "-1", "-1", weekday, "8", "0", "00", "0"));
        MyAlarmHepler.resetFutureCustomDayAlarm(app, null);

        day.add(Calendar.DATE, 1);
        // The reminder moves to the following weekday and is then rescheduled.
        remind.setAlarm_day_of_week(WEEKDAYS.charAt(day.get(Calendar.DAY_OF_WEEK) - 1) + "");
        reminds.update(remind);
        MyAlarmHepler.resetFutureCustomDayAlarm(app, null);

        Intent fires = shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent();
        // If the old alarm for two days ahead were still scheduled, it would come first and this
        // extra would carry that date instead of the moved one.
        assertEquals("" + day.get(Calendar.DAY_OF_MONTH), fires.getStringExtra("custom_day_alarm_day"));
    }

    @Test
    public void daysLeftForEachTypeAcrossYearAndMonthEnds() throws Exception {
        // The default zone is global JVM state, so it is restored in finally for later tests.
        TimeZone saved = TimeZone.getDefault();
        // a zone with daylight saving: spring forward on 9 Mar 2025 and 8 Mar 2026
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // Month and day are one-based: the yearly "1", "5" row counts to 5 January.
            addDay("每年", "1", "5", "日", "A");
            addDay("每月", "-1", "5", "日", "B");
            addDay("每星期", "-1", "-1", "一", "C");
            addDay("每年", "3", "20", "日", "D");
            addDay("eachyear", "3", "20", "日", "E");   // the English type name counts alike
            NewCustomDayActivity list = Robolectric.buildActivity(NewCustomDayActivity.class).setup().get();
            // The adapter's private todayCal is set by reflection, so the counts are checked
            // against fixed dates rather than the clock.
            Field today = Adapter_CustomDayList.class.getDeclaredField("todayCal");
            today.setAccessible(true);

            ((Calendar) today.get(list.adapter)).set(2025, Calendar.DECEMBER, 20);   // a Saturday
            // From 20 Dec 2025, 5 Jan is 11 + 5 = 16 days away and the next 5th is the same day.
            // Monday is 2 days after Saturday. 20 Mar 2026 is 31 + 31 + 28 = 90 days away despite
            // the clock change on 8 Mar.
            assertEquals(Arrays.asList("1. A: 16", "2. B: 16", "3. C: 2", "4. D: 90", "5. E: 90"), rows(list));
            ((Calendar) today.get(list.adapter)).set(2025, Calendar.JANUARY, 31);    // a Friday
            // From 31 Jan 2025, 5 Jan 2026 is 365 - 26 = 339 days away and 5 Feb is 5. Monday is 3
            // days after Friday. 20 Mar is 28 + 20 = 48 days away.
            assertEquals(Arrays.asList("1. A: 339", "2. B: 5", "3. C: 3", "4. D: 48", "5. E: 48"), rows(list));
            ((Calendar) today.get(list.adapter)).set(2025, Calendar.MARCH, 20);
            // On the date itself the row shows Today instead of a count.
            assertEquals("4. D: Today", rows(list).get(3));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void addAtTheQuotaOffersPremiumUnlessCustomDaysArePurchased() {
        SQLiteDatabase db = MyDBHelper.getDatabase(app);
        // The thousand inserts are wrapped in one transaction on MyDBHelper's connection.
        db.beginTransaction();
        for (int i = 0; i < 1000; i++) addDay("每月", "-1", "1", "日", "N" + i);
        db.setTransactionSuccessful();
        db.endTransaction();
        NewCustomDayActivity list = Robolectric.buildActivity(NewCustomDayActivity.class).setup().get();

        // No member, empty limits, limits without custom_day, and a custom_day of 999 (below the
        // 1000 rows) all block the add and show a dialog instead.
        for (String limits : new String[]{null, "", "{\"non_ads\":\"2099-01-01\"}", "{\"custom_day\":\"999\"}"}) {
            myUtil.member = limits == null ? null : member(limits);
            // Cleared each round so the assertion sees this round's dialog, not the previous one.
            ShadowAlertDialog.reset();
            list.findViewById(R.id.add).performClick();
            assertNull(limits, shadowOf(list).getNextStartedActivity());
            assertNotNull(limits, ShadowAlertDialog.getLatestAlertDialog());
        }
        // The dialog's positive button leads to the purchase screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PurchaseCustomDayActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Both -2 and 1500 let the add through to the edit screen.
        for (String limits : new String[]{"{\"custom_day\":\"-2\"}", "{\"custom_day\":\"1500\"}"}) {
            myUtil.member = member(limits);
            list.findViewById(R.id.add).performClick();
            Intent edit = shadowOf(list).getNextStartedActivity();
            assertEquals(limits, NewCustomDayEditActivity.class.getName(), edit.getComponent().getClassName());
        }
    }

    private ItemsCustomDay addDay(String type, String month, String day, String weekday, String name) {
        // Inserts straight through the DAO and returns the stored item, whose id the reminder
        // tests use.
        return new CustomDayDAO(app).insert(new ItemsCustomDay(type, month, day, weekday, name, "", "0", "", ""));
    }

    private static Member member(String purchasedLimits) {
        Member m = new Member("p1", "Name", "Given", "Family", "a@b.c", "");
        m.setPurchased_limits(purchasedLimits);
        return m;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** "n. name: days left" (or "Today") as each list row shows it. */
    private static List<String> rows(NewCustomDayActivity list) {
        ListView lv = list.listview;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            android.view.View row = lv.getAdapter().getView(i, null, lv);
            String type = ((TextView) row.findViewById(R.id.custom_day_type)).getText().toString();
            // Takes N from "(N days left)" or the word from "(Today)"; if neither appears, the
            // whole type text is used.
            Matcher m = Pattern.compile("\\((\\d+) days left\\)|\\((Today)\\)").matcher(type);
            out.add(((TextView) row.findViewById(R.id.custom_day_name)).getText() + ": "
                    + (m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : type));
        }
        return out;
    }
}
