/*
 * Shows the stored custom days in a list loaded from CustomDayDAO, and opens
 * NewCustomDayEditActivity either for a tapped item or for a new entry. The bottom navigation's
 * add action compares the item count with a free quota of 1000 and with the member's purchase
 * limits before it opens the editor. Otherwise it shows a premium dialog that leads to
 * PurchaseCustomDayActivity. onCreate wires the views, localized titles, DAOs and adapter in a
 * fixed order. onResume reloads the list and refreshes the adapter, and the home timer of
 * NewCalendarActivity is stopped on resume and restarted on pause.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import adapter.Adapter_CustomDayList;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import classes.CustomDayDAO;
import classes.CustomDayRemindDAO;
import classes.ItemsCustomDay;
import classes.Localer;
import classes.myUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public class NewCustomDayActivity extends AppCompatActivity {
    public static final String TAG = "NewCustomDayActivity";

    /**
     * Set to this in onCreate and used as the Context by the listeners and launch methods, so it
     * is null before onCreate runs.
     */
    public NewCustomDayActivity thisCustomDay; 
    public ActionBar bar;
    /**
     * addListData replaces this reference with the DAO's result instead of refilling it, so the
     * adapter must be handed the new list through setItemList.
     */
    public ArrayList<ItemsCustomDay> itemLists = new ArrayList<>();

    public ListView listview;
    public BottomNavigationView navigation;
    public Adapter_CustomDayList adapter;
    public CustomDayRemindDAO customDayRemindDAO;
    public CustomDayDAO customDayDAO;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                Log.e(TAG, "onOptionsItemSelected1");
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes "-1" as custom_day_id, unlike list clicks, which pass the stored item's id. All three
     * launches use the same request code from myUtil.getActivityId.
     */
    public void lauchNewEditDay() {
        Intent i = new Intent();
        i.setClass(thisCustomDay, NewCustomDayEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("custom_day_id", "-1");
        i.putExtras(bundle);
        thisCustomDay.startActivityForResult(i, myUtil.getActivityId("NewCustomDayActivity"));
    }
   
   
    /**
     * Closes the activity directly without calling super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_custom_day);
        CloseApplication.getInstance().addActivity(this);
        thisCustomDay = this;

        // findView must run first, because setLocale, initItems and setListener all dereference
        // navigation or listview.
        findView();
        setLocale();
        initItems();
        setListener();
        navigation.setOnApplyWindowInsetsListener(null);
    }

    private void findView() {

        bar = this.getActionBar();

        listview = (ListView) findViewById(R.id.listview);
        navigation = (BottomNavigationView) findViewById(R.id.navigation);
    }
    
    
    private void initItems() {
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The DAOs are created before addListData, which reads from customDayDAO.
        customDayRemindDAO = new CustomDayRemindDAO(thisCustomDay);
        customDayDAO = new CustomDayDAO(thisCustomDay);
        addListData();
        // The adapter starts with the list that addListData just loaded.
        adapter = new Adapter_CustomDayList(this, itemLists);
        listview.setAdapter(adapter);
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {


        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.add:


                    // Every branch allows the editor while the count is below 1000 and shows the
                    // premium dialog from 1000 upward. Only when purchased_limits is non-empty is
                    // the purchase check asked first, with the current count. For example, 999
                    // items opens the editor, while 1000 shows the dialog unless that check
                    // returns true.
                    if (myUtil.member == null) {
                        if (itemLists.size() < 1000) {
                            lauchNewEditDay();
                        } else {
                            showPremium();
                        }
                    } else {
                        // A null or empty limits string follows the same path as having no member.
                        if (myUtil.member.getPurchased_limits() == null || myUtil.member.getPurchased_limits().length() == 0) {

                            if (itemLists.size() < 1000) {
                                lauchNewEditDay();
                            } else {
                                showPremium();
                            }

                        } else {
                            if (myUtil.member.getPurchased_limits() != null && myUtil.isPurchasedCustomDayProductByGooglePlay(myUtil.member.getPurchased_limits(), itemLists.size())) {
                                lauchNewEditDay();

                            } else {// not purchased

                                if (itemLists.size() < 1000) {
                                    lauchNewEditDay();
                                } else {
                                    showPremium();
                                }

                            }
                        }
                    }


                    return true;
                // Finishes after opening the backup screen, so back does not return here.
                case R.id.backup:
                    Intent i = new Intent(thisCustomDay, NewCloudBackupActivity.class);
                    startActivity(i);
                    finish();
                    return true;
            }
            return false;
        }
    };

    public void addListData() {
        // clear empties the list object the adapter may still hold, and the field is then pointed
        // at the freshly loaded list.
        itemLists.clear();
        itemLists = customDayDAO.getAll();
        // The empty-list toast appears on every call, and both onCreate and onResume call this
        // method.
        if (itemLists.size() == 0) {
            Toast.makeText(this, Localer.getWord("custom_day.no_any_custom_day"), Toast.LENGTH_SHORT).show();
        }
    }

    public void setListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener()

        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent();
                i.setClass(thisCustomDay, NewCustomDayEditActivity.class);
                Bundle bundle = new Bundle();
                // String concatenation turns the item's id into the string extra that the editor
                // reads under custom_day_id.
                bundle.putString("custom_day_id", itemLists.get(position).getId() + "");
                i.putExtras(bundle);
                thisCustomDay.startActivityForResult(i, myUtil.getActivityId("NewCustomDayActivity"));


            }
        });
    }

    public void showPremium() {

        // Substitutes "1000" for {free_quota}, matching the limit used in the add handler. The
        // dialog is cancelable and has only a positive button, which opens the purchase screen.
        new AlertDialog.Builder(this).setTitle(Localer.getWord("custom_day.do_you_need_premium")).setMessage(Localer.getWordWithReplace("custom_day.premium_msg", "{free_quota}", "1000")).setCancelable(true).setIcon(R.drawable.ic_attach_money_black_24dp).setPositiveButton(Localer.getWord("custom_day.buy_premium"), new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent();
                i.setClass(thisCustomDay, PurchaseCustomDayActivity.class);
                thisCustomDay.startActivityForResult(i, myUtil.getActivityId("NewCustomDayActivity"));

            }
        }).show();
    }

    @Override
    protected void onResume() {

        // Reloads on each resume, so changes made in the editor or purchase screen show up after
        // returning.
        if (itemLists != null) {
            addListData();
            adapter.setItemList(itemLists);
            adapter.notifyDataSetChanged();
        }
        // The premium title is chosen whenever the purchase limits string contains "custom_day"
        // anywhere.
        if (myUtil.member != null && myUtil.member.getPurchased_limits() != null && myUtil.member.getPurchased_limits().indexOf("custom_day") >= 0) {
            setTitle(Localer.getWord("custom_day.custom_premium"));
        } else {
            setTitle(Localer.getWord("custom_day.custom_free"));
        }
        Log.i(TAG, "onResume");
        // Any exception from the timer call is swallowed, so the rest of resume still runs.
        try {
            NewCalendarActivity.stopHomeTimerRun();
        } catch (Exception e) {

        }
        super.onResume();
    }


    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");

        // Restarts the home timer that onResume stopped, and ignores any exception in the same
        // way.
        try {
            NewCalendarActivity.restartHomeTimerRun();
        } catch (Exception e) {
        }
        super.onPause();
    }
  

    private void setLocale() {
        // Localer.init runs before any getWord call. If anything throws, the trace is printed and
        // any titles not yet set keep their earlier values.
        try {
            Localer.init(this);

            setTitle(Localer.getWord("custom_day.title"));

            navigation.getMenu().findItem(R.id.add).setTitle(Localer.getWord("custom_day.nav_add"));
            navigation.getMenu().findItem(R.id.backup).setTitle(Localer.getWord("custom_day.nav_backup"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
