/*
 * Caches Banner records (id, name, description, image URL) in the local Banners table. One shared
 * instance from getInstance opens a handle per call. saveAll inserts each banner via
 * makeContentValues, and getAll and get(String) map rows back through the private get(Cursor).
 * Inserts never replace rows, so clear is what empties the table before a new set is stored.
 * Errors are printed instead of thrown.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.raldetor.ultrabusiness.model.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Banners database manager
 */
public class BannersDBM extends DatabaseManager {
	private static BannersDBM sInstance;

	private BannersDBM(Context context) {
		mContext = context;
	}

	/**
	 * Built once with the application context so the shared instance does not hold an Activity;
	 * later contexts are ignored.
	 */
	public static BannersDBM getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new BannersDBM(context.getApplicationContext());
		}
		return sInstance;
	}

	/**
	 * Returns every row in storage order. An empty table or a failed query gives an empty list,
	 * not null.
	 */
	public List<Banner> getAll() {
		List<Banner> banners = new ArrayList<Banner>();

		try {
			SQLiteDatabase database = getReadableDatabase();


			Cursor cursor = database.query(_Banner.TABLE, null, null, null, null, null, null);

			while (cursor.moveToNext()) {
				Banner category = get(cursor);
				banners.add(category);
			}

			cursor.close();
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return banners;
	}

	/**
	 * Matches the id as a bound argument and returns the first hit. Returns null when nothing
	 * matches or the read fails.
	 */
	public Banner get(String bannerId) {
		Banner banner = null;

		try {
			SQLiteDatabase database = getReadableDatabase();

			Cursor cursor = database.query(_Banner.TABLE, null, _Banner.ID + " = ?", new String[] { bannerId }, null, null, null);

			if (cursor.moveToFirst()) {
				banner = get(cursor);
			}

			cursor.close();
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return banner;
	}

	private Banner get(Cursor cursor) {

		Banner category = new Banner(
		                             cursor.getString(cursor.getColumnIndex(_Banner.ID)),
		                             cursor.getString(cursor.getColumnIndex(_Banner.NAME)),
		                             cursor.getString(cursor.getColumnIndex(_Banner.DESCRIPTION)),
		                             cursor.getString(cursor.getColumnIndex(_Banner.IMAGE_URL)));

		return category;
	}

	/**
	 * Inserts all banners over one handle that is closed at the end. Existing rows stay, so saving
	 * a list twice duplicates it.
	 */
	public void saveAll(List<Banner> categories) {
		try {
			SQLiteDatabase database = getWritableDatabase();

			for (Banner category : categories) {
				save(database, category);
			}

			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes with the caller's open handle and leaves it open. It does not check whether the id
	 * already exists.
	 */
	public void save(SQLiteDatabase database, Banner category) {
		ContentValues cv = makeContentValues(category);
		database.insert(_Banner.TABLE, null, cv);
	}

	private ContentValues makeContentValues(Banner banner) {
		ContentValues cv = new ContentValues();

		cv.put(_Banner.ID, banner.getId());
		cv.put(_Banner.NAME, banner.getName());
		cv.put(_Banner.DESCRIPTION, banner.getDescription());
		cv.put(_Banner.IMAGE_URL, banner.getImageUrl());

		return cv;
	}

	/**
	 * A null where clause deletes every banner row.
	 */
	public void clear() {
		try {
			SQLiteDatabase database = getWritableDatabase();
			database.delete(_Banner.TABLE, null, null);
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class _Banner {
		public static final String TABLE        = "Banners";

		public static final String ID            = "id";
		public static final String NAME          = "name";
		public static final String DESCRIPTION   = "description";
		public static final String IMAGE_URL     = "image_url";

		/**
		 * All columns are TEXT with no key, so the table accepts repeated ids.
		 */
		public static final String CREATE_TABLE = "create table " + TABLE + " (" + ID + " TEXT, " + NAME + " TEXT, " + DESCRIPTION + " TEXT, " + IMAGE_URL + " TEXT);";

	}
}
