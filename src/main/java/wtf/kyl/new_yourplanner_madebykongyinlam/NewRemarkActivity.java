/*
 * Shows and edits the memo for one calendar day named by the YEAR, MONTH and DAY intent extras.
 * onCreate runs a fixed order: look up the views, read the date, localize the bottom menu, set the
 * title and text styling from the "remark" preferences, load the memo from RemarkDAO or else from
 * a per-day preferences file, then colour the action bar from the "background" preferences. Bottom
 * menu taps, the settings list and the back actions go to a MyRemarkActivityHelper built on this
 * instance, which reaches shared state through the public fields and the static remark reference.
 * On pause, the field is compared with the stored memo to decide whether NewCalendarActivity's
 * home timer restarts or stops. A one-second tick counter can close a progress dialog after four
 * ticks.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import classes.BottomNavigationViewHelper;
import classes.ItemsRemark;
import classes.ItemsRemind;
import classes.Localer;
import classes.MyCalendarHelper;
import classes.MyColor;
import classes.MyRemarkActivityHelper;
import classes.RemarkDAO;
import classes.RemindDAO;
import classes.myUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Calendar;

public class NewRemarkActivity extends AppCompatActivity {
    public static final String TAG = "RemarkActivity";
    /**
     * Latest created instance, set in onCreate; code here and the helper reach the views and
     * fields through NewRemarkActivity.remark.
     */
    public static NewRemarkActivity remark;
    public EditText field;
    public TextView last_modifiy;
    public RelativeLayout rl_last_modifiy;
    public Bundle bundle;
    public String Year, Month, Day, KEY, result;
    boolean isBlank;
    /**
     * Snapshot of the text shown when the screen opened; runDB adds to it only while it is empty,
     * so it holds one entry, which is "" when nothing was stored.
     */
    public ArrayList<String> temp_result = new ArrayList<String>();
    /**
     * Stays null when the database has no row for this date, and onPause then treats the saved
     * text as "".
     */
    public ItemsRemark itemRemark = null;
    public ArrayList<ItemsRemind> itemRemindList = new ArrayList<>();
    public String DayOfWeek;

    public ProgressDialog progressDialog = null;
    static String shared_allalarm;

    public RemarkDAO remarkDAO;
    public RemindDAO remindDAO;
    public Calendar cal;
    public String DefaultTime;
    public ActionBar bar;

    public SharedPreferences spf;
    public SharedPreferences.Editor edit;


    public MyRemarkActivityHelper myRemarkHelper;

    BottomNavigationView navigation;
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.setting:

                    // The position of each entry is passed on as the dialog id, so this order must
                    // match the id checks in onCreateDialog: 0 is the top background colour and 8
                    // is select all.
                    CharSequence[] items = {Localer.getWord("remark.item_top_bg_color"),
                            Localer.getWord("remark.item_top_text_color"),
                            Localer.getWord("remark.item_middle_bg_color"),
                            Localer.getWord("remark.item_middle_text_color"),
                            Localer.getWord("remark.item_text_style"),
                            Localer.getWord("remark.item_font_size"),
                            Localer.getWord("remark.item_clear_memo"),
                            Localer.getWord("remark.item_delete_memo"),
                            Localer.getWord("remark.item_select_all")};

                    AlertDialog.Builder builder = new AlertDialog.Builder(remark);
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Routes the chosen position through Activity.showDialog into
                            // onCreateDialog.
                            showDialog(which);
                        }
                    });
                    builder.show();
                    return true;
                case R.id.repair:
                    myRemarkHelper.performRepairClick();
                    return true;
                case R.id.save:
                    myRemarkHelper.openAskSaveDialog();
                    return true;
                case R.id.add_remind:
                    myRemarkHelper.performAddRemindClick();
                    return true;
            }
            return false;
        }

    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow is handled like the back key, through the helper's checkEditText.
                myRemarkHelper.checkEditText();
                Log.e(TAG, "onOptionsItemSelected");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_remark);
        CloseApplication.getInstance().addActivity(this);
        // Must be set before the steps below, because runDB, setText and initDefault read views
        // and contexts through the static reference.
        remark = this;
        findView();
        getBundle();

        // Needs navigation from findView; it also runs Localer.init before setText calls
        // Localer.getWordWithReplace.
        setLocale();
        setText();
        runDB();
        // Must follow setText, because it wraps the title set there in a font-colour tag.
        initDefault();

        // The helper is built only after every field is filled, and the bottom menu listener is
        // attached after it, so a tap never finds a null helper.
        myRemarkHelper = new MyRemarkActivityHelper(remark);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        BottomNavigationViewHelper.disableShiftMode(remark, navigation);
        navigation.setOnApplyWindowInsetsListener(null);
    }

    /**
     * Returns remark as it is, which is null before any onCreate.
     */
    public static NewRemarkActivity getInstance() {
        if (remark != null) return remark;
        else return null;
    }

    @SuppressLint("NewApi")
    private void findView() {
        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        bar = getActionBar();
        field = (EditText) findViewById(R.id.editText);
        last_modifiy = (TextView) findViewById(R.id.last_modifiy);
        rl_last_modifiy = (RelativeLayout) findViewById(R.id.rl_last_modifiy);

    }

    private void getBundle() {
        // The extras must hold YEAR, MONTH and DAY as strings; a null bundle or a missing MONTH
        // throws at the lines below.
        bundle = getIntent().getExtras();
        Year = bundle.getString("YEAR");
        Month = bundle.getString("MONTH");
        Day = bundle.getString("DAY");

        // Concatenates the raw strings, and a "0" is inserted only when Month is "1": Year "2020",
        // Month "1", Day "5" gives "2020015"; Month "12", Day "5" gives "2020125".
        KEY = Year + Month + Day;
        if (Month.equals("1")) {
            KEY = Year + "0" + Month + Day;
        }
    }

    private void runDB() {
        remarkDAO = new RemarkDAO(getApplicationContext());
        // Looks the row up by the year, month and day strings exactly as received in the extras.
        itemRemark = remarkDAO.get("SELECT *  FROM  remark WHERE year = ? AND month = ? AND day =?", new String[]{Year, Month, Day});
        if (itemRemark != null) {
            field.setText(itemRemark.getRemark());
            setLastModifiy(itemRemark.getLast_modify());

        } else {
            // Fallback source: a preferences file named by KEY, whose "key_string" entry holds the
            // memo text.
            spf = getApplication().getSharedPreferences(KEY, 0);
            result = spf.getString("key_string", "");
            if (!result.equals("")) {
                if (temp_result.size() == 0)
                    temp_result.add(result);
                field.setText(result);
                // Marks legacy data with a fixed notice in white text on an orange bar.
                NewRemarkActivity.remark.last_modifiy.setText("這是舊版備忘資料，請重新儲存以支援雲端備份！");
                NewRemarkActivity.remark.last_modifiy.setTextColor(Color.parseColor("#ffffff"));
                NewRemarkActivity.remark.rl_last_modifiy.setBackgroundColor(Color.parseColor("#f0ad4e"));
            } else {
                // With nothing stored, the last-modified line is hidden.
                NewRemarkActivity.remark.last_modifiy.setVisibility(View.GONE);
            }
        }

        // Taken for the database path and the empty case; the legacy path has already added its
        // text.
        if (temp_result.size() == 0)
            temp_result.add(field.getText().toString());

        remindDAO = new RemindDAO(NewRemarkActivity.remark);

    }

    /**
     * last_modify must be epoch milliseconds written as a decimal string, or Long.parseLong throws
     * NumberFormatException.
     */
    public void setLastModifiy(String last_modify) {
        cal = Calendar.getInstance();
        cal.setTimeInMillis(Long.parseLong(last_modify));
        // Calendar.MONTH counts from 0, so 1 is added; in the English build the number is turned
        // into a short month name.
        String m = "" + (cal.get(Calendar.MONTH) + 1);
        if (myUtil.isEngVersion()) m = myUtil.convertToMonthShortString(m);

        String[] params = new String[]{"{y}", "{m}", "{d}", "{h}", "{i}", "{s}"};
        String y = "" + cal.get(Calendar.YEAR);
        String d = "" + cal.get(Calendar.DAY_OF_MONTH);
        // Hours, minutes and seconds are padded to two digits, so 7 becomes "07", while year,
        // month and day are left unpadded.
        String h = ("" + cal.get(Calendar.HOUR_OF_DAY)).length() == 1 ?
                "0" + cal.get(Calendar.HOUR_OF_DAY) : cal.get(Calendar.HOUR_OF_DAY) + "";

        String i = ("" + cal.get(Calendar.MINUTE)).length() == 1 ?
                "0" + cal.get(Calendar.MINUTE) : cal.get(Calendar.MINUTE) + "";

        String s = ("" + cal.get(Calendar.SECOND)).length() == 1 ?
                "0" + cal.get(Calendar.SECOND) : cal.get(Calendar.SECOND) + "";

        // Each placeholder is replaced by the value at the same index, so a template "{h}:{i}"
        // gives "09:05".
        String displayLastModify = Localer.getWordWithReplace("remark.last_modify", params, new String[]{y, m, d, h, i, s});
        NewRemarkActivity.remark.last_modifiy.setText(displayLastModify);
        NewRemarkActivity.remark.last_modifiy.setVisibility(View.VISIBLE);
    }

    private void setText() {
        Calendar cal = Calendar.getInstance();
        // The month is reduced by one for Calendar's 0-based months, so Month "3" sets March; only
        // DAY_OF_WEEK is read from the result.
        cal.set(Integer.parseInt(Year), Integer.parseInt(Month) - 1, Integer.parseInt(Day));
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        DayOfWeek = MyCalendarHelper.getDayOfWeekFullName(dayOfWeek);
        String temp_month = "" + Month;
        if (myUtil.isEngVersion()) temp_month = myUtil.convertToMonthShortString(temp_month);

        setTitle(Localer.getWordWithReplace("remark.title_text", new String[]{"{y}","{m}", "{d}","{w}"},
                new String[]{""+Year, temp_month, ""+Day ,""+DayOfWeek}));

        spf = getApplication().getSharedPreferences("remark", 0);
        edit = spf.edit();

        String middle_color = spf.getString("new_middlecolor", "");
        // Falls back to white when the stored value is empty or MyColor.isHexColor rejects it, and
        // the "middlecolor" entry is dropped.
        if (middle_color == "" || !MyColor.isHexColor(middle_color)) {
            middle_color = MyColor.convertIntToHexString(ContextCompat.getColor(NewRemarkActivity.remark, R.color.white));
            edit.remove("middlecolor");
            edit.commit();
        }
        field.setBackgroundColor(Color.parseColor(middle_color));

        String text_color = spf.getString("new_textcolor", "");
        if (text_color == "" || !MyColor.isHexColor(text_color)) {
            text_color = MyColor.convertIntToHexString(ContextCompat.getColor(NewRemarkActivity.remark, R.color.green_up));
            edit.remove("textcolor");
            edit.commit();
        }
        field.setTextColor(Color.parseColor(text_color));

        // Defaults to "bold"; any unknown value leaves the typeface as it is.
        String textstyle = spf.getString("textstyle", "bold");
        if (textstyle.equals("normal"))
            field.setTypeface(null, Typeface.NORMAL);

        else if (textstyle.equals("bold"))
            field.setTypeface(null, Typeface.BOLD);

        else if (textstyle.equals("italic"))
            field.setTypeface(null, Typeface.ITALIC);

        else if (textstyle.equals("bolditalic"))
            field.setTypeface(null, Typeface.BOLD_ITALIC);

        // Defaults to 20, and TextView.setTextSize(float) takes this as sp.
        field.setTextSize(spf.getInt("textsize", 20));
    }

    @SuppressLint("NewApi")
    private void initDefault() {
        spf = getApplication().getSharedPreferences("background", 0);
        edit = spf.edit();

        // Same fallback pattern, this time for the action bar colour, with colorPrimary as the
        // default.
        String remark_bg_color = spf.getString("new_remark_color", "");
        if (remark_bg_color == "" || !MyColor.isHexColor(remark_bg_color)) {
            remark_bg_color = MyColor.convertIntToHexString(ContextCompat.getColor(NewRemarkActivity.remark, R.color.colorPrimary));
            edit.remove("remark_color");
            edit.commit();
        }
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(remark_bg_color)));

        // Null means no custom top text colour, so the title and back arrow keep the theme
        // colours.
        String remark_top_text_color = spf.getString("new_remark_top_text_color", null);

        if (remark_top_text_color != null) {

            // The stored colour and the current title are placed directly into the HTML string.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + remark_top_text_color + "'>" + getSupportActionBar().getTitle() + "</font>"));

            // The back arrow is tinted only on API 23 and above.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                Drawable backArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
                backArrow.setColorFilter(Color.parseColor(remark_top_text_color), PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setHomeAsUpIndicator(backArrow);
            }
        }

    }


    @Override
    protected Dialog onCreateDialog(int id) {
        // The ids follow the order of the settings list built in the bottom menu listener.
        if (id == 0)
            myRemarkHelper.performSetTopBottomBGColor();
        else if (id == 1)
            myRemarkHelper.performSetTopBottomTextColor();

        else if (id == 2)
            myRemarkHelper.performSetMiddleBGColor();

        else if (id == 3)
            myRemarkHelper.performSetTextColor();

        else if (id == 4)
            myRemarkHelper.performSetTextStyle();

        else if (id == 5)
            myRemarkHelper.performSetTextSize();

        else if (id == 6)
            myRemarkHelper.performClearField();

        else if (id == 7)
            myRemarkHelper.performDeleteRemark();

        else if (id == 8)
            field.selectAll();
        // Returns no Dialog to the framework; each choice works through the helper call above.
        return null;

    }

    @Override
    public void onBackPressed() {
        // super is not called, so whether the screen closes is left to the helper's checkEditText.
        myRemarkHelper.checkEditText();
        Log.e(TAG, "onBackPressed");
    }


    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy");
        temp_result.clear();
        myRemarkHelper.mInterstitialAd_remark = null;
        // Pending ticks are cancelled so that timerRun does not touch the progress dialog after
        // destroy.
        if (mHandlerTime != null && timerRun != null) mHandlerTime.removeCallbacks(timerRun);

        super.onDestroy();

    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        try {
            // Stops the calendar screen's home timer while this screen is shown; any exception is
            // ignored.
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception ex) {
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        myRemarkHelper.mInterstitialAd_remark = null;
        try {
            String shared_notes;
            String current_notes;
            // A missing row counts as empty saved text, so an empty field counts as saved.
            if (NewRemarkActivity.remark.itemRemark == null) shared_notes = "";
            else shared_notes = NewRemarkActivity.remark.itemRemark.getRemark();
            current_notes = NewRemarkActivity.remark.field.getText().toString();
            // The trimmed comparison counts trailing whitespace as unchanged: stored "abc" and
            // field "abc  " restart the timer, while any other difference stops it.
            if (shared_notes.equals(current_notes) || shared_notes.equals(current_notes.trim())) {
                NewCalendarActivity.restartHomeTimerRun();
            } else NewCalendarActivity.stopHomeTimerRun("RemarkActivity - onPause - text not saved");
        } catch (Exception ex) {
        }
        super.onPause();
    }


    public boolean isShowMainAd = true;
    /**
     * Counts one-second ticks and is never reset here, so a second runTimer call ends on its first
     * tick.
     */
    private int m_nTime = 0;
    private Handler mHandlerTime = new Handler();

    private final Runnable timerRun = new Runnable() {
        public void run() {
            ++m_nTime;

            Log.d(" mHandlerTime", "readAdsPobability - " + m_nTime);

            // runTimer posts the first tick after one second, so the fourth tick, about four
            // seconds in, ends the loop.
            if (m_nTime >= 4) {
                mHandlerTime.removeCallbacks(timerRun);

                if (progressDialog != null) {
                    // isShowMainAd becomes false only when a progress dialog is still open at the
                    // timeout.
                    isShowMainAd = false;
                    progressDialog.dismiss();
                }

            } else {
                mHandlerTime.postDelayed(this, 1000);
            }
        }
    };

    public void runTimer() {
        if (mHandlerTime != null && timerRun != null) {
            mHandlerTime.postDelayed(timerRun, 1000);
        }
    }

    /**
     * Any failure here is only logged, and the menu items keep their titles from the layout.
     */
    private void setLocale() {
        try {
            Localer.init(this);

            navigation.getMenu().findItem(R.id.setting).setTitle(Localer.getWord("remark.nav_setting"));
            navigation.getMenu().findItem(R.id.repair).setTitle(Localer.getWord("remark.nav_repair"));
            navigation.getMenu().findItem(R.id.save).setTitle(Localer.getWord("remark.nav_save"));
            navigation.getMenu().findItem(R.id.add_remind).setTitle(Localer.getWord("remark.nav_add_remind"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
