/*
 * Stores chosen time slots, one column per row, in the Slots table through the shared
 * DatabaseOpenHelper instance. openDB must run before add, because add writes through the db field
 * that openDB sets. clearSlots and countUser fetch their own database handle and work without
 * openDB.
 */
package com.raldetor.ultrabusiness.aj;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.raldetor.ultrabusiness.database.DatabaseOpenHelper;

/**
 * Scratch store of the time slots picked in the calendar WebView (table Slots of DatabaseOpenHelper).
 */
public class DBAdapter {
    public static final String TABLE = "Slots";
    public static final String SLOT = "slot";

    private Context context;
    private SQLiteDatabase db;

    public DBAdapter(Context context) {
        this.context = context;
    }

    public void openDB() {
        db = DatabaseOpenHelper.getInstance(context).getWritableDatabase();
    }

    public void add(String slot) {
        ContentValues values = new ContentValues();
        values.put(SLOT, slot);
        db.insert(TABLE, null, values);
    }

    public void clearSlots() {
        // A null where-clause makes delete remove every row in the table.
        DatabaseOpenHelper.getInstance(context).getWritableDatabase().delete(TABLE, null, null);
    }

    public int countUser() {
        // queryNumEntries returns a long row count, which is narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(DatabaseOpenHelper.getInstance(context).getReadableDatabase(), TABLE);
    }
}
