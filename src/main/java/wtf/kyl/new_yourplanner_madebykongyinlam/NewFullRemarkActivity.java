/*
 * Shows every stored remark in a list sorted by numeric year, month and day, then scrolls to the
 * first one dated today or later. Tapping a row opens NewRemarkActivity for that remark's date.
 * The bottom bar can close the screen, open cloud backup, or delete every listed remark together
 * with its day's reminders and alarms after two confirmations. onCreate relies on its call order,
 * since later steps use the views and DAOs set up by earlier ones. Resuming reloads a non-empty
 * list, and the home timer in NewCalendarActivity is stopped while this screen is in front and
 * restarted when it pauses.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import adapter.Adapter_FullRemarkList;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import classes.ItemsRemark;
import classes.Localer;
import classes.MyAlarmHepler;
import classes.RemarkDAO;
import classes.RemindDAO;
import classes.myUtil;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Calendar;

import layout.MainAppWidget;

public class NewFullRemarkActivity extends AppCompatActivity {

    public ArrayList<ItemsRemark> itemRemarkList = new ArrayList<ItemsRemark>();
    public ListView listview;
    public RemarkDAO remarkDAO;
    public RemindDAO remindDAO;
    public ActionBar bar;
    public BottomNavigationView navigation;
    /**
     * Holds the most recently created instance; it serves as the Context for the DAOs, dialogs and
     * intents below.
     */
    public static NewFullRemarkActivity fullremark;
    public Adapter_FullRemarkList adapter;
    public static final String TAG = "FullRemarkActivity";

    /**
     * Computed once when the activity is constructed, not on each resume; MONTH gets +1 because
     * Calendar months count from zero, and none of the three strings has a leading zero.
     */
    Calendar todayCal = Calendar.getInstance();
    String Year = "" + todayCal.get(Calendar.YEAR);
    String Month = "" + (todayCal.get(Calendar.MONTH) + 1);
    String Day = "" + todayCal.get(Calendar.DAY_OF_MONTH);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case  android.R.id.home:
                finish();
                Log.e(TAG,"onOptionsItemSelected");
                return true;
            default:return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_full_remark);

        CloseApplication.getInstance().addActivity(this);

        // Set before initItems and setListener, because both build DAOs and listeners from
        // fullremark.
        fullremark = this;

        // findView must run first, since setLocale and initItems both dereference navigation.
        findView();
        setLocale();

        initItems();
        setListener();

        myUtil.isAdsVersion();

        navigation.setOnApplyWindowInsetsListener(null);

    }

    private void findView() {
        bar = getActionBar();
        listview = (ListView) findViewById(R.id.listview);

        navigation = (BottomNavigationView) findViewById(R.id.navigation);
    }

    private void initItems() {
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        remindDAO = new RemindDAO(fullremark);
        remarkDAO = new RemarkDAO(fullremark);
        // Fills itemRemarkList before the adapter is built, so the adapter receives the loaded
        // list.
        addListData();
        adapter = new Adapter_FullRemarkList(this,itemRemarkList);
        listview.setAdapter(adapter);

        // Scroll to the first remark dated today or later; otherwise to the last one
        int cnt = itemRemarkList.size();
        // Defaults to the last row when no remark is today or later; with an empty list this is
        // -1, which the check below skips.
        int pos = cnt - 1;
        for (int i = 0; i < cnt; i++)
        {
            // Matches a remark with the same date (compared as strings), a later year, the same
            // year with a later month, or the same year and month with a later day; because the
            // list is sorted ascending, the first match is the earliest remark that is not in the
            // past. Any non-numeric date field makes parseInt throw.
            if((Year.equals(itemRemarkList.get(i).getYear())&&Month.equals(itemRemarkList.get(i).getMonth())&&Day.equals(itemRemarkList.get(i).getDay()))||
                    (Integer.parseInt(itemRemarkList.get(i).getYear()) > Integer.parseInt(Year))
                    ||(Integer.parseInt(itemRemarkList.get(i).getYear()) == Integer.parseInt(Year)&&
                    Integer.parseInt(itemRemarkList.get(i).getMonth()) > Integer.parseInt(Month))
                    ||(Integer.parseInt(itemRemarkList.get(i).getYear()) == Integer.parseInt(Year)&&
                    Integer.parseInt(itemRemarkList.get(i).getMonth()) == Integer.parseInt(Month)&&
                    Integer.parseInt(itemRemarkList.get(i).getDay()) > Integer.parseInt(Day))
                    )
            {
                pos = i;
                break;
            }
        }

        if (pos > -1) listview.setSelection(pos);

    }

    public void addListData() {
        // Empties the old list object, then points the field at a new list, so the adapter sees
        // the new data only after setItemList is called, as onResume does.
        itemRemarkList.clear();
        // The CAST makes the fields sort numerically, so a month of "10" comes after "9" instead
        // of before "2".
        itemRemarkList = remarkDAO.getAll("CAST(year AS INTEGER) ASC, CAST(month AS INTEGER) ASC, CAST(day AS INTEGER) ASC");
        if(itemRemarkList.size() == 0)
            Toast.makeText(fullremark, Localer.getWord("full_remark.no_remark"), Toast.LENGTH_SHORT).show();
    }

    public void setListener() {
        listview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                Intent intent = new Intent();
                intent.setClass(fullremark, NewRemarkActivity.class);

                Bundle bundle = new Bundle();
                // Passes the date of the tapped row; this class has no onActivityResult, so any
                // changes made in NewRemarkActivity reach this list through onResume.
                bundle.putString("YEAR", itemRemarkList.get(position).getYear());
                bundle.putString("MONTH", itemRemarkList.get(position).getMonth());
                bundle.putString("DAY", itemRemarkList.get(position).getDay());
                intent.putExtras(bundle);
                fullremark.startActivityForResult(intent, myUtil.getActivityId(TAG));

            }
        });

    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            switch (item.getItemId()) {
                // Tells the navigation view the item was handled.
                case R.id.done:
                    finish();
                    return true;

                case R.id.clearall:
                    performClearAllRemarkAndRemind();
                    return true;

                case R.id.backup:
                    Intent intent = new Intent(fullremark,NewCloudBackupActivity.class);
                    startActivity(intent);
                    // Finishes this screen so returning from backup does not land back here.
                    finish();
                    return true;
            }
            // Unknown ids return false, so that item is not shown as selected.
            return false;
        }


    };

    /**
     * Deletion happens only through the negative button of the second, nested dialog; every
     * positive button just dismisses.
     */
    public void performClearAllRemarkAndRemind() {
        AlertDialog.Builder customBuilder = new AlertDialog.Builder(fullremark);
        AlertDialog.Builder builder = customBuilder.setTitle(Localer.getWord("common.alert.attention"))
                .setIcon(R.drawable.ic_warning_yellow_24dp)
                .setMessage(Localer.getWord("full_remark.are_you_sure_delete_all_remark"))
                .setNegativeButton(Localer.getWord("common.alert.btn_delete"), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        new AlertDialog.Builder(fullremark)
                                .setTitle(Localer.getWord("common.alert.warning"))
                                .setIcon(R.drawable.ic_warning_yellow_24dp)
                                .setMessage(Localer.getWord("full_remark.did_you_backup"))
                                .setNegativeButton(Localer.getWord("common.alert.btn_delete"), new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        // For each listed date, alarms are cancelled while that
                                        // day's rows are still in remindDAO, then the reminders
                                        // and the remark row are deleted; only dates that have a
                                        // remark are cleared.
                                        for (ItemsRemark item : itemRemarkList) {

                                            MyAlarmHepler.deleteAllDayAlarmByDate(fullremark, remindDAO
                                                    , item.getYear(), item.getMonth(), item.getDay());
                                            remindDAO.deleteDayAllAlarm(item.getYear(), item.getMonth(), item.getDay());

                                            remarkDAO.delete(item.getId());
                                        }
                                        // Clears the list and hands it back to the adapter, so the
                                        // view empties without a new query.
                                        itemRemarkList.clear();
                                        adapter.setItemList(itemRemarkList);
                                        adapter.notifyDataSetChanged();

                                        //update widget
                                        MainAppWidget.updateMyWidget(fullremark);

                                        Toast.makeText(fullremark,
                                                Localer.getWord("full_remark.already_deleted_all_remark")
                                                , Toast.LENGTH_SHORT)
                                                .show();

                                    }
                                })
                                .setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                    }
                                }).show();
                    }
                }).setPositiveButton(Localer.getWord("common.alert.btn_exit"), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        builder.show();

    }

    @Override
    protected void onResume() {

        // Reloads on resume only when the list already has rows; an empty list stays empty until
        // the activity is recreated.
        if (itemRemarkList != null && itemRemarkList.size() > 0) {

            addListData();
            adapter.setItemList(itemRemarkList);
            adapter.notifyDataSetChanged();

        }

        Log.i(TAG, "onResume");

        try{
            // Any exception is ignored, so a failure to stop the home timer does not interrupt
            // resuming.
            NewCalendarActivity.stopHomeTimerRun();
        }catch(Exception e){}

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy");
        mInterstitialAd = null;
        super.onDestroy();
    }

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onPause() {
        Log.d(TAG,"onPause");
        // The interstitial field is only reset here and in onDestroy; nothing in this class loads
        // or shows it.
        mInterstitialAd = null;

        try{
            // Pairs with stopHomeTimerRun in onResume, so the home timer runs only while this
            // screen is not in front.
            NewCalendarActivity.restartHomeTimerRun();
        }catch(Exception e){}

        super.onPause();
    }

    public void setLocale(){
        try{
            // Localer must be initialised before any getWord call; any exception is printed, and
            // the title and menu labels keep their layout defaults.
            Localer.init(this);
            setTitle(Localer.getWord("full_remark.title"));

            navigation.getMenu().findItem(R.id.clearall).setTitle(Localer.getWord("full_remark.btn_delete_all"));
            navigation.getMenu().findItem(R.id.done).setTitle(Localer.getWord("full_remark.btn_confirm"));
            navigation.getMenu().findItem(R.id.backup).setTitle(Localer.getWord("full_remark.btn_cloud"));
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
