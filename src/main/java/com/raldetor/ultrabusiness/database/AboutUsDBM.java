/*
 * Caches salon profile records in a local SQLite table named AboutUs, converting between
 * MySalonResponse objects and rows. The readers (getAll, get by salon id, getCount) and the
 * writers (saveAll, clear) each open a database through the DatabaseManager base, run one
 * operation and close it. They catch any exception, so callers get an empty list, null or zero
 * instead of an error. Two private helpers do the mapping, both keyed by the column names in the
 * nested _Deal class: makeContentValues turns an object into column values, and get(Cursor) turns
 * a row back into an object.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.raldetor.ultrabusiness.model.response.MySalonResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @Deal_with_Database for etire Aboutus data
 * 
 */

public class AboutUsDBM extends DatabaseManager {
	/**
	 * Created lazily on the first getInstance call and returned unchanged afterwards.
	 */
	private static AboutUsDBM sInstance;

	public AboutUsDBM(Context context) {
		mContext = context;
	}

	public static AboutUsDBM getInstance(Context context) {
		if (sInstance == null) {
			// Keeping the application context instead of the caller's context stops the long-lived
			// instance from holding on to an Activity.
			sInstance = new AboutUsDBM(context.getApplicationContext());
		}
		return sInstance;
	}

	public List<MySalonResponse> getAll() {
		List<MySalonResponse> returnAboutus = new ArrayList<MySalonResponse>();

		try {
			SQLiteDatabase database = getReadableDatabase();

			// The null arguments select every column and every row with no ORDER BY, so the list
			// keeps whatever order SQLite returns.
			Cursor cursor = database.query(_Deal.TABLE, null, null, null, null, null, null);

			while (cursor.moveToNext()) {
				MySalonResponse myAboutus = get(cursor);
				returnAboutus.add(myAboutus);
			}

			cursor.close();
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e("RETURN_AboutUs",""+returnAboutus);
		return returnAboutus;
	}

	public long getCount() {
		long count = 0;
		try {
			SQLiteDatabase database = getReadableDatabase();
			// Runs a COUNT(*) over the table; if opening the database throws, count stays at its
			// initial 0.
			count = DatabaseUtils.queryNumEntries(database, _Deal.TABLE);
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return count;
	}

	public MySalonResponse get(String X_SALON_Id) {
		MySalonResponse myAboutus = null;

		try {
			SQLiteDatabase database = getReadableDatabase();

			// The id is bound as a selection argument rather than concatenated. Because the table
			// has no unique key, several rows may match, and only the first one read is returned.
			// When nothing matches, the method returns null.
			Cursor cursor = database.query(_Deal.TABLE, null, _Deal.X_SALON_ID + " = ?", new String[] { X_SALON_Id }, null, null, null);

			if (cursor.moveToFirst()) {
				myAboutus = get(cursor);
			}

			cursor.close();
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return myAboutus;
	}

	/**
	 * Columns are looked up by name, so the table's physical column order does not matter. For
	 * example, the salon code is the third column in CREATE_TABLE but the second constructor
	 * argument.
	 */
	private MySalonResponse get(Cursor cursor) {

		MySalonResponse mSalon = new MySalonResponse(

				cursor.getString(cursor.getColumnIndex(_Deal.X_SALON_ID)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_SALON_CODE)),
				cursor.getString(cursor.getColumnIndex(_Deal.SALON_NAME)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_SALON_IMG)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_TAG_LINE)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_INTIME)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_OUTTIME)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_WOFF)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_ADD_LOC)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_ADDRESS)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_SMOBILE)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_STATE)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_CITY)),
				cursor.getString(cursor.getColumnIndex(_Deal.X_EMPDATE)));

		return mSalon;
	}

	/**
	 * All inserts share one connection opened once, without a transaction. Existing rows are not
	 * removed, so call clear first to replace the cache rather than append to it.
	 */
	public void saveAll(List<MySalonResponse> mySalons) {
		try {
			SQLiteDatabase database = getWritableDatabase();

			for (MySalonResponse aboutus : mySalons) {
				save(database, aboutus);
			}

			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The caller passes in an open writable database and remains responsible for closing it.
	 * Saving the same salon twice yields two rows.
	 */
	public void save(SQLiteDatabase database, MySalonResponse mySalon) {
		ContentValues cv = makeContentValues(mySalon);
		Log.e("SAVE_ABOUTUS",""+cv);
		database.insert(_Deal.TABLE, null, cv);
	}

	private ContentValues makeContentValues(MySalonResponse mySalon) {
		ContentValues cv = new ContentValues();

		cv.put(_Deal.X_SALON_ID, mySalon.getX_SALON_ID());
		cv.put(_Deal.SALON_NAME, mySalon.getX_SALOAN_NAME());
		cv.put(_Deal.X_SALON_CODE, mySalon.getX_SALON_CODE());
		cv.put(_Deal.X_SALON_IMG, mySalon.getX_SALON_IMG());
		cv.put(_Deal.X_TAG_LINE, mySalon.getX_TAG_LINE());
		cv.put(_Deal.X_ADD_LOC, mySalon.getX_ADD_LOC());
		cv.put(_Deal.X_ADDRESS, mySalon.getX_ADDRESS());
		cv.put(_Deal.X_SMOBILE, mySalon.getX_SMOBILE());
		cv.put(_Deal.X_STATE, mySalon.getX_STATE());
		cv.put(_Deal.X_CITY, mySalon.getX_CITY());
		cv.put(_Deal.X_INTIME, mySalon.getX_INTIME());
		cv.put(_Deal.X_OUTTIME, mySalon.getX_OUTTIME());
		cv.put(_Deal.X_WOFF, mySalon.getX_WOFF());
		// The emp_date column stores the value from getX_EMPMAXDT.
		cv.put(_Deal.X_EMPDATE, mySalon.getX_EMPMAXDT());

		return cv;
	}

	public void clear() {
		try {
			SQLiteDatabase database = getWritableDatabase();
			// A null where-clause deletes every row but leaves the table itself in place.
			database.delete(_Deal.TABLE, null, null);
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class _Deal {

		public static final String TABLE = "AboutUs";

		public static final String X_SALON_ID = "salon_id";
		public static final String SALON_NAME = "salon_name";
		public static final String X_SALON_CODE = "X_SALON_CODE";
		public static final String X_SALON_IMG = "salon_img";
		public static final String X_TAG_LINE = "tag_line";
		public static final String X_ADD_LOC = "salon_location";
		public static final String X_ADDRESS = "salon_address";
		public static final String X_SMOBILE = "mobile";
		public static final String X_STATE = "state";
		public static final String X_CITY = "city";
		public static final String X_INTIME = "in_time";
		public static final String X_OUTTIME = "out_time";
		public static final String X_WOFF = "weekly_off";
		public static final String X_EMPDATE = "emp_date";

		/**
		 * Every column is TEXT with no primary key or NOT NULL constraint, so salon ids may repeat
		 * and any field may be null.
		 */
		public static final String CREATE_TABLE = "create table " + TABLE + " (" + X_SALON_ID + " TEXT, " + SALON_NAME + " TEXT, " + X_SALON_CODE + " TEXT, " + X_SALON_IMG + " TEXT, " + X_TAG_LINE
				+ " TEXT, " + X_ADD_LOC + " TEXT, " + X_ADDRESS + " TEXT, " + X_SMOBILE + " TEXT, " + X_STATE + " TEXT, " + X_CITY + " TEXT, " + X_INTIME + " TEXT, " + X_OUTTIME + " TEXT, "
				+ X_WOFF + " TEXT, " + X_EMPDATE + " TEXT);";

	}
}
