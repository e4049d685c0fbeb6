/*
 * Shows the public holidays of one region and year, picked from a spinner over six region/year
 * tables whose order depends on the selected zone. onCreate fills the table array, then creates
 * the list adapter, then builds the spinner. The spinner's selection listener copies the chosen
 * table's year and rows into selected_year and selected_data, sets the title and resets the
 * adapter. Tapping a row whose date text contains 月 parses the month and day and opens
 * NewCalendarActivity on that date. onResume and onPause stop and restart a home timer in
 * NewCalendarActivity, and ignore any exception it throws.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import adapter.Adapter_vacationList;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import classes.BottomNavigationViewHelper;
import classes.Localer;
import classes.RegionVacationData;
import classes.myUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class NewVacationActivity extends AppCompatActivity {
    public final static String TAG = "VacationActivity";

    /**
     * -1 means the year has not been read yet, so initData reads the calendar only on its first
     * call.
     */
    int cur_year = -1;

    /**
     * Rows of the table chosen in the spinner, with the date text in column 0. It stays null until
     * the first onItemSelected call, so the row click handler depends on that call having run.
     */
    String[][] selected_data;
    NewVacationActivity activity;

    int selected_year;

    /**
     * initData fills all six slots, and initSpinner reads every slot, so each one must be set
     * before the spinner is built.
     */
    RegionVacationData[] rvd = new RegionVacationData[6];

    Adapter_vacationList adapter;
    ListView lv;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id)
        {
            // The up button closes this screen and counts as handled. Every other item goes to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected( item );
        }

        return true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_vacation);

        activity = this;

        CloseApplication.getInstance().addActivity(this);

        activity.setTitle("Loading ...");

        setLocale();
        // Order matters: initSpinner reads rvd, so initData must run first. initSpinner's listener
        // uses the adapter, so initListView must also run before it.
        initData();
        initListView();
        initSpinner();
        initAds();


    }

    private void initData() {
        if (cur_year == -1) {
            Calendar cal = myUtil.getCalendarWithTimeZone();
            cur_year = cal.get(Calendar.YEAR);
            Log.d(TAG, "cur_year = " + cur_year);
        }

        // HK zones list Hong Kong first, MO zones list Macau first, and any other zone lists
        // Taiwan first, each region as 2026 then 2027. So index 0 is always the home region's 2026
        // table and index 1 its 2027 table, which the year choice in initSpinner relies on. Each
        // entry's first argument equals its array index.
        if (Arrays.asList(Localer.ZONE_HK, Localer.ZONE_HK_CN)
                .contains(myUtil.SELECTED_ZONE))
        {
            rvd[0] = new RegionVacationData(0, 2026, "香港2026年公眾假期", RegionVacationData.itemHK2026,"【香港】2026 公眾假期 (來源:GovHK一站通)");
            rvd[1] = new RegionVacationData(1, 2027, "香港2027年公眾假期", RegionVacationData.itemHK2027,"【香港】2027 公眾假期 (來源:GovHK一站通)");
            rvd[2] = new RegionVacationData(2, 2026, "台灣2026年公眾假期", RegionVacationData.itemTW2026,"【台灣】2026 公眾假期 (來源:人事行政總處)");
            rvd[3] = new RegionVacationData(3, 2027, "台灣2027年公眾假期", RegionVacationData.itemTW2027,"【台灣】2027 公眾假期 (來源:人事行政總處)");
            rvd[4] = new RegionVacationData(4, 2026, "澳門2026年公眾假期", RegionVacationData.itemMO2026,"【澳門】2026 公眾假期 (來源:澳門政府網站)");
            rvd[5] = new RegionVacationData(5, 2027, "澳門2027年公眾假期", RegionVacationData.itemMO2027,"【澳門】2027 公眾假期 (來源:澳門政府網站)");
        }
        else if (Arrays.asList(Localer.ZONE_MO, Localer.ZONE_MO_CN)
                .contains(myUtil.SELECTED_ZONE))
        {
            rvd[0] = new RegionVacationData(0, 2026, "澳門2026年公眾假期", RegionVacationData.itemMO2026,"【澳門】2026 公眾假期 (來源:澳門政府網站)");
            rvd[1] = new RegionVacationData(1, 2027, "澳門2027年公眾假期", RegionVacationData.itemMO2027,"【澳門】2027 公眾假期 (來源:澳門政府網站)");
            rvd[2] = new RegionVacationData(2, 2026, "香港2026年公眾假期", RegionVacationData.itemHK2026,"【香港】2026 公眾假期 (來源:GovHK一站通)");
            rvd[3] = new RegionVacationData(3, 2027, "香港2027年公眾假期", RegionVacationData.itemHK2027,"【香港】2027 公眾假期 (來源:GovHK一站通)");
            rvd[4] = new RegionVacationData(4, 2026, "台灣2026年公眾假期", RegionVacationData.itemTW2026,"【台灣】2026 公眾假期 (來源:人事行政總處)");
            rvd[5] = new RegionVacationData(5, 2027, "台灣2027年公眾假期", RegionVacationData.itemTW2027,"【台灣】2027 公眾假期 (來源:人事行政總處)");
        }
        else {
            rvd[0] = new RegionVacationData(0, 2026, "台灣2026年公眾假期", RegionVacationData.itemTW2026,"【台灣】2026 公眾假期 (來源:人事行政總處)");
            rvd[1] = new RegionVacationData(1, 2027, "台灣2027年公眾假期", RegionVacationData.itemTW2027,"【台灣】2027 公眾假期 (來源:人事行政總處)");
            rvd[2] = new RegionVacationData(2, 2026, "香港2026年公眾假期", RegionVacationData.itemHK2026,"【香港】2026 公眾假期 (來源:GovHK一站通)");
            rvd[3] = new RegionVacationData(3, 2027, "香港2027年公眾假期", RegionVacationData.itemHK2027,"【香港】2027 公眾假期 (來源:GovHK一站通)");
            rvd[4] = new RegionVacationData(4, 2026, "澳門2026年公眾假期", RegionVacationData.itemMO2026,"【澳門】2026 公眾假期 (來源:澳門政府網站)");
            rvd[5] = new RegionVacationData(5, 2027, "澳門2027年公眾假期", RegionVacationData.itemMO2027,"【澳門】2027 公眾假期 (來源:澳門政府網站)");
        }

    }

    private void initAds() {
        if (!myUtil.isAdsVersion()) {
            processNonAdsVersion();
        }
    }

    private void initSpinner() {
        Spinner spinner = (Spinner) findViewById(R.id.spinner);

        List<String> data = new ArrayList<String>();
        // Spinner labels follow rvd's order, so a spinner position is also an rvd index. A table
        // whose year equals cur_year gets " [今年]"; with cur_year 2026, indexes 0, 2 and 4 are
        // tagged.
        for (RegionVacationData item : rvd) {
            data.add(item.spinner_title + ((item.year == cur_year) ? " [今年]" : ""));
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);


        Log.d(TAG, "initSpinner - cur_year="+cur_year);
        // Years 2024 and 2026 select index 0, and 2027 selects index 1 (the home region's 2027
        // table). Any other year calls setSelection nowhere.
        if (cur_year == 2024) {
            spinner.setSelection(0);
        }
        else if (cur_year == 2026) {
            // Both branches select index 0, so for 2026 the zone makes no difference.
            if (Arrays.asList(Localer.ZONE_HK, Localer.ZONE_HK_CN, Localer.ZONE_TW, Localer.ZONE_TW_CN, Localer.ZONE_MO, Localer.ZONE_MO_CN)
                    .contains(myUtil.SELECTED_ZONE))
                spinner.setSelection(0);
            else
                spinner.setSelection(0);
        }
        else if (cur_year == 2027) {
            spinner.setSelection(1);
        }


        // Android also calls this for the first selection after layout. That call sets the title,
        // replacing "Loading ...", and fills the list. The adapter check relies on initListView running
        // before initSpinner.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (adapter != null) {
                    Log.d(TAG, "onItemSelected - " + position);

                    // position indexes rvd directly, because the spinner's items were built from
                    // rvd in the same order.
                    selected_year = rvd[position].year;
                    selected_data = rvd[position].list;

                    activity.setTitle(rvd[position].title);
                    // The adapter receives the table's year and rows, which replace the -1 and
                    // null it was created with.
                    adapter.reset(rvd[position].year, rvd[position].list);
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initListView() {
        lv = (ListView) findViewById(R.id.lv);
        // The adapter is created empty, with year -1 and no rows, so that the spinner listener
        // finds it non-null before any table is chosen.
        adapter = new Adapter_vacationList(this, -1, null);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View v, int position, long id) {
                // Rows whose date text lacks 月 are ignored, so tapping them does nothing. For
                // "10月1日", splitting on 月 gives "10" and "1日".
                if (selected_data[position][0].indexOf("月") > -1) {
                    Toast.makeText(getApplicationContext(), "載入中 ...", Toast.LENGTH_SHORT).show();

                    // entries look like "<month>月<day>日"
                    String[] dateParts = selected_data[position][0].split("月");
                    Bundle bundle = new Bundle();
                    bundle.putInt("selecting_year", selected_year);
                    // The month in the text counts from 1, and Calendar months count from 0. For
                    // example, "10月1日" gives month 9. For the day, the last character (日) is cut
                    // off, so dateParts[1] "1日" gives 1.
                    bundle.putInt("selecting_month", Integer.parseInt(dateParts[0]+"") - 1);
                    bundle.putInt("selecting_day", Integer.parseInt(dateParts[1].substring(0,dateParts[1].length()-1)+""));
                    // The result request code comes from myUtil.getActivityId with this screen's
                    // tag.
                    bundle.putInt("ForResult", 1);
                    Intent intent = new Intent(NewVacationActivity.this, NewCalendarActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, myUtil.getActivityId(TAG));
                }
            }
        });
    }

    /**
     * Runs only when myUtil reports a non-ads build. It makes the non-ads bottom bar visible and
     * routes its items to the other screens.
     */
    public void    processNonAdsVersion() {
        Log.d(TAG,  "This is non-ads");

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation_nonads_version);
        navigation.setVisibility(View.VISIBLE);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_nonads_custom_day:
                        activity.startActivityForResult(new Intent(activity, NewCustomDayActivity.class), myUtil.getActivityId("NewCustomDayActivity"));
                        break;
                    case R.id.nav_nonads_vacation:
                        // The vacation item is this screen, so it only shows a toast.
                        Toast.makeText(activity, "已是此頁面", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.nav_nonads_year_calendar:
                        Toast.makeText(activity, "加載中 ...", Toast.LENGTH_SHORT).show();
                        activity.startActivityForResult(new Intent(activity, NewYearCalendarActivity.class), myUtil.getActivityId("YearCalendarActivity"));
                        break;
                    case R.id.nav_nonads_fullremark:
                        activity.startActivityForResult(new Intent(activity, NewFullRemarkActivity.class), myUtil.getActivityId("FullRemarkActivity"));
                        break;
                    default:
                        break;
                }
                // Returns true for every item, including unknown ids.
                return true;
            }

        });

        BottomNavigationViewHelper.disableShiftMode(activity,navigation);
    }


    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");

        try {
            // The timer is stopped while this screen is in front and restarted when it pauses.
            // Exceptions are swallowed so the lifecycle call always reaches the superclass.
            NewCalendarActivity.stopHomeTimerRun();
        }
        catch (Exception e) {

        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        try {
            NewCalendarActivity.restartHomeTimerRun();
        }
        catch (Exception e) {

        }

        super.onPause();
    }

    private void setLocale()
    {
        try {
            // If init fails, the stack trace is printed and the screen keeps loading.
            Localer.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
