/*
 * Stores keyword rows for the two bean tables: each subclass fixes a table name and a row factory,
 * and add, searchAll and delByID run on that table through one shared helper fetched by getDb. The
 * helper needs MyApp's context, so MyApp.onCreate must have run before any call.
 */
package com.ixbenex.xlistcancel.Bean.SQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixbenex.xlistcancel.AD.MyApp;

import java.util.ArrayList;
import java.util.List;

/** The app's database: a keyword table per bean, opened anew for a new application. */
public abstract class WordSqlUtil<T extends TagBean> {

    /**
     * Static, so both tables share one helper and one database file.
     */
    private static SQLiteOpenHelper sHelper;
    private static Context sContext;
    private final String mTable;

    protected WordSqlUtil(String table) {
        mTable = table;
    }

    protected abstract T create(Long id, String name, String time);

    private static synchronized SQLiteDatabase getDb() {
        // Compared by reference: once MyApp.getContext() returns a different application object, a
        // new helper is built on it.
        if (sContext != MyApp.getContext()) {
            sContext = MyApp.getContext();
            sHelper = new SQLiteOpenHelper(sContext, "xlistcancel.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Both tables are created together, whichever subclass opens the file first.
                    for (String table : new String[]{"TagBean", "JumpBean"}) {
                        db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, time TEXT)");
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    public void add(T bean) {
        ContentValues values = new ContentValues();
        // A null id stores NULL in the INTEGER PRIMARY KEY, so SQLite assigns the next id; an
        // existing id makes replace overwrite that row, keeping its place in _id order.
        values.put("_id", bean.getId());
        values.put("name", bean.getName());
        values.put("time", bean.getTime());
        getDb().replace(mTable, null, values);
    }

    public List<T> searchAll() {
        List<T> list = new ArrayList<>();
        Cursor cursor = getDb().query(mTable, null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            // Columns 0, 1 and 2 are _id, name and time, the order the table was created with.
            list.add(create(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return list;
    }

    /** JumpListActivity deletes a keyword by its text. */
    public void delByID(String name) {
        getDb().delete(mTable, "name = ?", new String[]{name});
    }
}
