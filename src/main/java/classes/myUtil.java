/*
 * Holds app-wide static state (the selected zone, locale, signed-in member, alarm defaults and
 * display toggles) along with static helpers that read it. The zone checks compare SELECTED_ZONE
 * against lists of Localer zone constants to pick the time zone, lunar display and language
 * variant. isAdsVersion combines the member with a purchase JSON whose non_ads deadline is parsed
 * by getMillisFromDate. The remaining helpers pad and format date parts, compare dates, map day
 * and month labels through Localer.getWord, and check connectivity. Nothing in this class assigns
 * SELECTED_ZONE or member after start-up, so other code must set them before the zone and ads
 * checks mean anything.
 */
package classes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class myUtil {
    public static final String CONTACT_EMAIL = "support@app-host.example";
    public static final String HOST_URL = "https://app-host.example/";
    public static final String BASE_AD_URL = "http://ads-host.example/ads/";
    public static final int REQUEST_CODE_SIGN_IN  = 1;
    public static final int REQUEST_CODE_UPLOAD   = 2;
    public static final int REQUEST_CODE_DOWNLOAD = 3;
    public static final int requestCodeForFestivalReminder = 999;
    public static final int DEFAULT_FESTIVAL_ALARM_HOUR = 13;
    public static final int DEFAULT_FESTIVAL_ALARM_MIN = 0;
    /**
     * The values are inverted: UNCHECKED is 1 and CHECKED is 0, and likewise ACTIVE is 0 and
     * INACTIVE is 1. Stored flags must therefore be compared against these names and not read as
     * booleans.
     */
    public static final int UNCHECKED    = 1;
    public static final int CHECKED      = 0;
    public static final String DEFAULT_ALARM_HOUR   = "12";
    public static final String DEFAULT_ALARM_MIN    = "30";
    public static final int ACTIVE      = 0;
    public static final int INACTIVE    = 1;
    /**
     * DEPLOY_ZONE starts at 1, the same value as ZONE_HK. These int codes are separate from the
     * string SELECTED_ZONE, which is what every zone helper below reads.
     */
    public static int DEPLOY_ZONE       = 1;
    public static int ZONE_HK           = 1;
    public static int ZONE_TW           = 2;
    public static int ZONE_MO           = 3;
    /**
     * Starts as Localer.ZONE_other, which appears only in the isEngVersion list, so until it is
     * changed the app counts as the English version.
     */
    public static String SELECTED_ZONE  = Localer.ZONE_other;
    public static String locale         = "HK";
    public static String localeLang     = "en";
    /**
     * Null means no signed-in member, and isAdsVersion then reports the ads version.
     */
    public static Member member         = null;
    /**
     * Start from the DEFAULT_ strings and may be reassigned at run time, while the DEFAULT_
     * constants keep the original values.
     */
    public static String CUR_DEFAULT_ALARM_HOUR  = DEFAULT_ALARM_HOUR;
    public static String CUR_DEFAULT_ALARM_MIN   = DEFAULT_ALARM_MIN;
    public static int validVacationYearForHK = 2027;
    public static int validVacationYearForTW = 2027;
    public static int validVacationYearForMO = 2027;
    public static int validVacationYearForCN = 2025;
    public static int validVacationYearForCA = 2025;
    public static int validVacationYearForSG = 2027;
    public static int validVacationYearForUS = 2027;
    public static int validVacationYearForUK = 2027;
    public static int validVacationYearForPH = 2023;
    public static int validVacationYearForVN = 2023;
    public static boolean isShowVacation = true;
    public static boolean isShowSpecialday = true;
    public static boolean isShowLunar = true;
    public static boolean isShow24Festival = true;
    /**
     * When set (system property "backend.url", e.g. "http://127.0.0.1:8080/android/" of a
     * stubs/backend server), the asynctasks post to this base with the same file names; when
     * null the addresses stay as written in them.
     */
    public static String backendUrl = System.getProperty("backend.url");

    /**
     * Keeps only the text after the last '/', so an address ending in /api/list.php becomes
     * backendUrl + "list.php". An address with no '/' gives lastIndexOf -1, so the whole url is
     * appended.
     */
    public static String getBackendUrl(String url) {
        return backendUrl == null ? url : backendUrl + url.substring(url.lastIndexOf('/') + 1);
    }

    public static Calendar getCalendarWithTimeZone(){
        Calendar c = Calendar.getInstance();
        // The Hong Kong, Taiwan, Macau and Singapore zones, in both language variants, all get the
        // Asia/Hong_Kong zone. Every other zone, CA included, keeps the device default zone from
        // Calendar.getInstance.
        if( SELECTED_ZONE.equals(Localer.ZONE_HK) || SELECTED_ZONE.equals(Localer.ZONE_HK_CN) ||
            SELECTED_ZONE.equals(Localer.ZONE_TW) || SELECTED_ZONE.equals(Localer.ZONE_TW_CN) ||
            SELECTED_ZONE.equals(Localer.ZONE_MO) || SELECTED_ZONE.equals(Localer.ZONE_MO_CN) ||
            SELECTED_ZONE.equals(Localer.ZONE_SG) || SELECTED_ZONE.equals(Localer.ZONE_SG_CN) ){
            c.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong"));
        }else if( SELECTED_ZONE.equals(Localer.ZONE_CA) ){
        }

        return c;
    }

    public static boolean isShowLunarCalendar(){
        // The lunar and language lists overlap, for example ZONE_SG and ZONE_PH also appear in
        // isEngVersion. The three checks are therefore independent and not mutually exclusive.
        String[] zoneItems = new String[]{
                Localer.ZONE_HK, Localer.ZONE_HK_CN, Localer.ZONE_TW, Localer.ZONE_TW_CN,
                Localer.ZONE_MO, Localer.ZONE_MO_CN, Localer.ZONE_CN, Localer.ZONE_SG,
                Localer.ZONE_SG_CN, Localer.ZONE_MY_CN, Localer.ZONE_MY_EN, Localer.ZONE_PH_CN,
                Localer.ZONE_PH, Localer.ZONE_VN_CN, Localer.ZONE_VN_EN, Localer.ZONE_other_CN };
        List<String> zoneList = Arrays.asList(zoneItems);
        // List.contains compares with equals, so the match is by string value, not by reference.
        if(zoneList.contains(myUtil.SELECTED_ZONE)) return true;
        return false;
    }

    public static boolean isEngVersion(){
        String[] zoneItems = new String[]{
                Localer.ZONE_CA, Localer.ZONE_SG, Localer.ZONE_US, Localer.ZONE_UK_ENGLAND, Localer.ZONE_UK_SCOTLAND,
                Localer.ZONE_UK_NORTHERN, Localer.ZONE_PH, Localer.ZONE_MY_EN, Localer.ZONE_VN_EN, Localer.ZONE_IN_EN,
                Localer.ZONE_other
        };
        List<String> zoneList = Arrays.asList(zoneItems);
        if(zoneList.contains(myUtil.SELECTED_ZONE)) return true;
        return false;
    }

    public static boolean isCNVersion(){
        String[] zoneItems = new String[]{
                Localer.ZONE_HK_CN, Localer.ZONE_TW_CN, Localer.ZONE_MO_CN, Localer.ZONE_CN,
                Localer.ZONE_SG_CN, Localer.ZONE_MY_CN, Localer.ZONE_PH_CN, Localer.ZONE_VN_CN, Localer.ZONE_other_CN
        };
        List<String> zoneList = Arrays.asList(zoneItems);
        if(zoneList.contains(myUtil.SELECTED_ZONE)) return true;
        return false;
    }

    public static String convertToWeekShortString(String weekNum){
        // Keys are the single Chinese weekday characters that getDayOfWeekByName also accepts. Any
        // other key returns "", and a null key throws NullPointerException because switch on a
        // String dereferences it.
        switch (weekNum){
            case "日": return Localer.getWord("cal.wsun"); case "一": return Localer.getWord("cal.wmon");
            case "二": return Localer.getWord("cal.wtue"); case "三": return Localer.getWord("cal.wwed");
            case "四": return Localer.getWord("cal.wthu"); case "五": return Localer.getWord("cal.wfri");
            case "六": return Localer.getWord("cal.wsat");
        }
        return "";
    }

    public static String convertToMonthShortString(String monthNum){
        // Keys must have no leading zero: "3" maps to cal.mar, but "03" falls through and returns
        // "".
        switch (monthNum){
            case "1": return Localer.getWord("cal.jan"); case "2": return Localer.getWord("cal.feb");
            case "3": return Localer.getWord("cal.mar"); case "4": return Localer.getWord("cal.apr");
            case "5": return Localer.getWord("cal.may"); case "6": return Localer.getWord("cal.jun");
            case "7": return Localer.getWord("cal.jul"); case "8": return Localer.getWord("cal.aug");
            case "9": return Localer.getWord("cal.sep"); case "10": return Localer.getWord("cal.oct");
            case "11": return Localer.getWord("cal.nov"); case "12": return Localer.getWord("cal.dec");
        }
        return "";
    }

    public static int getActivityId(String activityName){
        // The ids are fixed codes and are not in list order (RemarkActivity is 2, RemindActivity
        // is 4). An unknown name returns 0, so new activities need a distinct number added here.
        switch (activityName){
            case "MainActivity": return 1;
            case "RemindActivity": return 4;
            case "RemarkActivity": return 2;
            case "RemarkIntegrated": return 3;
            case "SettingsActivity": return 5;
            case "FullRemarkActivity": return 6;
            case "CloudBackupActivity": return 7;
            case "TutorialActivity": return 8;
            case "VacationActivity": return 9;
            case "YearCalendarActivity": return 10;
            case "NewCustomDayActivity": return 11;
            case "PurchaseNonAdsActivity": return 12;
            case "PurchaseRecordsActivity": return 13;
        }
        return 0;
    }

    public static boolean hasInternetAccess(Context context) {
        try{
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if( connMgr != null ){
                // Below API 23 (M) it uses the older NetworkInfo check. A connected network is
                // enough there, and when there is none it shows the Toast and falls through to
                // return false.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                    if( networkInfo!=null && networkInfo.isConnected() ) return true;
                    else Toast.makeText(context, "Please connect to the Internet", Toast.LENGTH_SHORT).show();
                }else {
                    Network network = connMgr.getActiveNetwork();
                    // No active network shows the Toast. A network without the required
                    // capabilities returns false below without a Toast.
                    if( network == null ){
                        Toast.makeText(context, "Please connect to the Internet", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
                    // Both capabilities must be present: INTERNET alone only says the network
                    // claims Internet, and VALIDATED means the system confirmed it actually works.
                    return capabilities != null &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            }else{
                Toast.makeText(context, "Please connect to the Internet", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            // Any exception is reported as a Toast with the exception text, and the method returns
            // false.
            Toast.makeText(context, ""+e.toString(), Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    public static boolean isAdsVersion(){
        // Ads are shown when there is no member, when the member is INACTIVE (1), or when the
        // member's purchase JSON has no unexpired non_ads deadline for product p0001.
        if( ( myUtil.member==null) ||
            ( myUtil.member.getActive()==INACTIVE ) ||
            !( isPurchasedAndNotExpiredProductByGooglePlay(myUtil.member.getPurchased_limits(),"p0001") ) ) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Pads a single character with a zero: "7" gives "07" and "12" is unchanged. A null argument
     * throws NullPointerException.
     */
    public static String getFullTime(String num){
        return (num.length()==1) ? "0"+num : num;
    }

    public static String getFullDate(String num){
        return (num.length()==1) ? "0"+num : num;
    }

    public static boolean checkDayIsExpired(int calendarYear, int calendarMonth, int calendarDate, int calendarHour, int calendarMin, int calendarSec) {
        Calendar c = Calendar.getInstance();
        long todayStamp = System.currentTimeMillis();
        // calendarMonth follows Calendar's zero-based months, so 0 is January. The fields are set
        // in the device default zone, not the zone from getCalendarWithTimeZone. Zeroing the
        // milliseconds makes the target an exact second, and the result is true once the current
        // time is strictly past it.
        c.set(calendarYear, calendarMonth, calendarDate, calendarHour, calendarMin, calendarSec);
        c.set(Calendar.MILLISECOND, 0);
        long yourDate = c.getTimeInMillis();
        return ( todayStamp > yourDate );
    }

    public static int getCurrentApiVersion(){
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String[] getNumberRangeArray(int startDigit,int endDigit){
        // The range is inclusive: (3, 5) gives {"3","4","5"}. An endDigit one below startDigit
        // gives an empty array, and anything lower throws NegativeArraySizeException.
        String[] res = new String[endDigit - startDigit + 1];

        int count = 0;
        for(int a=startDigit;a<=endDigit;a++){
            res[count] = a + "";
            count++;
        }

        return res;
    }

    public static int getDayOfWeekByName(String dayName){
        // Returns Calendar's DAY_OF_WEEK values, where SUNDAY is 1 and SATURDAY is 7, so the
        // result can be passed directly to Calendar.set.
        switch (dayName){
            // An unknown name returns -1.
            case "日": return Calendar.SUNDAY;
            case "一": return Calendar.MONDAY;
            case "二": return Calendar.TUESDAY;
            case "三": return Calendar.WEDNESDAY;
            case "四": return Calendar.THURSDAY;
            case "五": return Calendar.FRIDAY;
            case "六": return Calendar.SATURDAY;
        }
        return -1;
    }

    public static boolean isPurchasedCustomDayProductByGooglePlay( String productListJson, int requiredQty ){
        // An empty string or an empty JSON object means nothing was purchased.
        if( (productListJson.length()==0) || (productListJson.equals("{}")) ) return false;

        try {
            JSONObject jsonObject = new JSONObject(productListJson);
            if( jsonObject.has("custom_day") ){
                // "-2" marks an unlimited quantity
                if( jsonObject.getString("custom_day").equals("-2") ) return true;
                int customDayQty = Integer.parseInt(jsonObject.getString("custom_day"));
                // The stored quantity must be at least the requirement: a stored "5" satisfies
                // requiredQty 3 but not 6. A missing custom_day key returns false.
                if( customDayQty >= requiredQty ) return true;
            }
        } catch (JSONException e) {
            Log.e("myUtil", "isPurchasedCustomDayProductByGooglePlay >> Error "+e.toString());
        }
        return false;
    }

    public static boolean isPurchasedAndNotExpiredProductByGooglePlay( String productListJson, String requiredProductId ){
        if( (productListJson.length()==0) || (productListJson.equals("{}")) ) return false;

        // Only p0001 is mapped to a JSON key, the deadline stored under "non_ads".
        boolean requiredIsNonAdsProduct = requiredProductId.equals("p0001");
        try {
            String productKey = "";
            if( requiredIsNonAdsProduct ) productKey = "non_ads";

            JSONObject jsonObject = new JSONObject(productListJson);
            if( jsonObject.getString(productKey) != null ){
                Log.d("myUtil", "isPurchasedAndNotExpiredProductByGooglePlay >> found "+productKey);
                // The stored deadline is converted by getMillisFromDate and compared with the
                // current time; the product is valid while now is not later than the deadline. A
                // deadline of the wrong length converts to 0 and is therefore always treated as
                // expired.
                if( System.currentTimeMillis() <= getMillisFromDate(jsonObject.getString(productKey)) ){
                    Log.d("myUtil", "isPurchasedAndNotExpiredProductByGooglePlay >> "+productKey+" is not expired , "+
                            "deadline is "+jsonObject.getString(productKey)+" "+getMillisFromDate(jsonObject.getString(productKey)) );
                    return true;
                }else{
                    Log.d("myUtil", "isPurchasedAndNotExpiredProductByGooglePlay >> "+productKey+" is expired deadline is "+
                            jsonObject.getString(productKey)+" "+getMillisFromDate(jsonObject.getString(productKey)) );
                    return false;
                }
            }
        } catch (JSONException | RuntimeException e) {
            // a deadline that is not a yyyy-MM-dd date (see getMillisFromDate) counts as expired
            Log.e("myUtil", "isPurchasedAndNotExpiredProductByGooglePlay >> Error "+e.toString());
        }
        return false;
    }

    public static long getMillisFromDate(String dateString){
        // Expects exactly "yyyy-MM-dd"; any other length returns 0 (long past). A 10-character
        // string of another shape throws a runtime exception such as NumberFormatException.
        if (dateString.length() == 10) {
            // Splitting on '-' gives year, month and day parts. A leading zero is stripped from
            // the month and day before parsing, so a month part "03" becomes 3 and is stored as
            // Calendar month 2.
            String[] dateParts = dateString.split("-");
            int year = Integer.parseInt(dateParts[0]);
            String temp_month = dateParts[1];
            if (temp_month.charAt(0) == '0') {
                temp_month = temp_month.substring(1);
            }
            int month = Integer.parseInt(temp_month);

            String temp_day = dateParts[2];
            if (temp_day.charAt(0) == '0') {
                temp_day = temp_day.substring(1);
            }
            int day = Integer.parseInt(temp_day);

            // Only year, month and date are set, so the hour, minute and second keep the current
            // clock time rather than midnight. On the deadline date itself the result therefore
            // lands close to the moment of the call.
            Calendar cca = Calendar.getInstance();
            cca.set(Calendar.YEAR, year);
            cca.set(Calendar.MONTH, month - 1);
            cca.set(Calendar.DATE, day);
            Log.d("myUtil", "isPurchasedAndNotExpiredProductByGooglePlay >> dateString"+dateString+", cca="+cca.getTimeInMillis());
            return cca.getTimeInMillis();
        }
        return 0;
    }

    public static String getDateFromMillis(long dateMillis){
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);
        // Produces "yyyy-MM-dd (HH:mm)" in the device default zone with 24-hour time. Calendar's
        // zero-based month is shifted by one, so a month index of 2 prints as "03".
        return c.get(Calendar.YEAR) +"-"+ getFullDate( (c.get(Calendar.MONTH)+1)+"" ) +"-"+ getFullDate(c.get(Calendar.DATE)+"") +" "+
                "("+getFullTime(c.get(Calendar.HOUR_OF_DAY)+"")+":"+getFullTime(c.get(Calendar.MINUTE)+"") +")";
    }

    public static boolean checkDayIsExceeded(int todayYear, int todayMon, int todayDate, int yourYear, int yourMon, int yourDate) {
        // True only when your date is strictly after today, comparing year first, then month, then
        // date. The same year with your month 5 and today's month 4 is true whatever the days are,
        // and an identical date is false. Month values may be 0- or 1-based as long as both sides
        // use the same base.
        if( yourYear > todayYear ){
            return true;
        }else if( (yourYear == todayYear) && (yourMon > todayMon) ){
            return true;
        }else if( (yourYear == todayYear) && (yourMon == todayMon) && (yourDate > todayDate) ){
            return true;
        }
        return false;
    }
}
