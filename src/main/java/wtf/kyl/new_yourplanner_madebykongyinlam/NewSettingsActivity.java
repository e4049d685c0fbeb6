/*
 * Shows the app's settings as a header list whose first two headers open a display fragment and a
 * reminder fragment, with each preference relabelled using text from Localer. The activity stores
 * itself in the static sActivity, and the static fragment classes use it as their Context for
 * SharedPreferences, toasts, titles and widget updates. The checkboxes and switches are read from
 * and written to named SharedPreferences files as ints, where 0 means on and 1 means off. A
 * missing key reads as 0, so each of these options starts on. The static spf and edit fields are
 * shared scratch handles that every reader and listener reassigns before use.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import classes.Localer;
import classes.MyAlarmHepler;
import classes.TimePreference;
import classes.myUtil;

import java.util.Arrays;
import java.util.List;

import layout.MainAppWidget;

public class NewSettingsActivity extends AppCompatPreferenceActivity {
    public static final String TAG = "SettingsActivity";
    /**
     * Holds the most recently created instance. The static fragments have no other reference to
     * the activity, and each onCreate replaces this value.
     */
    public static NewSettingsActivity sActivity ;
    /**
     * Shared by every fragment and listener, and pointed at whichever file ("festival", "method"
     * or "ad") the current step needs. It must be reassigned before each use, because another step
     * may have left it on a different file.
     */
    public static SharedPreferences spf;
    public static SharedPreferences.Editor edit;
    /**
     * Holds the same list object that the framework passed to onBuildHeaders, so replacing a title
     * in it changes the title shown in the header list.
     */
    private static List<Header> _headers;

    /**
     * Masking screenLayout keeps only its size bucket. The result is true for XLARGE and for any
     * larger bucket, and false for SMALL, NORMAL and LARGE.
     */
    private static boolean isXLargeTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Only logs the key and returns true, so the framework accepts and stores every change. No
     * summary text is updated.
     */
    private static Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {
            Log.d(TAG, "dfasf " + preference.getKey());
            return true;
        }
    };

    /**
     * Attaches the logging listener and then calls it once by hand with the preference's current
     * string from the default SharedPreferences, which is "" when the key is absent.
     */
    private static void bindPreferenceSummaryToValue(Preference preference) {
        preference.setOnPreferenceChangeListener(sBindPreferenceSummaryToValueListener);
        sBindPreferenceSummaryToValueListener.onPreferenceChange(preference, PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(),""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // sActivity is set before any fragment is created, restored ones included, because the
        // fragments dereference it in their own onCreate.
        sActivity = this;
        super.onCreate(savedInstanceState);
        setupActionBar();
        // Registers this screen with CloseApplication.
        CloseApplication.getInstance().addActivity(this);
        setLocale();
        Log.d(TAG, "this is sc");
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onIsMultiPane() {
        // Headers and the selected fragment appear side by side only on xlarge screens. Every
        // other screen shows the header list first and opens each fragment as its own screen.
        return isXLargeTablet(this);
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        Log.d(TAG, "this is onBuildHeaders");
        _headers = target;
        // Fills target in place. _headers refers to that same list, so the titles and size logged
        // below come from the loaded resource.
        loadHeadersFromResource(R.xml.pref_headers, target);
        Log.d(TAG, "this is onBuildHeaders"+_headers.size());
        //header: 0=display setting, 1=remind setting
        Log.d(TAG, "this is onBuildHeaders"+_headers.get(0).title);
        Log.d(TAG, "this is onBuildHeaders"+_headers.get(1).title);
        // If Localer throws, the exception is swallowed and the headers keep the titles from the
        // XML resource.
        try {
            _headers.get(0).title = Localer.getWord("setting.display_setting");
            _headers.get(1).title = Localer.getWord("setting.remind_setting");
            Arrays.asList(new String[]{Localer.ZONE_HK, Localer.ZONE_HK_CN, Localer.ZONE_TW, Localer.ZONE_TW_CN, Localer.ZONE_MO, Localer.ZONE_MO_CN}).contains(myUtil.SELECTED_ZONE);
        }catch (Exception e){ }
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // PreferenceActivity instantiates only the fragment class names accepted here. A new
        // fragment added to the headers must also be named in this check, or it will not open.
        return PreferenceFragment.class.getName().equals(fragmentName)
                || GeneralPreferenceFragment.class.getName().equals(fragmentName)
                || DataSyncPreferenceFragment.class.getName().equals(fragmentName)
                || NotificationPreferenceFragment.class.getName().equals(fragmentName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the settings screen instead of navigating to a parent activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        Log.d(TAG,"onResume");
        try {
            // Stops the calendar screen's home timer while settings are shown. Any exception from
            // the call is ignored, so settings still open.
            NewCalendarActivity.stopHomeTimerRun();
        }catch (Exception e){

        }
        super.onResume();
    }

    /**
     * Edits four display options, each stored as an int in the "festival" file and copied into a
     * static flag on myUtil when it changes.
     */
    public static class GeneralPreferenceFragment extends PreferenceFragment {

        CheckBoxPreference cbPref_show_vacation, cbPref_show_specialday, cbPref_show_lunar, cbPref_show_24festival;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The XML must be loaded before initComponents, because findPreference returns null
            // for keys that have not been inflated yet.
            addPreferencesFromResource(R.xml.pref_general);
            setHasOptionsMenu(true);
            initComponents();
            setListener();

            // Sets the title on the hosting activity through sActivity, which the activity's
            // onCreate has already assigned.
            sActivity.setTitle(Localer.getWord("setting.display_setting"));
        }

        public void initComponents(){
            // The keys must exist in pref_general as CheckBoxPreference entries. A missing key
            // leaves a field null and fails at its setTitle call, and a different type fails the
            // cast.
            cbPref_show_vacation = (CheckBoxPreference) findPreference("cbPref_show_vacation");
            cbPref_show_specialday = (CheckBoxPreference) findPreference("cbPref_show_specialday");
            cbPref_show_lunar = (CheckBoxPreference) findPreference("cbPref_show_lunar");
            cbPref_show_24festival = (CheckBoxPreference) findPreference("cbPref_show_24festival");

            Arrays.asList(new String[]{Localer.ZONE_HK, Localer.ZONE_HK_CN, Localer.ZONE_MO, Localer.ZONE_MO_CN, Localer.ZONE_TW, Localer.ZONE_TW_CN}).contains(myUtil.SELECTED_ZONE);

            cbPref_show_vacation.setTitle(Localer.getWord("setting.cbPref_show_vacation.title"));
            cbPref_show_vacation.setSummary(Localer.getWord("setting.cbPref_show_vacation.summary"));
            cbPref_show_specialday.setTitle(Localer.getWord("setting.cbPref_show_specialday.title"));
            cbPref_show_specialday.setSummary(Localer.getWord("setting.cbPref_show_specialday.summary"));
            cbPref_show_lunar.setTitle(Localer.getWord("setting.cbPref_show_lunar.title"));
            cbPref_show_lunar.setSummary(Localer.getWord("setting.cbPref_show_lunar.summary"));
            cbPref_show_24festival.setTitle(Localer.getWord("setting.cbPref_show_24festival.title"));
            cbPref_show_24festival.setSummary(Localer.getWord("setting.cbPref_show_24festival.summary"));

            spf = sActivity.getSharedPreferences("festival", MODE_PRIVATE);
            // For example, with no show_vacation entry, getInt returns 0, 0 == 0 is true, and the
            // box starts checked. A stored 1 leaves it unchecked.
            cbPref_show_vacation.setChecked((spf.getInt("show_vacation", 0) == 0));
            cbPref_show_specialday.setChecked((spf.getInt("show_specialday", 0) == 0));
            cbPref_show_lunar.setChecked((spf.getInt("show_lunar", 0) == 0));
            cbPref_show_24festival.setChecked((spf.getInt("show_24festival", 0) == 0));
        }

        public void setListener(){
            // Example: unchecking gives newValue false, so the listener stores show_vacation = 1,
            // commits, sets myUtil.isShowVacation to false, shows a toast and refreshes the
            // widget. Returning true lets the checkbox take the new state.
            cbPref_show_vacation.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    spf = sActivity.getSharedPreferences("festival",MODE_PRIVATE);
                    edit = spf.edit();
                    Boolean status = (Boolean) newValue;
                    if (!status){
                        edit.putInt("show_vacation",1);
                    }else {
                        edit.putInt("show_vacation",0);
                    }
                    // commit writes synchronously, so the stored value is already updated when the
                    // widget refresh below runs.
                    edit.commit();

                    myUtil.isShowVacation = status;
                    Toast.makeText(sActivity, Localer.getWord("common.already_changed"),Toast.LENGTH_SHORT).show();

                    // Refreshes the home-screen widget so it reflects the changed display option.
                    MainAppWidget.updateMyWidget(sActivity);
                    return true;
                }
            });

            // Same flow as the vacation listener, using the key show_specialday and
            // myUtil.isShowSpecialday.
            cbPref_show_specialday.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    spf = sActivity.getSharedPreferences("festival",MODE_PRIVATE);
                    edit = spf.edit();
                    Boolean status = (Boolean) newValue;
                    if (!status){
                        edit.putInt("show_specialday",1);
                    }else {
                        edit.putInt("show_specialday",0);
                    }
                    edit.commit();

                    myUtil.isShowSpecialday = status;
                    Toast.makeText(sActivity, Localer.getWord("common.already_changed"),Toast.LENGTH_SHORT).show();

                    MainAppWidget.updateMyWidget(sActivity);
                    return true;
                }
            });

            // Same flow, using the key show_lunar and myUtil.isShowLunar.
            cbPref_show_lunar.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    spf = sActivity.getSharedPreferences("festival",MODE_PRIVATE);
                    edit = spf.edit();
                    Boolean status = (Boolean) newValue;
                    if (!status){
                        edit.putInt("show_lunar",1);
                    }else {
                        edit.putInt("show_lunar",0);
                    }
                    edit.commit();

                    myUtil.isShowLunar = status;
                    Toast.makeText(sActivity, Localer.getWord("common.already_changed"),Toast.LENGTH_SHORT).show();

                    MainAppWidget.updateMyWidget(sActivity);
                    return true;
                }
            });

            // Same flow, using the key show_24festival and myUtil.isShow24Festival.
            cbPref_show_24festival.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    spf = sActivity.getSharedPreferences("festival",MODE_PRIVATE);
                    edit = spf.edit();
                    Boolean status = (Boolean) newValue;
                    if (!status){
                        edit.putInt("show_24festival",1);
                    }else {
                        edit.putInt("show_24festival",0);
                    }
                    edit.commit();

                    myUtil.isShow24Festival = status;
                    Toast.makeText(sActivity, Localer.getWord("common.already_changed"),Toast.LENGTH_SHORT).show();

                    MainAppWidget.updateMyWidget(sActivity);
                    return true;
                }
            });
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                // Pressing up inside the fragment starts a new NewSettingsActivity on top of the
                // current one instead of finishing it.
                startActivity(new Intent(getActivity(), NewSettingsActivity.class));
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Edits reminder options spread across three files: festival_status in "festival",
     * remind_sound and remind_vibrate in "method", and adlocus_push in "ad".
     */
    public static class NotificationPreferenceFragment extends PreferenceFragment {

        SwitchPreference ckboxPref_festival_status, ckboxPref_alarm_sound, ckboxPref_alarm_vibrate, ckboxPref_adlocus_push;
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_notification);
            setHasOptionsMenu(true);
            sActivity.setTitle(Localer.getWord("setting.remind_setting"));
            initComponents();
            setListener();
        }

        public void initComponents(){
            ckboxPref_festival_status = (SwitchPreference) findPreference("pref_alarm_default_festival_status");
            // The two time preferences only get localized titles here. Their values are not read
            // or written by this fragment.
            TimePreference pref_alarm_default_festival_time = (TimePreference) findPreference("pref_alarm_default_festival_time");
            TimePreference pref_alarm_default_remark_time = (TimePreference) findPreference("pref_alarm_default_remark_time");
            ckboxPref_alarm_sound = (SwitchPreference) findPreference("pref_alarm_sound");
            ckboxPref_alarm_vibrate = (SwitchPreference) findPreference("pref_alarm_vibrate");
            ckboxPref_adlocus_push = (SwitchPreference) findPreference("pref_adlocus_push");

            ckboxPref_festival_status.setTitle(Localer.getWord("setting.pref_alarm_default_festival_status.title"));
            pref_alarm_default_festival_time.setTitle(Localer.getWord("setting.pref_alarm_default_festival_time.title"));
            pref_alarm_default_remark_time.setTitle(Localer.getWord("setting.pref_alarm_default_remark_time.title"));
            ckboxPref_alarm_sound.setTitle(Localer.getWord("setting.pref_alarm_sound.title"));
            ckboxPref_alarm_vibrate.setTitle(Localer.getWord("setting.pref_alarm_vibrate.title"));
            ckboxPref_adlocus_push.setTitle(Localer.getWord("setting.pref_adlocus_push.title"));
            ckboxPref_adlocus_push.setSummary(Localer.getWord("setting.pref_adlocus_push.summary"));

            spf = sActivity.getSharedPreferences("festival", MODE_PRIVATE);

            ckboxPref_festival_status.setChecked((spf.getInt("festival_status", 0) == 0));
            // spf is pointed at the "method" file before the sound and vibrate reads, and then at
            // "ad" before the push read.
            spf = sActivity.getSharedPreferences("method",MODE_PRIVATE);
            ckboxPref_alarm_sound.setChecked((spf.getInt("remind_sound",0) ==0));
            ckboxPref_alarm_vibrate.setChecked((spf.getInt("remind_vibrate",0) ==0));

            spf=sActivity.getSharedPreferences("ad", MODE_PRIVATE);
            ckboxPref_adlocus_push.setChecked((spf.getInt("adlocus_push", 0) == 0));

            // push setting can only be changed by an active member who bought product p0001
            if (myUtil.member != null && myUtil.member.getActive() == 0 && myUtil.member.getPurchased_limits() != null && myUtil.isPurchasedAndNotExpiredProductByGooglePlay(myUtil.member.getPurchased_limits(), "p0001")){
                // This only controls whether the switch can be toggled. Its checked state still
                // comes from adlocus_push above.
                ckboxPref_adlocus_push.setEnabled(true);
            }else{
                ckboxPref_adlocus_push.setEnabled(false);
            }
        }

        public void setListener(){
            // Switching on resets the vacation and special-day alarms before storing 0. Switching
            // off only stores 1 and shows a toast, and this code cancels no alarms.
            ckboxPref_festival_status.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    spf = sActivity.getSharedPreferences("festival",MODE_PRIVATE);
                    edit = spf.edit();
                    Boolean status = (Boolean) newValue;
                    if (!status){
                        edit.putInt("festival_status",1);
                        Toast.makeText(sActivity, Localer.getWord("common.already_off"),Toast.LENGTH_SHORT).show();
                    }else {
                        MyAlarmHepler.resetVacationAndSpecialDayAlarm(sActivity);
                        edit.putInt("festival_status",0);
                        Toast.makeText(sActivity, Localer.getWord("common.already_on"),Toast.LENGTH_SHORT).show();
                    }
                    edit.commit();
                    return true;
                }
            });

            // Switches the reminder sound, stored as remind_sound in the "method" file with 0
            // meaning on.
            ckboxPref_alarm_sound.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    spf = sActivity.getSharedPreferences("method", MODE_PRIVATE);
                    edit = spf.edit();
                    Boolean status = (Boolean) newValue;
                    if (!status){
                        edit.putInt("remind_sound",1);
                        Toast.makeText(sActivity, Localer.getWord("common.already_off"),Toast.LENGTH_SHORT).show();
                    }else {
                        edit.putInt("remind_sound",0);
                        Toast.makeText(sActivity, Localer.getWord("common.already_on"),Toast.LENGTH_SHORT).show();
                    }
                    edit.commit();
                    return true;
                }
            });

            // Switches the reminder vibration, stored as remind_vibrate in the "method" file,
            // following the same 0/1 rule as sound.
            ckboxPref_alarm_vibrate.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    spf = sActivity.getSharedPreferences("method", MODE_PRIVATE);
                    edit = spf.edit();
                    Boolean status = (Boolean) newValue;
                    if (!status){
                        edit.putInt("remind_vibrate",1);
                        Toast.makeText(sActivity, Localer.getWord("common.already_off"),Toast.LENGTH_SHORT).show();
                    }else {
                        edit.putInt("remind_vibrate",0);
                        Toast.makeText(sActivity, Localer.getWord("common.already_on"),Toast.LENGTH_SHORT).show();
                    }
                    edit.commit();
                    return true;
                }
            });

            // Besides storing adlocus_push, this listener turns both Firebase service components
            // off or on through PackageManager.
            ckboxPref_adlocus_push.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    spf = sActivity.getSharedPreferences("ad", MODE_PRIVATE);
                    edit = spf.edit();
                    Boolean status = (Boolean) newValue;
                    if (!status){
                        edit.putInt("adlocus_push",1);
                        Toast.makeText(sActivity, Localer.getWord("common.already_off"),Toast.LENGTH_SHORT).show();

                        // DONT_KILL_APP disables the component without killing the running app
                        // process.
                        sActivity.getPackageManager().setComponentEnabledSetting(
                                new ComponentName(sActivity, MyFirebaseInstanceIDService.class),
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP);
                        sActivity.getPackageManager().setComponentEnabledSetting(
                                new ComponentName(sActivity, MyFirebaseMessagingService.class),
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP);
                        Log.d("AdLocus Firebase", "Disable [MyFirebaseInstanceIDService + MyFirebaseMessagingService]");
                    }else {
                        edit.putInt("adlocus_push",0);
                        Toast.makeText(sActivity, Localer.getWord("common.already_on"),Toast.LENGTH_SHORT).show();

                        // Only a component that is explicitly DISABLED is switched to ENABLED. A
                        // component in its default state is left as it is.
                        if (PackageManager.COMPONENT_ENABLED_STATE_DISABLED == sActivity.getPackageManager().getComponentEnabledSetting(new ComponentName(sActivity, MyFirebaseInstanceIDService.class))){
                            sActivity.getPackageManager().setComponentEnabledSetting(new ComponentName(sActivity, MyFirebaseInstanceIDService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                            Log.d("AdLocus Firebase", "Enable [MyFirebaseInstanceIDService]");
                        }
                        if (PackageManager.COMPONENT_ENABLED_STATE_DISABLED == sActivity.getPackageManager().getComponentEnabledSetting(new ComponentName(sActivity, MyFirebaseMessagingService.class))){
                            sActivity.getPackageManager().setComponentEnabledSetting(new ComponentName(sActivity, MyFirebaseMessagingService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                            Log.d("AdLocus Firebase", "Enable [MyFirebaseMessagingService]");
                        }
                    }
                    // A single commit covers both branches, after the component states have
                    // already been changed.
                    edit.commit();
                    return true;
                }
            });
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                startActivity(new Intent(getActivity(), NewSettingsActivity.class));
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Loads pref_data_sync and attaches the logging listener to its sync_frequency entry.
     */
    public static class DataSyncPreferenceFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_data_sync);
            setHasOptionsMenu(true);

            // sync_frequency must exist in pref_data_sync, because bindPreferenceSummaryToValue
            // dereferences the preference right away.
            bindPreferenceSummaryToValue(findPreference("sync_frequency"));
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                startActivity(new Intent(getActivity(), NewSettingsActivity.class));
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Localer is initialised with this activity before the title is looked up. On failure, the
     * stack trace is printed and the title stays unchanged.
     */
    private void setLocale(){
        try {
            Localer.init(this);
            this.setTitle(Localer.getWord("setting.title"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
