/*
 * Creates or edits a "custom day": a named date with a description that repeats yearly, monthly or
 * weekly. onCreate finds the views, localizes the labels and reads the custom_day_id extra. It
 * then fills the spinners and, when the id names a saved record, loads that record into the form
 * and locks its recurrence type. The bottom navigation drives three actions. Save confirms, then
 * inserts or updates, refreshes the widget and closes. Delete asks twice, then removes the day's
 * alarms, its reminder rows and the day. Add-reminder opens the reminder screen with the record's
 * fields. The static thisCustomDayEdit reference is the Context that the listeners and dialogs
 * share.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import classes.BottomNavigationViewHelper;
import classes.CustomDayDAO;
import classes.CustomDayRemindDAO;
import classes.ItemsCustomDay;
import classes.Localer;
import classes.MyAlarmHepler;
import classes.MyDBHelper;
import classes.myUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Calendar;

import layout.MainAppWidget;

public class NewCustomDayEditActivity extends AppCompatActivity {

    public static final String TAG = "CustomDayEditActivity";
    /**
     * Identifier of the record being edited, kept as a string and parsed where needed. After
     * getBundle it holds the extra's value or null. Both null and "-1" mean a day not yet saved,
     * which blocks delete and add-reminder.
     */
    public String custom_day_id = "-1";
    public CustomDayDAO customDayDAO;
    public CustomDayRemindDAO customDayRemindDAO;
    public ActionBar bar;

    public EditText et_name,et_des;
    public Spinner sp_select_month,sp_select_day,sp_select_week;
    public RelativeLayout rl_select_month,rl_select_day,rl_select_week;
    public RadioGroup rg_type;
    /**
     * Record loaded in runDB, or null for a new day. After a save it is replaced by the object
     * just written, so later actions see the new values.
     */
    public ItemsCustomDay itemsCustomDay = null;
    /**
     * Set in onCreate and used by the listeners, adapters and dialogs as their Context;
     * getInstance hands it to other classes.
     */
    public static NewCustomDayEditActivity thisCustomDayEdit = null;
    /**
     * Snapshot of name and description as loaded, empty for a new day. onBackPressed compares the
     * fields against these to decide whether to warn about unsaved changes.
     */
    public String tmp_result_name = "",tmp_result_des = "";

    /**
     * Localized weekday labels, Sunday first, filled by setText and used as the week spinner's
     * items, so position 0 is Sunday.
     */
    public String[] weeknames;

    public Bundle bundle;
    public Calendar cal;
    public String result;
    BottomNavigationView navigation;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen directly, without the unsaved-changes check that
            // onBackPressed applies.
            case android.R.id.home:
                this.finish();
                Log.e(TAG,"onOptionsItemSelected");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_custom_day_edit);

        CloseApplication.getInstance().addActivity(this);

        //當前Activity
        thisCustomDayEdit = this;

        //找尋View
        findView();

        // Order matters here. setLocale needs the navigation view from findView, setText must fill
        // weeknames before initDefault builds the week adapter, and initDefault must give the
        // spinners adapters before runDB sets their selections.
        setLocale();

        getBundle();

        setText();

        //開始設置
        initDefault();

        //設置DB
        runDB();

        //設置各按鈕監聽
        setListener();

        // Errors while setting up the bottom navigation are swallowed, so the screen still opens
        // without them; passing null removes any window-insets listener on the view.
        try {
            navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
            BottomNavigationViewHelper.disableShiftMode(thisCustomDayEdit,navigation);
            navigation.setOnApplyWindowInsetsListener(null);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the static reference, which is null until the first onCreate has run.
     */
    public static NewCustomDayEditActivity getInstance() {
        if (thisCustomDayEdit != null)
            return thisCustomDayEdit;
        else
            return null ;
    }

    private void findView(){
        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        bar = getActionBar();
        //設置開始
        et_name = (EditText) findViewById(R.id.et_name);
        et_des = (EditText) findViewById(R.id.et_des);

        sp_select_month = (Spinner) findViewById(R.id.sp_select_month);
        sp_select_day = (Spinner) findViewById(R.id.sp_select_day);
        sp_select_week = (Spinner) findViewById(R.id.sp_select_week);

        rl_select_month = (RelativeLayout) findViewById(R.id.rl_select_month);
        rl_select_day = (RelativeLayout) findViewById(R.id.rl_select_day);
        rl_select_week = (RelativeLayout) findViewById(R.id.rl_select_week);

        rg_type = (RadioGroup) findViewById(R.id.rg_type);
    }

    private void getBundle(){
        //獲取操作類型
        bundle = this.getIntent().getExtras();
        //判断Bundle釋放有数据
        if(bundle != null){
            // A missing bundle and a missing key both leave the id null, so the screen opens as a
            // new, unsaved day.
            if(bundle.containsKey("custom_day_id")){
                custom_day_id =  bundle.getString("custom_day_id");
            }else{
                custom_day_id = null;
            }
        }else{
            custom_day_id = null;
        }

        if(custom_day_id!=null) {
            int custom_day_id_int = Integer.parseInt(custom_day_id);
        }
    }

    private void runDB(){
        customDayDAO = new CustomDayDAO(getApplicationContext());
        // The record is read only for a real id. For null or "-1" the form stays empty and
        // customDayRemindDAO is never created, which is why delete and add-reminder repeat the
        // same id check before using it.
        if(custom_day_id != null) {
            if(Integer.parseInt(custom_day_id)!=-1) {
                String sql = "SELECT * " +
                        " FROM  custom_day WHERE custom_day_id = ?";
                String[] selectionArgs = {custom_day_id};
                // The id is passed as a bound selection argument. When get yields null the form
                // stays empty, but the reminder DAO below is still created.
                itemsCustomDay = customDayDAO.get(sql, selectionArgs);
                if(itemsCustomDay!=null) {
                    et_name.setText(itemsCustomDay.getName());
                    et_des.setText(itemsCustomDay.getDes());
                    tmp_result_name = itemsCustomDay.getName();
                    tmp_result_des = itemsCustomDay.getDes();
                    // These rg_type.check calls run before setListener attaches the change
                    // listener, so rows are shown or hidden by hand here. Spinner positions are
                    // one less than the stored value: a day of "15" selects position 14 in the 1
                    // to 31 list.
                    if(itemsCustomDay.getType().equals("每月")){
                        rg_type.check(R.id.rb_eachmonth);
                        rl_select_month.setVisibility(View.GONE);
                        sp_select_day.setSelection(Integer.parseInt(itemsCustomDay.getDay())-1);
                    }else if(itemsCustomDay.getType().equals("每年")){
                        // Yearly records select both month and day, using the same minus-one
                        // offset.
                        rg_type.check(R.id.rb_eachyear);
                        sp_select_month.setSelection(Integer.parseInt(itemsCustomDay.getMonth())-1);
                        sp_select_day.setSelection(Integer.parseInt(itemsCustomDay.getDay())-1);
                    }else{
                        // Any stored type other than the monthly and yearly labels is treated as
                        // weekly.
                        rg_type.check(R.id.rb_eachweek);
                        rl_select_day.setVisibility(View.GONE);
                        rl_select_month.setVisibility(View.GONE);
                        rl_select_week.setVisibility(View.VISIBLE);
                        // The helper turns the stored weekday name into a number, which is shifted
                        // down by one to a spinner position.
                        sp_select_week.setSelection(myUtil.getDayOfWeekByName(itemsCustomDay.getDay_of_week())-1);
                    }
                    // Disabling every radio button locks the recurrence type of an existing
                    // record, so only name, date and description can change.
                    for (int i = 0; i < rg_type.getChildCount(); i++) {
                        (rg_type.getChildAt(i)).setEnabled(false);
                    }
                }

                // Created only for a saved id, with the activity as context; the delete flow
                // depends on it.
                customDayRemindDAO = new CustomDayRemindDAO(thisCustomDayEdit);
            }
        }
    }

    private void setText(){
        //Title
        setTitle(Localer.getWord("custom_day_edit.title"));

        // This order must match the position switch in performSaveClick, which maps 0 to Sunday
        // through 6 to Saturday.
        weeknames = new String[]{Localer.getWord("cal.sun"), Localer.getWord("cal.mon"), Localer.getWord("cal.tue"), Localer.getWord("cal.wed"), Localer.getWord("cal.thu"), Localer.getWord("cal.fri"), Localer.getWord("cal.sat")};
    }

    private void setListener(){
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The button's tag, not its localized text, carries the type value, so the branch
                // taken is the same in every language.
                RadioButton  radioButton = (RadioButton)group.findViewById(checkedId);

                // Each branch sets both the row layouts and the spinners inside them. Monthly
                // shows only the day row, yearly shows month and day, and any other tag shows only
                // the weekday row.
                if(radioButton.isChecked()){
                    if(radioButton.getTag().equals("每月")){
                        rl_select_month.setVisibility(View.GONE);
                        rl_select_day.setVisibility(View.VISIBLE);
                        rl_select_week.setVisibility(View.GONE);

                        sp_select_month.setVisibility(View.GONE);
                        sp_select_day.setVisibility(View.VISIBLE);
                        sp_select_week.setVisibility(View.GONE);
                    }else if(radioButton.getTag().equals("每年")){
                        rl_select_month.setVisibility(View.VISIBLE);
                        rl_select_day.setVisibility(View.VISIBLE);
                        rl_select_week.setVisibility(View.GONE);

                        sp_select_month.setVisibility(View.VISIBLE);
                        sp_select_day.setVisibility(View.VISIBLE);
                        sp_select_week.setVisibility(View.GONE);
                    }else{
                        rl_select_month.setVisibility(View.GONE);
                        rl_select_day.setVisibility(View.GONE);
                        rl_select_week.setVisibility(View.VISIBLE);

                        sp_select_month.setVisibility(View.GONE);
                        sp_select_day.setVisibility(View.GONE);
                        sp_select_week.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initDefault(){
        //設置EditText樣式
        ShapeDrawable textBoxShape = new ShapeDrawable(new RectShape());
        // A black two-pixel stroke with no fill gives the description box a plain rectangular
        // border.
        textBoxShape.getPaint().setColor(Color.BLACK);
        textBoxShape.getPaint().setStyle(Paint.Style.STROKE);
        textBoxShape.getPaint().setStrokeWidth(2);	 //Border 的 Size

        et_des.setBackground(textBoxShape);

        // The items are the strings "1" to "12" and "1" to "31". The day list has 31 entries for
        // every month, and save stores whichever string is selected.
        ArrayAdapter<String> adapterMonth = new ArrayAdapter<String>(thisCustomDayEdit,android.R.layout.simple_spinner_dropdown_item, myUtil.getNumberRangeArray(1, 12));
        sp_select_month.setAdapter(adapterMonth);

        ArrayAdapter<String> adapterDay = new ArrayAdapter<String>(thisCustomDayEdit, android.R.layout.simple_spinner_dropdown_item, myUtil.getNumberRangeArray(1, 31));
        sp_select_day.setAdapter(adapterDay);

        ArrayAdapter<String> adapterWeek = new ArrayAdapter<String>(thisCustomDayEdit, android.R.layout.simple_spinner_dropdown_item, weeknames);
        sp_select_week.setAdapter(adapterWeek);

    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Each handled item returns true to mark it selected; any other item returns false.
            switch (item.getItemId()) {
                case R.id.save:
                    performSaveClick();
                    return true;
                case R.id.delete:
                    // Deletion needs a saved id. The user confirms twice, the second dialog asking
                    // about a backup, and only the negative button labeled delete goes ahead.
                    if(custom_day_id != null && Integer.parseInt(custom_day_id)!=-1) {
                        new AlertDialog.Builder(thisCustomDayEdit)
                                .setTitle(Localer.getWord("common.alert.attention"))
                                .setIcon(R.drawable.ic_warning_yellow_24dp)
                                .setMessage(Localer.getWord("custom_day.are_you_sure_delete_this_day"))
                                .setNegativeButton(Localer.getWord("common.alert.btn_delete"),
                                        new DialogInterface.OnClickListener() {
                                            //刪除操作
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                new android.app.AlertDialog.Builder(thisCustomDayEdit)
                                                        .setTitle(Localer.getWord("common.alert.warning"))
                                                        .setIcon(R.drawable.ic_warning_yellow_24dp)
                                                        .setMessage(Localer.getWord("full_remark.did_you_backup"))
                                                        .setNegativeButton(Localer.getWord("common.alert.btn_delete"),
                                                                new DialogInterface.OnClickListener() {
                                                                    //刪除操作
                                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                                        //首先，刪除鬧鐘
                                                                        MyAlarmHepler.deleteAllCustomDayAlarmById(thisCustomDayEdit, customDayRemindDAO, custom_day_id);
                                                                        //刪除DB內的記錄
                                                                        customDayRemindDAO.deleteDayAllAlarm(custom_day_id);

                                                                        // Alarms are cleared first, with the reminder DAO
                                                                        // handed to the helper, then the reminder rows, and
                                                                        // last the day itself. The id string is parsed to a
                                                                        // long for this call.
                                                                        customDayDAO.delete(Long.parseLong(custom_day_id));
                                                                        Log.i("CustomDayRemindTAG", "customDayDAO delete a CustomDay id = " + custom_day_id + " \n");

                                                                        //update widget
                                                                        MainAppWidget.updateMyWidget(thisCustomDayEdit);
                                                                        //退出當前頁面
                                                                        thisCustomDayEdit.finish();
                                                                        // finish only schedules the close, so this toast
                                                                        // still appears afterwards.
                                                                        Toast.makeText(thisCustomDayEdit, Localer.getWord("common.already_deleted"), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }).setPositiveButton(Localer.getWord("common.alert.btn_exit"),
                                                        new DialogInterface.OnClickListener() {
                                                            //取消操作,則什麼也不做
                                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                            }
                                                        }).show();
                                            }
                                        }).setPositiveButton(Localer.getWord("common.alert.btn_exit"),
                                new DialogInterface.OnClickListener() {
                                    //取消操作,則什麼也不做
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                }).show();
                    }else{
                        Toast.makeText(thisCustomDayEdit, Localer.getWord("custom_day.cannot_delete_as_not_saved"), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                case R.id.add_remind:
                    // The reminder screen receives the id plus the type, name, month, day and
                    // weekday read from itemsCustomDay. That object must therefore have been
                    // loaded or saved during this session.
                    if(custom_day_id != null && Integer.parseInt(custom_day_id)!=-1) {
                        Intent intent = new Intent();
                        intent.setClass(thisCustomDayEdit, NewCustomDayRemindActivity.class);
                        //new一個Bundle物件，並將要傳遞的資料傳入
                        Bundle bundle = new Bundle();
                        bundle.putString("custom_day_id", custom_day_id);
                        bundle.putString("custom_day_type", itemsCustomDay.getType());
                        bundle.putString("custom_day_name", itemsCustomDay.getName());
                        bundle.putString("custom_day_month", itemsCustomDay.getMonth());
                        bundle.putString("custom_day_day", itemsCustomDay.getDay());
                        bundle.putString("custom_day_week", itemsCustomDay.getDay_of_week());
                        //將Bundle物件assign給intent
                        intent.putExtras(bundle);
                        //转到指定Activity
                        thisCustomDayEdit.startActivityForResult(intent, myUtil.getActivityId("CustomDayEditActivity"));
                    }else{
                        Toast.makeText(thisCustomDayEdit, Localer.getWord("custom_day_edit.cannot_add_remind_as_not_save"), Toast.LENGTH_SHORT).show();
                    }
                    return true;
            }
            // Items other than save, delete and add-reminder are not handled.
            return false;
        }
    };

    private void performSaveClick(){
        // Trimmed, so a name made only of spaces counts as empty and is rejected.
        String name = et_name.getText().toString().trim();

        if(name.length()>0){
            new AlertDialog.Builder(thisCustomDayEdit)
                    .setTitle(Localer.getWord("common.alert.attention"))
                    .setIcon(R.drawable.ic_warning_black_24dp)
                    .setMessage(Localer.getWord("common.are_you_sure_to_save"))
                    .setPositiveButton(Localer.getWord("common.alert.btn_save"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Maps the checked button id to its index among rg_type's
                                    // children, then reads the type value from that child's tag.
                                    int checkedIndex = rg_type.indexOfChild(findViewById(rg_type.getCheckedRadioButtonId()));
                                    String type = ((RadioButton)rg_type.getChildAt(checkedIndex)).getTag().toString() ;

                                    String month;
                                    String day;
                                    String day_of_week;

                                    // Parts a type does not use are stored as placeholders. Month
                                    // is "-1" unless yearly, day is "-1" only for weekly, and
                                    // day_of_week defaults to Sunday. Example: monthly on the 10th
                                    // saves month "-1", day "10", day_of_week 日.
                                    if(!type.equals("每年"))
                                        month = "-1";
                                    else
                                        month = sp_select_month.getSelectedItem().toString();


                                    if(!type.equals("每星期"))
                                        day = sp_select_day.getSelectedItem().toString();
                                    else
                                        day = "-1";

                                    if(!type.equals("每星期"))
                                        day_of_week = "日";
                                    else{
                                        int weekPosition = sp_select_week.getSelectedItemPosition();
                                        // Positions follow weeknames, Sunday first. Position 3
                                        // gives 三. The default branch covers any value outside 0
                                        // to 6, including -1 when nothing is selected.
                                        switch (weekPosition){
                                            case 0:
                                            default:
                                                day_of_week = "日";
                                                break;
                                            case 1:
                                                day_of_week = "一";
                                                break;
                                            case 2:
                                                day_of_week = "二";
                                                break;
                                            case 3:
                                                day_of_week = "三";
                                                break;
                                            case 4:
                                                day_of_week = "四";
                                                break;
                                            case 5:
                                                day_of_week = "五";
                                                break;
                                            case 6:
                                                day_of_week = "六";
                                                break;
                                        }
                                    }
                                    // The description is saved untrimmed, while the name was
                                    // trimmed above.
                                    String des = et_des.getText().toString();

                                    //執行保存

                                    if(itemsCustomDay!=null&&
                                            customDayDAO.isExists("select * from custom_day where " +
                                                    "custom_day_id = " + itemsCustomDay.getId())){
                                        //執行更新
                                        ItemsCustomDay customDay = new ItemsCustomDay(itemsCustomDay.getId(), type, month, day, day_of_week, MyDBHelper.escapeSpecialChars(name), MyDBHelper.escapeSpecialChars(des), ""+System.currentTimeMillis(), "", "");
                                        // The update path needs a loaded or previously saved
                                        // record whose id still exists. Name and description are
                                        // escaped, and the current epoch milliseconds are stored
                                        // as a string.
                                        customDayDAO.update(customDay);
                                        itemsCustomDay = customDay;
                                    }else{
                                        ItemsCustomDay customDay = new ItemsCustomDay(type, month, day, day_of_week, MyDBHelper.escapeSpecialChars(name), MyDBHelper.escapeSpecialChars(des), ""+System.currentTimeMillis(), "", "");
                                        // Reached for a new day, or when the loaded id is no
                                        // longer in the table. The constructor without an id is
                                        // used, and the stored object becomes itemsCustomDay.
                                        customDayDAO.insert(customDay);
                                        itemsCustomDay = customDay;
                                    }
                                    //update widget
                                    MainAppWidget.updateMyWidget(thisCustomDayEdit);

                                    // A confirmed save always ends with a widget refresh, this
                                    // toast and finish, so the form never stays open afterwards.
                                    Toast.makeText(thisCustomDayEdit, Localer.getWord("common.already_saved"), Toast.LENGTH_SHORT).show();

                                    //退出當前頁面
                                    thisCustomDayEdit.finish();
                                }
                            }).setNegativeButton(Localer.getWord("common.alert.btn_exit"),
                    new DialogInterface.OnClickListener() {
                        //取消操作,則什麼也不做
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    }).show();
        }else{
            //未填寫事項名稱
            Toast.makeText(thisCustomDayEdit, Localer.getWord("custom_day_edit.please_fill_custom_name"), Toast.LENGTH_SHORT).show();
            // With an empty name only this toast and the focus flag happen; no dialog opens and
            // nothing is written.
            et_name.setFocusable(true);
        }
    }

    //返回鍵
    @Override
    public void onBackPressed() {
        //沒有任何修改直接退出
        if(tmp_result_name.equals(et_name.getText().toString())
                && tmp_result_des.equals(et_des.getText().toString()))
            finish();
        else{
            // Untrimmed text is compared with the loaded snapshot, so even a trailing space counts
            // as a change. For a new day the snapshot is empty, so an untouched form exits at
            // once.
            if(!tmp_result_name.equals(et_name.getText().toString())
                || !tmp_result_des.equals(et_des.getText().toString())){
                new AlertDialog.Builder(thisCustomDayEdit)
                        .setTitle(Localer.getWord("common.alert.attention"))
                        .setIcon(R.drawable.ic_warning_yellow_24dp)
                        .setMessage(Localer.getWord("common.you_have_not_save"))
                        .setNegativeButton(Localer.getWord("common.alert.btn_exit"),
                                new DialogInterface.OnClickListener() {
                                    //退出操作
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Exit discards the edits. super.onBackPressed is never
                                        // called, so closing always goes through finish.
                                        finish();
                                    }
                                }).setPositiveButton(Localer.getWord("common.alert.btn_save"),
                        new DialogInterface.OnClickListener() {
                            //執行保存操作
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Saving from here goes through performSaveClick, which shows its
                                // own confirmation or the empty-name toast.
                                performSaveClick();
                            }
                        }).show();
            }
        }

        // Logged on every back press, including when a dialog opens instead of the screen closing.
        Log.e(TAG,"onBackPressed");
    }

    //頁面關閉
    @Override
    protected void onDestroy() {
        Log.e(TAG,"onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        Log.d(TAG,"onResume");
        try {
            // Stops the calendar screen's home timer while this screen is in front; any exception
            // from that call is ignored.
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception ex) {
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG,"onPause");
        super.onPause();
    }

    private void setLocale(){
        try {
            // Localer must be initialized before any getWord call below. An exception anywhere in
            // this block stops the remaining labels from being set and is only printed.
            Localer.init(this);

            ( (TextView)findViewById(R.id.tv_name) ).setText(Localer.getWord("custom_day_edit.form.name"));

            ( (TextView)findViewById(R.id.tv_type) ).setText(Localer.getWord("custom_day_edit.form.type"));
            ( (RadioButton)findViewById(R.id.rb_eachyear) ).setText(Localer.getWord("custom_day_edit.form.eachyear"));
            ( (RadioButton)findViewById(R.id.rb_eachmonth) ).setText(Localer.getWord("custom_day_edit.form.eachmonth"));
            ( (RadioButton)findViewById(R.id.rb_eachweek) ).setText(Localer.getWord("custom_day_edit.form.eachweek"));
            ( (TextView)findViewById(R.id.tv_select_week) ).setText(Localer.getWord("custom_day_edit.form.eachweek"));
            ( (TextView)findViewById(R.id.tv_day) ).setText(Localer.getWord("custom_day_edit.form.day"));
            ( (TextView)findViewById(R.id.tv_select_month_m) ).setText(Localer.getWord("custom_day_edit.form.m"));
            ( (TextView)findViewById(R.id.tv_select_day_d) ).setText(Localer.getWord("custom_day_edit.form.d"));
            ( (TextView)findViewById(R.id.tv_des) ).setText(Localer.getWord("custom_day_edit.form.des"));


            // The bottom navigation items are found by menu id and retitled with localized words.
            navigation.getMenu().findItem(R.id.delete).setTitle(Localer.getWord("remark.nav_delete"));
            navigation.getMenu().findItem(R.id.save).setTitle(Localer.getWord("remark.nav_save"));
            navigation.getMenu().findItem(R.id.add_remind).setTitle(Localer.getWord("remark.nav_add_remind"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
