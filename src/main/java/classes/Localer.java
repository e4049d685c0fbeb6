/*
 * Picks a region zone for the app, loads the matching JSON word table from a raw resource into the
 * static jsonObject, and looks up text by dotted key. The zone comes from the "selected_zone"
 * preference, then from the legacy integer DEPLOY_ZONE, then from the device locale. init must run
 * before getWord; until a table is parsed, every lookup returns "". The methods share static state
 * with myUtil: they write SELECTED_ZONE, locale and localeLang there.
 */
package classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;

import org.json.JSONException;
import org.json.JSONObject;

import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class Localer {
    public static String TAG = "LocaleUtils";
    /**
     * Stays null until readFile parses a table; getWord checks for this and returns "" in that
     * case.
     */
    public static JSONObject jsonObject;


    /**
     * Zone codes returned by getSelectedZone; only hk, tw and mo pick the traditional Chinese
     * table in getLocaleResId.
     */
    public static String ZONE_HK = "hk";
    public static String ZONE_TW = "tw";
    public static String ZONE_MO = "mo";
    public static String ZONE_HK_CN = "hk_cn";
    public static String ZONE_TW_CN = "tw_cn";
    public static String ZONE_MO_CN = "mo_cn";
    public static String ZONE_CA = "ca";
    public static String ZONE_CN = "cn";



    public static String ZONE_US = "us";
    public static String ZONE_UK_ENGLAND = "uk_england";
    public static String ZONE_UK_SCOTLAND = "uk_scotland";
    public static String ZONE_UK_NORTHERN = "uk_northern";
    public static String ZONE_SG = "sg";
    public static String ZONE_SG_CN = "sg_cn";
    public static String ZONE_MY_EN = "my_en";
    public static String ZONE_MY_CN = "my_cn";
    public static String ZONE_PH = "ph";
    public static String ZONE_PH_CN = "ph_cn";

    public static String ZONE_IN_EN = "in_en";
    public static String ZONE_VN_EN = "vn_en";
    public static String ZONE_VN_CN = "vn_cn";


    /**
     * Fallback codes for a country that none of the checks in getSystemDefaultCountryCode match.
     */
    public static String ZONE_other = "other";
    public static String ZONE_other_CN = "other_cn";


    public static void init(Context main){
        int resID = getLocaleResId(main);
        // The table is read only when the resource id is positive.
        if(resID>0){
            readFile(main,resID);
        }
    }

    /**
     * Returns the saved zone if there is one, otherwise a legacy or locale-based one, and stores
     * the result in myUtil.SELECTED_ZONE as well.
     */
    public static String getSelectedZone(Context main){
        String saved_zone = getSystemDefaultCountryCode(main);

        SharedPreferences preferences = main.getSharedPreferences("app_configs", android.content.Context.MODE_PRIVATE);
        saved_zone = preferences.getString("selected_zone",null);
        if(saved_zone==null){
            // try to use old zone_info
            int oldDeployZone = main.getSharedPreferences("festival", main.MODE_PRIVATE).getInt("DEPLOY_ZONE", -1);
            if(oldDeployZone==-1){
                Log.d(TAG,"getSelectedZone - no old record");
                saved_zone = getSystemDefaultCountryCode(main);

            }else{
                // Only the three legacy values HK, TW and MO map directly; any other stored number
                // falls back to the device locale.
                if(oldDeployZone==myUtil.ZONE_HK){
                    saved_zone = ZONE_HK;
                }else if(oldDeployZone==myUtil.ZONE_TW){
                    saved_zone = ZONE_TW;
                }else if(oldDeployZone==myUtil.ZONE_MO){
                    saved_zone = ZONE_MO;
                }else{
                    saved_zone = getSystemDefaultCountryCode(main);
                }
                Log.d(TAG,"getSelectedZone - has old record - "+saved_zone);
            }
        }
        Log.d(TAG,"getSelectedZone - final selected_zone = "+saved_zone);
        myUtil.SELECTED_ZONE = saved_zone;
        return saved_zone;
    }
    private static String getSystemDefaultCountryCode(Context con){
        String countryCode = "";
        // If reading the configuration throws, myUtil.locale and localeLang keep the values they
        // had before.
        try {
            myUtil.locale = con.getResources().getConfiguration().locale.getCountry();
            myUtil.localeLang = con.getResources().getConfiguration().locale.getDisplayName();
        } catch (Exception e) {
        }
        Log.d(TAG,"getSystemDefaultCountryCode - myUtil.locale="+myUtil.locale+" ,  localeLang="+myUtil.localeLang);
        String countryCodeLower = myUtil.locale.toLowerCase();
        // The first matching substring wins, so order matters: a country "TW" whose display name
        // contains 简体中文 gives "tw_cn", and "GB" gives "uk_england".
        if(countryCodeLower.contains("tw")){
            if(myUtil.localeLang.contains("简体中文")){
                countryCode = ZONE_TW_CN;
            }else{
                countryCode = ZONE_TW;
            }
        }else if(countryCodeLower.contains("hk")){
            if(myUtil.localeLang.contains("简体中文")){
                countryCode = ZONE_HK_CN;
            }else{
                countryCode = ZONE_HK;
            }
        }else if(countryCodeLower.contains("cn")){
            countryCode = ZONE_CN;
        }else if(countryCodeLower.contains("mo")){
            if(myUtil.localeLang.contains("简体中文")){
                countryCode = ZONE_MO_CN;
            }else{
                countryCode = ZONE_MO;
            }
        }else if(countryCodeLower.contains("ca")){
            countryCode = ZONE_CA;
        }else if(countryCodeLower.contains("sg")){
            if(myUtil.localeLang.contains("简体中文")){
                countryCode = ZONE_SG_CN;
            }else{
                countryCode = ZONE_SG;
            }
        }else if(countryCodeLower.contains("us")) {
            countryCode = ZONE_US;

        }else if(countryCodeLower.contains("uk")||countryCodeLower.contains("gb")) {
            countryCode = ZONE_UK_ENGLAND;
        }else if(countryCodeLower.contains("ph")) {
            if(myUtil.localeLang.contains("简体中文")){
                countryCode = ZONE_PH_CN;
            }else{
                countryCode = ZONE_PH;
            }
        }else if(countryCodeLower.contains("my")) {
            // For Malaysia and Vietnam the test is for "English" instead, so a display name
            // without it gives the Chinese variant.
            if(myUtil.localeLang.contains("English")){
                countryCode = ZONE_MY_EN;
            }else{
                countryCode = ZONE_MY_CN;
            }

        }else if(countryCodeLower.contains("vn")) {
            if(myUtil.localeLang.contains("English")){
                countryCode = ZONE_VN_EN;
            }else{
                countryCode = ZONE_VN_CN;
            }
        }else if(countryCodeLower.contains("in")) {
            countryCode = ZONE_IN_EN;
        }else {
            if(myUtil.localeLang.contains("简体中文")){
                countryCode = ZONE_other_CN;
            }else{
                countryCode = ZONE_other;
            }

        }

        return countryCode;
    }

    /**
     * Maps the selected zone to one of three raw JSON resources.
     */
    private static int getLocaleResId(Context main){
        String myLocale = getSelectedZone(main);
        // The Chinese-variant codes such as "tw_cn" do not match here and go on to the isCNVersion
        // check.
        if(myLocale.equals(ZONE_HK)||myLocale.equals(ZONE_TW) || myLocale.equals(ZONE_MO)){
            return R.raw.lang_zh_tw;
        }else if(myUtil.isCNVersion()){
            return R.raw.lang_zh_cn;
        }else{
            return R.raw.lang_en;
        }
    }

    /**
     * Reads the raw resource as UTF-8 text and parses it into jsonObject.
     */
    public static void readFile(Context context,int resID){
        Log.d(TAG,"readFile");
        InputStream inputStream = context.getResources().openRawResource(resID);

        Writer writer = new StringWriter();

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            String line = reader.readLine();
            while (line != null) {
                // Lines are joined without their line breaks.
                writer.write(line);
                line = reader.readLine();
            }
        } catch (Exception e) {
            Log.e(TAG, "Unhandled exception while using JSONResourceReader", e);
        } finally {
            try {
                // The stream is closed whether or not reading failed.
                inputStream.close();
            } catch (Exception e) {
                Log.e(TAG, "Unhandled exception while using JSONResourceReader", e);
            }
        }

        try {
            // If parsing fails, jsonObject keeps its previous value, which is null on the first
            // load.
            jsonObject = new JSONObject(writer.toString());
        } catch (Exception e) {
        }
    }

    /*
        Looks up the word for the given key and replaces each search[x]
        in it with replace[x]. Returns "" on any error.
    */
    public static String getWordWithReplace(String key,String search,String replace){
        return getWordWithReplace(key,new String[]{search},new String[]{replace});
    }
    /**
     * Applies each pair in order. For example, if the word is "{n} days", search {"{n}"} and
     * replace {"3"} give "3 days". A replace array shorter than search, or a null search entry,
     * throws inside the try and gives "".
     */
    public static String getWordWithReplace(String key,String[] search,String[] replace){
        String output = "";
        try {
            output = getWord(key);

            for (int x=0;x<search.length;x++){
                output = output.replace(search[x],""+replace[x]);
            }

        } catch (Exception e) {
            e.printStackTrace();
            output = "";
        }

        return output;
    }
    /**
     * Returns "" when no table is loaded or the key is not found.
     */
    public static String getWord(String key) {
        if(jsonObject==null) {
            return "";
        }
        String result = "";
        try {
            // dotted keys walk nested objects; the last part names the string
            String[] items = key.split("\\.");
            Log.d(TAG,"getWord - key="+key+" // items.length = "+items.length);
            JSONObject newJSONObject = jsonObject;
            // Key "menu.title" splits into {"menu","title"}: the loop steps into the object
            // "menu", then reads the string "title"; a key without dots reads the string directly.
            for (int i=0;i<items.length;i++){
                Log.d(TAG,"getWord - items[i] = "+items[i]);
                if(i==items.length-1){
                    result = newJSONObject.getString(items[i]);
                }else{
                    newJSONObject = newJSONObject.getJSONObject(items[i]);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG,"getWord - result = "+result);
        return result;
    }

}
