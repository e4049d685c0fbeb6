/*
 * Stores custom days in the SQLite table custom_day, one ItemsCustomDay per row: an autoincrement
 * id plus nine text columns. The constructor gets the database from MyDBHelper and runs CREATE
 * TABLE IF NOT EXISTS, so the table exists before any other call. insert, update and delete
 * address rows by id. Every read turns rows into objects through getRecord, which reads columns by
 * position, and closes its Cursor before returning.
 */
package classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class CustomDayDAO {
    // 表格名稱。
    public static final String TABLE_NAME = "custom_day";

    // 編號表格欄位名稱，固定不變。
    public static final String KEY_ID = "custom_day_id";

    /**
     * These names are listed in the same order as in CREATE_TABLE, and getRecord reads by that
     * order, so adding or moving a column means changing the table text and getRecord together.
     */
    public static final String TYPE_COLUMN = "type";
    public static final String MONTH_COLUMN = "month";
    public static final String DAY_COLUMN = "day";
    public static final String DAY_OF_WEEK_COLUMN = "day_of_week";
    public static final String NAME_COLUMN = "name";
    public static final String DES_COLUMN = "des";
    public static final String LAST_MODIFY_COLUMN = "last_modify";
    public static final String BG_COLOR_COLUMN = "bg_color";
    public static final String TEXT_COLOR_COLUMN = "text_color";



    // 使用上面定義的變數，建立表格的 SQL 指令。
    public static final String CREATE_TABLE =
            "CREATE TABLE " +
            " IF NOT EXISTS " +
            " " + TABLE_NAME + " (" +
            KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +

            TYPE_COLUMN + " TEXT NOT NULL, " +
            MONTH_COLUMN + " TEXT NOT NULL, " +
            DAY_COLUMN + " TEXT NOT NULL, " +
            DAY_OF_WEEK_COLUMN + " TEXT NOT NULL, " +

            NAME_COLUMN + " TEXT NOT NULL, " +
            DES_COLUMN + " TEXT NOT NULL, " +
            LAST_MODIFY_COLUMN + " TEXT NOT NULL, " +
            BG_COLOR_COLUMN + " TEXT NOT NULL, " +
            TEXT_COLOR_COLUMN + "  TEXT NOT NULL" +
            ")";

    // 資料庫物件
    private SQLiteDatabase db;

    // 建構子，一般的應用都不需要修改
    public CustomDayDAO(Context context) {
        // Creating the table here means every DAO instance can query at once; IF NOT EXISTS leaves
        // an existing table and its rows untouched.
        db = MyDBHelper.getDatabase(context);
        createTable();
    }

    // 關閉資料庫，一般的應用都不需要修改
    public void close() {
        // After this the DAO holds a closed database, so a new instance is needed for further
        // work.
        db.close();
    }

    // 建立資料表格
    public void createTable() {
        db.execSQL(CREATE_TABLE);
    }

    // 刪除資料表格
    public void dropTable() {
        // Drops the table with all its rows; createTable must run again before any other call.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    // 新增參數指定的物件
    public ItemsCustomDay insert(ItemsCustomDay custom_day) {
        // 建立準備新增資料的 ContentValues 物件
        ContentValues cv = new ContentValues();

        // 加入 ContentValues 物件包裝的新增資料，第一個參數是欄位名稱， 第二個參數是欄位的資料。
        cv.put(TYPE_COLUMN, custom_day.getType());
        // All nine fields are written as text and the id column is left out so SQLite assigns the
        // next autoincrement value; that value, or -1 if SQLiteDatabase.insert fails, is stored
        // back on the same object.
        cv.put(MONTH_COLUMN, custom_day.getMonth());
        cv.put(DAY_COLUMN, custom_day.getDay());
        cv.put(DAY_OF_WEEK_COLUMN, custom_day.getDay_of_week());

        cv.put(NAME_COLUMN, custom_day.getName());
        cv.put(DES_COLUMN, custom_day.getDes());
        cv.put(LAST_MODIFY_COLUMN, custom_day.getLast_modify());

        cv.put(BG_COLOR_COLUMN, custom_day.getBg_color());
        cv.put(TEXT_COLOR_COLUMN, custom_day.getText_color());

        // 新增一筆資料並取得編號
        // 第一個參數是表格名稱
        // 第二個參數是沒有指定欄位值的預設值
        // 第三個參數是包裝新增資料的 ContentValues 物件
        long id = db.insert(TABLE_NAME, null, cv);

        // 設定編號
        custom_day.setId(id);

        // 回傳結果
        return custom_day;
    }

    // 修改參數指定的物件
    public boolean update(ItemsCustomDay custom_day) {
        // 建立準備修改資料的 ContentValues 物件
        ContentValues cv = new ContentValues();

        // 加入 ContentValues 物件包裝的修改資料。
        // 第一個參數是欄位名稱，第二個參數是欄位的資料。
        cv.put(TYPE_COLUMN, custom_day.getType());
        // Every column is rewritten from the object, not only changed fields; the row is chosen by
        // getId, so for id 7 the condition is custom_day_id=7, and false comes back when no row
        // matches.
        cv.put(MONTH_COLUMN, custom_day.getMonth());
        cv.put(DAY_COLUMN, custom_day.getDay());
        cv.put(DAY_OF_WEEK_COLUMN, custom_day.getDay_of_week());

        cv.put(NAME_COLUMN, custom_day.getName());
        cv.put(DES_COLUMN, custom_day.getDes());
        cv.put(LAST_MODIFY_COLUMN, custom_day.getLast_modify());

        cv.put(BG_COLOR_COLUMN, custom_day.getBg_color());
        cv.put(TEXT_COLOR_COLUMN, custom_day.getText_color());

        // 設定修改資料的條件為編號
        // 格式為「欄位名稱＝資料」
        String where = KEY_ID + "=" + custom_day.getId();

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


    // 讀取所有記事資料
    public ArrayList<ItemsCustomDay> getAll() {
        // Null for every query argument selects all columns and all rows with no ORDER BY; an
        // empty table gives an empty list.
        ArrayList<ItemsCustomDay> result = new ArrayList<>();
        Cursor cursor = db.query(
                TABLE_NAME, null, null, null, null, null, null, null);

        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }

        cursor.close();
        return result;
    }

    //select all from sql
    public ArrayList<ItemsCustomDay> getAll(String orderBy) {
        ArrayList<ItemsCustomDay> result = new ArrayList<>();
        // orderBy is placed after ORDER BY unchanged, so it must be a valid sort expression, for
        // example month, day DESC.
        String sql = "SELECT * from " + TABLE_NAME + " ORDER BY " + orderBy;
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }

        cursor.close();
        return result;
    }

    /**
     * where may hold ? placeholders that are filled in order from whereArgs; a null where returns
     * every row.
     */
    public ArrayList<ItemsCustomDay> getSetData(String where, String[] whereArgs) {
        ArrayList<ItemsCustomDay> result = new ArrayList<>();
        Cursor cursor = db.query(
                TABLE_NAME, null, where, whereArgs, null, null, null, null);

        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }

        cursor.close();
        return result;
    }


    // 把Cursor目前的資料包裝為物件
    public ItemsCustomDay getRecord(Cursor cursor) {
        // 準備回傳結果用的物件
        ItemsCustomDay custom_day = new ItemsCustomDay();

        // 參數cursor是查詢後取得的結果
        custom_day.setId(cursor.getInt(0));

        // Index 0 is the id and 1 to 9 are type through text_color, matching CREATE_TABLE, since a
        // null column list and SELECT * return columns in table order.
        custom_day.setType(cursor.getString(1));
        custom_day.setMonth(cursor.getString(2));
        custom_day.setDay(cursor.getString(3));
        custom_day.setDay_of_week(cursor.getString(4));

        custom_day.setName(cursor.getString(5));
        custom_day.setDes(cursor.getString(6));
        custom_day.setLast_modify(cursor.getString(7));

        custom_day.setBg_color(cursor.getString(8));
        custom_day.setText_color(cursor.getString(9));


        return custom_day;
    }

    // 取得資料數量
    public int getCount() {
        int result = 0;
        // COUNT(*) returns exactly one row, giving 0 for an empty table, so the initial 0 is only
        // a fallback.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME, null);

        if (cursor.moveToNext()) {
            result = cursor.getInt(0);
        }
        cursor.close();
        return result;
    }

    // 讀取 SQL 查詢的第一筆資料
    public ItemsCustomDay get(String sql, String[] args) {

        // Runs caller SQL with ? values bound from args and maps only the first row, so the query
        // must return the table's columns in table order for getRecord; null comes back when
        // nothing matches.
        ItemsCustomDay result = null;
        Cursor cursor= db.rawQuery(sql, args);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = getRecord(cursor);
            }
            cursor.close();
        }
        return result;
    }

    // 檢查是否存在
    public boolean isExists(String sql) {

        // True when the query returns at least one row; this variant binds no arguments.
        Cursor cursor = db.rawQuery(sql, null);
        boolean result = (cursor != null && cursor.getCount() > 0);
        cursor.close();
        return result;
    }

    // 讀取編號參數指定的記事資料
    public ItemsCustomDay get(int id) {
        // 準備回傳結果用的物件
        ItemsCustomDay custom_day = null;
        // 使用編號為查詢條件
        String where = KEY_ID + "=" + id;
        // 執行查詢
        Cursor cursor = db.query(
                TABLE_NAME, null, where, null, null, null, null, null);

        // 如果有查詢結果
        if (cursor.moveToFirst()) {
            // 讀取包裝一筆資料的物件
            custom_day = getRecord(cursor);
        }

        // 關閉 Cursor 物件
        cursor.close();
        // 回傳結果
        return custom_day;
    }

}
