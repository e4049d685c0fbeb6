/*
 * Persists reminders in the remind table. Each row ties a remark date (year, month, day) to an
 * alarm moment (year, month, day, hour, minute, second) plus a last-modify value, all as NOT NULL
 * text. ItemsRemind objects go in through insert and update and come out of the queries via
 * getRecord, which maps the eleven columns by position. Besides single-row delete by id,
 * deleteDayAllAlarm removes every reminder attached to one remark date. The constructor makes sure
 * the table exists before any of this runs.
 */
package classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class RemindDAO {

    // 表格名稱。
    public static final String TABLE_NAME = "remind";

    // 編號表格欄位名稱，固定不變。
    public static final String KEY_ID = "remind_id";

    // 其它表格欄位名稱。
    public static final String REMARK_YEAR_COLUMN = "remark_year";
    public static final String REMARK_MONTH_COLUMN = "remark_month";
    public static final String REMARK_DAY_COLUMN = "remark_day";

    public static final String ALARM_YEAR_COLUMN = "alarm_year";
    public static final String ALARM_MONTH_COLUMN = "alarm_month";
    public static final String ALARM_DAY_COLUMN = "alarm_day";
    public static final String ALARM_HOUR_COLUMN = "alarm_hour";
    public static final String ALARM_MIN_COLUMN = "alarm_min";
    public static final String ALARM_SECOND_COLUMN = "alarm_second";
    public static final String LAST_MODIFY_COLUMN = "last_modify";

    // 使用上面宣告的變數建立表格的SQL指令。
    public static final String CREATE_TABLE =
            "CREATE TABLE  IF NOT EXISTS " +
                    TABLE_NAME + " (" +
                    KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +

                    REMARK_YEAR_COLUMN + " TEXT NOT NULL, " +
                    REMARK_MONTH_COLUMN + " TEXT NOT NULL, " +
                    REMARK_DAY_COLUMN + " TEXT NOT NULL, " +

                    ALARM_YEAR_COLUMN + " TEXT NOT NULL, " +
                    ALARM_MONTH_COLUMN + " TEXT NOT NULL, " +
                    ALARM_DAY_COLUMN + " TEXT NOT NULL, " +
                    ALARM_HOUR_COLUMN + " TEXT NOT NULL, " +
                    ALARM_MIN_COLUMN + " TEXT NOT NULL, " +
                    ALARM_SECOND_COLUMN + " TEXT NOT NULL, " +

                    LAST_MODIFY_COLUMN + "  TEXT NOT NULL)";

    // 資料庫物件
    private SQLiteDatabase db;

    // 建構子，一般的應用都不需要修改
    public RemindDAO(Context context) {
        // The handle comes from MyDBHelper, and createTable runs right after, so every method
        // below can assume the remind table is there.
        db = MyDBHelper.getDatabase(context);

        createTable();
    }

    // 關閉資料庫，一般的應用都不需要修改
    public void close() {
        db.close();
    }

    // 建立資料表
    public void createTable() {
        // 建立資料表的SQL指令
        db.execSQL(CREATE_TABLE);
    }

    // 刪除資料表
    public void dropTable() {
        // 刪除資料表的SQL指令
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    // 新增參數指定的物件
    public ItemsRemind insert(ItemsRemind item) {
        // 建立準備新增資料的ContentValues物件
        ContentValues cv = new ContentValues();

        // 加入ContentValues物件包裝的新增資料
        // 第一個參數是欄位名稱， 第二個參數是欄位的資料
        cv.put(REMARK_YEAR_COLUMN, item.getRemark_year());
        // Remark date and alarm fields are separate columns. The id is not put, so AUTOINCREMENT
        // assigns it, and a null in any of these ten fields makes db.insert return -1.
        cv.put(REMARK_MONTH_COLUMN, item.getRemark_month());
        cv.put(REMARK_DAY_COLUMN, item.getRemark_day());

        cv.put(ALARM_YEAR_COLUMN, item.getAlarm_year());
        cv.put(ALARM_MONTH_COLUMN, item.getAlarm_month());
        cv.put(ALARM_DAY_COLUMN, item.getAlarm_day());
        cv.put(ALARM_HOUR_COLUMN, item.getAlarm_hour());
        cv.put(ALARM_MIN_COLUMN, item.getAlarm_min());
        cv.put(ALARM_SECOND_COLUMN, item.getAlarm_second());

        cv.put(LAST_MODIFY_COLUMN, item.getLast_modify());

        // 執行新增與取得編號
        // 第一個參數是表格名稱
        // 第二個參數是沒有指定欄位值的預設值
        // 第三個參數是包裝新增資料的ContentValues物件
        long id = db.insert(TABLE_NAME, null, cv);

        // 設定編號
        item.setId(id);
        // The passed object is returned with its new id, or with -1 after a failed insert.
        return item;
    }

    // 修改參數指定的物件
    public boolean update(ItemsRemind item) {
        // 建立準備修改資料的ContentValues物件
        ContentValues cv = new ContentValues();
        // 加入ContentValues物件包裝的修改資料
        // 第一個參數是欄位名稱， 第二個參數是欄位的資料
        cv.put(REMARK_YEAR_COLUMN, item.getRemark_year());
        // All ten data columns are rewritten for the row with item.getId(), so the item must hold
        // every field, not only the changed ones. False means no row matched.
        cv.put(REMARK_MONTH_COLUMN, item.getRemark_month());
        cv.put(REMARK_DAY_COLUMN, item.getRemark_day());

        cv.put(ALARM_YEAR_COLUMN, item.getAlarm_year());
        cv.put(ALARM_MONTH_COLUMN, item.getAlarm_month());
        cv.put(ALARM_DAY_COLUMN, item.getAlarm_day());
        cv.put(ALARM_HOUR_COLUMN, item.getAlarm_hour());
        cv.put(ALARM_MIN_COLUMN, item.getAlarm_min());
        cv.put(ALARM_SECOND_COLUMN, item.getAlarm_second());

        cv.put(LAST_MODIFY_COLUMN, item.getLast_modify());

        // 設定修改資料的條件為編號
        // 格式為「欄位名稱=資料」
        String where = KEY_ID + "=" + item.getId();
        // 執行修改資料並回傳修改的資料數量是否成功
        return db.update(TABLE_NAME, cv, where, null) > 0;
    }

    // 刪除參數指定編號的資料
    public boolean delete(long id) {
        // 設定條件為編號，格式為「欄位名稱=資料」
        String where = KEY_ID + "=" + id;
        // 刪除指定編號資料並回傳刪除是否成功
        return db.delete(TABLE_NAME, where, null) > 0;
    }

    /**
     * Deletes every reminder whose remark year, month and day equal the arguments, however many
     * rows that is. The values go into the clause unquoted: "1", "2", "3" give remark_year = 1 AND
     * remark_month = 2 AND remark_day = 3. True means at least one row was removed.
     */
    public boolean deleteDayAllAlarm(String year, String month, String day) {
        String where = REMARK_YEAR_COLUMN + " = " + year + " AND " +
                REMARK_MONTH_COLUMN + " = " + month + " AND " + REMARK_DAY_COLUMN + " = " + day;

        // 刪除指定日期的所有提醒並回傳刪除是否成功
        return db.delete(TABLE_NAME, where, null) > 0;
    }

    // 讀取所有記事資料
    public ArrayList<ItemsRemind> getAll() {
        // Reads every reminder in the order SQLite returns; an empty table yields an empty list.
        ArrayList<ItemsRemind> result = new ArrayList<>();
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }
        cursor.close();
        return result;
    }

    public ArrayList<ItemsRemind> getSetData(String where, String[] keyword) {
        ArrayList<ItemsRemind> result = new ArrayList<>();
        // keyword fills the ? marks of where in order, e.g. where "alarm_hour = ?" with {"8"}. A
        // null where returns all rows.
        Cursor cursor = db.query(
                TABLE_NAME, null, where, keyword, null, null, null, null);
        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }
        cursor.close();
        return result;
    }

    // 讀取參數指定sql的資料
    public ItemsRemind get(String sql, String[] bindArgs) {
        // Only the first row is mapped, and null comes back when the query finds nothing. The
        // query must return columns in table order for getRecord.
        Cursor cursor = db.rawQuery(sql, bindArgs);
        ItemsRemind result = null;
        // 如果取得結果
        if (cursor.moveToFirst()) {
            // 讀取包裝一筆資料的物件
            result = getRecord(cursor);
        }
        cursor.close();
        return result;
    }

    // 讀取參數指定編號的資料
    public ItemsRemind get(int id) {
        // 準備回傳結果用的物件
        ItemsRemind remind = null;
        // The id is the primary key, so the query finds one row or none, and none gives null.
        String where = KEY_ID + "=" + id;

        Cursor cursor = db.query(
                TABLE_NAME, null, where, null, null, null, null, null);

        // 如果取得結果
        if (cursor.moveToFirst()) {
            // 讀取包裝一筆資料的物件
            remind = getRecord(cursor);
        }

        // 關閉 Cursor 物件
        cursor.close();
        // 回傳結果
        return remind;
    }

    // 把 Cursor 目前的資料包裝為物件
    public ItemsRemind getRecord(Cursor cursor) {
        // 準備回傳結果用的物件
        ItemsRemind result = new ItemsRemind();
        // Index 0 is the id, 1 to 3 the remark date, 4 to 9 the alarm fields and 10 last_modify,
        // exactly as CREATE_TABLE lists them. Any reordering there must be matched here.
        result.setId(cursor.getInt(0));

        result.setRemark_year(cursor.getString(1));
        result.setRemark_month(cursor.getString(2));
        result.setRemark_day(cursor.getString(3));

        result.setAlarm_year(cursor.getString(4));
        result.setAlarm_month(cursor.getString(5));
        result.setAlarm_day(cursor.getString(6));
        result.setAlarm_hour(cursor.getString(7));
        result.setAlarm_min(cursor.getString(8));
        result.setAlarm_second(cursor.getString(9));

        result.setLast_modify(cursor.getString(10));
        // 回傳結果
        return result;
    }

    // 取得資料數量
    public int getCount() {
        int result = 0;
        // COUNT(*) returns one row even for an empty table, so the result is 0 there.
        Cursor cursor = db.rawQuery(
                "SELECT COUNT(*) FROM " + TABLE_NAME, null);
        if (cursor.moveToNext()) {
            result = cursor.getInt(0);
        }
        cursor.close();
        return result;
    }

    public boolean isExists(String sql, String[] bindArgs) {
        // Unlike isExists in the other DAOs, this one binds bindArgs to ? marks in sql. Any row in
        // the result makes it true.
        Cursor cursor = db.rawQuery(sql, bindArgs);
        boolean result = (cursor != null) && (cursor.getCount() > 0);
        cursor.close();
        return result;
    }
}
