/*
 * Checks with the backend whether a purchase may go ahead, then tells the calling purchase screen
 * to continue or to show the error. Execution runs doInBackground, which calls sendDataToServer;
 * that returns empty when myUtil.member is null and otherwise asks getJSONResponseFromUrl to POST
 * access_action=check_server and read the whole reply. onPostExecute parses meta.code. With 200 it
 * calls showNextStepToPurchase, and otherwise it calls complain and dismisses the progress dialog.
 * inputTAG picks which activity class context is cast to.
 */
package asynctask;

import android.app.Activity;
import android.os.AsyncTask;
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

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import wtf.kyl.new_yourplanner_madebykongyinlam.PurchaseCustomDayActivity;
import wtf.kyl.new_yourplanner_madebykongyinlam.PurchaseNonAdsActivity;

public class AsyncTask_Check_Server extends AsyncTask<String,Void,String>
{
    Activity context = null;
    String inputTAG;
    /**
     * Response stream shared by the two halves of getJSONResponseFromUrl: the request step sets it
     * and the reading step reads and closes it.
     */
    InputStream is = null;
    String jsonResult = "";
    private static final String TAG = "AsyncTask_Check_Server";

    /**
     * context must be the activity named by inputTAG, because onPostExecute casts it to
     * PurchaseNonAdsActivity or PurchaseCustomDayActivity by that tag; any other tag makes both
     * the success and the error branch do nothing.
     */
    public AsyncTask_Check_Server(Activity context, String inputTAG)
    {
        this.context = context;
        this.inputTAG = inputTAG;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params)
    {
        // The params are ignored, and the result, empty on any failure, is handed to onPostExecute
        // on the UI thread.
        jsonResult = sendDataToServer();
        return jsonResult;
    }

    public String sendDataToServer()
    {
        // Stays empty when no member is loaded or the request throws, which onPostExecute treats
        // as a failure and closes the activity.
        String result = "";

        //============ 檢查你資料是否輸入污失 ===========//
        if(myUtil.member == null)
            return result;
        //===========================================//

        try
        {
            List<NameValuePair> param = new ArrayList<NameValuePair>();

            //=========== 拿 需傳去Server的資料 =========//
            param.add(new BasicNameValuePair("access_action", "check_server"));
            //=========================================//

            result = getJSONResponseFromUrl(myUtil.getBackendUrl("https://api.example/android/webservice_check_server.php"), param);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getJSONResponseFromUrl(String url, List<NameValuePair> params)
    {
        String result = "";
        //=======連接=========//
        try{
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);

            // The pairs are form-encoded as UTF-8, so this request body reads
            // access_action=check_server.
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            HttpResponse httpResponse = httpClient.execute(httpPost);

            HttpEntity httpEntity = httpResponse.getEntity();
            is = httpEntity.getContent();

        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }catch (ClientProtocolException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
        //=======End==========//

        //======拿Server回傳的結果======//
        try{
            // If the request step threw, is is still null and building the reader throws; the
            // catch below logs that and result stays empty.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null)
            {
                // Each line is re-terminated, so the returned text always ends with a newline when
                // the body was not empty.
                sb.append(line + "\n");
            }
            is.close();
            result = sb.toString();

            Log.i("JSONParser", "Result from the servser: " + result);

        }catch(Exception e){
            Log.e("Buffer Error", "Error converting result " + e.toString());
        }
        //=======End==========//
        return result;
    }


    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);

        Log.d(TAG, "onPostExecute result > " + result);

        // Empty means no member, a failed request or a failed read; the screen is finished so the
        // purchase cannot continue from it.
        if(result.length() == 0)
        {
            Toast.makeText(context, "Error in receiving user data from server", Toast.LENGTH_LONG).show();
            context.finish();
            return;
        }

        try
        {
            JSONObject jObject = new JSONObject(result);

            // optInt yields 0 when code is absent, which lands in the error branch, while a
            // missing meta object throws JSONException and only a toast is shown.
            int code = jObject.getJSONObject("meta").optInt("code");
            String error_message = jObject.getJSONObject("meta").optString("error_message");

            // to catch error  and parse data
            if(code == 200)
            {
                if (inputTAG.equals("mPurchaseNonAdsActivity"))
                {
                    ((PurchaseNonAdsActivity)context).showNextStepToPurchase();
                }
                else if (inputTAG.equals("PurchaseCustomDayAct"))
                {
                    ((PurchaseCustomDayActivity)context).showNextStepToPurchase();
                }
            }
            else
            {
                // for receiving specific Error
                Log.e(TAG, "從Server讀取帳戶資料失敗 [Code: " + code + ", error_message: " + error_message + "]");

                // The error path uses the same tag switch, passing the server's error_message to
                // the screen and closing its progressDialog.
                if(inputTAG.equals("mPurchaseNonAdsActivity"))
                {
                    ((PurchaseNonAdsActivity)context).complain(error_message);
                    ((PurchaseNonAdsActivity)context).progressDialog.dismiss();
                }
                else if(inputTAG.equals("PurchaseCustomDayAct"))
                {
                    ((PurchaseCustomDayActivity)context).complain(error_message);
                    ((PurchaseCustomDayActivity)context).progressDialog.dismiss();
                }

            }

        } catch (JSONException e) {
            // After malformed JSON the activity stays open and its progress dialog is left as it
            // was.
            Toast.makeText(context, "Error" + e.toString(), Toast.LENGTH_LONG).show();
        }

    }

}
