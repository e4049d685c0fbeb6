/*
 * Records a completed in-app purchase on the backend and brings the member's purchase state up to
 * date. doInBackground builds a form from the purchase fields in mapPurchasedData, the member
 * fields in myUtil.member and the item fields in itemAppPurchaseData. It POSTs that form and reads
 * the reply through inputStreamToString. On meta.code 200, onPostExecute copies order_info into
 * myUtil.member, then saves the same values to the "login_info" SharedPreferences, then reports
 * success to PurchaseCustomDayActivity. Any other code shows a toast and reports the failure.
 * myUtil.member must be set before execute, because the background step reads it without a check.
 */
package asynctask;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import classes.myUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import wtf.kyl.new_yourplanner_madebykongyinlam.PurchaseCustomDayActivity;

public class AsyncTask_Insert_CustomDayOrder extends AsyncTask<String,Void,String>
{
    Activity context;
    String inputTAG;
    InputStream is = null;
    String jsonResult = "";

    /**
     * Keys read are orderId, productId, purchaseTime, purchaseState and purchaseToken; a missing
     * key puts a null value into its pair.
     */
    Map<String, String> mapPurchasedData;
    /**
     * Keys read are productTitle, productPrice, productCurrency and productValue.
     */
    Map<String, String> itemAppPurchaseData;

    /**
     * Assigned only in the success branch of onPostExecute.
     */
    SharedPreferences spf;
    SharedPreferences.Editor edit;

    private static final String TAG = "AsyncTaskInsertCustomD";

    // ============ For 購買商品 ===============//
    public AsyncTask_Insert_CustomDayOrder(Activity context, String inputTAG, Map<String, String> mapPurchasedData, Map<String, String> itemAppPurchaseData)
    {
        this.context = context;
        this.inputTAG = inputTAG;
        // inputTAG matters only when it equals "PurchaseCustomDayAct"; context must then be a
        // PurchaseCustomDayActivity, since it is cast to that class.
        this.mapPurchasedData = mapPurchasedData;
        this.itemAppPurchaseData = itemAppPurchaseData;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {

        // The form has four groups in order: the action name, the store purchase fields, the
        // member fields and the item fields.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        nameValuePairs.add(new BasicNameValuePair("access_action", "insert_customDayOrder"));
        nameValuePairs.add(new BasicNameValuePair("google_orderId", mapPurchasedData.get("orderId")));
        nameValuePairs.add(new BasicNameValuePair("google_productId", mapPurchasedData.get("productId")));
        nameValuePairs.add(new BasicNameValuePair("google_purchaseTime", mapPurchasedData.get("purchaseTime")));
        nameValuePairs.add(new BasicNameValuePair("google_purchaseState", mapPurchasedData.get("purchaseState")));
        nameValuePairs.add(new BasicNameValuePair("google_purchaseToken", mapPurchasedData.get("purchaseToken")));

        // Numeric member fields become strings by appending an empty string, so a member_id of 42
        // is sent as "42".
        nameValuePairs.add(new BasicNameValuePair("member_id", myUtil.member.getMember_id() + ""));
        nameValuePairs.add(new BasicNameValuePair("member_personId", myUtil.member.getPersonId() + ""));
        nameValuePairs.add(new BasicNameValuePair("member_personName", myUtil.member.getPersonName()));
        nameValuePairs.add(new BasicNameValuePair("member_personGivenName", myUtil.member.getPersonGivenName()));
        nameValuePairs.add(new BasicNameValuePair("member_personFamilyName", myUtil.member.getPersonFamilyName()));
        nameValuePairs.add(new BasicNameValuePair("member_personEmail", myUtil.member.getPersonEmail()));
        nameValuePairs.add(new BasicNameValuePair("member_personPhoto", myUtil.member.getPersonPhoto()));
        // Locale and the selected zone come from myUtil's static fields rather than from the
        // member object.
        nameValuePairs.add(new BasicNameValuePair("member_user_locale", myUtil.locale));
        nameValuePairs.add(new BasicNameValuePair("member_selected_zone", myUtil.SELECTED_ZONE + ""));

        nameValuePairs.add(new BasicNameValuePair("item_title", itemAppPurchaseData.get("productTitle")));
        nameValuePairs.add(new BasicNameValuePair("item_price", itemAppPurchaseData.get("productPrice")));
        nameValuePairs.add(new BasicNameValuePair("item_currency", itemAppPurchaseData.get("productCurrency")));
        nameValuePairs.add(new BasicNameValuePair("item_value", itemAppPurchaseData.get("productValue")));

        try {

            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(myUtil.getBackendUrl("https://api.example/android/webservice_insert_customday_order.php"));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();

            // Any IOException from the request or the encoding skips this assignment, so
            // jsonResult keeps its initial empty value and onPostExecute reports the failure.
            jsonResult = inputStreamToString(entity.getContent()).toString();

        } catch(IOException e) { }

        return jsonResult;
    }

    /**
     * Reads the reply with the reader's default charset and joins the lines without separators, so
     * a multi-line body comes back as one line; on a read error it returns what was read up to
     * that point.
     */
    private StringBuilder inputStreamToString(final InputStream is)
    {
        String rLine;
        StringBuilder answer = new StringBuilder();
        BufferedReader rd = new BufferedReader(new InputStreamReader(is));

        try {
                while ((rLine = rd.readLine()) != null) {
                    answer.append(rLine);
                }
            } catch (final IOException e) {
            // called from doInBackground: the toast is shown on the UI thread
            context.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(context, "Error..." + e.toString(), Toast.LENGTH_LONG).show();
                }
            });
        }
        return answer;
    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);

        Log.d(TAG, "onPostExecute result > " + result);

        // Empty only when the request failed or the body was empty; unlike a failed server check,
        // this keeps the activity open.
        if(result.length() == 0)
        {
            Toast.makeText(context, "Error in receiving data from server", Toast.LENGTH_LONG).show();
            return;
        }

        try
        {
            JSONObject jObject = new JSONObject(result);

            // A missing code gives 0 and takes the error branch; a missing meta object throws and
            // goes to the catch below.
            int code = jObject.getJSONObject("meta").optInt("code");
            String error_message = jObject.getJSONObject("meta").optString("error_message");

            // to catch error  and parse data
            if(code == 200)
            {
                // order_info is required on success: if it is absent, getJSONObject throws before
                // any setter runs, so the member and the stored preferences stay unchanged.
                JSONObject order_info = jObject.getJSONObject("order_info");

                //=======  更新即時用戶資料：myUtil.member =======//
                myUtil.member.setMember_id( order_info.optInt("member_id") );
                // optDouble gives NaN when purchased_amount is absent, and optString gives empty
                // text for the missing string fields.
                myUtil.member.setPurchased_amount( order_info.optDouble("purchased_amount") );
                myUtil.member.setPurchased_items( order_info.optString("purchased_items") );
                myUtil.member.setPurchased_limits( order_info.optString("purchased_limits") );
                //===============================================//

                //========== 更新 快取SharedPreferences ==========//
                spf = context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
                // The in-memory member is updated first, so the values stored below are read back
                // from myUtil.member; purchased_amount is stored as text, so 4.99 becomes "4.99".
                edit = spf.edit();

                edit.putInt("member_id", myUtil.member.getMember_id());
                edit.putString("purchased_amount", myUtil.member.getPurchased_amount() + "");
                edit.putString("purchased_items", myUtil.member.getPurchased_items());
                edit.putString("purchased_limits", myUtil.member.getPurchased_limits());
                // commit writes synchronously, so the saved values are on disk before the success
                // screen is shown.
                edit.commit();
                //===============================================//

                // Log the Purchase Data
                Log.d(TAG,
                        "inputTAG is " + inputTAG + ", the account active is " + myUtil.member.getActive() +
                        ", member_id > " + myUtil.member.getMember_id() +
                        ", purchased_limits > " + myUtil.member.getPurchased_limits() +
                        ", purchased_items > " + myUtil.member.getPurchased_items()
                );


                // Success is shown only after both the in-memory member and the stored copy are
                // updated.
                if(inputTAG.equals("PurchaseCustomDayAct"))
                {
                    ((PurchaseCustomDayActivity)context).showSuccessPaid();
                }

            }
            else
            {
                // for receiving specific Error
                Log.e(TAG, "從Server讀取帳戶資料失敗 [Code: " + code + ", error_message: " + error_message + "]");
                // The failure toast appears for every tag. Only "PurchaseCustomDayAct" also
                // gets showFailPaid.
                Toast.makeText(context, "Error in reading user data from server " + "[Code: " + code + ", error_message: " + error_message + "]", Toast.LENGTH_LONG).show();


                if(inputTAG.equals("PurchaseCustomDayAct"))
                {
                    ((PurchaseCustomDayActivity)context).showFailPaid(error_message);
                }

            }

        } catch (JSONException e) {
            // A parse failure here reaches neither showSuccessPaid nor showFailPaid, so the screen
            // gets only this toast.
            Toast.makeText(context, "Error" + e.toString(), Toast.LENGTH_LONG).show();
        }

    }
}
