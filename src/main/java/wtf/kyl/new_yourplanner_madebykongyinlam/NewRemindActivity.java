/*
 * Shows, adds and removes reminder alarm times for one remark date that arrives as the intent
 * extras YEAR, MONTH, DAY and DAYOFWEEK. onCreate reads those extras, wires the views, localises
 * the menu and title, applies the stored action-bar colour, then loads that date's rows from
 * RemindDAO into itemRemindList, which Adapter_RemindList shows. The bottom navigation drives
 * adding (a date picker, then a time picker, then checks and an insert), clearing all, and
 * closing. After each change the list is reloaded or cleared, handed to the adapter with
 * setItemList, and then notifyDataSetChanged is called. The static remind field holds the current
 * instance and serves as the Context for toasts and dialogs.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import adapter.Adapter_RemindList;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import classes.ItemsRemind;
import classes.Localer;
import classes.MyAlarmHepler;
import classes.MyColor;
import classes.RemindDAO;
import classes.myUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Calendar;

public class NewRemindActivity extends AppCompatActivity {
    private final String TAG = "NewRemindActivity";

    public String Year, Month, Day, DayOfWeek;
    /**
     * Set in onCreate and not reset in this class, so it refers to the most recently created
     * instance.
     */
    public static NewRemindActivity remind;
    public ActionBar bar;
    public BottomNavigationView navigation;
    SharedPreferences spf;
    SharedPreferences.Editor edit;
    public ListView lv;
    public Adapter_RemindList adapter;
    public ArrayList<ItemsRemind> itemRemindList = new ArrayList<>();
    public RemindDAO remindDAO;
    /**
     * Position of the long-pressed row; it is read later, when the delete option in the popup is
     * chosen.
     */
    int temp_index;
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                // Closes the remark screen through NewRemarkActivity.remark and then this screen;
                // returning true marks the item as handled.
                case R.id.done:
                    NewRemarkActivity.remark.finish();
                    remind.finish();
                    return true;
                case R.id.add:
                    performAddNewAlarmTime();
                    return true;
                case R.id.clearall:
                    performClearAllAlarmTime();
                    return true;
            }
            // Unknown ids return false, so the tapped item is not shown as selected.
            return false;
        }
    };

    @Override
    public void onBackPressed() {
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_remind);

        CloseApplication.getInstance().addActivity(this);
        remind = this;

        // The order matters: the extras must be read before setText and initItems use Year, Month
        // and Day, findView must run before setLocale reads the navigation menu, and setLocale
        // runs Localer.init before setText and the toasts use Localer.
        getBundle();
        findView();
        setLocale();
        setText();
        initDefault();
        initItems();
        setOnClickListener();

        // Clears the inset listener on the bottom navigation, so the view falls back to its
        // default inset handling.
        navigation.setOnApplyWindowInsetsListener(null);
    }

    /**
     * Both branches return the value of remind, so this yields null until onCreate has run.
     */
    public static NewRemindActivity getInstance() {
        if (remind != null) {
            return remind;
        }
        return null;
    }

    /**
     * Assumes the extras exist. Month is 1-based, as shown by performAddNewAlarmTime passing Month
     * - 1 to the 0-based DatePickerDialog.
     */
    private void getBundle() {
        Bundle b = getIntent().getExtras();
        Year = b.getString("YEAR");
        Month = b.getString("MONTH");
        Day = b.getString("DAY");
        DayOfWeek = b.getString("DAYOFWEEK");
    }


    private void findView() {
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        bar = getActionBar();
        lv = findViewById(R.id.remindlistview);
    }

    /**
     * In the English version the month number is swapped for a short month name. The title
     * template then has {y}, {m}, {d} and {w} replaced in that order.
     */
    private void setText() {
        String monthStr = Month + "";
        if (myUtil.isEngVersion()) {
            monthStr = myUtil.convertToMonthShortString(monthStr);
        }

        String title = Localer.getWordWithReplace("remind.title", new String[]{"{y}", "{m}", "{d}", "{w}"}, new String[]{Year + "", monthStr, Day + "", DayOfWeek + ""});
        setTitle(title);
    }

    private void initDefault() {
        spf = this.getApplication().getSharedPreferences("background", MODE_PRIVATE);
        edit = spf.edit();

        // bg color => action bar
        String color = spf.getString("new_remark_color", "");
        // With no stored colour, or a value that MyColor.isHexColor rejects, colorPrimary is
        // turned into a hex string so that Color.parseColor below always gets a parsable value.
        // The "remind_color" key is then removed and committed synchronously.
        if (color == "" || !MyColor.isHexColor(color)) { // not exists, check color
            color = MyColor.convertIntToHexString(ContextCompat.getColor(remind, R.color.colorPrimary));
            // also remove background/remind_color
            edit.remove("remind_color");
            edit.commit();
        }
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));

        // text color => nav top
        String nav_top_text_color = spf.getString("new_remark_top_text_color", null);
        if(nav_top_text_color != null){
            // Wraps the title already set by setText in a font tag, so Html.fromHtml renders it in
            // the stored colour. This must run after setText.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='"+nav_top_text_color+"'>"+getSupportActionBar().getTitle()+"</font>"));
        }
    }

    private void initItems() {
        remindDAO = new RemindDAO(remind);

        addListData();
        adapter = new Adapter_RemindList(NewRemindActivity.this, itemRemindList);
        lv.setAdapter(adapter);
    }

    public void addListData() {
        // delete all
        itemRemindList.clear();

        // clear() empties the old list object, which the adapter may still hold. The field is then
        // replaced with the list getSetData returns, which is why every caller passes
        // itemRemindList to adapter.setItemList afterwards.
        itemRemindList = remindDAO.getSetData("remark_year = ? AND remark_month = ? AND remark_day = ?", new String[]{Year + "", Month + "", Day});

        // An empty result shows a hint toast. This also happens after deleting the last reminder
        // of the day.
        if (itemRemindList.size() == 0) {
            Toast.makeText(remind, Localer.getWord("remind.no_remind_time"), Toast.LENGTH_SHORT).show();
        }
    }

    public void performAddNewAlarmTime() {
        Calendar c = Calendar.getInstance();

        DatePickerDialog pickDate = new DatePickerDialog(remind, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int _year, int _month, int dayOfMonth) {
                // temp data
                t_year = _year;
                // DatePicker months are 0-based. Adding 1 stores them 1-based, to match Month and
                // the stored alarm_month.
                t_month = _month + 1;
                t_day = dayOfMonth;

                // check if the datepick is larger than remark date
                Boolean is_exceeded = false;
                // Rejects the picked date when myUtil.checkDayIsExceeded flags it against the
                // remark date. This repeats the picker's max-date limit in code.
                is_exceeded = myUtil.checkDayIsExceeded(Integer.parseInt(Year), Integer.parseInt(Month), Integer.parseInt(Day), t_year, t_month, t_day);
                if (is_exceeded) {
                    Toast.makeText(remind, Localer.getWord("remind.cannot_add_expired_time"), Toast.LENGTH_LONG).show();
                    return;
                }

                // pick time
                TimePickerDialog pickTime = new TimePickerDialog(remind, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // check if time is expired
                        Boolean is_expired = false;
                        // The month goes back to 0-based for the check, with seconds fixed at 0,
                        // so a picked time that myUtil reports as expired is refused before any
                        // database access.
                        is_expired = myUtil.checkDayIsExpired(t_year, t_month - 1, t_day, hourOfDay, minute, 0);
                        if (is_expired) {
                            Toast.makeText(remind, Localer.getWord("remind.cannot_add_expired_time"), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // check if time is existed
                        String sql = "select * from remind where remark_year =  ? AND remark_month = ? AND remark_day =  ? AND alarm_year =  ? AND alarm_month = ? AND alarm_day =  ? AND alarm_hour =  ? AND alarm_min =  ? AND alarm_second =  ?";
                        // Values are unpadded strings, so a minute of 5 is stored as "5". Seconds
                        // are always "00", the same as in the insert, so a second pick of the same
                        // minute on the same day counts as a duplicate.
                        String[] sql_arg = new String[]{Year, Month, Day, t_year + "", t_month + "", t_day + "", hourOfDay + "", minute + "", "00"};
                        if (remindDAO.isExists(sql, sql_arg)) {
                            Toast.makeText(remind, Localer.getWord("remind.remind_time_is_existed"), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        remindDAO.insert(new ItemsRemind(Year, Month, Day, t_year + "", t_month + "", t_day + "", hourOfDay + "", minute + "", "00", System.currentTimeMillis() + ""));


                        // Reload, give the new list to the adapter, and redraw. Then
                        // MyAlarmHepler.resetFutureRemarkAlarm reschedules the alarms from the
                        // DAO, so the new row is included.
                        addListData();
                        adapter.setItemList(itemRemindList);
                        remind.adapter.notifyDataSetChanged();
                        Toast.makeText(remind, Localer.getWord("remind.already_added"), Toast.LENGTH_SHORT).show();

                        // refresh remark alarm
                        MyAlarmHepler.resetFutureRemarkAlarm(remind,remindDAO);
                    }

                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
                // The time picker opens at the current hour and minute in 24-hour format.
                pickTime.show();

            }

        }, Integer.parseInt(remind.Year), Integer.parseInt(remind.Month) - 1, Integer.parseInt(remind.Day));
        // The lower bound is one second before now, so today can still be picked.
        pickDate.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        Calendar cal = Calendar.getInstance();
        // cal keeps the current time of day. The maximum is the remark date at that clock time, so
        // the remark day itself can be picked.
        cal.set(Integer.parseInt(remind.Year), Integer.parseInt(remind.Month) - 1, Integer.parseInt(remind.Day));
        pickDate.getDatePicker().setMaxDate(cal.getTimeInMillis());

        pickDate.show();

    }

    /**
     * Holds the picked date, with a 1-based month, between the date callback and the nested time
     * callback.
     */
    int t_year, t_month, t_day;


    private void setOnClickListener() {
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView,
                                           final int position, long id) {
                // The position is stored because the dialog's click handler runs later, after this
                // method has returned.
                temp_index = position;
                CharSequence[] items = new CharSequence[]{Localer.getWord("remind.delete_this_item")};

                AlertDialog.Builder builder = new AlertDialog.Builder(remind);
                builder.setItems(items, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The alarm is cancelled before the database row is deleted, while the row
                        // with that id still exists in remindDAO.
                        MyAlarmHepler.deleteAlarmByRemindId(remind,remindDAO,itemRemindList.get(temp_index).getId());
                        remindDAO.delete(itemRemindList.get(temp_index).getId());
                        addListData();
                        adapter.setItemList(itemRemindList);
                        remind.adapter.notifyDataSetChanged();
                        Toast.makeText(getApplicationContext(), Localer.getWord("remind.already_deleted"), Toast.LENGTH_LONG).show();

                    }
                });
                builder.create();
                builder.show();
                return true;
            }
        });
    }

    /**
     * The destructive action sits on the negative button and "exit" on the positive one, which
     * does nothing but dismiss the dialog.
     */
    public void performClearAllAlarmTime() {
        new AlertDialog.Builder(remind)
                .setTitle(Localer.getWord("common.alert.attention"))
                .setIcon(R.drawable.ic_warning_black_24dp)
                .setMessage(Localer.getWord("remind.do_you_want_delet_all_remind"))

                .setNegativeButton(Localer.getWord("common.alert.btn_delete"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancels the day's alarms before deleteDayAllAlarm removes their rows.
                        MyAlarmHepler.deleteAllDayAlarmByDate(remind,remindDAO, remind.Year, remind.Month, remind.Day);

                        remindDAO.deleteDayAllAlarm(remind.Year, remind.Month, remind.Day);
                        // Clears the list in place instead of reloading it, so no "no reminder"
                        // toast appears; the adapter is given the same, now empty, list.
                        itemRemindList.clear();
                        adapter.setItemList(itemRemindList);
                        remind.adapter.notifyDataSetChanged();
                        Toast.makeText(remind, Localer.getWord("remind.already_cleared"), Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .show();
    }

    private void initAds() {
        myUtil.isAdsVersion();
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy");

        super.onDestroy();
    }


    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");

        // home
        try {
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception e) {

        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        // home
        Log.d(TAG, "onPause");

        try {
            // Restarts the home timer when this screen leaves the foreground; failures are
            // ignored, as in onResume.
            NewCalendarActivity.restartHomeTimerRun();
        } catch (Exception e) {

        }

        super.onPause();
    }


    private void setLocale() {

        // Localer.init here is the first Localer call in onCreate. If anything throws, the stack
        // trace is printed and the menu keeps its layout titles.
        try {
            Localer.init(this);
            navigation.getMenu().findItem(R.id.clearall).setTitle(Localer.getWord("remind.nav_clearall"));
            navigation.getMenu().findItem(R.id.done).setTitle(Localer.getWord("remind.nav_done"));
            navigation.getMenu().findItem(R.id.add).setTitle(Localer.getWord("remind.nav_add"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
