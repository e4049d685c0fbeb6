/*
 * Follows the same pattern as RemarkDAO, but for the remark_integrated table, where an ItemsRemark
 * is stored by title, remark text and last-modify value instead of by date. Only those three
 * fields and the id travel between objects and rows; the item's date fields are neither written
 * nor filled on read. The constructor creates the table if it is missing, and each query method
 * closes its cursor before returning.
 */
package classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class RemarkIntegratedDAO {
    // 表格名稱。
    public static final String TABLE_NAME = "remark_integrated";

    // 編號表格欄位名稱，固定不變。
    public static final String KEY_ID = "remark_i_id";

    // 其它表格欄位名稱。
    public static final String TITLE_COLUMN = "title";

    public static final String REMARK_COLUMN = "remark";
    public static final String LAST_MODIFY_COLUMN = "last_modify";

    // 使用上面宣告的變數建立表格的SQL指令。
    public static final String CREATE_TABLE =
            "CREATE TABLE  IF NOT EXISTS " +
                    TABLE_NAME + " (" +
                    KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +

                    TITLE_COLUMN + " TEXT NOT NULL, " +

                    REMARK_COLUMN + " TEXT NOT NULL, " +
                    LAST_MODIFY_COLUMN + "  TEXT NOT NULL)";

    // 資料庫物件
    private SQLiteDatabase db;

    // 建構子，一般的應用都不需要修改
    public RemarkIntegratedDAO(Context context) {
        // createTable depends on db, so the handle has to be assigned first.
        db = MyDBHelper.getDatabase(context);

        createTable();
    }

    // 關閉資料庫，一般的應用都不需要修改
    public void close() {
        // Closes the database object held in db; later calls on this DAO go to that same object.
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
        cv.put(TITLE_COLUMN, item.getTitle());
        // No id is put, so AUTOINCREMENT picks it. A null title or remark fails the NOT NULL rule,
        // and db.insert returns -1.
        cv.put(REMARK_COLUMN, item.getRemark());
        cv.put(LAST_MODIFY_COLUMN, item.getLast_modify());

        // 執行新增與取得編號
        // 第一個參數是表格名稱
        // 第二個參數是沒有指定欄位值的預設值
        // 第三個參數是包裝新增資料的ContentValues物件
        long id = db.insert(TABLE_NAME, null, cv);

        // 設定編號
        item.setId(id);
        // The id is written into the passed object itself before it is returned.
        return item;
    }

    // 修改參數指定的物件
    public boolean update(ItemsRemark item) {
        // 建立準備修改資料的ContentValues物件
        ContentValues cv = new ContentValues();
        // 加入ContentValues物件包裝的修改資料
        // 第一個參數是欄位名稱， 第二個參數是欄位的資料
        cv.put(TITLE_COLUMN, item.getTitle());
        // Title, remark and last-modify are all replaced for the row whose id equals item.getId().
        // The result is false when no such row exists.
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
    public List<ItemsRemark> getAll() {
        // Declared as List but backed by ArrayList; rows come back in no set order.
        List<ItemsRemark> result = new ArrayList<>();
        Cursor cursor = db.query(
                TABLE_NAME, null, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            result.add(getRecord(cursor));
        }
        cursor.close();
        return result;
    }

    public ArrayList<ItemsRemark> getSetData(String where, String[] keyword) {
        ArrayList<ItemsRemark> result = new ArrayList<>();
        // where uses ? placeholders filled from keyword in order, e.g. "title = ?" with {"x"}. A
        // null where and keyword return all rows.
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
        // The SQL must yield the table's columns in order, as SELECT * does, because getRecord
        // reads by position. The result is null when no row matches.
        Cursor cursor = db.rawQuery(sql, bindArgs);
        ItemsRemark result = null;

        // 如果取得結果
        if (cursor.moveToFirst()) {
            // 讀取包裝一筆資料的物件
            result = getRecord(cursor);
        }
        cursor.close();
        return result;
    }

    // 讀取參數指定編號的資料
    public ItemsRemark get(int id) {
        // 準備回傳結果用的物件
        ItemsRemark remark = null;
        // 使用編號為查詢比對條件
        String where = KEY_ID + "=" + id;
        // 執行查詢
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
        // Positions 0 to 3 match id, title, remark and last_modify as listed in CREATE_TABLE.
        result.setId(cursor.getInt(0));
        result.setTitle(cursor.getString(1));
        result.setRemark(cursor.getString(2));
        result.setLast_modify(cursor.getString(3));
        // 回傳結果
        return result;
    }

    // 取得資料數量
    public int getCount() {
        int result = 0;
        // COUNT(*) always gives a single row, so an empty table yields 0.
        Cursor cursor = db.rawQuery(
                "SELECT COUNT(*) FROM " + TABLE_NAME, null);
        if (cursor.moveToNext()) {
            result = cursor.getInt(0);
        }
        cursor.close();
        return result;
    }

    public boolean isExists(String sql) {
        // getCount on the cursor makes the query run and counts all its rows; any count above zero
        // means true.
        Cursor cursor = db.rawQuery(sql, null);
        boolean result = (cursor != null) && (cursor.getCount() > 0);
        cursor.close();
        return result;
    }

}
