/*
 * Stores reminders for custom days in the SQLite table custom_day_remind, one ItemsCustomDayRemind
 * per row. Each row points to its custom day through custom_day_id and holds the alarm date and
 * time split into separate text columns. The constructor gets the database from MyDBHelper and
 * creates the table if absent; reads map rows by column position in getRecord and close each
 * Cursor before returning. deleteDayAllAlarm removes all reminders of one custom day in a single
 * statement.
 */
package classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class CustomDayRemindDAO {
    // 表格名稱。
    public static final String TABLE_NAME = "custom_day_remind";

    // 編號表格欄位名稱，固定不變。
    public static final String KEY_ID = "custom_day_remind_id";

    /**
     * Holds the owning custom day's id as text; the table declares no foreign key, so reminders of
     * a removed day stay until deleteDayAllAlarm is called for it.
     */
    public static final String CUSTOM_DAY_ID_COLUMN = "custom_day_id";

    /**
     * Date and time parts are stored as text, so SQL sorting or comparing on them is textual, for
     * example an hour of 10 sorts before 9.
     */
    public static final String ALARM_YEAR_COLUMN = "alarm_year";
    public static final String ALARM_MONTH_COLUMN = "alarm_month";
    public static final String ALARM_DAY_COLUMN = "alarm_day";
    public static final String ALARM_DAY_OF_WEEK_COLUMN = "alarm_day_of_week";

    public static final String ALARM_HOUR_COLUMN = "alarm_hour";
    public static final String ALARM_MIN_COLUMN = "alarm_min";
    public static final String ALARM_SECOND_COLUMN = "alarm_second";

    /**
     * Kept as text and supplied by the caller; this class never fills it in itself.
     */
    public static final String LAST_MODIFY_COLUMN = "last_modify";



    // 使用上面定義的變數，建立表格的 SQL 指令。
    public static final String CREATE_TABLE =
            "CREATE TABLE " +
            " IF NOT EXISTS " +
            " " + TABLE_NAME + " (" +
            KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +

            CUSTOM_DAY_ID_COLUMN + " TEXT NOT NULL, " +

            ALARM_YEAR_COLUMN + " TEXT NOT NULL, " +
            ALARM_MONTH_COLUMN + " TEXT NOT NULL, " +
            ALARM_DAY_COLUMN + " TEXT NOT NULL, " +
            ALARM_DAY_OF_WEEK_COLUMN + " TEXT NOT NULL, " +


            ALARM_HOUR_COLUMN + " TEXT NOT NULL, " +
            ALARM_MIN_COLUMN + " TEXT NOT NULL, " +
            ALARM_SECOND_COLUMN + " TEXT NOT NULL, " +

            LAST_MODIFY_COLUMN + "  TEXT NOT NULL" +
            ")";

    // 資料庫物件
    private SQLiteDatabase db;

    // 建構子，一般的應用都不需要修改
    public CustomDayRemindDAO(Context context) {
        // The table is created before any query can run; an existing table keeps its rows.
        db = MyDBHelper.getDatabase(context);
        createTable();
    }

    // 關閉資料庫，一般的應用都不需要修改
    public void close() {
        // After this the DAO holds a closed database, so a new instance is needed for more work.
        db.close();
    }

    // 建立資料表格
    public void createTable() {
        // Also called by the constructor; running it again does nothing while the table exists.
        db.execSQL(CREATE_TABLE);
    }

    // 刪除資料表格
    public void dropTable() {
        // Deletes every reminder row with the table; call createTable before using the DAO again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    // 新增參數指定的物件
    public ItemsCustomDayRemind insert(ItemsCustomDayRemind customDayRemind) {
        // 建立準備新增資料的 ContentValues 物件
        ContentValues cv = new ContentValues();

        // 加入 ContentValues 物件包裝的新增資料，第一個參數是欄位名稱， 第二個參數是欄位的資料。
        cv.put(CUSTOM_DAY_ID_COLUMN, customDayRemind.getCustom_day_id());
        // The id column is omitted so SQLite assigns it; the new id, or -1 when
        // SQLiteDatabase.insert fails, is set on the passed object, which is also the return
        // value.
        cv.put(ALARM_YEAR_COLUMN, customDayRemind.getAlarm_year());

        cv.put(ALARM_MONTH_COLUMN, customDayRemind.getAlarm_month());
        cv.put(ALARM_DAY_COLUMN, customDayRemind.getAlarm_day());
        cv.put(ALARM_DAY_OF_WEEK_COLUMN, customDayRemind.getAlarm_day_of_week());



        cv.put(ALARM_HOUR_COLUMN, customDayRemind.getAlarm_hour());
        cv.put(ALARM_MIN_COLUMN, customDayRemind.getAlarm_min());
        cv.put(ALARM_SECOND_COLUMN, customDayRemind.getAlarm_second());

        cv.put(LAST_MODIFY_COLUMN, customDayRemind.getLast_modify());

        // 新增一筆資料並取得編號
        // 第一個參數是表格名稱
        // 第二個參數是沒有指定欄位值的預設值
        // 第三個參數是包裝新增資料的 ContentValues 物件
        long id = db.insert(TABLE_NAME, null, cv);

        // 設定編號
        customDayRemind.setId(id);

        // 回傳結果
        return customDayRemind;
    }

    // 修改參數指定的物件
    public boolean update(ItemsCustomDayRemind customDayRemind) {
        // 建立準備修改資料的 ContentValues 物件
        ContentValues cv = new ContentValues();

        // 加入 ContentValues 物件包裝的修改資料。
        // 第一個參數是欄位名稱，第二個參數是欄位的資料。
        cv.put(CUSTOM_DAY_ID_COLUMN, customDayRemind.getCustom_day_id());
        // Every column is overwritten from the object; the row is matched by getId, so for id 12
        // the condition is custom_day_remind_id=12, and false means no row had that id.
        cv.put(ALARM_YEAR_COLUMN, customDayRemind.getAlarm_year());

        cv.put(ALARM_MONTH_COLUMN, customDayRemind.getAlarm_month());
        cv.put(ALARM_DAY_COLUMN, customDayRemind.getAlarm_day());
        cv.put(ALARM_DAY_OF_WEEK_COLUMN, customDayRemind.getAlarm_day_of_week());



        cv.put(ALARM_HOUR_COLUMN, customDayRemind.getAlarm_hour());
        cv.put(ALARM_MIN_COLUMN, customDayRemind.getAlarm_min());
        cv.put(ALARM_SECOND_COLUMN, customDayRemind.getAlarm_second());

        cv.put(LAST_MODIFY_COLUMN, customDayRemind.getLast_modify());

        // 設定修改資料的條件為編號
        // 格式為「欄位名稱＝資料」
        String where = KEY_ID + "=" + customDayRemind.getId();

        // 執行修改資料並回傳修改的資料數量是否成功
        return db.update(TABLE_NAME, cv, where, null) > 0;
    }

    // 刪除參數指定編號的資料
    public boolean delete(long id) {
        // 設定條件為編號，格式為「欄位名稱=資料」
        String where = KEY_ID + "=" + String.valueOf(id);
        // 刪除指定編號資料並回傳刪除是否成功
        return db.delete(TABLE_NAME, where , null) > 0;
    }

    // 刪除參數指定的日子的所有 custom day 所有 reminder
    public boolean deleteDayAllAlarm(String custom_day_id) {

        // The day id is bound through a ? placeholder; for day id 3 every reminder with
        // custom_day_id 3 is removed, and false comes back when none existed.
        String where = CUSTOM_DAY_ID_COLUMN + " = ?";
        // 刪除指定編號資料並回傳刪除是否成功
        return db.delete(TABLE_NAME, where , new String[]{custom_day_id}) > 0;
    }

    // 讀取所有記事資料
    public ArrayList<ItemsCustomDayRemind> getAll() {
        // Returns every reminder with no sort order; an empty table gives an empty list.
        ArrayList<ItemsCustomDayRemind> result = new ArrayList<>();
        Cursor cursor = db.query(
                TABLE_NAME, null, null, null, null, null, null, null);

        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }

        cursor.close();
        return result;
    }

    // 取得多類別資料，selection 是欲查詢條件的 SQL 指令
    // selectionArgs 為查詢條件的參數
    public ArrayList<ItemsCustomDayRemind> getSetData(String selection, String[] selectionArgs) {
        // selection may use ? placeholders, filled in order from selectionArgs; a null selection
        // returns all rows.
        ArrayList<ItemsCustomDayRemind> result = new ArrayList<>();
        Cursor cursor = db.query(
                TABLE_NAME, null, selection, selectionArgs, null, null, null, null);

        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }

        cursor.close();
        return result;
    }

    // 讀取 SQL 查詢的第一筆資料
    public ItemsCustomDayRemind get(String sql, String[] args) {

        // Only the first row of the result is mapped, so the SQL should select all columns in
        // table order; null comes back when no row matches.
        ItemsCustomDayRemind result = null;
        Cursor cursor= db.rawQuery(sql, args);

            if (cursor.moveToFirst()) {
                result = getRecord(cursor);
            }
            cursor.close();

        return result;
    }

    // 讀取編號參數指定的記事資料
    public ItemsCustomDayRemind get(int id) {
        // 準備回傳結果用的物件
        ItemsCustomDayRemind customDayRemind = null;
        // 使用編號為查詢條件
        String where = KEY_ID + "=" + id;
        // 執行查詢
        Cursor cursor = db.query(
                TABLE_NAME, null, where, null, null, null, null, null);

        // 如果有查詢結果
        if (cursor.moveToFirst()) {
            // 讀取包裝一筆資料的物件
            customDayRemind = getRecord(cursor);
        }

        // 關閉 Cursor 物件
        cursor.close();
        // 回傳結果
        return customDayRemind;
    }

    // 把Cursor目前的資料包裝為物件
    public ItemsCustomDayRemind getRecord(Cursor cursor) {
        // 準備回傳結果用的物件
        ItemsCustomDayRemind customDayRemind = new ItemsCustomDayRemind();

        // 參數cursor是查詢後取得的結果
        customDayRemind.setId(cursor.getInt(0));

        // Index 0 is the id and 1 to 9 follow CREATE_TABLE from custom_day_id to last_modify;
        // getRecord depends on that order.
        customDayRemind.setCustom_day_id(cursor.getString(1));

        customDayRemind.setAlarm_year(cursor.getString(2));
        customDayRemind.setAlarm_month(cursor.getString(3));
        customDayRemind.setAlarm_day(cursor.getString(4));
        customDayRemind.setAlarm_day_of_week(cursor.getString(5));

        customDayRemind.setAlarm_hour(cursor.getString(6));
        customDayRemind.setAlarm_min(cursor.getString(7));
        customDayRemind.setAlarm_second(cursor.getString(8));

        customDayRemind.setLast_modify(cursor.getString(9));


        return customDayRemind;
    }

    // 取得資料數量
    public int getCount() {
        // COUNT(*) always yields one row, 0 for an empty table.
        int result = 0;
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME, null);

        if (cursor.moveToNext()) {
            result = cursor.getInt(0);
        }
        cursor.close();
        return result;
    }

    // 檢查是否存在
    public boolean isExists(String sql, String[] args) {

        // Binds args into the caller's SQL and returns true when the result holds at least one
        // row.
        Cursor cursor= db.rawQuery(sql, args);

        boolean result = (cursor != null && cursor.getCount() > 0);
        cursor.close();
        return result;
    }

}
