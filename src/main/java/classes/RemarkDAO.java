/*
 * Stores and reads remark rows, each an auto-incremented id plus year, month, day, remark text and
 * a last-modify value, all NOT NULL text. The constructor gets the database from MyDBHelper and
 * creates the table if needed, so later calls can assume it exists. Writes copy ItemsRemark fields
 * into ContentValues. Reads walk a Cursor, build objects through getRecord, then close the cursor.
 */
package classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class RemarkDAO {

    // 表格名稱。
    public static final String TABLE_NAME = "remark";

    // 編號表格欄位名稱，固定不變。
    public static final String KEY_ID = "remark_id";

    // 其它表格欄位名稱。
    public static final String YEAR_COLUMN = "year";
    public static final String MONTH_COLUMN = "month";
    public static final String DAY_COLUMN = "day";
    public static final String REMARK_COLUMN = "remark";
    public static final String LAST_MODIFY_COLUMN = "last_modify";

    // 使用上面宣告的變數建立表格的SQL指令。
    public static final String CREATE_TABLE =
            "CREATE TABLE  IF NOT EXISTS " +
                    TABLE_NAME + " (" +
                    KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +

                    YEAR_COLUMN + " TEXT NOT NULL, " +
                    MONTH_COLUMN + " TEXT NOT NULL, " +
                    DAY_COLUMN + " TEXT NOT NULL, " +

                    REMARK_COLUMN + " TEXT NOT NULL, " +
                    LAST_MODIFY_COLUMN + "  TEXT NOT NULL)";

    // 資料庫物件
    private SQLiteDatabase db;

    // 建構子，一般的應用都不需要修改
    public RemarkDAO(Context context) {
        db = MyDBHelper.getDatabase(context);

        // CREATE TABLE IF NOT EXISTS does nothing when the table is already there, so building a
        // new DAO never clears saved remarks.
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
    public ItemsRemark insert(ItemsRemark item) {
        // 建立準備新增資料的ContentValues物件
        ContentValues cv = new ContentValues();

        // 加入ContentValues物件包裝的新增資料
        // 第一個參數是欄位名稱， 第二個參數是欄位的資料
        cv.put(YEAR_COLUMN, item.getYear());
        // The id column is left out so AUTOINCREMENT assigns it. A null from any getter here
        // breaks a NOT NULL rule, and db.insert then returns -1 instead of throwing.
        cv.put(MONTH_COLUMN, item.getMonth());
        cv.put(DAY_COLUMN, item.getDay());
        cv.put(REMARK_COLUMN, item.getRemark());
        cv.put(LAST_MODIFY_COLUMN, item.getLast_modify());

        // 執行新增與取得編號
        // 第一個參數是表格名稱
        // 第二個參數是沒有指定欄位值的預設值
        // 第三個參數是包裝新增資料的ContentValues物件
        long id = db.insert(TABLE_NAME, null, cv);

        // 設定編號
        item.setId(id);
        // The caller's own object comes back with the new id set, or with -1 when the insert
        // failed.
        return item;
    }

    // 修改參數指定的物件
    public boolean update(ItemsRemark item) {
        // 建立準備修改資料的ContentValues物件
        ContentValues cv = new ContentValues();
        // 加入ContentValues物件包裝的修改資料
        // 第一個參數是欄位名稱， 第二個參數是欄位的資料
        cv.put(YEAR_COLUMN, item.getYear());
        // Every column is overwritten, so the item must carry all its fields, not only the changed
        // one. The row is picked by item.getId(), and false comes back when no row had that id.
        cv.put(MONTH_COLUMN, item.getMonth());
        cv.put(DAY_COLUMN, item.getDay());
        cv.put(REMARK_COLUMN, item.getRemark());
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

    // 讀取所有記事資料
    public ArrayList<ItemsRemark> getAll() {
        // With no selection or order, the query returns every row in whatever order SQLite yields.
        // An empty table gives an empty list, never null.
        ArrayList<ItemsRemark> result = new ArrayList<>();
        Cursor cursor = db.query(
                TABLE_NAME, null, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }
        cursor.close();
        return result;
    }

    public ArrayList<ItemsRemark> getAll(String orderBy) {
        ArrayList<ItemsRemark> result = new ArrayList<>();

        // orderBy is placed after ORDER BY as written, e.g. "year, month, day". Since the columns
        // are TEXT, values compare as strings, so "10" sorts before "9" unless they are stored
        // padded.
        String sql = "SELECT * from " + TABLE_NAME + " ORDER BY " + orderBy;
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }
        cursor.close();
        return result;
    }

    public ArrayList<ItemsRemark> getSetData(String where, String[] keyword) {
        ArrayList<ItemsRemark> result = new ArrayList<>();
        // Each ? in where is filled in turn from keyword. For example, where "month = ?" with
        // {"5"} returns the remarks of month 5, and a null where returns every row.
        Cursor cursor = db.query(
                TABLE_NAME, null, where, keyword, null, null, null, null);
        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }
        cursor.close();
        return result;
    }

    // 讀取參數指定sql的資料
    public ItemsRemark get(String sql, String[] bindArgs) {
        // Only the first row the query yields is used, and null comes back when there is none. The
        // SQL must return the table's columns in order, as SELECT * does, because getRecord reads
        // them by position.
        Cursor cursor = db.rawQuery(sql, bindArgs);
        ItemsRemark result = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = getRecord(cursor);
            }
            cursor.close();
        }
        return result;
    }

    // 讀取參數指定編號的資料
    public ItemsRemark get(int id) {
        // 準備回傳結果用的物件
        ItemsRemark remark = null;
        // KEY_ID is the primary key, so at most one row matches; a missing id gives null.
        String where = KEY_ID + "=" + id;

        Cursor cursor = db.query(
                TABLE_NAME, null, where, null, null, null, null, null);

        // 如果取得結果
        if (cursor.moveToFirst()) {
            // 讀取包裝一筆資料的物件
            remark = getRecord(cursor);
        }

        // 關閉 Cursor 物件
        cursor.close();
        // 回傳結果
        return remark;
    }

    // 把 Cursor 目前的資料包裝為物件
    public ItemsRemark getRecord(Cursor cursor) {
        // 準備回傳結果用的物件
        ItemsRemark result = new ItemsRemark();
        // Indexes 0 to 5 follow the column order of CREATE_TABLE, so adding or moving a column
        // there needs the same change here. The cursor must already sit on a row.
        result.setId(cursor.getInt(0));
        result.setYear(cursor.getString(1));
        result.setMonth(cursor.getString(2));
        result.setDay(cursor.getString(3));
        result.setRemark(cursor.getString(4));
        result.setLast_modify(cursor.getString(5));
        // 回傳結果
        return result;
    }

    // 取得資料數量
    public int getCount() {
        int result = 0;
        // COUNT(*) always yields one row, so the result is 0 for an empty table.
        Cursor cursor = db.rawQuery(
                "SELECT COUNT(*) FROM " + TABLE_NAME, null);
        if (cursor.moveToNext()) {
            result = cursor.getInt(0);
        }
        cursor.close();
        return result;
    }

    public boolean isExists(String sql) {
        // True when the given query yields at least one row; the SQL runs with no bound arguments.
        Cursor cursor = db.rawQuery(sql, null);
        boolean result = (cursor != null) && (cursor.getCount() > 0);
        cursor.close();
        return result;
    }

}
