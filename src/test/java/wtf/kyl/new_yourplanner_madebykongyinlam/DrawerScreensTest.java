/*
 * Drives the calendar's navigation drawer under Robolectric, opening each screen from its menu
 * item and checking what it shows: year grids with holidays and weekend colours, holiday lists
 * with days left, the day's fortune, the information page, tutorial notes and both exit flows.
 * launchIn stores the zone in the "app_configs" preferences before StartApp.launch builds the
 * calendar, so the zone must be written first. open then taps a drawer item, checks which activity
 * that tap started, and builds that activity from the same intent. Class-wide setup points the
 * JVM's plain-HTTP proxy at a local server, so banner downloads in any test reach it and are
 * recorded in the shared asked list. Expected dates and days left are worked out from today in the
 * Asia/Hong_Kong zone.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import classes.MyFortune;
import classes.MySentence;
import classes.RegionVacationData;
import classes.myUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Year view, holiday lists, fortune, information, tutorial and exit, each opened from the calendar's drawer. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /**
     * Started once for the whole class and stopped after the last test; its port is picked by the
     * system.
     */
    private static HttpServer proxy;
    /**
     * Every request the proxy receives, in arrival order, never cleared between tests; a
     * copy-on-write list because the server's handler thread appends while the test thread reads.
     */
    private static final List<String> asked = new CopyOnWriteArrayList<>();

    /** Every year view asks for its banner: the banner's host is reached through a local proxy that answers with a small picture. */
    @BeforeClass
    public static void startBannerProxy() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the proxy property is set.
        proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A request sent through an HTTP proxy carries the full absolute address in its request
        // line, so getRequestURI returns the whole banner address that the banner test looks for;
        // every path gets the same picture.
        proxy.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            // The path is relative to the working directory, so the tests must run from the module
            // root for this read to succeed.
            byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable-xhdpi/havejob2.png"));
            // Giving the length up front sends the reply with a Content-Length header instead of
            // chunked encoding.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        proxy.start();
        // Only the http.* properties are set, so only plain HTTP goes through this proxy while
        // HTTPS connections stay direct; the properties are JVM-wide, so every test in the class
        // is affected.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
    }

    @AfterClass
    public static void stopBannerProxy() {
        // Clearing the properties lets later test classes in the same JVM connect directly again.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        proxy.stop(0);
    }

    /**
     * commit writes synchronously rather than in the background, so the zone is already stored
     * when the calendar reads it during launch.
     */
    private static NewCalendarActivity launchIn(String zone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_configs", Context.MODE_PRIVATE)
                .edit().putString("selected_zone", zone).commit();
        return StartApp.launch();
    }

    /**
     * performIdentifierAction runs the drawer item's handler as a tap would.
     * getNextStartedActivity removes the intent it returns, so each call consumes one started
     * screen. setup takes the new activity through create, start and resume, and idling the main
     * looper runs whatever those steps posted before the caller asserts.
     */
    private static <T extends Activity> T open(NewCalendarActivity cal, int navId, Class<T> screen) {
        ((NavigationView) cal.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        Intent next = shadowOf(cal).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int color(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getCurrentTextColor();
    }

    /** The year view opens on this year; the year buttons page to the given one. */
    private static NewYearCalendarActivity yearView(String zone, int year) {
        // The premonth and nextmonth buttons page a whole year on this screen. The loop compares
        // the title's year with the target and clicks back when ahead, forward when behind;
        // opening on 2025 with a target of 2026 clicks nextmonth once.
        NewYearCalendarActivity view = open(launchIn(zone), R.id.nav_year_calendar, NewYearCalendarActivity.class);
        TextView title = view.findViewById(R.id.upperMY);
        while (Integer.parseInt(title.getText().toString()) != year) {
            view.findViewById(Integer.parseInt(title.getText().toString()) > year ? R.id.premonth : R.id.nextmonth).performClick();
        }
        // Runs the redraws the clicks posted, so the month grids in gvs hold the target year's
        // cells.
        ShadowLooper.idleMainLooper();
        return view;
    }

    @Test
    public void yearViewShowsHolidayAndOpensTappedDay() {
        NewYearCalendarActivity view = yearView("hk", 2026);
        // 1 Feb 2026 is a Sunday: after the 7 titles, the 17th (lunar new year) is cell 7 + 16.
        GridView february = view.gvs.get(1);
        View cell = february.getChildAt(23);
        assertEquals("17", text(cell, R.id.date));
        assertEquals("農曆新", text(cell, R.id.detail));
        // Holidays draw their date in red.
        assertEquals(Color.RED, color(cell, R.id.date));

        // Tapping the day starts the calendar for a result with request code 10; building
        // NewCalendarActivity from that intent copies its extras into the calendar's static
        // fields.
        february.performItemClick(cell, 23, 0);
        ShadowActivity.IntentForResult tapped = shadowOf(view).getNextStartedActivityForResult();
        assertEquals(10, tapped.requestCode);
        Robolectric.buildActivity(NewCalendarActivity.class, tapped.intent).setup();
        // The month is zero-based, so 1 is February.
        assertEquals(2026, NewCalendarActivity.year);
        assertEquals(1, NewCalendarActivity.month);
        assertEquals(17, NewCalendarActivity.selecting_day);
        // the holiday's view reused for a title cell, which has no item type, drops the holiday
        assertEquals("", text(february.getAdapter().getView(0, cell, february), R.id.detail));
    }

    @Test
    public void yearViewShowsItsBannerWhileAdsAreShown() throws Exception {
        // With no member the app runs its ads version, which is when the year view asks for a
        // banner.
        myUtil.member = null;
        NewYearCalendarActivity view = open(launchIn("hk"), R.id.nav_year_calendar, NewYearCalendarActivity.class);
        View banner = view.findViewById(R.id.iv_ad);
        // Polls for up to 200 rounds of 50 ms, about 10 s of real time. The sleep gives the
        // download on its network thread time to progress, and advancing the looper clock by the
        // same amount runs the delivery once it has been posted.
        for (int i = 0; i < 200 && banner.getVisibility() != View.VISIBLE; i++) {
            // Picasso delivers its results in a batch a moment later, by the looper clock.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Finding the full address in asked shows the banner was fetched over plain HTTP through
        // the proxy.
        assertTrue(asked.contains("http://planner-site.example/yourplanner/images/android/app-banner-yearcalendar-320x50.png"));
        // A tap on the banner starts a VIEW intent whose address the next assert checks by prefix.
        banner.performClick();
        Intent ads = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ads.getAction());
        assertTrue(ads.getDataString().startsWith("http://www.planner-site.example/yourplanner/ads/yr/"));
    }

    @Test
    public void yearButtonsWorkWhileAnotherTaskHoldsTheQueue() throws Exception {
        // AsyncTasks run one at a time (e.g. the calendar's member check): the year view opens meanwhile.
        CountDownLatch busy = new CountDownLatch(1), drained = new CountDownLatch(1);
        // This task blocks the serial executor until busy counts down, so every AsyncTask started
        // while the calendar and year view open waits behind it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try { busy.await(); } catch (InterruptedException ignored) { }
        });
        NewYearCalendarActivity view;
        try {
            view = open(launchIn("hk"), R.id.nav_year_calendar, NewYearCalendarActivity.class);
        } finally {
            // Releasing in finally means the executor is never left blocked, even if opening
            // fails, so tasks in later tests can still run.
            busy.countDown();
        }
        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so this marker running
        // means every task queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        assertTrue(drained.await(10, TimeUnit.SECONDS));
        TextView title = view.findViewById(R.id.upperMY);
        int year = Integer.parseInt(title.getText().toString());
        // One click forward must raise the title's year by one, for example from 2026 to 2027.
        view.findViewById(R.id.nextmonth).performClick();
        assertEquals(String.valueOf(year + 1), title.getText().toString());
    }

    @Test
    public void holidayListShowsRowsAndDaysLeft() {
        NewVacationActivity list = open(launchIn("hk"), R.id.nav_vacation, NewVacationActivity.class);
        ((Spinner) list.findViewById(R.id.spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("香港2027年公眾假期", list.getTitle().toString());

        ListView lv = list.findViewById(R.id.lv);
        // Each row holds the date as "M月D日" in column 0 and the holiday's name in column 2.
        String[][] rows = RegionVacationData.itemHK2027;
        assertEquals(rows.length, lv.getAdapter().getCount());
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Hong_Kong"));
        for (int i = 0; i < rows.length; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            // Splitting on 月 or 日 yields month and day, because split drops the trailing empty
            // piece; "1月1日" becomes ["1", "1"], shown zero-padded as "01月01日".
            String[] md = rows[i][0].split("[月日]");
            long left = ChronoUnit.DAYS.between(today, LocalDate.of(2027, Integer.parseInt(md[0]), Integer.parseInt(md[1])));
            assertEquals(String.format("%02d月%02d日", Integer.parseInt(md[0]), Integer.parseInt(md[1])), text(row, R.id.tv_date));
            assertEquals(rows[i][2], text(row, R.id.tv_vacation));
            // A future day shows 【剩N日】, today shows 今天 and a past day shows nothing; with today on
            // 30 Dec 2026 and a holiday on 1 Jan 2027, left is 2, giving "【剩2日】".
            assertEquals(left > 0 ? "【剩" + left + "日】" : left == 0 ? "今天" : "", text(row, R.id.tv_leftdays));
        }

        // Tapping the second row opens the calendar on that holiday's year and its zero-based
        // month, with ForResult set to 1.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 0);
        Intent day = shadowOf(list).getNextStartedActivity();
        assertEquals(2027, day.getIntExtra("selecting_year", 0));
        assertEquals(Integer.parseInt(rows[1][0].split("月")[0]) - 1, day.getIntExtra("selecting_month", -1));
        assertEquals(1, day.getIntExtra("ForResult", 0));
    }

    @Test
    public void fortuneOfTodayAndGroupIsTheDataEntry() throws Exception {
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Hong_Kong"));
        // m is the zero-based month, d the day of the month.
        int m = today.getMonthValue() - 1, d = today.getDayOfMonth();
        // the group that reads data set 1 forwards in this month
        RuntimeEnvironment.getApplication().getSharedPreferences("fortune", Context.MODE_PRIVATE)
                .edit().putInt("user_group_num", m % 3 + 1 + m / 3 % 2 * 3).commit();
        FortuneActivity fortune = open(launchIn("hk"), R.id.nav_fortune, FortuneActivity.class);

        // Reads the raw fortune resource directly and takes today's entry from "set1", at index d
        // − 1, to compare with the screen.
        byte[] raw = fortune.getResources().openRawResource(R.raw.fortune_zh_tw).readAllBytes();
        JSONObject entry = new JSONObject(new String(raw, StandardCharsets.UTF_8)).getJSONArray("set1").getJSONObject(d - 1);
        View root = fortune.getWindow().getDecorView();
        assertTrue(text(root, R.id.tv_date).startsWith(today.getYear() + "年" + (m + 1) + "月" + d + "日"));
        assertEquals(entry.getString("s"), text(root, R.id.tv_sr));
        assertEquals(entry.getString("love"), text(root, R.id.tv_love));
        assertEquals(entry.getString("dir"), text(root, R.id.tv_dir));
        // Colours and two-digit numbers come from the first row of the MyFortune tables, indexed
        // by day the same way.
        assertEquals(MyFortune.colorSets[0][d - 1], text(root, R.id.tv_color));
        assertEquals(MyFortune.numberTwoDigitSets[0][d - 1] + "", text(root, R.id.tv_twoDigit));
    }

    @Test
    public void infoPageLoadsItsAddress() {
        InfoActivity info = open(launchIn("hk"), R.id.nav_information, InfoActivity.class);
        // The shadow records the last address passed to loadUrl without fetching it; only the part
        // before the ver value is fixed here.
        String url = shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://planner-content.example/webview.html?ver="));
    }

    @Test
    public void tutorialShowsUpdateNotes() {
        NewTutorialActivity tutorial = open(launchIn("hk"), R.id.nav_tutorial, NewTutorialActivity.class);
        // The notes begin with the version line and list the sections from the calendar through
        // terms and privacy.
        String notes = text(tutorial.getWindow().getDecorView(), R.id.tv_des);
        assertTrue(notes, notes.startsWith("版本 8.1.3"));
        assertTrue(notes, notes.contains("1. 月曆") && notes.contains("5. 條款及私隱"));
    }

    @Test
    public void exitPanelShowsSentenceAndCloses() {
        // The calendar returned here is not used; the call only stores the zone before
        // NewMainActivity is built.
        launchIn("hk");
        Activity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        NewCalendarActivity cal = Robolectric.buildActivity(NewCalendarActivity.class, started.intent).setup().get();
        // Back finishes the calendar with a result, and receiveResult hands that result to main's
        // onActivityResult, which brings up the exit panel.
        cal.onBackPressed();
        assertTrue(cal.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(cal).getResultCode(), shadowOf(cal).getResultIntent());

        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_main).getVisibility());
        String sentence = text(main.getWindow().getDecorView(), R.id.tv_golden);
        // The panel's sentence must be one of the entries in MySentence.golden_zh_tw.
        assertTrue(sentence, Arrays.asList(MySentence.golden_zh_tw).contains(sentence));
        main.findViewById(R.id.btn_close).performClick();
        assertTrue(main.isFinishing());

        // the drawer's exit screen closes every screen too
        NewCalendarActivity other = StartApp.launch();
        ByeActivity bye = open(other, R.id.nav_exit, ByeActivity.class);
        // tv_quit finishes both the exit screen and the calendar that opened it.
        bye.findViewById(R.id.tv_quit).performClick();
        assertTrue(other.isFinishing() && bye.isFinishing());
    }

    @Test
    public void yearViewLastRowColours() {
        // August 2026 starts on a Saturday: the sixth row holds the 30th (Sunday), the 31st and
        // five blank cells up to the Saturday, cell 48.
        GridView august = yearView("hk", 2026).gvs.get(7);
        assertEquals("30", text(august.getChildAt(42), R.id.date));
        assertEquals(Color.RED, color(august.getChildAt(42), R.id.date));
        // Cell 43 is Monday the 31st in black; cell 41 is Saturday the 29th in blue, and the blank
        // cell 48 in the Saturday column is still blue.
        assertEquals(Color.BLACK, color(august.getChildAt(43), R.id.date));
        assertEquals(Color.BLUE, color(august.getChildAt(41), R.id.date));
        assertEquals(Color.BLUE, color(august.getChildAt(48), R.id.date));

        // Taiwan colours the Saturday column red.
        august = yearView("tw", 2026).gvs.get(7);
        assertEquals(Color.RED, color(august.getChildAt(41), R.id.date));
        assertEquals(Color.RED, color(august.getChildAt(48), R.id.date));
    }

    @Test
    public void holidayListFollowsZoneSwitch() {
        NewCalendarActivity cal = launchIn("hk");
        Spinner regions = open(cal, R.id.nav_vacation, NewVacationActivity.class).findViewById(R.id.spinner);
        // With hk stored, Hong Kong's years come first and Taiwan's 2026 list is third.
        assertTrue(regions.getAdapter().getItem(0).toString().startsWith("【香港】2026"));
        assertTrue(regions.getAdapter().getItem(2).toString().startsWith("【台灣】2026"));

        // the drawer's zone picker: "5. 澳門日曆"
        ((NavigationView) cal.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_select_zone, 0);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.getListView().setItemChecked(4, true);
        // Confirming the new zone finishes this calendar and starts a fresh one, built here from
        // the intent it started.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(cal.isFinishing());
        NewCalendarActivity restarted = Robolectric.buildActivity(NewCalendarActivity.class, shadowOf(cal).getNextStartedActivity()).setup().get();

        regions = open(restarted, R.id.nav_vacation, NewVacationActivity.class).findViewById(R.id.spinner);
        // After the switch Macau's two years lead the list and Hong Kong's follow.
        assertTrue(regions.getAdapter().getItem(0).toString().startsWith("【澳門】2026"));
        assertTrue(regions.getAdapter().getItem(1).toString().startsWith("【澳門】2027"));
        assertTrue(regions.getAdapter().getItem(2).toString().startsWith("【香港】2026"));
    }
}
