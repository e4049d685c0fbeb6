/*
 * Hands out one shared writable SQLite connection to "yourplanner.db", opening it lazily and
 * reopening it if it was closed. Creating and upgrading only log and make no tables, and
 * write-ahead logging is turned off on Android 9 and later.
 */
package classes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

public class MyDBHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "yourplanner.db";
	public static final int VERSION = 1;
	private static SQLiteDatabase database;

	public MyDBHelper(Context context, String name,
					  SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * All callers get the same static handle; a new helper, and so a new connection, is made only
	 * on the first call or after the handle has been closed.
	 */
	public static SQLiteDatabase getDatabase(Context context) {
		if (database == null || !database.isOpen()) {
			MyDBHelper helper = new MyDBHelper(context, DATABASE_NAME,
					null, VERSION);
			database = helper.getWritableDatabase();
		}
		return database;
	}

	@Override
	public void onConfigure(SQLiteDatabase db) {
		super.onConfigure(db);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			db.disableWriteAheadLogging();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.i("MyDBHelper", "db.execSQL(RemarkDAO.CREATE_TABLE);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,
						  int newVersion) {
		onCreate(db);
	}

	public static String escapeSpecialChars(String query) {
		return query.replaceAll("'", "'");
	}
}
