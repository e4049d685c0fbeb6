/*
 * Picks a daily fortune by combining a group that is saved per user with today's date, then reads
 * that day's entry from a bundled JSON resource and adds a lucky color, its description and two
 * lucky numbers from static tables. getTodayFortune saves the group on first use. It uses
 * getGroupSetSequence to turn group and month into a signed data-set number, and turns the day
 * into an index that is counted from the end of the set when that number is negative.
 * getFortuneItemByIndex then parses the resource with readFile and reads the static tables at the
 * same set and index, so the JSON text and the table values stay paired. checkFortuneIsDuplicated
 * is a separate check whose only output is log lines about repeated fortune texts.
 */
package classes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import wtf.kyl.new_yourplanner_madebykongyinlam.R;

public class MyFortune {
    public static String TAG = "MyFortune";

    /**
     * Rows are data sets 1 to 3 (row = set number minus 1) and columns use the same index as the
     * JSON entry, so a day's color lines up with its fortune text; a name with no matching branch
     * in getLuckyColorDesc gets an empty description.
     */
    public static String[][] colorSets = {
            {"黃色", "紅色", "金色", "棕色", "綠色", "粉紅色", "黑色", "綠色", "金色", "藍色", "灰色", "綠色", "棕色", "紅色", "綠色", "銀色", "紫色", "粉紅色", "金色", "綠色", "黃色", "藍色", "金色", "銀色", "紅色", "紫色", "棕色", "白色", "灰色", "紫色", "銀色"}, 
            {"金色", "橙色", "綠色", "黃色", "黃色", "紅色", "粉紅色", "藍色", "銀色", "粉紅色", "粉紅色", "藍色", "橙色", "綠色", "粉紅色", "灰色", "紅色", "白色", "白色", "黃色", "藍色", "銀色", "粉紅色", "黑色", "橙色", "橙色", "白色", "綠色", "金色", "紅色", "黑色"}, 
            {"橙色", "灰色", "黑色", "藍色", "粉紅色", "銀色", "藍色", "金色", "橙色", "粉紅色", "橙色", "銀色", "黃色", "綠色", "紅色", "黑色", "藍色", "銀色", "紫色", "紅色", "紅色", "紫色", "金色", "黑色", "金色", "粉紅色", "橙色", "銀色", "橙色", "黃色", "灰色"}, 
    };
    /**
     * Lucky single digits, laid out like colorSets: the row is chosen by data set and the column
     * by entry index.
     */
    public static int[][] numberOneDigitSets = {
            {6, 2, 3, 1, 9, 3, 0, 3, 8, 4, 7, 5, 8, 3, 5, 7, 1, 7, 1, 3, 2, 3, 2, 9, 8, 2, 8, 3, 2, 7, 0}, 
            {5, 6, 8, 3, 1, 0, 8, 3, 9, 3, 1, 6, 8, 5, 7, 5, 2, 8, 7, 2, 8, 9, 0, 3, 1, 6, 8, 2, 6, 3, 6}, 
            {8, 0, 8, 2, 7, 4, 7, 3, 1, 8, 6, 0, 1, 6, 2, 9, 2, 0, 9, 2, 7, 0, 8, 3, 2, 2, 9, 5, 8, 9, 1}
    };
    /**
     * Lucky two-digit numbers, indexed the same way as colorSets and numberOneDigitSets.
     */
    public static int[][] numberTwoDigitSets = {
            {10, 19, 33, 18, 36, 19, 20, 12, 25, 20, 32, 43, 22, 35, 16, 18, 10, 37, 42, 44, 36, 17, 28, 47, 18, 15, 13, 38, 27, 19, 23}, 
            {28, 13, 18, 45, 34, 26, 48, 32, 22, 18, 37, 42, 13, 36, 21, 46, 13, 39, 45, 35, 18, 20, 49, 25, 32, 36, 28, 22, 15, 48, 31}, 
            {32, 16, 21, 41, 37, 18, 33, 22, 18, 36, 17, 33, 28, 41, 26, 49, 11, 29, 18, 35, 27, 13, 29, 20, 28, 40, 20, 36, 38, 15, 47}
    };

    /**
     * Returns today's fortune with its date fields filled in, or null if anything in the lookup
     * throws; a missing JSON entry instead yields the "Not found" item from getFortuneItemByIndex.
     */
    public static MyFortuneItem getTodayFortune(Activity act) {
        try {
            SharedPreferences settings = act.getSharedPreferences("fortune", Context.MODE_PRIVATE);
            int mGroupNum = settings.getInt("user_group_num", -1);
            // -1 means no group has been saved yet, so a group from 1 to 6 is drawn once and
            // committed synchronously so that later days keep the same group.
            if (mGroupNum == -1) {
                mGroupNum = new Random().nextInt(6) + 1;
                if (mGroupNum <= 0 || mGroupNum > 6) {
                    mGroupNum = 1;
                }
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("user_group_num", mGroupNum);
                editor.commit();
            }
            // Calendar.MONTH is zero-based (January = 0) and DAY_OF_WEEK runs from 1 (Sunday) to 7
            // (Saturday).
            Calendar cal = myUtil.getCalendarWithTimeZone();
            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);
            int mWeek = cal.get(Calendar.DAY_OF_WEEK);
            Log.d(TAG, "user_group_num - " + mGroupNum);
            Log.d(TAG, "today - " + mYear + " " + (mMonth + 1) + " " + mDay + " " + mWeek);
            // This default sequence is kept for any stored group outside 1 to 6. Groups 4 to 6
            // start from negated sets, so their first month reads in reverse.
            int[] userSets = getGroupSetSequence(1, 2, 3);
            if (mGroupNum == 1) {
                userSets = getGroupSetSequence(1, 2, 3);
            }
            else if (mGroupNum == 2) {
                userSets = getGroupSetSequence(2, 1, 3);
            }
            else if (mGroupNum == 3) {
                userSets = getGroupSetSequence(3, 2, 1);
            }
            else if (mGroupNum == 4) {
                userSets = getGroupSetSequence(-1, -2, -3);
            }
            else if (mGroupNum == 5) {
                userSets = getGroupSetSequence(-2, -1, -3);
            }
            else if (mGroupNum == 6) {
                userSets = getGroupSetSequence(-3, -2, -1);
            }
            // The zero-based month indexes the 12-entry sequence. Example: group 2 in March gives
            // the sequence [2,1,3,-2,-1,-3,2,1,3,-2,-1,-3], and mMonth 2 picks 3, so set 3 is read
            // forward.
            int monthSetNum = ((mMonth + 1) > 0 && (mMonth + 1) <= userSets.length) ? userSets[mMonth] : 1;
            boolean isReverse = monthSetNum < 0;
            int targetDataSet = monthSetNum < 0 ? monthSetNum * -1 : monthSetNum;
            Log.d(TAG, "groupSetNums=" + Arrays.toString(userSets));
            Log.d(TAG, "monthSetNum=" + monthSetNum + ", isReverse=" + isReverse + ", targetDataSet=" + targetDataSet);
            // Forward sets map day 1 to index 0, and reverse sets map day 1 to index 30 and day 31
            // to index 0. Example: group 4 in January picks set -1, so on the 10th the code reads
            // set1 at index 21. Every day can be served only if each set has at least 31 entries.
            int idx = isReverse ? (31 - mDay) : (mDay - 1);
            MyFortuneItem fi = getFortuneItemByIndex(act, targetDataSet, idx);
            // The month is stored 1-based here, unlike the Calendar value.
            fi.y = mYear;
            fi.m = mMonth + 1;
            fi.d = mDay;
            fi.w = mWeek;
            Log.d(TAG, "date=" + fi.y + "-" + fi.m + "-" + fi.d + ", w=" + fi.w + " fi.sr=" + fi.sr + ", fi.fr=" + fi.fr + ", luckyNumberOneDigit=" + fi.luckyNumberOneDigit + ", luckyNumberTwoDigit=" + fi.luckyNumberTwoDigit + ", luckyColor=" + fi.luckyColor + ", luckyColorDesc=" + fi.luckyColorDesc);
            return fi;
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the month-to-set table: the three given set numbers for months 1 to 3, their
     * negations for months 4 to 6, then the same six again for months 7 to 12. A negative entry
     * means the set is read backwards. Example: (3,2,1) gives [3,2,1,-3,-2,-1,3,2,1,-3,-2,-1].
     */
    private static int[] getGroupSetSequence(int s1, int s2, int s3) {
        int[] userSets = {1, 2, 3, -1, -2, -3, 1, 2, 3, -1, -2, -3};
        userSets = new int[12];
        userSets[0] = s1;
        userSets[1] = s2;
        userSets[2] = s3;
        int s1_neg = s1 * -1;
        int s2_neg = s2 * -1;
        int s3_neg = s3 * -1;
        userSets[3] = s1_neg;
        userSets[4] = s2_neg;
        userSets[5] = s3_neg;
        userSets[6] = s1;
        userSets[7] = s2;
        userSets[8] = s3;
        userSets[9] = s1_neg;
        userSets[10] = s2_neg;
        userSets[11] = s3_neg;
        return userSets;
    }

    /**
     * Builds a fortune item from entry idx of the array "set"+dataSet in the raw JSON resource,
     * which is parsed again on each call. Any failure, such as an unparsable resource, a missing
     * set or key, or an index out of range, falls through to a placeholder item built with "Not
     * found".
     */
    private static MyFortuneItem getFortuneItemByIndex(Activity act, int dataSet, int idx) {
        try {
            Log.d(TAG, "idx=" + idx + ", dataSet=" + dataSet);
            JSONObject obj = readFile(act, R.raw.fortune_zh_tw);
            if (obj != null) {
                JSONArray arr = obj.getJSONArray("set" + dataSet);
                JSONObject objFortuneItem = arr.getJSONObject(idx);
                if (objFortuneItem != null) {
                    Log.d(TAG, "obj != null");
                    MyFortuneItem fi = new MyFortuneItem();
                    fi.sr = objFortuneItem.getString("s");
                    Log.d(TAG, "sr=" + fi.sr);
                    fi.fr = objFortuneItem.getString("f");
                    fi.love = objFortuneItem.getString("love");
                    fi.work = objFortuneItem.getString("work");
                    fi.money = objFortuneItem.getString("money");
                    fi.noble = objFortuneItem.getString("noble");
                    fi.time_period = objFortuneItem.getString("time");
                    fi.dir = objFortuneItem.getString("dir");

                    // The static tables are zero-based, so set 1 uses row 0; a dataSet above 3
                    // throws at the table lookups below and ends in the placeholder.
                    int idxDataSet = (dataSet - 1);

                    Log.d(TAG, "idx=" + idx + ", dataSet=" + dataSet + ", colorSets[arrSet].length=" + colorSets[idxDataSet].length + ", numberOneDigitSets[arrSet].length=" + numberOneDigitSets[idxDataSet].length + ", numberTwoDigitSets[arrSet].length=" + numberTwoDigitSets[idxDataSet].length);
                    // Each table is checked against idx on its own; if a row is too short, that
                    // field keeps its default while the text fields are still returned.
                    if (colorSets[idxDataSet].length > idx) {
                        fi.luckyColor = colorSets[idxDataSet][idx];
                        fi.luckyColorDesc = getLuckyColorDesc(fi.luckyColor);
                    }
                    if (numberOneDigitSets[idxDataSet].length > idx) {
                        fi.luckyNumberOneDigit = numberOneDigitSets[idxDataSet][idx];
                    }
                    if (numberTwoDigitSets[idxDataSet].length > idx) {
                        fi.luckyNumberTwoDigit = numberTwoDigitSets[idxDataSet][idx];
                    }
                    Log.d(TAG, "finalItem=" + fi.print());
                    return fi;
                }
            }
        }
        catch (Exception e) {
        }
        return new MyFortuneItem("Not found", "Not found");
    }

    /**
     * Looks up the color name by exact string match; an unknown name gives an empty string, and a
     * null name throws NullPointerException.
     */
    public static String getLuckyColorDesc(String luckyColor) {
        String luckyColorDesc = "";
        if (luckyColor.equals("紅色")) {
            luckyColorDesc = "熱情、活潑、張揚、激動、轟轟烈烈，容易鼓舞勇氣，同時也很容易生氣，情緒波動較大，西方以此象徵犧牲、戰爭之意，東方則代表吉祥、樂觀、喜慶之意，紅色也有警告的意思。 (英文: red)";
        }
        else if (luckyColor.equals("橙色")) {
            luckyColorDesc = "激情、狂熱、時尚、青春、動感，速度與激情，有種讓人活力四射的感覺；熾烈之生命，太陽也是橙色。(英文: orange)";
        }
        else if (luckyColor.equals("黃色")) {
            luckyColorDesc = "黃色的温暖、尊貴、輝煌，有着太陽般的光輝。黃色有着黃金的尊貴，象徵着財富和權利，它是驕傲的色彩。東方代表尊貴、優雅，是帝王御用顏色；是一種可以讓人增強食慾的顏色；西方基督教則以黃色為恥辱象徵。(英文: yellow)";
        }
        else if (luckyColor.equals("綠色")) {
            luckyColorDesc = "清新、健康、希望，是生命的象徵；代表安全、平靜、舒適之感。 (英文: green)";
        }
        else if (luckyColor.equals("藍色")) {
            luckyColorDesc = "寧靜、自由、清新，歐洲作為對國家忠誠之象徵，一些護士護士服就是藍色的；在某些國家，海軍的服裝就是海藍色的。深藍代表孤傲、憂鬱女性氣質，淺藍色代表天真、純潔；同時藍色也代表開闊，安定與和平。(英文: blue)";
        }
        else if (luckyColor.equals("紫色")) {
            luckyColorDesc = "有點可愛、夢幻、高貴、優雅，也代表着非凡的地位。一般人喜歡淡紫色，有愉快之感；紅紫一般人都不喜歡，不易產生美感。紫色有高貴高雅的寓意，高雅感十足，曾是西方帝王的服色。 (英文: purple)";
        }
        else if (luckyColor.equals("白色")) {
            luckyColorDesc = "清爽、無瑕、冰雪、簡單，無情色，是黑色的對比色。表純潔之感，及輕鬆、愉悅。濃厚之白色會有壯大之感覺，有種冬天的氣息。在東方也象徵着死亡與不祥之意。(英文: white)";
        }
        else if (luckyColor.equals("灰色")) {
            luckyColorDesc = "高雅、樸素、沉穩，代表寂寞、灰心喪氣、拜金主義，灰色使人有現實感，也給人以穩重安定的感覺。 (英文: gray)";
        }
        else if (luckyColor.equals("黑色")) {
            luckyColorDesc = "高深、黑夜、莊重、隱藏、神秘，無情色，是白色的對比色。有一種讓人感到黑暗的感覺，如和其他顏色相配合含有集中和重心感。在西方用於正式場合。 (英文: black)";
        }
        else if (luckyColor.equals("棕色")) {
            luckyColorDesc = "代表健壯，與其它色不發生衝突。有耐勞、沉穩、暗淡之情，因於土地顏色相近，跟給人可靠、樸實的感覺。 (英文: brown)";
        }
        else if (luckyColor.equals("銀色")) {
            luckyColorDesc = "代表尊貴、純潔、安全、永恆，體現品牌的核心價值。代表尊貴、高貴、神秘、冷酷，給人尊崇感，也代表着未來感。 (英文: silver)";
        }
        else if (luckyColor.equals("金色")) {
            luckyColorDesc = "金色象徵着高貴、光榮、華貴和輝煌。金色可以象徵着閃耀、光輝、光明的代表，所以通常用金色製作衣服。在許多國家，因為黃金的顏色是金色，所以金色代表至高無上。 (英文: golden)";
        }
        else if (luckyColor.equals("粉紅色")) {
            luckyColorDesc = "粉色是淡紅色，更準確的應該是不飽和的亮紅色。可以代表着甜美、温柔或純真等含義。粉色也代表嬌柔可愛，像美夢一樣，很多時候在戀愛的時候會覺得周圍一切都會是粉色般甜美。 (英文: pink)";
        }
        return luckyColorDesc;
    }

    /**
     * Reads the whole raw resource as UTF-8 text and parses it as one JSON object, returning null
     * if parsing fails. Read errors are only logged, so the parse still runs on whatever text was
     * read before the error.
     */
    public static JSONObject readFile(Context context, int id)
    {
        Log.d(TAG, "readFile");
        InputStream inputStream = context.getResources().openRawResource(id);
        Writer writer = new StringWriter();
        try
        {
            try
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String line = reader.readLine();
                while (line != null)
                {
                    // readLine drops line terminators and nothing is written in their place, so
                    // the lines are joined directly.
                    writer.write(line);
                    line = reader.readLine();
                }
            }
            catch (Exception e)
            {
                Log.e(TAG, "Unhandled exception while using JSONResourceReader", e);
            }
        }
        finally
        {
            try
            {
                // Closing in finally releases the resource stream even when reading fails.
                inputStream.close();
            }
            catch (Exception e)
            {
                Log.e(TAG, "Unhandled exception while using JSONResourceReader", e);
            }
        }
        String jsonString = writer.toString();
        try {
            return new JSONObject(jsonString);
        } catch(Exception e) {
            return null;
        }
    }


    /** 
     * 檢查運勢文句是否有重複 
     */
    public static void checkFortuneIsDuplicated(Activity act, int resourceId, int setcount) {
        // Collects every "s" text from sets 1 to setcount into one shared list, so a repeat is
        // logged whether it occurs within one set or across sets. The results go only to the log.
        // Any exception, such as a missing set, stops the scan silently.
        try {
            JSONObject obj = readFile(act, resourceId);
            if (obj != null) {
                List<String> list = new ArrayList<>();
                for(int i = 1;i <= setcount; i++) {
                    JSONArray arr = obj.getJSONArray("set" + i);
                    Log.d(TAG, "checkFortuneIsDuplicated - checking set " + i);
                    Log.d(TAG, "checkFortuneIsDuplicated - jsonArr length " + arr.length());
                    for(int n = 0;n < arr.length();n++) {
                        JSONObject objFortuneItem = arr.getJSONObject(n);
                        if (objFortuneItem != null) {
                            final String s = objFortuneItem.getString("s");
                            // List.contains scans the list linearly, so the check grows
                            // quadratically with the number of entries; only the second and later
                            // occurrences of a text are logged.
                            if (!list.contains(s)) {
                                list.add(s);
                            }
                            else {
                                Log.d(TAG, "checkFortuneIsDuplicated - The " + s + " is duplicated.");
                            }
                        }
                    }
                    Log.d(TAG, "checkFortuneIsDuplicated - finished set " + i);
                }
            }
        } catch(Exception e) {
        }

    }
}
