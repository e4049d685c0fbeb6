/*
 * Records a completed non-ads purchase with the backend and applies the returned purchase state.
 * doInBackground posts the order fields from mapPurchasedData, the profile from myUtil.member and
 * the product details from itemAppPurchaseData. onPostExecute checks the meta code and copies
 * order_info's purchase fields into myUtil.member. It then saves those fields to the "login_info"
 * preferences. When inputTAG is "mPurchaseNonAdsActivity", PurchaseNonAdsActivity is told of both
 * failure and success. myUtil.member must be set before execute, since it is dereferenced without
 * a check.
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

import wtf.kyl.new_yourplanner_madebykongyinlam.PurchaseNonAdsActivity;

public class AsyncTask_Insert_NonAdsOrder extends AsyncTask<String, Void, String> {

    private static final String TAG = "AsyncTask_Insert_NonAds";
    /**
     * Typed as Activity because inputStreamToString needs runOnUiThread to show a toast from the
     * worker thread.
     */
    Activity context;
    String inputTAG;
    /**
     * Read for orderId, productId, purchaseTime, purchaseState and purchaseToken; an absent key is
     * posted with a null value.
     */
    Map<String, String> mapPurchasedData;
    /**
     * Read for productTitle, productPrice, productCurrency and productValue, which are posted as
     * the item_ fields.
     */
    Map<String, String> itemAppPurchaseData;
    InputStream is = null;
    String jsonResult = "";

    /* Shared Preference */
    SharedPreferences spf;
    SharedPreferences.Editor edit;


    public AsyncTask_Insert_NonAdsOrder(Activity context, String inputTAG, Map<String, String> mapPurchasedData, Map<String, String> itemAppPurchaseData){
        this.context = context;
        this.inputTAG = inputTAG;
        this.mapPurchasedData = mapPurchasedData;
        this.itemAppPurchaseData = itemAppPurchaseData;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {

        // Builds the whole form on the worker thread from the two maps and the shared member.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("access_action", "insert_nonAdsOrder"));
        nameValuePairs.add(new BasicNameValuePair("google_orderId", mapPurchasedData.get("orderId")));
        nameValuePairs.add(new BasicNameValuePair("google_productId", mapPurchasedData.get("productId")));
        nameValuePairs.add(new BasicNameValuePair("google_purchaseTime", mapPurchasedData.get("purchaseTime")));
        nameValuePairs.add(new BasicNameValuePair("google_purchaseState", mapPurchasedData.get("purchaseState")));
        nameValuePairs.add(new BasicNameValuePair("google_purchaseToken", mapPurchasedData.get("purchaseToken")));

        // Concatenating with "" turns numbers into text, e.g. member_id 0 is sent as "0".
        nameValuePairs.add(new BasicNameValuePair("member_id", myUtil.member.getMember_id()+""));
        nameValuePairs.add(new BasicNameValuePair("member_personId", myUtil.member.getPersonId()+""));
        nameValuePairs.add(new BasicNameValuePair("member_personName", myUtil.member.getPersonName()));
        nameValuePairs.add(new BasicNameValuePair("member_personGivenName", myUtil.member.getPersonGivenName()));
        nameValuePairs.add(new BasicNameValuePair("member_personFamilyName", myUtil.member.getPersonFamilyName()));
        nameValuePairs.add(new BasicNameValuePair("member_personEmail", myUtil.member.getPersonEmail()));
        nameValuePairs.add(new BasicNameValuePair("member_personPhoto", myUtil.member.getPersonPhoto()));
        nameValuePairs.add(new BasicNameValuePair("member_user_locale", myUtil.locale));
        nameValuePairs.add(new BasicNameValuePair("member_selected_zone", String.valueOf(myUtil.SELECTED_ZONE)));

        nameValuePairs.add(new BasicNameValuePair("item_title", itemAppPurchaseData.get("productTitle")));
        nameValuePairs.add(new BasicNameValuePair("item_price", itemAppPurchaseData.get("productPrice")));
        nameValuePairs.add(new BasicNameValuePair("item_currency", itemAppPurchaseData.get("productCurrency")));
        nameValuePairs.add(new BasicNameValuePair("item_value", itemAppPurchaseData.get("productValue")));

        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(myUtil.getBackendUrl("https://app-backend.example/android/webservice_insert_nonad_order.php"));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            InputStream inputStream = entity.getContent();
            // The body's lines are joined with no separator, unlike the newline-appending reader
            // in AsyncTask_Insert_Member.
            jsonResult = inputStreamToString(inputStream).toString();
            inputStream.close();
            // Shutting down the connection manager releases this client's connections once the
            // body is read.
            httpClient.getConnectionManager().shutdown();

        } catch (IOException e) {
            // On network failure jsonResult stays empty.
        }


        // Returns an empty string when the request throws an IOException.
        return jsonResult;
    }

    /**
     * Returns whatever was read before any read error, so a failed read can yield a partial body
     * that later fails JSON parsing.
     */
    private StringBuilder inputStreamToString(InputStream inputStream) {
        String line = "";
        StringBuilder answer = new StringBuilder();

        // Decodes with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        try {
            while ((line = reader.readLine()) != null) {
                answer.append(line);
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
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        Log.d(TAG, "onPostExecute result > "+result);
        if (result.length() == 0) {
            Toast.makeText(context, "Error in receiving user data from server", Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);

                // A missing "meta" throws a JSONException and lands in the catch; a missing code
                // reads as 0 and counts as a failure.
                int code = jsonObject.getJSONObject("meta").optInt("code");
                String error_message = jsonObject.getJSONObject("meta").optString("error_message");
                if(code!=200){ // Failed to get and parse data.
                    Log.e(TAG, "\u5f9eServer\u8b80\u53d6\u5e33\u6236\u8cc7\u6599\u5931\u6557 [Code: "+code+", error_message: "+ error_message +"]");
                    Toast.makeText(context, "Error in reading user data from server [Code: "+code+", error_message: "+ error_message +"]", Toast.LENGTH_LONG).show();

                    // On a server-reported failure the purchase screen gets the server's
                    // error_message, and nothing in the member or preferences changes.
                    if(inputTAG.equals("mPurchaseNonAdsActivity")){
                        PurchaseNonAdsActivity activity = (PurchaseNonAdsActivity) context;
                        activity.showFailPaid(error_message);
                    }

                    return;
                }

                // Get success data from server.

                /* Update the member's purchase info from the order result */
                JSONObject jsonMember = jsonObject.getJSONObject("order_info");
                // Only member_id and the three purchase fields are taken from order_info; profile
                // and activity fields keep their earlier values.
                myUtil.member.setMember_id( jsonMember.optInt("member_id") );
                myUtil.member.setPurchased_amount( jsonMember.optDouble("purchased_amount") );
                myUtil.member.setPurchased_items( jsonMember.optString("purchased_items") );
                myUtil.member.setPurchased_limits( jsonMember.optString("purchased_limits") );

                /* Save the login info into SharedPreference */
                spf = context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
                edit = spf.edit();

                // Only these four keys are overwritten; other login_info entries keep the values
                // saved by AsyncTask_Insert_Member.
                edit.putInt("member_id", myUtil.member.getMember_id());
                edit.putString("purchased_amount", myUtil.member.getPurchased_amount()+"");
                edit.putString("purchased_items", myUtil.member.getPurchased_items());
                edit.putString("purchased_limits", myUtil.member.getPurchased_limits());

                // commit writes synchronously before the purchase screen is notified below.
                edit.commit();

                Log.d(TAG, "inputTAG is "+inputTAG+", the account active is "+myUtil.member.getActive()+", member_id > "+myUtil.member.getMember_id()+", purchased_limits > "+myUtil.member.getPurchased_limits()+", purchased_items > "+myUtil.member.getPurchased_items());

                // Success reaches the purchase screen only for this tag; other tags end after
                // saving.
                if(inputTAG.equals("mPurchaseNonAdsActivity")){
                    PurchaseNonAdsActivity activity = (PurchaseNonAdsActivity) context;
                    activity.showSuccessPaid();
                }

            } catch (JSONException je) {
                // Parsing errors, or a missing meta or order_info, end here with no member fields
                // changed.
                Toast.makeText(context, "Error" + je.toString(), Toast.LENGTH_LONG).show();
            }

        }

    }
}
