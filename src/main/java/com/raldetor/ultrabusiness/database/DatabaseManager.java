package com.raldetor.ultrabusiness.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base of every *DBM: hands out the shared DatabaseOpenHelper's database.
 */
public class DatabaseManager {
    protected Context mContext;

    public SQLiteDatabase getReadableDatabase() {
        return DatabaseOpenHelper.getInstance(mContext).getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return DatabaseOpenHelper.getInstance(mContext).getWritableDatabase();
    }
}
