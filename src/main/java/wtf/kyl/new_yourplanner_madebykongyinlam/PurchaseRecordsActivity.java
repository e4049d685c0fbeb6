/*
 * Shows the user's purchase records screen. On create it localizes the title, builds an HTML
 * status text from the member's purchased-limits JSON (the non_ads expiry and the custom_day
 * quota, with default text when either is missing), then fills a two-line list from the member's
 * purchased-items JSON "data" array. Both reads go through the shared static myUtil.member, and
 * the static activity field exposes this instance. While this screen is in front,
 * NewCalendarActivity's home timer is stopped on resume and restarted on pause.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import classes.Localer;
import classes.myUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseRecordsActivity extends AppCompatActivity {
    public static final String TAG = "PurchaseRecordsActivity";

    public ActionBar bar;
    public ListView listview;
    public TextView tv_deadline;
    private static SimpleDateFormat simpleDateFormat;

    /**
     * Set in onCreate and used as the Toast context in addListData.
     */
    public static PurchaseRecordsActivity activity;
    public static String dateFormat = "dd:MM:yy:HH:mm:ss";

    static{
        simpleDateFormat = new SimpleDateFormat(dateFormat);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The action bar home/up button closes this screen the same way back does.
            case android.R.id.home:
                this.finish();
                Log.e(TAG, "onOptionsItemSelected");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_records);
        CloseApplication.getInstance().addActivity(this);
        PurchaseRecordsActivity.activity=this;

        // Order matters: views must be found before initItems writes to tv_deadline and listview,
        // and setLocale runs Localer.init before initItems asks Localer for words.
        findView();
        setLocale();
        initItems();
        setListener();
    }

    private JSONArray ja;
    private void findView(){
        bar=getActionBar();
        listview = (ListView) findViewById(R.id.listview);
        tv_deadline = (TextView) findViewById(R.id.tv_deadline);
    }

    private void initItems(){
        // Parses only when a member exists and its limits string is non-empty; otherwise the else
        // branch shows the default no-expiry text and the 1000 free quota.
        if(myUtil.member!=null && myUtil.member.getPurchased_limits().length()>0){
            try {
                JSONObject jo=new JSONObject(myUtil.member.getPurchased_limits());
                String deadline = "";
                if (jo.has("non_ads") && jo.getString("non_ads")!=null) {
                    deadline+=(Localer.getWordWithReplace("billing.nonads_expired_date", "{date}", "" + jo.getString("non_ads")));
                } else {
                    deadline+=(Localer.getWord("billing.nonads_no_expired_date"));
                }
                // The break separates the non_ads line from the quota line once Html.fromHtml
                // renders the text.
                if(deadline.length()>0){
                    deadline+="<br>";  // html line break
                }
                //custom day limit:
                if (jo.has("custom_day") && jo.getString("custom_day") != null) {
                    // A custom_day of "-2" is shown as the localized unlimited word; any other
                    // value is inserted as is, so "30" fills {n} with 30.
                    deadline += Localer.getWordWithReplace("billing.cd_paid_quota", "{n}", "" + (Integer.parseInt(jo.getString("custom_day"))==-2?Localer.getWord("custom_day.unlimited"):jo.getString("custom_day")));
                }else{
                    deadline += Localer.getWordWithReplace("billing.cd_free_quota", "{n}","1000");
                }
                //show all
                tv_deadline.setText(Html.fromHtml(deadline));

            } catch (JSONException e) {
                // On a JSON error tv_deadline keeps its layout text, but addListData still runs
                // because it is called after the try block.
                Log.e("myUtil", "isPurchasedAndNotExpiredProductByGooglePlay >> Error" + e.toString());
            }
        }else{
            String deadline = "";
            deadline+=(Localer.getWord("billing.nonads_no_expired_date"));
            deadline+="<br>";  // html line break
            deadline += Localer.getWordWithReplace("billing.cd_free_quota", "{n}","1000");
            tv_deadline.setText(Html.fromHtml(deadline));
        }
        addListData();
    }

    /**
     * Expects purchased items as a JSON object whose "data" array holds objects with string fields
     * item_title, google_orderId and google_purchaseTime in milliseconds. A null member is treated
     * as an empty string.
     */
    public void addListData() {String purchased="";
        if(myUtil.member==null) {
            purchased="";
        }else{
            purchased=myUtil.member.getPurchased_items();
        }
        if(purchased.length()>0){
            String hints[]={};
            String texts[]={};
            int count=0;
            try {
                JSONArray ja = new JSONObject(purchased).optJSONArray("data"); //data[]
                JSONObject purchaseItem=null;

                count=ja.length();
                hints=new String[count];
                texts=new String[count];
                for(int i = 0; i < count; i++)
                {
                    purchaseItem = ja.getJSONObject(i);
                    // Titles are numbered from 1, so the first item titled X becomes "1. X".
                    hints[i] = (i+1)+ ". " + purchaseItem.getString("item_title");
                    texts[i] = "- " + Localer.getWord("billing.this_bill_is_paid_by_googleplay") + "\n";
                    texts[i] += "- " + Localer.getWord("billing.bill_no") +  purchaseItem.getString("google_orderId") + "\n";
                    // The purchase time arrives as a string and is parsed to a long before myUtil
                    // formats it as a date.
                    texts[i] += "- " + Localer.getWord("billing.bill_date") +  myUtil.getDateFromMillis(Long.parseLong(purchaseItem.getString("google_purchaseTime")));
                    texts[i] += "\n";
                }
            } catch (JSONException e) {
                Log.e("myUtil", "isPurchasedAndNotExpiredProductByGooglePlay >> Error" + e.toString());
            }
            List<Map<String, String>> data = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Map<String, String> listItem = new HashMap<String, String>();
                listItem.put("title", hints[i]);
                listItem.put("text", texts[i]);
                data.add(listItem);
            }
            // Maps each row's "title" to text1 and "text" to text2 of the platform's built-in
            // two-line list item.
            final ListAdapter adapter = new SimpleAdapter(
                    this,
                    data,
                    android.R.layout.simple_list_item_2,
                    new String[] {"title", "text" },
                    new int[]{android.R.id.text1, android.R.id.text2});
            listview.setAdapter(adapter);
        }else{
            // With no purchase string the list is left unset and only a long toast tells the user
            // there are no records.
            Toast.makeText(PurchaseRecordsActivity.activity, Localer.getWord("billing.no_record"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        Log.d(PurchaseRecordsActivity.TAG,"onResume");
        try {
            // Any exception from stopping the timer is swallowed so resume always reaches
            // super.onResume.
            NewCalendarActivity.stopHomeTimerRun();
        }catch (Exception e) {}
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(PurchaseRecordsActivity.TAG,"onPause");
        try {
            // Restarts the home timer stopped in onResume; failures are ignored the same way.
            NewCalendarActivity.restartHomeTimerRun();
        }catch (Exception e) {
        }
        super.onPause();
    }

    public void setListener() {
        ;
    }

    private void setLocale() {
        try {
            // Localer.init must run before getWord; any failure is only printed and leaves the
            // default title.
            Localer.init(this);
            setTitle(Localer.getWord("billing.title"));
        }catch (Exception errorLocaling) {
            errorLocaling.printStackTrace();
        }
    }

}
