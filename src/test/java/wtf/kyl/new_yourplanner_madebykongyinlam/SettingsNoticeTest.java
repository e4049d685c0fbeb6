/*
 * Covers the settings screen, the daily holiday notice and push-message handling under
 * Robolectric. The notice schedule depends on the current time, so setNow replaces
 * Calendar.getInstance through a Mockito static mock that tearDown closes. The "selected_zone"
 * preference decides whether any notice is scheduled at all, and every test starts with "hk" and
 * no member. openHeader clicks a settings header and returns the preference list of the fragment
 * it shows, so preferences can be clicked by position. Scheduled alarms are read from the shadow
 * alarm manager after each reschedule.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TimePicker;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import classes.Items;
import classes.MyAlarmHepler;
import classes.myUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Answers.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsNoticeTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A static mock is bound to the thread and must be closed before another is made for Calendar,
     * which is why both setNow and tearDown close it.
     */
    private MockedStatic<Calendar> clock;

    @Before
    public void setUp() {
        // No member means no ad-free purchase; the ad-push check sets one later.
        myUtil.member = null;
        setZone("hk");
    }

    @After
    public void tearDown() {
        if (clock != null) clock.close();
    }

    private void setZone(String zone) {
        // commit writes at once, so the zone is in place before the next call reads it.
        app.getSharedPreferences("app_configs", 0).edit().putString("selected_zone", zone).commit();
    }

    /** Calendar.getInstance() answers this local time from here on. */
    private void setNow(int year, int month0, int day, int hour, int min) {
        if (clock != null) clock.close();
        // CALLS_REAL_METHODS keeps every other Calendar static real; each call answers a new
        // GregorianCalendar, so callers that change it do not affect the next call. month0 is
        // 0-based, so 11 is December.
        clock = mockStatic(Calendar.class, CALLS_REAL_METHODS);
        clock.when(Calendar::getInstance).thenAnswer(a -> new GregorianCalendar(year, month0, day, hour, min));
    }

    private static Calendar at(int year, int month0, int day, int hour, int min) {
        // Built in the default zone, the same zone the mocked clock uses, so trigger times compare
        // directly.
        return new GregorianCalendar(year, month0, day, hour, min);
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** Opens the settings header at the given index and returns the list of its preferences. */
    private static ListView openHeader(Activity settings, int header) {
        // Clicking a header replaces the content with a PreferenceFragment; idling commits that
        // transaction before the fragment is looked up.
        shadowOf(((NewSettingsActivity) settings).getListView()).performItemClick(header);
        ShadowLooper.idleMainLooper();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
        // android.R.id.list is the list a PreferenceFragment shows its preferences in.
        return fragment.getView().findViewById(android.R.id.list);
    }

    private static Items day(int dayOfMonth) {
        // Matches the cell's day text against the number; gives null if no cell has it.
        for (Items i : NewCalendarActivity.items) if (String.valueOf(dayOfMonth).equals(i.i)) return i;
        return null;
    }

    @Test
    public void hidingHolidaysInSettingsHidesThemOnTheCalendar() {
        // opened on December 2024, as a notification tap opens a day
        Intent launch = new Intent(app, NewMainActivity.class)
                .putExtra("selecting_year", 2024).putExtra("selecting_month", 11).putExtra("selecting_day", 25);
        Activity main = Robolectric.buildActivity(NewMainActivity.class, launch).setup().get();
        NewCalendarActivity calendar = Robolectric.buildActivity(NewCalendarActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The December 25 cell carries a holiday name before the setting is changed.
        assertEquals("聖誕節", day(25).Vacation);

        NavigationView nav = calendar.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Intent toSettings = shadowOf(calendar).getNextStartedActivity();
        assertEquals(NewSettingsActivity.class.getName(), toSettings.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(NewSettingsActivity.class, toSettings).setup().get();
        // Two headers: index 0 holds the display options and index 1 the reminder options.
        assertEquals(2, ((NewSettingsActivity) settings).getListView().getAdapter().getCount());
        ListView display = openHeader(settings, 0);
        assertEquals(4, display.getAdapter().getCount());
        // The first display preference stores show_vacation = 1 in the "festival" preferences.
        shadowOf(display).performItemClick(0);

        assertEquals(1, app.getSharedPreferences("festival", 0).getInt("show_vacation", 0));
        settings.finish();
        // Returning from settings makes the calendar rebuild its cells, and the holiday is then
        // gone from the 25th.
        shadowOf(calendar).receiveResult(toSettings, Activity.RESULT_CANCELED, null);
        assertFalse(day(25).isVacation);
        assertEquals("", day(25).Vacation);
    }

    @Test
    public void dailyNoticeNamesTodaysHoliday() {
        // 9:00 on 25 December 2024, before the default 13:00 notice time, so the next alarm falls
        // the same day.
        setNow(2024, 11, 25, 9, 0);
        MyAlarmHepler.resetVacationAndSpecialDayAlarm(app);
        ShadowAlarmManager am = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Firing the alarm runs the receiver, which posts notification 1 and schedules the next
        // day.
        am.fireAlarm(am.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();

        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertTrue(n.extras.getString(Notification.EXTRA_TITLE).startsWith("2024年12月25日 "));
        assertTrue(n.extras.getString(Notification.EXTRA_TEXT).startsWith("今天是［聖誕節］\n明天是［"));
        // the receiver sets the next notice for tomorrow at the notice time
        assertEquals(at(2024, 11, 26, 13, 0).getTimeInMillis(), am.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void pushMessageGoesToAdLocusOnlyWhenItIsTheTarget() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Without a target, nothing may be logged under the tag.
        service.onMessageReceived(new RemoteMessage.Builder("1@fcm.googleapis.com")
                .addData("title", "Sale").build());
        assertTrue(ShadowLog.getLogsForTag("AdLocus").isEmpty());

        service.onMessageReceived(new RemoteMessage.Builder("1@fcm.googleapis.com").addData("target", "AdLocusSDK")
                .addData("title", "Sale").build());
        // With the target set, the data is logged once and no notification is posted.
        assertEquals(1, ShadowLog.getLogsForTag("AdLocus").size());
        assertTrue(ShadowLog.getLogsForTag("AdLocus").get(0).msg.contains("title=Sale"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void openSectionIsRestoredAfterTheProcessWasKilled() {
        ActivityController<NewSettingsActivity> settings = Robolectric.buildActivity(NewSettingsActivity.class).setup();
        openHeader(settings.get(), 0);
        NewSettingsActivity.sActivity = null;   // static state is gone with the process
        settings.recreate();
        // After the process restart the opened section is restored from saved state, so exactly
        // one fragment exists.
        assertEquals(1, settings.get().getFragmentManager().getFragments().size());
    }

    @Test
    public void noticeTimeDefaultsTo1300AndFollowsTheSetting() {
        // 14:00, after the default 13:00 notice time.
        setNow(2024, 11, 25, 14, 0);
        MyAlarmHepler.resetVacationAndSpecialDayAlarm(app);
        // 13:00 has passed today
        assertEquals(at(2024, 11, 26, 13, 0).getTimeInMillis(), alarms().get(0).getTriggerAtMs());

        Activity settings = Robolectric.buildActivity(NewSettingsActivity.class).setup().get();
        ListView reminders = openHeader(settings, 1);
        // Item 1 of the reminder header opens a dialog whose TimePicker starts at the saved notice
        // hour.
        shadowOf(reminders).performItemClick(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = findPicker(dialog.getWindow().getDecorView());
        assertEquals(13, picker.getHour());
        picker.setHour(15);
        picker.setMinute(30);
        // Confirming stores the hour and minute in the "alarm" preferences and reschedules; 15:30
        // is still ahead of 14:00, so the alarm stays on the 25th and replaces the old one.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(15, app.getSharedPreferences("alarm", 0).getInt("festival_hour", 0));
        assertEquals(30, app.getSharedPreferences("alarm", 0).getInt("festival_min", 0));
        assertEquals(1, alarms().size());
        assertEquals(at(2024, 11, 25, 15, 30).getTimeInMillis(), alarms().get(0).getTriggerAtMs());
    }

    @Test
    public void onlyHongKongMacauAndTaiwanZonesGetTheNotice() {
        // These zones must leave no notice alarm.
        for (String zone : new String[]{"us", "cn", "uk_england", "other_cn"}) {
            setZone(zone);
            MyAlarmHepler.resetVacationAndSpecialDayAlarm(app);
            assertEquals(zone, 0, alarms().size());
        }
        for (String zone : new String[]{"hk_cn", "mo", "tw_cn"}) {
            setZone(zone);
            MyAlarmHepler.resetVacationAndSpecialDayAlarm(app);
            // The count stays 1 across the loop, so each reschedule replaces the earlier alarm
            // rather than adding one.
            assertEquals(zone, 1, alarms().size());
        }
    }

    @Test
    public void adPushSwitchNeedsTheAdFreePurchase() {
        ComponentName idService = new ComponentName(app, MyFirebaseInstanceIDService.class);
        PackageManager pm = app.getPackageManager();
        Activity settings = Robolectric.buildActivity(NewSettingsActivity.class).setup().get();
        // Item 5 of the reminder header is the ad-push switch; with no member nothing is stored
        // and the service stays enabled.
        shadowOf(openHeader(settings, 1)).performItemClick(5);
        assertNull(app.getSharedPreferences("ad", 0).getAll().get("adlocus_push"));
        assertTrue(pm.getComponentEnabledSetting(idService) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED);

        // an active member whose ad-free purchase runs to 2099
        myUtil.member = new classes.Member("id", "n", "g", "f", "e", "");
        // Purchased limits are JSON with the expiry of the ad-free purchase.
        myUtil.member.setActive(0);
        myUtil.member.setPurchased_limits("{\"non_ads\":\"2099-12-31\"}");
        settings = Robolectric.buildActivity(NewSettingsActivity.class).setup().get();
        shadowOf(openHeader(settings, 1)).performItemClick(5);
        // With the purchase, the switch stores 1 and disables both messaging components.
        assertEquals(1, app.getSharedPreferences("ad", 0).getInt("adlocus_push", 0));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(idService));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, MyFirebaseMessagingService.class)));
    }

    /**
     * Depth-first walk that returns the first TimePicker found, or null if the tree has none.
     */
    private static TimePicker findPicker(View v) {
        if (v instanceof TimePicker) return (TimePicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TimePicker t = findPicker(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
