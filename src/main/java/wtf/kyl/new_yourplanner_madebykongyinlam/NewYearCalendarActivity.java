/*
 * Shows a whole year as twelve month grids and lets the user move between the years 1900 and 2049.
 * onCreate applies the localised labels and the stored header colour. loadCalendar then fills the
 * shared items array, which holds 12 months of 49 cells (7 weekday titles and 42 day slots) with 5
 * strings each. On its first pass it binds one adapter per grid, and on later passes it only
 * notifies those adapters. The year field is the shared state: the prev/next buttons and the date
 * picker change it and then call loadCalendar again. Tapping a day cell opens NewCalendarActivity
 * for that year, month and day.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import adapter.Adapter_yearview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import classes.BottomNavigationViewHelper;
import classes.DayInfo;
import classes.ExpandableHeightGridView;
import classes.Localer;
import classes.LunarCalendarConvertor;
import classes.MyCalendarHelper;
import classes.MyColor;
import classes.myUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Array;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class NewYearCalendarActivity extends AppCompatActivity {

    public static final String TAG = "YearCalendarActivity";

    /**
     * Scratch calendar that loadCalendar moves to the first of each month in turn; the starting
     * value of year is also read from it.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * Read only: it marks today's cell and gives the date picker its first date.
     */
    Calendar TodayCal = myUtil.getCalendarWithTimeZone();
    /**
     * The only state that navigation changes; each call to loadCalendar redraws whichever year it
     * holds.
     */
    int year = cal.get(Calendar.YEAR);
    /**
     * 0-based like Calendar.MONTH; loadCalendar resets it to 0 and steps it to 11 alongside the
     * grid index i.
     */
    int month = 0;
    int totalDaysOfMonth;
    int firstDay;

    Button prevYearButton;
    Button nextYearButton;
    TextView MonthAndYear;

    SharedPreferences spf;
    SharedPreferences.Editor edit;
    ArrayList<Adapter_yearview> adapters = new ArrayList<>();
    /**
     * Index i is month i (0 = January), so this order has to match the grids in the layout.
     */
    int tables_id[] = new int[]{R.id.gv1, R.id.gv2, R.id.gv3, R.id.gv4, R.id.gv5, R.id.gv6, R.id.gv7, R.id.gv8, R.id.gv9, R.id.gv10, R.id.gv11, R.id.gv12};

    /**
     * Indexed [month][cell][field]. Cells 0-6 are weekday titles and cells 7-48 are day slots.
     * Field 0 is the day number, 1 the day type, 2 its detail, 3 the today flag and 4 the workday
     * flag. loadCalendar rewrites it in place for every year.
     */
    String items[][][] = new String[12][49][5];

    ArrayList<ExpandableHeightGridView> gvs = new ArrayList<>();
    DayInfo dayInfo;

    /**
     * English defaults; setLocale replaces them, and loadCalendar copies them into cells 0-6 of
     * every month.
     */
    String titles[] = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    LunarCalendarConvertor lunarTor = new LunarCalendarConvertor();

    /**
     * Kept so the anonymous navigation listener can start activities and show toasts from this
     * screen.
     */
    NewYearCalendarActivity activity;

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The home/up item closes the screen; any other item goes to the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                Log.e(TAG, "onOptionsItemSelected");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year_calendar);
        CloseApplication.getInstance().addActivity(this);
        activity = this;

        prevYearButton = (Button) findViewById(R.id.premonth);
        nextYearButton = (Button) findViewById(R.id.nextmonth);
        MonthAndYear = (TextView) findViewById(R.id.upperMY);

        // prevYearButton and nextYearButton must already be found, because setLocale sets their text. Any
        // failure there is swallowed, leaving the English titles. setLocale must also run before
        // loadCalendar so that the grids use the localised titles.
        setLocale();
        initDefault();
        loadCalendar();

        // loadCalendar must run first: setListener only attaches to grids already collected in
        // gvs. It touches views, so it runs here on the main thread.
        setListener();
        // This is called on the main thread, so the block runs at once. Its catch keeps a failure
        // in the task start or in the ad or navigation setup from ending onCreate, and it logs
        // only a fixed message.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    new myAsyncTask().execute();
                    // The non-ads build shows the bottom navigation bar; the ads build loads the
                    // banner instead.
                    if (!myUtil.isAdsVersion()) {
                        processNonAdsVersion();
                    } else {
                        initMyAds();
                    }

                } catch (Exception e) {
                    Log.i(TAG, "Exception in thread");
                }
            }
        });

    }

    /**
     * Loads the banner image with Picasso, skipping the memory cache. The view becomes visible and
     * clickable only after a successful load; on error it is left as the layout set it. A click
     * opens a browser on a page whose path ends with the device locale's country code, or with
     * nothing if that is null.
     */
    private void initMyAds() {

        final ImageView imageView = (ImageView) findViewById(R.id.iv_ad);

        Picasso.with(this)
                .load("http://planner-site.example/yourplanner/images/android/app-banner-yearcalendar-320x50.png")
                .skipMemoryCache()
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String country = getResources().getConfiguration().locale.getCountry();
                                        Uri uri = Uri.parse("http://www.planner-site.example/yourplanner/ads/yr/" + (country == null ? "" : country));
                                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(i);
                                    }
                                });
                    }

                    @Override
                    public void onError() {
                    }
                });

    }

    /**
     * Applies the header colours stored in the "background" preferences. If the main colour is
     * missing or not a hex colour, the older keys main_color and color are removed and the default
     * grey is stored. That way Color.parseColor below always gets a value to parse. The text
     * colour is applied only when one has been stored.
     */
    public void initDefault() {

        spf = getSharedPreferences("background", MODE_PRIVATE);

        String new_main_color = spf.getString("new_main_color", "");

        if (new_main_color == "" || !MyColor.isHexColor(new_main_color)) {
            edit = spf.edit();
            edit.remove("main_color");
            edit.remove("color");
            new_main_color = MyColor.convertIntToHexString(ContextCompat.getColor(this, R.color.mygrey));
            edit.putString("new_main_color", new_main_color);
            edit.commit();
        }

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.upperrelativelayout);
        rl.setBackgroundColor(Color.parseColor(new_main_color));

        String new_main_text_color = spf.getString("new_main_text_color", null);

        if (new_main_text_color != null)
            MonthAndYear.setTextColor(Color.parseColor(new_main_text_color));
    }

    /**
     * Called from onCreate, from the year buttons and from the date picker. For each month it
     * finds the length and the weekday of the 1st, fills that month's 49 cells, and then binds or
     * refreshes that month's grid.
     */
    public void loadCalendar() {
        MonthAndYear.setText(year + "");
        month = 0;

        int realTodayYear = TodayCal.get(Calendar.YEAR);
        int realTodayMonth = TodayCal.get(Calendar.MONTH);
        int realTodayDay = TodayCal.get(Calendar.DAY_OF_MONTH);

        for (int i = 0; i < 12; i++) {
            cal.set(year, month, 1);
            totalDaysOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and the titles start on Sunday.
            // Because k also counts from 1, day 1 lands under the right title.
            firstDay = cal.get(Calendar.DAY_OF_WEEK);
            int j = 0, k = 1;

            for (j = 0; j < 7; j++) {
                items[i][j][0] = titles[j]; // Sun~Sat;
            }

            j = 7;

            // 42 day cells follow the 7 weekday titles
            while (k <= 42) {
                // Every slot is cleared first, so labels and flags from the previously shown year
                // cannot stay in a cell that is now blank or has a different day.
                items[i][j][0] = "";
                items[i][j][1] = "";//day type
                items[i][j][2] = "";//day type detail
                items[i][j][3] = "";//is today
                items[i][j][4] = "";//is workday or not
                // Example: a month that starts on a Wednesday (firstDay 4) and has 31 days. Slots
                // k = 4..34 get days 1..31 via day = k - 4 + 1, and slots 1..3 and 35..42 stay
                // blank. The latest possible end is firstDay 7 with 31 days, which is k = 37, so
                // 42 slots fit any month.
                if (k >= firstDay && k < totalDaysOfMonth + firstDay) {

                    int day = k - firstDay + 1;
                    items[i][j][0] = day + "";

                    dayInfo = MyCalendarHelper.getDayDetails(myUtil.SELECTED_ZONE, year, month + 1, day);
                    // Only one label per cell, by priority: a vacation first, then a special day,
                    // then the lunar date, which appears only when that setting is on. A vacation
                    // whose text colour is "R" is typed vacation; any other colour is shown as
                    // special.
                    if (dayInfo.Vacation.length() > 0) {
                        items[i][j][1] = dayInfo.text_color_vacation.equals("R") ? "vacation" : "special";
                        items[i][j][2] = dayInfo.Vacation;
                    } else if (true == dayInfo.isSpecial_day) {
                        items[i][j][1] = "special";
                        items[i][j][2] = dayInfo.Special_Day;
                    } else if (myUtil.isShowLunarCalendar()) {
                        try {
                            lunarTor.e2c(year, month + 1, day);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        items[i][j][1] = "lunar";
                        items[i][j][2] = lunarTor.getLunarDate();
                    }

                    // realTodayMonth is 0-based like month, so the two compare directly.
                    if (realTodayYear == year && realTodayMonth == month && realTodayDay == day) {
                        items[i][j][3] = "is_today";
                    }

                    // Set for every day cell, whichever label it got above.
                    items[i][j][4] = dayInfo.isTwWorkingDay ? "is_twWorkingDay" : "";

                } else {
                    items[i][j][0] = "";
                }
                k++;
                j++;

            }

            // On the first pass adapters is empty, so all 12 grids are built and collected. Each
            // later pass finds 12 adapters and only notifies them. The grid's tag and id become
            // the month index i, and the click listener reads that tag back as the month. Since
            // setId replaces the layout id, later passes go through the stored adapters rather
            // than looking the grids up again.
            if (adapters.size() < 12) {
                ExpandableHeightGridView gv = (ExpandableHeightGridView) findViewById(tables_id[i]);
                gv.setExpanded(true);
                Adapter_yearview adapter = new Adapter_yearview(this, i, items);
                gv.setAdapter(adapter);
                gv.setTag(i);
                gv.setId(i);
                adapters.add(adapter);
                gvs.add(gv);
            } else {
                adapters.get(i).notifyDataSetChanged();
            }

            month++;
        }

        // After the grids are filled, a toast warns when the selected zone's holiday data covers
        // years only up to a limit and the shown year is past it. The HK, MO, TW and SG zones
        // share one limit with their CN variants, and the three UK zones share one limit.
        String[] arrZoneVacationWarning = new String[]{Localer.ZONE_UK_ENGLAND, Localer.ZONE_UK_SCOTLAND, Localer.ZONE_UK_NORTHERN};
        if ((myUtil.SELECTED_ZONE.equals(Localer.ZONE_HK) && year > myUtil.validVacationYearForHK) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_HK_CN) && year > myUtil.validVacationYearForHK) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_MO) && year > myUtil.validVacationYearForMO) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_MO_CN) && year > myUtil.validVacationYearForMO) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_TW) && year > myUtil.validVacationYearForTW) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_TW_CN) && year > myUtil.validVacationYearForTW) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_CN) && year > myUtil.validVacationYearForCN) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_CA) && year > myUtil.validVacationYearForCA) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_SG) && year > myUtil.validVacationYearForSG) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_SG_CN) && year > myUtil.validVacationYearForSG) ||
                (myUtil.SELECTED_ZONE.equals(Localer.ZONE_US) && year > myUtil.validVacationYearForUS) ||
                (Arrays.asList(arrZoneVacationWarning).contains(myUtil.SELECTED_ZONE) && year > myUtil.validVacationYearForUK)
                ) {
            Toast.makeText(getApplicationContext(), Localer.getWordWithReplace("cal.year_not_available", "{year}", year + ""), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Attaches one item listener per grid in gvs, plus the header and year-button listeners. A
     * grid not yet in gvs would get no click handling.
     */
    public void setListener() {

        for (ExpandableHeightGridView gw : gvs) {
            gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    // A cell whose view has no tag, or an empty one, is ignored. Otherwise the tag
                    // is parsed below as the day number.
                    if (v.getTag() == null || v.getTag().toString().length() <= 0)
                        return;

                    // The parent grid's tag is the 0-based month index set in loadCalendar. It is
                    // sent as selecting_month together with the current year and the tapped day.
                    ExpandableHeightGridView gw = (ExpandableHeightGridView) v.getParent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("selecting_year", year);
                    bundle.putInt("selecting_month", Integer.parseInt(gw.getTag() + ""));
                    bundle.putInt("selecting_day", Integer.parseInt(v.getTag() + ""));
                    bundle.putInt("ForResult", 1);

                    Intent intent = new Intent(NewYearCalendarActivity.this, NewCalendarActivity.class);
                    intent.putExtras(bundle);

                    startActivityForResult(intent, myUtil.getActivityId("YearCalendarActivity"));

                }

            });
        }
        MonthAndYear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Id 0 is the only id onCreateDialog handles; it builds the date picker.
                showDialog(0);
            }
        });

        prevYearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goPrevYear();
            }
        });

        nextYearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goNextYear();
            }
        });
    }

    public void goNextYear() {
        // Upper bound of the range: at 2049 only a toast is shown, and year and the grids stay
        // unchanged.
        if (year == 2049) {
            Toast.makeText(getApplicationContext(),
                    Localer.getWord("cal.year_provide_limit"), Toast.LENGTH_SHORT)
                    .show();
        } else {
            year++;
            loadCalendar();
        }
    }

    public void goPrevYear() {
        // Lower bound of the range, handled the same way as 2049 in goNextYear.
        if (year == 1900) {
            Toast.makeText(getApplicationContext(),
                    Localer.getWord("cal.year_provide_limit"), Toast.LENGTH_SHORT)
                    .show();

        } else {
            year--;
            loadCalendar();
        }
    }

    private class myAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }


    /**
     * Builds the date picker for id 0, starting on today's date. Only the year of the picked date
     * is used, and every other id gives null. Because it is opened through showDialog, the
     * activity creates this dialog once and reuses it.
     */
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                int TodayYear = TodayCal.get(Calendar.YEAR);
                int TodayMonth = TodayCal.get(Calendar.MONTH);
                int TodayDay = TodayCal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    int selectCount = 0;

                    public void onDateSet(DatePicker view, int yearSelected, int monthOfYear, int dayOfMonth) {
                        // selectCount reaches 1 and is reset right after the reload, so every
                        // onDateSet call sets the year and redraws the grids.
                        ++selectCount;
                        if (selectCount == 1) {
                            year = yearSelected;
                            loadCalendar();
                            selectCount = 0;
                        }
                    }

                }, TodayYear, TodayMonth, TodayDay);

                Calendar maxDate = Calendar.getInstance();
                // The picker's maximum matches the 2049 limit in goNextYear.
                maxDate.set(2049, Calendar.DECEMBER, 31);
                dateDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

                return dateDialog;
        }
        return null;
    }


    /**
     * Shows the bottom navigation bar. Choosing the year calendar item only shows a toast, because
     * this screen is already open. Each of the other three items starts its activity for a result,
     * with a request code from myUtil.getActivityId. Returning true lets the bar show the tapped
     * item as selected.
     */
    public void processNonAdsVersion() {

        Log.d(TAG, "This is non-ads");

        BottomNavigationView nonAdsNav = (BottomNavigationView) findViewById(R.id.bottom_navigation_nonads_version);
        nonAdsNav.setVisibility(View.VISIBLE);

        nonAdsNav.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.nav_nonads_year_calendar:
                                Toast.makeText(activity, Localer.getWord("year_calendar.already_this_page"), Toast.LENGTH_SHORT).show();
                                break;
                            case R.id.nav_nonads_fullremark:
                                activity.startActivityForResult(
                                        new Intent(activity, NewFullRemarkActivity.class),
                                        myUtil.getActivityId("FullRemarkActivity")
                                );
                                break;
                            case R.id.nav_nonads_vacation:
                                activity.startActivityForResult(
                                        new Intent(activity, NewVacationActivity.class),
                                        myUtil.getActivityId("VacationActivity")
                                );
                                break;
                            case R.id.nav_nonads_custom_day:
                                activity.startActivityForResult(
                                        new Intent(activity, NewCustomDayActivity.class),
                                        myUtil.getActivityId("NewCustomDayActivity"));
                                break;
                        }
                        return true;
                    }
                });

        BottomNavigationViewHelper.disableShiftMode(activity, nonAdsNav);
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * The home timer is stopped while this screen is in front and restarted in onPause. Any
     * exception from either call is ignored, so the lifecycle still continues.
     */
    protected void onResume() {
        Log.d(TAG, "onResume");
        try {
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception e) {

        }
        super.onResume();

    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        try {
            NewCalendarActivity.restartHomeTimerRun();
        } catch (Exception e) {

        }
        super.onPause();
    }

    /**
     * Localer.init must succeed before any word is read. An exception at any step leaves the
     * labels and titles not yet set at their defaults, while the steps already done keep their
     * localised text.
     */
    private void setLocale() {
        try {
            Localer.init(this);
            setTitle(Localer.getWord("year_calendar.title"));//Year Calendar
            titles = new String[]{
                    "" + Localer.getWord("cal.sun"),
                    "" + Localer.getWord("cal.mon"),
                    "" + Localer.getWord("cal.tue"),
                    "" + Localer.getWord("cal.wed"),
                    "" + Localer.getWord("cal.thu"),
                    "" + Localer.getWord("cal.fri"),
                    "" + Localer.getWord("cal.sat")
            };

            prevYearButton.setText(Localer.getWord("cal.prev_year"));
            nextYearButton.setText(Localer.getWord("cal.next_year"));

            ((TextView) findViewById(R.id.tv1)).setText(Localer.getWord("cal.jan"));
            ((TextView) findViewById(R.id.tv2)).setText(Localer.getWord("cal.feb"));
            ((TextView) findViewById(R.id.tv3)).setText(Localer.getWord("cal.mar"));
            ((TextView) findViewById(R.id.tv4)).setText(Localer.getWord("cal.apr"));
            ((TextView) findViewById(R.id.tv5)).setText(Localer.getWord("cal.may"));
            ((TextView) findViewById(R.id.tv6)).setText(Localer.getWord("cal.jun"));
            ((TextView) findViewById(R.id.tv7)).setText(Localer.getWord("cal.jul"));
            ((TextView) findViewById(R.id.tv8)).setText(Localer.getWord("cal.aug"));
            ((TextView) findViewById(R.id.tv9)).setText(Localer.getWord("cal.sep"));
            ((TextView) findViewById(R.id.tv10)).setText(Localer.getWord("cal.oct"));
            ((TextView) findViewById(R.id.tv11)).setText(Localer.getWord("cal.nov"));
            ((TextView) findViewById(R.id.tv12)).setText(Localer.getWord("cal.dec"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
