/*
 * Drives the remark screens end to end under Robolectric and checks the results in the database,
 * the shadow alarm manager and the posted notifications. Each test opens NewRemarkActivity for a
 * day with the same string extras the calendar sends, types text and confirms the save. It then
 * reads rows back through RemarkDAO and RemindDAO. freshState closes the shared database
 * connection and resets static flags before every test, so no rows or settings carry over. The
 * default reminder time is fixed at 12:30, and later assertions that count or time the reminder a
 * first save adds rely on it.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.zone.ZoneOffsetTransition;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import classes.ItemsRemark;
import classes.ItemsRemind;
import classes.MyAlarmHepler;
import classes.MyDBHelper;
import classes.RemarkDAO;
import classes.RemarkIntegratedDAO;
import classes.RemindDAO;
import classes.myUtil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Day remarks, their reminders and notifications, the full remark list and the instant memo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp") // the whole month grid is laid out
public class RemarkTest {

    /**
     * Application context from which the DAOs and every system service in these checks are taken.
     */
    private Context app;
    /**
     * Shadow of the real alarm manager: whatever the app schedules or cancels shows up in its
     * scheduled list.
     */
    private ShadowAlarmManager alarms;
    /**
     * Built fresh in freshState after the old connection is closed; used only to seed rows or read
     * them back.
     */
    private RemarkDAO remarks;
    private RemindDAO reminds;

    @Before
    public void freshState() {
        // Order matters: the old connection must be closed before the DAOs below open theirs.
        app = RuntimeEnvironment.getApplication();
        // the DAOs share one cached connection, which would still be the last test's database
        MyDBHelper.getDatabase(app).close();
        remarks = new RemarkDAO(app);
        reminds = new RemindDAO(app);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Static flags outlive a single test, so they are reset here; the interstitial test raises
        // the probability back to 1 on its own.
        NewCalendarActivity.isTrialVersion = false;
        NewCalendarActivity.rProbability_remark = 0;
        // Stored as strings; a first save on a future day schedules its reminder at this 12:30.
        myUtil.CUR_DEFAULT_ALARM_HOUR = "12";
        myUtil.CUR_DEFAULT_ALARM_MIN = "30";
    }

    /**
     * Runs queued main-looper work so dialogs and click handlers posted by the app take effect
     * before the next step.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so the dialog from the previous click is the latest one, presses the given
     * button, then idles again so its handler finishes before any assertion.
     */
    private static void clickDialog(int which) {
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /** The remark screen for a day, opened with the extras the calendar's second tap puts. */
    private NewRemarkActivity openRemark(Calendar day) {
        Intent open = new Intent(app, NewRemarkActivity.class);
        open.putExtra("YEAR", "" + day.get(Calendar.YEAR));
        // Calendar months are 0-based but the extras are 1-based strings, so March (2) is sent as
        // "3".
        open.putExtra("MONTH", "" + (day.get(Calendar.MONTH) + 1));
        open.putExtra("DAY", "" + day.get(Calendar.DAY_OF_MONTH));
        return Robolectric.buildActivity(NewRemarkActivity.class, open).setup().get();
    }

    private static void writeAndSave(NewRemarkActivity remark, String text) {
        ((EditText) remark.findViewById(R.id.editText)).setText(text);
        // The save button asks for confirmation; the positive button confirms it.
        remark.findViewById(R.id.save).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Keeps the current time of day and only moves the date; a negative count gives a past day.
     */
    private static Calendar daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c;
    }

    /**
     * Clones so the caller's Calendar is left alone, and zeroes seconds and millis to match alarms
     * set on whole minutes, e.g. 9,15 gives that day's 09:15:00.000 local time.
     */
    private static long at(Calendar day, int hour, int min) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, min);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Same 1-based string form as the extras and the stored columns, e.g. {"2024", "5", "10"}.
     */
    private static String[] ymd(Calendar day) {
        return new String[]{"" + day.get(Calendar.YEAR), "" + (day.get(Calendar.MONTH) + 1), "" + day.get(Calendar.DAY_OF_MONTH)};
    }

    private List<ItemsRemind> remindsOf(Calendar day) {
        // Filters on the remark's day columns, not on the day the alarm fires.
        return reminds.getSetData("remark_year = ? AND remark_month = ? AND remark_day = ?", ymd(day));
    }

    @Test
    public void remarkSavedFromTheDayIsStoredAndMarksTheDay() {
        NewCalendarActivity.rProbability_remark = 1; // the interstitial is asked for (and never filled)
        NewCalendarActivity calendar = StartApp.launch();
        GridView grid = calendar.findViewById(R.id.gridview);
        int pos = 0;
        while (!NewCalendarActivity.items.get(pos).isToday) pos++;
        View cell = grid.getChildAt(pos);
        // The first tap selects the cell and the second opens the remark screen.
        grid.performItemClick(cell, pos, pos);
        grid.performItemClick(cell, pos, pos);
        Intent open = shadowOf(calendar).getNextStartedActivity();
        NewRemarkActivity remark = Robolectric.buildActivity(NewRemarkActivity.class, open).setup().get();
        writeAndSave(remark, "dentist 3pm");

        // Looked up by today's date because the tapped cell was today.
        ItemsRemark row = remarks.get("SELECT * FROM remark WHERE year = ? AND month = ? AND day = ?", ymd(Calendar.getInstance()));
        assertEquals("dentist 3pm", row.getRemark());
        remark.onBackPressed(); // saved: leaves without asking
        assertTrue(remark.isFinishing());
        // Handing the result back makes the calendar rebuild its items, after which today's cell
        // must carry the new row's id.
        shadowOf(calendar).receiveResult(open, Activity.RESULT_CANCELED, null);
        assertTrue(NewCalendarActivity.items.get(pos).haveJob);
        assertEquals(row.getId(), NewCalendarActivity.items.get(pos).itemsRemarkID);
    }

    @Test
    public void reminderAddedIsScheduledWithItsTimeAndDay() {
        // Two days ahead so that both the default 12:30 and the 9:15 reminder lie in the future.
        Calendar day = daysFromNow(2);
        NewRemarkActivity remark = openRemark(day);
        writeAndSave(remark, "trip");
        remark.findViewById(R.id.add_remind).performClick();
        NewRemindActivity remind = Robolectric.buildActivity(NewRemindActivity.class,
                shadowOf(remark).getNextStartedActivity()).setup().get();

        // The add button shows a date picker and then a time picker; idling between them makes the
        // time dialog the latest one.
        remind.findViewById(R.id.add).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 15);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // the first save added the default 12:30 reminder, then 9:15 was added
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        // The earliest alarm comes first, so 9:15 is returned before the default 12:30.
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertEquals(at(day, 9, 15), first.triggerAtTime);
        assertEquals(AlarmManager.RTC_WAKEUP, first.type);
        // The alarm's PendingIntent must target AlarmReceiver and carry the remark's day, not the
        // alarm time.
        Intent fired = shadowOf(first.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        String[] d = ymd(day);
        assertEquals(d[0], fired.getStringExtra("remark_year"));
        assertEquals(d[1], fired.getStringExtra("remark_month"));
        assertEquals(d[2], fired.getStringExtra("remark_day"));
        assertEquals(2, remind.lv.getAdapter().getCount());

        // Clearing is confirmed with the negative button; it must cancel the alarms, delete the
        // rows and empty the list.
        remind.findViewById(R.id.clearall).performClick();
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(remindsOf(day).isEmpty());
        assertEquals(0, remind.lv.getAdapter().getCount());
    }

    @Test
    public void firedReminderPostsNotificationThatOpensItsDay() {
        Calendar day1 = daysFromNow(3), day2 = daysFromNow(4);
        // The padded text comes back as "pay rent" in the notification, so the saved text is
        // trimmed.
        writeAndSave(openRemark(day1), "  pay rent ");
        writeAndSave(openRemark(day2), "call mum");
        // fire the default reminders as the alarm manager would, first day1 then day2
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, posted.size());
        Notification first = posted.get(0);
        // The order of posted notifications is not relied on; the one for day1 is picked by its
        // text.
        if (!"pay rent".equals(first.extras.getString(Notification.EXTRA_TEXT))) first = posted.get(1);
        assertEquals("pay rent", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // the later notification must not disable the tap on the earlier one
        assertFalse(shadowOf(first.contentIntent).isCanceled());
        // The tap opens NewMainActivity, which forwards to NewCalendarActivity; the calendar's
        // static year, 0-based month and selected day must then land on day1.
        Intent tap = shadowOf(first.contentIntent).getSavedIntents()[0];
        Activity main = Robolectric.buildActivity(NewMainActivity.class, tap).setup().get();
        Robolectric.buildActivity(NewCalendarActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertEquals(day1.get(Calendar.YEAR), NewCalendarActivity.year);
        assertEquals(day1.get(Calendar.MONTH), NewCalendarActivity.month);
        assertEquals(day1.get(Calendar.DAY_OF_MONTH), NewCalendarActivity.selecting_day);
    }

    @Test
    public void fullListShowsSavedRemarksAndClearsThem() {
        // Both days are in the future, so each save adds one default reminder, which gives the two
        // alarms asserted below.
        Calendar later = daysFromNow(40), sooner = daysFromNow(5);
        writeAndSave(openRemark(later), "later one");
        writeAndSave(openRemark(sooner), "sooner one");
        assertEquals(2, alarms.getScheduledAlarms().size());

        NewCalendarActivity calendar = StartApp.launch();
        // The remark menu shows a chooser: item 0 is the full list and item 1 the memo.
        shadowOf(calendar).clickMenuItem(R.id.action_remark);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        NewFullRemarkActivity full = Robolectric.buildActivity(NewFullRemarkActivity.class,
                shadowOf(calendar).getNextStartedActivity()).setup().get();
        ListView list = full.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The row saved second is listed first because its day is sooner; startsWith allows for
        // the days-left text after the remark.
        assertTrue(((TextView) row.findViewById(R.id.remark_text)).getText().toString().startsWith("sooner one"));

        full.findViewById(R.id.clearall).performClick();
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // "did you back up?"
        // Clearing the full list must also remove every reminder row and cancel every alarm.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, remarks.getCount());
        assertEquals(0, reminds.getCount());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void fullListCountsWholeDaysAcrossAClockChange() {
        // The default zone is process-wide, so it is restored in finally.
        TimeZone saved = TimeZone.getDefault();
        try {
            // the zone whose next change sets the clocks forward, so that day has 23 hours
            ZoneId zone = ZoneId.of("America/New_York");
            ZoneOffsetTransition change = zone.getRules().nextTransition(Instant.now());
            // If New York's next change is not a gap, the next change in Sydney is used instead.
            if (!change.isGap()) {
                zone = ZoneId.of("Australia/Sydney");
                change = zone.getRules().nextTransition(Instant.now());
            }
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
            // The day after the change, so the span from today includes the short day.
            LocalDate after = change.getDateTimeAfter().toLocalDate().plusDays(1);
            remarks.insert(new ItemsRemark(after.getYear() + "", after.getMonthValue() + "", after.getDayOfMonth() + "", "after", "0"));

            ListView list = Robolectric.buildActivity(NewFullRemarkActivity.class).setup().get().findViewById(R.id.listview);
            String row = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.remark_text)).getText().toString();
            // Expected count is in whole calendar days, e.g. a remark 10 dates away must read
            // "after 10 days left" even though that span is one hour short.
            assertEquals("after " + ChronoUnit.DAYS.between(LocalDate.now(zone), after) + " days left", row);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void memoIsSavedAndReadBack() {
        NewCalendarActivity calendar = StartApp.launch();
        shadowOf(calendar).clickMenuItem(R.id.action_remark);
        // Item 1 of the chooser opens the memo screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent open = shadowOf(calendar).getNextStartedActivity();
        NewRemarkIntegratedActivity memo = Robolectric.buildActivity(NewRemarkIntegratedActivity.class, open).setup().get();
        ((EditText) memo.findViewById(R.id.remark_integrated_edittext)).setText("buy milk");
        memo.findViewById(R.id.save).performClick();
        idle();
        // After a save, back leaves without asking.
        memo.onBackPressed();
        assertTrue(memo.isFinishing());

        assertEquals("buy milk", new RemarkIntegratedDAO(app).getAll().get(0).getRemark());
        // Reopening with the same intent must load the stored memo into the text field.
        NewRemarkIntegratedActivity again = Robolectric.buildActivity(NewRemarkIntegratedActivity.class, open).setup().get();
        assertEquals("buy milk", ((EditText) again.findViewById(R.id.remark_integrated_edittext)).getText().toString());
    }

    @Test
    public void expiredRemindersAreDroppedExceptTodays() {
        Calendar today = Calendar.getInstance(), tomorrow = daysFromNow(1);
        String[] t = ymd(today), n = ymd(tomorrow);
        String lastYear = "" + (today.get(Calendar.YEAR) - 1);
        // remark day, then alarm year, month, day, hour, min, second; last year's row has
        // today's day of month
        long expiredToday = reminds.insert(new ItemsRemind(t[0], t[1], t[2], t[0], t[1], t[2], "0", "0", "00", "1")).getId();
        reminds.insert(new ItemsRemind(lastYear, t[1], t[2], lastYear, t[1], t[2], "8", "0", "00", "1"));
        long future = reminds.insert(new ItemsRemind(n[0], n[1], n[2], n[0], n[1], n[2], "10", "5", "00", "1")).getId();

        // Prunes expired reminders and reschedules the rest.
        MyAlarmHepler.resetFutureRemarkAlarm(app, null);

        ArrayList<ItemsRemind> left = reminds.getAll();
        assertEquals(2, left.size());
        assertEquals(expiredToday, left.get(0).getId());
        assertEquals(future, left.get(1).getId());
        // Today's expired row stays in the table but gets no alarm; only tomorrow's 10:05 is
        // scheduled.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(at(tomorrow, 10, 5), alarms.peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void blankSaveOrDeleteRemovesRemarkAndItsReminders() {
        Calendar day = daysFromNow(2);
        NewRemarkActivity remark = openRemark(day);
        writeAndSave(remark, "x");
        // The first save on a future day adds exactly one default reminder.
        assertEquals(1, remindsOf(day).size());
        // Whitespace-only text counts as blank: saving it deletes the remark, its reminders and
        // its alarm.
        writeAndSave(remark, "   ");
        assertEquals(0, remarks.getCount());
        assertTrue(remindsOf(day).isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // "delete memo" after the text was cleared still deletes the saved remark
        writeAndSave(remark, "y");
        assertEquals(1, alarms.getScheduledAlarms().size());
        ((EditText) remark.findViewById(R.id.editText)).setText("");
        // Item 7 of the settings list is delete memo, confirmed with the negative button.
        remark.findViewById(R.id.setting).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7);
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, remarks.getCount());
        assertTrue(remindsOf(day).isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // a past day gets no default reminder
        Calendar yesterday = daysFromNow(-1);
        writeAndSave(openRemark(yesterday), "done");
        assertEquals(1, remarks.getCount());
        assertTrue(remindsOf(yesterday).isEmpty());
    }
}
