/*
 * Shows the reminder times stored for one custom day and lets the user add a time, delete one by
 * long press, or clear them all. The day's id, type, name and date parts come from the launching
 * intent and shape both the database query and which spinners the add dialog shows. After each
 * change, CustomDayRemindDAO rows, the list handed to Adapter_CustomDayRemindList, and the alarms
 * managed by MyAlarmHepler are updated together. A static reference to the running instance is
 * shared by the inner listeners and other classes. While this screen is in front, the home timer
 * of NewCalendarActivity is stopped, and it is restarted on pause.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import adapter.Adapter_CustomDayRemindList;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import classes.CustomDayRemindDAO;
import classes.ItemsCustomDayRemind;
import classes.Localer;
import classes.MyAlarmHepler;
import classes.myUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Calendar;

public class NewCustomDayRemindActivity extends AppCompatActivity {

    private final String TAG = "NewCustomDayRemind";
    public ActionBar bar;
    public BottomNavigationView navigation;
    public ListView lv;

    /**
     * Set to the current instance in onCreate; the DAO, toasts, dialogs and listeners all use it
     * as their context.
     */
    public static NewCustomDayRemindActivity remind;
    /**
     * addListData replaces this reference with a new list from the DAO, so the adapter must be
     * handed it again through setItemList after every reload.
     */
    public ArrayList<ItemsCustomDayRemind> itemRemindList = new ArrayList<>();
    public Adapter_CustomDayRemindList adapter;
    public CustomDayRemindDAO remindDAO;

    /**
     * Intent extras, kept as strings; custom_day_month may be "-1", which the add dialog treats as
     * no month and replaces with the current month.
     */
    public String custom_day_id, custom_day_type, custom_day_name, custom_day_month, custom_day_day, custom_day_week;
    public String[] weeknames;

    /**
     * The long-pressed row position, stored so the delete callback, which runs later, can find
     * that row.
     */
    int temp_index;

    @Override
    public void onBackPressed(){
        finish();
    }

    /**
     * The order of calls matters: the bundle must be read before setText and initItems use the
     * name, type and id; findView must run before setLocale edits the navigation menu; and
     * setLocale calls Localer.init before setText and the later getWord calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_custom_day_remind);
        CloseApplication.getInstance().addActivity(this);
        // Assigned before initItems because the DAO constructor and the empty-list toast both use
        // this reference.
        remind = this;
        getBundle();
        findView();
        setLocale();
        setText();
        initItems();
        setOnClickListener();
        navigation.setOnApplyWindowInsetsListener(null);
    }

    /**
     * Returns the instance most recently created by onCreate, or null if none has been created
     * yet; both branches give back the same field.
     */
    public static NewCustomDayRemindActivity getInstance(){
        if(remind != null){
            return remind;
        }else{
            return null;
        }
    }

    /**
     * Reads the six values as strings under fixed keys; the rest of the class expects the id,
     * type, month, day and week to be present.
     */
    private void getBundle() {
        Bundle bundle = this.getIntent().getExtras();
        custom_day_id = bundle.getString("custom_day_id");
        custom_day_type = bundle.getString("custom_day_type");
        custom_day_name = bundle.getString("custom_day_name");
        custom_day_month = bundle.getString("custom_day_month");
        custom_day_day = bundle.getString("custom_day_day");
        custom_day_week = bundle.getString("custom_day_week");

    }

    private void findView() {
        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        bar = getActionBar();
        lv = (ListView)findViewById(R.id.remindlistview);
    }

    private void setText() {
        setTitle(Localer.getWord("custom_day.title") + " - " + custom_day_name);
        // Sunday comes first, so a spinner position of 0 means Sunday and 1 to 6 mean Monday to
        // Saturday, which matches the numeral mapping in the add handler.
        weeknames = new String[]{
                Localer.getWord("cal.sun"),
                Localer.getWord("cal.mon"),
                Localer.getWord("cal.tue"),
                Localer.getWord("cal.wed"),
                Localer.getWord("cal.thu"),
                Localer.getWord("cal.fri"),
                Localer.getWord("cal.sat")
        };
    }

    /**
     * The list is loaded before the adapter is built so the adapter starts with the day's stored
     * reminders; custom_day_type is passed on to the adapter.
     */
    private void initItems() {
        remindDAO = new CustomDayRemindDAO(remind);
        addListData();
        adapter = new Adapter_CustomDayRemindList(NewCustomDayRemindActivity.this, itemRemindList, custom_day_type);
        lv.setAdapter(adapter);
    }

    /**
     * Clearing first empties the list object the adapter still holds; the list is then replaced
     * with every stored row whose custom_day_id equals this day's id.
     */
    public void addListData(){
        itemRemindList.clear();
        itemRemindList = remindDAO.getSetData("custom_day_id = ?", new String[]{""+custom_day_id});

        // An empty result leaves the list empty and shows a localized toast.
        if(itemRemindList.size() == 0){
            Toast.makeText(remind, Localer.getWord("custom_day.no_remind_time"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the add dialog: it fills the spinners, picks defaults from the day's own date, shows
     * only the fields that apply to its type, and on Add validates and stores one reminder.
     */
    public void performAddNewAlarmTime(){
        Calendar cal=Calendar.getInstance();
        final Dialog dialog = new Dialog(remind);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_add_custom_day_remind);
        ((TextView)dialog.findViewById(R.id.tv_day)).setText(Localer.getWord("custom_day_edit.form.set_remind_time"));
        ((TextView)dialog.findViewById(R.id.tv_hint_m)).setText(Localer.getWord("custom_day_edit.form.m"));
        ((TextView)dialog.findViewById(R.id.tv_hint_d)).setText(Localer.getWord("custom_day_edit.form.d"));
        ((TextView)dialog.findViewById(R.id.tv_select_week)).setText(Localer.getWord("custom_day_edit.form.eachweek"));
        ((TextView)dialog.findViewById(R.id.tv_hint_h)).setText(Localer.getWord("custom_day_edit.form.h"));
        ((TextView)dialog.findViewById(R.id.tv_hint_i)).setText(Localer.getWord("custom_day_edit.form.i"));
        ((Button)dialog.findViewById(R.id.btn_cancel)).setText(Localer.getWord("common.alert.btn_cancel"));
        ((Button)dialog.findViewById(R.id.btn_add)).setText(Localer.getWord("remind.nav_add"));

        final Spinner sp_select_month = (Spinner)dialog.findViewById(R.id.sp_select_month);
        sp_select_month.setAdapter(
                new ArrayAdapter<String>(
                    remind,
                    android.R.layout.simple_spinner_dropdown_item,
                    myUtil.getNumberRangeArray(1, 12)
                )
        );
        // Calendar.MONTH is zero-based, so it serves directly as a spinner index when no month is
        // stored; a stored month of "12" gives index 11.
        sp_select_month.setSelection((custom_day_month.equals("-1")) ? cal.get(Calendar.MONTH) : Integer.parseInt(custom_day_month) - 1);

        final Spinner sp_select_day = (Spinner)dialog.findViewById(R.id.sp_select_day);
        sp_select_day.setAdapter(
                new ArrayAdapter<String>(
                    remind,
                    android.R.layout.simple_spinner_dropdown_item,
                    myUtil.getNumberRangeArray(1, 31)
                )
        );
        // The stored day is one-based, so "15" selects position 14.
        sp_select_day.setSelection(Integer.parseInt(custom_day_day) - 1);

        final Spinner sp_select_week = (Spinner)dialog.findViewById(R.id.sp_select_week);
        sp_select_week.setAdapter(
                new ArrayAdapter<String>(
                    remind,
                    android.R.layout.simple_spinner_dropdown_item,
                    weeknames
                )
        );
        // Subtracting 1 turns the helper's result into a spinner position, so a result of 1
        // selects position 0, Sunday.
        sp_select_week.setSelection(myUtil.getDayOfWeekByName(custom_day_week) - 1);

        final Spinner sp_select_hour = (Spinner)dialog.findViewById(R.id.sp_select_hour);
        sp_select_hour.setAdapter(
                new ArrayAdapter<String>(
                    remind,
                    android.R.layout.simple_spinner_dropdown_item,
                    myUtil.getNumberRangeArray(0, 23)
                )
        );
        // Preselects position 8 of the hour list built from the range 0 to 23.
        sp_select_hour.setSelection(8);

        final Spinner sp_select_min = (Spinner)dialog.findViewById(R.id.sp_select_min);
        sp_select_min.setAdapter(
                new ArrayAdapter<String>(
                    remind,
                    android.R.layout.simple_spinner_dropdown_item,
                myUtil.getNumberRangeArray(0, 59)
                )
        );
        // Preselects position 1 of the minute list built from the range 0 to 59.
        sp_select_min.setSelection(1);

        final RelativeLayout rl_select_month = (RelativeLayout) dialog.findViewById(R.id.rl_select_month);
        final RelativeLayout rl_select_day = (RelativeLayout) dialog.findViewById(R.id.rl_select_day);
        final RelativeLayout rl_select_week = (RelativeLayout) dialog.findViewById(R.id.rl_select_week);
        // For "每月" only the day row is visible, for "每年" the month and day rows, and for any other
        // type only the weekday row.
        if(custom_day_type.equals("每月")){
            rl_select_month.setVisibility(View.GONE);
            rl_select_day.setVisibility(View.VISIBLE);
            rl_select_week.setVisibility(View.GONE);
        }else if(custom_day_type.equals("每年")){
            rl_select_month.setVisibility(View.VISIBLE);
            rl_select_day.setVisibility(View.VISIBLE);
            rl_select_week.setVisibility(View.GONE);
        }else{
            rl_select_month.setVisibility(View.GONE);
            rl_select_day.setVisibility(View.GONE);
            rl_select_week.setVisibility(View.VISIBLE);
        }
        ((Button)dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((Button)dialog.findViewById(R.id.btn_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields that do not apply to the type are stored as "-1": the month is kept only
                // for "每年", the day is dropped only for "每星期", and the week holds the spinner
                // position only for "每星期". Example: a "每星期" day with Wednesday chosen gives month
                // "-1", day "-1" and week "3".
                String alarm_month = (!custom_day_type.equals("每年"))? "-1" : sp_select_month.getSelectedItem().toString();
                String alarm_day = (!custom_day_type.equals("每星期"))? sp_select_day.getSelectedItem().toString() : "-1";
                String alarm_week = (!custom_day_type.equals("每星期"))? "-1" : sp_select_week.getSelectedItemPosition()+"";
                String alarm_hour = sp_select_hour.getSelectedItem().toString();
                String alarm_min = sp_select_min.getSelectedItem().toString();

                // Weekday is stored as its Chinese numeral; Sunday when no weekday applies
                switch (alarm_week){
                    // Position 0 (Sunday) and "-1" both fall through to the default branch.
                    case "1":
                        alarm_week ="一";
                        break;
                    case "2":
                        alarm_week ="二";
                        break;
                    case "3":
                        alarm_week ="三";
                        break;
                    case "4":
                        alarm_week ="四";
                        break;
                    case "5":
                        alarm_week ="五";
                        break;
                    case "6":
                        alarm_week ="六";
                        break;
                    default:
                        alarm_week ="日";
                        break;
                }

                // The duplicate check compares all six stored fields, so the same clock time is
                // allowed again on a different day or weekday.
                if(remindDAO.isExists("select * from custom_day_remind where custom_day_id =  ? AND alarm_month =  ? AND alarm_day =  ? AND alarm_day_of_week =  ? AND alarm_hour = ? AND alarm_min =  ?",
                        new String[]{
                                remind.custom_day_id,
                                alarm_month,
                                alarm_day,
                                alarm_week,
                                alarm_hour,
                                alarm_min
                        })){
                    Toast.makeText(remind, Localer.getWord("remind.remind_time_is_existed"), Toast.LENGTH_SHORT).show();

                }else{
                    // At most 10 reminders per day: once the list already holds 10, the add dialog
                    // closes, a warning is shown, and the return skips the insert.
                    if(itemRemindList.size() >= 10) {
                        dialog.dismiss();
                        new AlertDialog.Builder(remind)
                                .setTitle(Localer.getWord("common.alert.attention"))
                                .setIcon(R.drawable.ic_warning_yellow_24dp)
                                .setMessage(Localer.getWord("custom_day.too_many_reminder"))
                                .setPositiveButton(Localer.getWord("common.alert.btn_okay"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();
                        return;
                    }
                    // The current time in milliseconds, written as a string, is stored with the
                    // new row.
                    remindDAO.insert(new ItemsCustomDayRemind(
                            remind.custom_day_id,
                            "-1",
                            alarm_month,
                            alarm_day,
                            alarm_week,
                            alarm_hour,
                            alarm_min,
                            "00",
                            System.currentTimeMillis()+""
                    ));
                    // The list is reloaded before setItemList, because addListData builds a new
                    // list and the adapter would otherwise keep showing the cleared one.
                    remind.addListData();
                    adapter.setItemList(itemRemindList);
                    remind.adapter.notifyDataSetChanged();
                    Toast.makeText(remind, Localer.getWord("remind.already_added"), Toast.LENGTH_SHORT).show();

                    // Future custom-day alarms are reset only after the new row has been stored
                    // and the list reloaded.
                    MyAlarmHepler.resetFutureCustomDayAlarm(remind, remindDAO);

                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void setOnClickListener() {
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
                temp_index = position;
                AlertDialog.Builder builder = new AlertDialog.Builder(remind);
                CharSequence[] items = { Localer.getWord("remind.delete_this_item")};
                builder.setItems(items,new AlertDialog.OnClickListener(){
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The alarm is cancelled before the row is deleted, while temp_index still
                        // points at the row in the old list; the list is reloaded afterwards.
                        MyAlarmHepler.deleteAlarmByCustomDayRemindId(remind, itemRemindList.get(temp_index).getId());
                        remindDAO.delete(itemRemindList.get(temp_index).getId());
                        remind.addListData();
                        adapter.setItemList(itemRemindList);
                        remind.adapter.notifyDataSetChanged();
                        // Uses the application context, unlike the other toasts, which use the
                        // activity.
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
     * Asks for confirmation; the negative button performs the delete and the positive button only
     * closes the dialog.
     */
    public void performClearAllAlarmTime(){
        new AlertDialog.Builder(remind)
                .setTitle(Localer.getWord("common.alert.attention"))
                .setIcon(R.drawable.ic_warning_black_24dp)
                .setMessage(Localer.getWord("remind.do_you_want_delet_all_remind"))
                .setNegativeButton(Localer.getWord("common.alert.btn_delete"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Alarms and rows are removed only when the list is non-empty, but the
                        // cleared toast is shown either way.
                        if(itemRemindList.size()>0){
                            // Called before deleteDayAllAlarm, while this day's rows are still
                            // stored.
                            MyAlarmHepler.deleteAllCustomDayAlarmById(remind, remindDAO, custom_day_id);
                            remindDAO.deleteDayAllAlarm(custom_day_id);
                            // The list is cleared in place instead of reloaded because every row
                            // for the day has just been deleted.
                            itemRemindList.clear();
                            adapter.setItemList(itemRemindList);
                            remind.adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(remind, Localer.getWord("remind.already_cleared"), Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
    @Override
    protected void onResume() {
        Log.d(TAG,"onResume");
        // Any exception from the static timer call is ignored, so onResume still reaches
        // super.onResume.
        try{
            NewCalendarActivity.stopHomeTimerRun();
        }catch (Exception e){

        }

        super.onResume();
    }
    @Override
    protected void onPause() {
        Log.d(TAG,"onPause");
        // Restarts the home timer that onResume stopped; as in onResume, any exception is ignored.
        try{
            NewCalendarActivity.restartHomeTimerRun();
        }catch (Exception e){

        }
        super.onPause();
    }

    private void setLocale(){
        // If the localized menu titles cannot be set, the stack trace is printed and creation
        // continues with the current titles.
        try{
            Localer.init(this);
            navigation.getMenu().findItem(R.id.clearall).setTitle(Localer.getWord("common.alert.btn_clear"));
            navigation.getMenu().findItem(R.id.done).setTitle(Localer.getWord("remind.nav_done"));
            navigation.getMenu().findItem(R.id.add).setTitle(Localer.getWord("remind.nav_add"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.done:
                    // Done closes both the edit screen, through its static reference, and this
                    // screen.
                    NewCustomDayEditActivity.thisCustomDayEdit.finish();
                    NewCustomDayRemindActivity.remind.finish();
                    return true;
                case R.id.add:
                    performAddNewAlarmTime();
                    return true;
                case R.id.clearall:
                    performClearAllAlarmTime();
                    return true;
            }
            // Returning false for any other menu id leaves that item unselected.
            return false;
        }
    };
}
