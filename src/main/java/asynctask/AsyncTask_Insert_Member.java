/*
 * Registers or refreshes the signed-in member with the backend, then syncs the result into shared
 * app state. The POST is built on a worker thread from the profile in myUtil.member, plus the
 * locale and selected zone. The response body then reaches onPostExecute on the UI thread. There
 * the meta code is checked, myUtil.member is overwritten with the server's member_info, and the
 * full profile is saved to the "login_info" preferences. Last, the next step is chosen by
 * inputTAG: switching ads mode in the calendar screen, starting a purchase, or closing a restore
 * screen after a delay.
 */
package asynctask;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import classes.myUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import wtf.kyl.new_yourplanner_madebykongyinlam.NewCalendarActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.PurchaseCustomDayActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.PurchaseNonAdsActivity;

/**
 * The varargs passed to execute are ignored; the task's result is the raw response body, or an
 * empty string when nothing was received.
 */
public class AsyncTask_Insert_Member extends AsyncTask<String, Void, String> {

    private static final String TAG = "AsyncTask_Insert_Member";
    /**
     * Stored as a plain Context but cast in onPostExecute to the activity class implied by
     * inputTAG, so callers must pass the matching activity.
     */
    Context context;
    /**
     * Picks the follow-up in onPostExecute; a value matching no branch still updates and saves the
     * member but triggers nothing more.
     */
    String inputTAG;
    /**
     * Response stream of the request; stays null when the POST throws before a response arrives.
     */
    InputStream is = null;
    String jsonResult = "";

    /* Shared Preference */
    SharedPreferences spf;
    /**
     * Both preference fields are assigned only in onPostExecute.
     */
    SharedPreferences.Editor edit;


    public AsyncTask_Insert_Member(Activity context, String inputTAG){
        this.context = context;
        this.inputTAG = inputTAG;
    }

    @Override
    protected void onPreExecute() {
    }

    /**
     * Runs on the worker thread, so only networking happens here; all UI work waits for
     * onPostExecute.
     */
    @Override
    protected String doInBackground(String... params) {
        jsonResult = sendDataToServer();
        return jsonResult;
    }

    /**
     * Collects the member's profile as form fields and posts them. Returns an empty string when no
     * member is signed in, or when any step throws before a response is read.
     */
    public String sendDataToServer() {
        String url = null;

        String returnResult="";
        List<NameValuePair> nameValuePairs;


        if(myUtil.member==null){
            // Account info not yet authenticated.
            return returnResult;
        }

        try {
            nameValuePairs = new ArrayList<>();
            // access_action tells the backend script which operation to run; the remaining fields
            // carry the member profile.
            nameValuePairs.add(new BasicNameValuePair("access_action", "insert_member"));

            nameValuePairs.add(new BasicNameValuePair("personId", myUtil.member.getPersonId()));
            nameValuePairs.add(new BasicNameValuePair("personName", myUtil.member.getPersonName()));
            nameValuePairs.add(new BasicNameValuePair("personGivenName", myUtil.member.getPersonGivenName()));
            nameValuePairs.add(new BasicNameValuePair("personFamilyName", myUtil.member.getPersonFamilyName()));
            nameValuePairs.add(new BasicNameValuePair("personEmail", myUtil.member.getPersonEmail()));
            nameValuePairs.add(new BasicNameValuePair("personPhoto", myUtil.member.getPersonPhoto()));
            nameValuePairs.add(new BasicNameValuePair("user_locale", myUtil.locale));
            // The zone is sent as its decimal text, e.g. a zone of 8 is posted as "8".
            nameValuePairs.add(new BasicNameValuePair("selected_zone", String.valueOf(myUtil.SELECTED_ZONE)));


            // The default endpoint is passed through myUtil.getBackendUrl, whose return value is
            // the address actually posted to.
            url = myUtil.getBackendUrl("https://app-backend.example/android/webservice_insert_member.php");
            // Making HTTP Request
            returnResult = getJSONResponseFromUrl(url, nameValuePairs);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnResult;
    }

    /**
     * Posts the fields as a UTF-8 url-encoded form, then reads the whole body line by line. Each
     * line gets "\n" appended, so a one-line body {"meta":...} comes back as {"meta":...} followed
     * by a newline. Returns an empty string when the request or the read fails.
     */
    public String getJSONResponseFromUrl(String url, List<NameValuePair> params) {
        String json = "";

        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            is = httpClient.execute(httpPost).getEntity().getContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A failed request leaves the stream null; the catch below then returns an empty result.
        try {
            // The buffer size is 8 characters; readLine strips line terminators, which the loop
            // adds back as "\n".
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            // The stream is closed here and again in finally; an IOException from the second close
            // is ignored.
            is.close();
            json = sb.toString();
            Log.i("JSONParser", "Result from the servser: " + json);
            return json;
        } catch (Exception e) {
            Log.e("Buffer Error", "Error converting result " + e.toString());
        } finally {
            if (is != null) try { is.close(); } catch (IOException e) { }
        }

        // Reached only when reading failed, so json is still empty.
        return json;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        Log.d(TAG, "onPostExecute result > "+result);
        // An empty result covers several cases: no member signed in, a network failure, a read
        // failure, or an empty body.
        if (result.length() == 0) {
            Toast.makeText(context, "Error in receiving data from server", Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);

                // getJSONObject throws when "meta" is absent, which is handled by the
                // JSONException catch. A missing code reads as 0 and is treated as a failure.
                int code = jsonObject.getJSONObject("meta").optInt("code");
                String error_message = jsonObject.getJSONObject("meta").optString("error_message");
                if(code!=200){ // Failed to get and parse data.
                    Log.e(TAG, "\u5f9eServer\u8b80\u53d6\u5e33\u6236\u8cc7\u6599\u5931\u6557 [Code: "+code+", error_message: "+ error_message +"]");
                    Toast.makeText(context, "Error in reading user data from server [Code: "+code+", error_message: "+ error_message +"]", Toast.LENGTH_LONG).show();
                    return;
                }

                // Get success data from server.

                /* Update the member info from the server */
                JSONObject jsonMember = jsonObject.getJSONObject("member_info");
                // member_info is required, but each field is optional. Missing ints become 0,
                // missing strings "", and a missing purchased_amount becomes NaN.
                myUtil.member.setMember_id( jsonMember.optInt("member_id") );
                myUtil.member.setCreate_date( jsonMember.optString("create_date") );
                myUtil.member.setCreate_time( jsonMember.optString("create_time") );
                myUtil.member.setLast_seen_date( jsonMember.optString("last_seen_date") );
                myUtil.member.setLast_seen_time( jsonMember.optString("last_seen_time") );
                myUtil.member.setPurchased_amount( jsonMember.optDouble("purchased_amount") );
                myUtil.member.setPurchased_items( jsonMember.optString("purchased_items") );
                myUtil.member.setPurchased_limits( jsonMember.optString("purchased_limits") );
                myUtil.member.setAdlocus_on( jsonMember.optInt("adlocus_on") );
                myUtil.member.setActive( jsonMember.optInt("active") );

                /* Save the login info into SharedPreference */
                spf = context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
                // The editor is filled from myUtil.member after the update above, so the stored
                // profile matches what the server returned.
                edit = spf.edit();

                edit.putInt("member_id", myUtil.member.getMember_id());
                edit.putString("personId", myUtil.member.getPersonId());
                edit.putString("personName", myUtil.member.getPersonName());
                edit.putString("personGivenName", myUtil.member.getPersonGivenName());
                edit.putString("personFamilyName", myUtil.member.getPersonFamilyName());
                edit.putString("personEmail", myUtil.member.getPersonEmail());
                edit.putString("personPhoto", myUtil.member.getPersonPhoto());
                edit.putString("create_date", myUtil.member.getCreate_date());
                edit.putString("create_time", myUtil.member.getCreate_time());
                edit.putString("last_seen_date", myUtil.member.getLast_seen_date());
                edit.putString("last_seen_time", myUtil.member.getLast_seen_time());
                // The amount is stored as its string form, e.g. 2.5 becomes "2.5".
                edit.putString("purchased_amount", myUtil.member.getPurchased_amount()+"");
                edit.putString("purchased_items", myUtil.member.getPurchased_items());
                edit.putString("purchased_limits", myUtil.member.getPurchased_limits());
                edit.putInt("adlocus_on", myUtil.member.getAdlocus_on());
                edit.putInt("active", myUtil.member.getActive());

                // commit writes synchronously before the dispatch below, so the next screen reads
                // the updated preferences.
                edit.commit();

                Log.d(TAG, "inputTAG is "+inputTAG+", the account active is "+myUtil.member.getActive()+", purchased_limit > "+myUtil.member.getPurchased_limits()+", purchased_items > "+myUtil.member.getPurchased_items());

                // inputTAG must be non-null here, or equals throws.
                if(inputTAG.equals("MainActivity")){

                    NewCalendarActivity activity = (NewCalendarActivity) context;
                    // The non-ads version is used only when active is 0 and product "p0001" is
                    // reported purchased and unexpired. For example, an account with active 1
                    // always gets the ads version.
                    if ((myUtil.member.getActive()==0) && myUtil.isPurchasedAndNotExpiredProductByGooglePlay(myUtil.member.getPurchased_limits(), "p0001")){
                        activity.processNonAdsVersion();
                    }
                    else {
                        activity.processAdsVersion();
                    }

                }
                else if(inputTAG.equals("mPurchaseNonAdsActivity_buy")){

                    PurchaseNonAdsActivity activity = (PurchaseNonAdsActivity) context;
                    activity.doPurchase();

                }
                else if(inputTAG.equals("mPurchaseNonAdsActivity_restore")){

                    // The Handler is created on the UI thread, so after 2000 ms the runnable runs
                    // there. It dismisses the activity's progress dialog, then finishes the
                    // activity.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PurchaseNonAdsActivity activity = (PurchaseNonAdsActivity) context;
                            activity.progressDialog.dismiss();
                            activity.finish();

                            Toast.makeText(context, "Update Successfully", Toast.LENGTH_LONG).show();
                        }
                    }, 2000);
                }
                else if(inputTAG.equals("PurchaseCustomDayAct_buy")){

                    PurchaseCustomDayActivity activity = (PurchaseCustomDayActivity) context;
                    activity.doPurchase();

                }
                else if(inputTAG.equals("PurchaseCustomDayAct_restore")){

                    // Same delayed dismiss-and-finish sequence as the non-ads restore branch, for
                    // the custom-day screen.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PurchaseCustomDayActivity activity = (PurchaseCustomDayActivity) context;
                            activity.progressDialog.dismiss();
                            activity.finish();

                            Toast.makeText(context, "Update Successfully", Toast.LENGTH_LONG).show();
                        }
                    }, 2000);
                }
            } catch (JSONException je) {
                // A JSONException can only come from parsing or from a missing meta or
                // member_info, all before the first setter, so the member stays unchanged when
                // this toast appears.
                Toast.makeText(context, "Error" + je.toString(), Toast.LENGTH_LONG).show();
            }

        }

    }
}
