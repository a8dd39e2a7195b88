/*
 * Keeps sales packages in one SQLite table and turns its rows into Packages objects, search
 * results and billing results. Each public method gets a database from the inherited helper, runs
 * one query, insert or delete, maps rows through the private builders and closes the database
 * before returning. Every package read by full row also pulls its sub-service list through
 * PackSubServicesDBM on the same open connection. Failures are caught and printed, so callers get
 * an empty list, null, zero or a silently skipped write instead of an exception.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.raldetor.ultrabusiness.model.Packages;
import com.raldetor.ultrabusiness.model.PackgeSubService;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.model.SearchResultBilling;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through getInstance so one object is shared; the table layout it reads and writes is
 * fixed by the nested _Package constants.
 */
public class PackagesDBM extends DatabaseManager {

    private static PackagesDBM sInstance = null;

    /**
     * Stores the context in the inherited mContext, which the row builder later passes on to
     * PackSubServicesDBM.
     */
    public PackagesDBM(Context context) {
        mContext = context;
    }

    /**
     * The first call creates the instance from the application context; every later call returns
     * that same instance and ignores its argument.
     */
    public static PackagesDBM getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PackagesDBM(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns every row in table order. If an exception is thrown part way, the packages already
     * built are still returned, so the list may be partial.
     */
    public List<Packages> getAll() {
        List<Packages> packagesList = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadableDatabase();
            final Cursor mCount = db.query(_Package.TABLE, null, null, null, null, null, null);
            while (mCount.moveToNext()) {
                // The shared row builder also loads this package's sub-services, so db must stay
                // open until the loop ends.
                Packages packages = get(db, mCount);
                packagesList.add(packages);
            }
            mCount.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("RETURN_PKG", "" + packagesList);
        return packagesList;
    }

    /**
     * Case-insensitive substring search on the package name, capped at ten rows. For example,
     * "Gold" becomes the pattern "%gold%" and matches a name such as "Bridal GOLD Pack". A null
     * constraint throws inside the try and yields an empty list.
     */
    public List<SearchResult> searchFor(String constraint) {
        List<SearchResult> searchResultList = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadableDatabase();
            String query = "select * from " + _Package.TABLE + " where lower(" + _Package.NAME + ") like ? limit 10";
            Log.e("QUERY_PACKAGE", " = " + query);
            // The constraint is bound as a parameter rather than spliced into the SQL, but a % or
            // _ in it still acts as a LIKE wildcard.
            final Cursor c = db.rawQuery(query, new String[]{"%" + constraint.toLowerCase() + "%"});
            while (c.moveToNext()) {
                SearchResult searchResult = getSearchResult(c);
                searchResultList.add(searchResult);
            }
            c.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchResultList;
    }

    /**
     * Reads only the id and name columns and tags the result as a package item.
     */
    private SearchResult getSearchResult(Cursor c) {
        return new SearchResult(
                Enums.ItemType.PACKAGE,
                c.getString(c.getColumnIndex(_Package.ID)),
                c.getString(c.getColumnIndex(_Package.NAME))
        );
    }

    /**
     * Counts rows with DatabaseUtils.queryNumEntries; returns 0 both for an empty table and when
     * the count fails.
     */
    public long getCount() {
        long count = 0;
        try {
            SQLiteDatabase db = getReadableDatabase();
            count = DatabaseUtils.queryNumEntries(db, _Package.TABLE);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Looks up a package by its id column and builds only the first matching row, since ids are
     * not unique in this table. Returns null when nothing matches or on any error.
     */
    public Packages get(String sid) {
        Packages packages = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.query(_Package.TABLE, null, _Package.ID + " = ?",
                    new String[]{sid}, null, null, null);
            if (cursor.moveToFirst()) {
                packages = get(db, cursor);
            }
            cursor.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e("Cursor_Value", " pk= " + e);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Cursor_Value", " pk2= " + e);
        }
        Log.e("Cursor_Value", " pkk= " + packages);
        return packages;
    }

    /**
     * Builds a Packages object from the cursor's current row, finding each column by name, so the
     * column order in the table does not matter. The id is read first because it is also the key
     * for loading the sub-service list from the same database.
     */
    private Packages get(SQLiteDatabase db, Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex(_Package.ID));
        List<PackgeSubService> packgeSubServices = PackSubServicesDBM.getInstance(mContext).getAll(db, id);
        return new Packages(
                id,
                cursor.getString(cursor.getColumnIndex(_Package.NAME)),
                cursor.getString(cursor.getColumnIndex(_Package.SEASON)),
                cursor.getString(cursor.getColumnIndex(_Package.OCCASION)),
                cursor.getString(cursor.getColumnIndex(_Package.FROM_PRICE)),
                cursor.getString(cursor.getColumnIndex(_Package.TO_PRICE)),
                cursor.getString(cursor.getColumnIndex(_Package.TIME)),
                cursor.getString(cursor.getColumnIndex(_Package.TIME_MIN)),
                cursor.getString(cursor.getColumnIndex(_Package.PKG_PRICE)),
                cursor.getString(cursor.getColumnIndex(_Package.PKG_TYPE_SERVICE)),
                cursor.getString(cursor.getColumnIndex(_Package.PKG_SAVING)),
                cursor.getString(cursor.getColumnIndex(_Package.PKG_AMT)),
                cursor.getString(cursor.getColumnIndex(_Package.PKG_DISC)),
                cursor.getString(cursor.getColumnIndex(_Package.PKG_FINAL_SAVING)),
                cursor.getString(cursor.getColumnIndex(_Package.PKG_FINAL_BILL)),
                cursor.getString(cursor.getColumnIndex(_Package.DESCRIPTION)),
                cursor.getString(cursor.getColumnIndex(_Package.SERVICE_NAME)),
                cursor.getString(cursor.getColumnIndex(_Package.IMAGE_URL)),
                packgeSubServices
        );
    }

    /**
     * Inserts each package in list order over one writable connection. An exception stops the
     * loop, and rows inserted before it stay in the table.
     */
    public void saveAll(List<Packages> packagess) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            for (Packages packages : packagess) {
                save(db, packages);
            }
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes an open database from the caller so many inserts can share one connection; it does not
     * close db. SQLiteDatabase.insert reports errors by returning -1, which is ignored here. The
     * table has no key, so saving a package whose id is already stored adds a second row.
     */
    public void save(SQLiteDatabase db, Packages packages) {
        ContentValues values = makeContentValues(packages);
        Log.e("SAVE_PACKAGE", "" + values);
        db.insert(_Package.TABLE, null, values);
    }

    /**
     * Maps fields to columns by name. TIME_MIN, PKG_TYPE_SERVICE and PKG_DISC get no value here,
     * so a saved row holds NULL in those columns and get reads them back as null.
     */
    private ContentValues makeContentValues(Packages packages) {
        ContentValues values = new ContentValues();
        values.put(_Package.ID, packages.getId());
        values.put(_Package.NAME, packages.getName());
        values.put(_Package.SEASON, packages.getSeason());
        values.put(_Package.OCCASION, packages.getOccasion());
        values.put(_Package.FROM_PRICE, packages.getFromPrice());
        values.put(_Package.TO_PRICE, packages.getToPrice());
        values.put(_Package.TIME, packages.getTime());
        values.put(_Package.PKG_PRICE, packages.getPkg_price());
        values.put(_Package.PKG_SAVING, packages.getPkg_saving());
        values.put(_Package.PKG_AMT, packages.getPkg_amt());
        values.put(_Package.PKG_FINAL_SAVING, packages.getPkg_final_saving());
        values.put(_Package.PKG_FINAL_BILL, packages.getPkg_final_bill());
        values.put(_Package.DESCRIPTION, packages.getDescription());
        values.put(_Package.SERVICE_NAME, packages.getService_name());
        values.put(_Package.IMAGE_URL, packages.getImageUrl());
        return values;
    }

    /**
     * A null where clause deletes every package row. Only this table is cleared; sub-service rows
     * are not touched here.
     */
    public void clear() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete(_Package.TABLE, null, null);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same ten-row, case-insensitive name search as searchFor but maps each row for
     * billing. A null constraint again ends in an empty list.
     */
    public List<SearchResultBilling> searchForBill(String constraint) {
        List<SearchResultBilling> searchResultList = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadableDatabase();
            String query = "select * from " + _Package.TABLE + " where lower(" + _Package.NAME + ") like ? limit 10";
            Log.e("QUERY_CUSTOMER", " = " + query);
            final Cursor c = db.rawQuery(query, new String[]{"%" + constraint.toLowerCase() + "%"});
            while (c.moveToNext()) {
                SearchResultBilling searchResult = getSearchResultBill(c);
                searchResultList.add(searchResult);
            }
            c.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e("Cursor_Value", " se= " + e);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Cursor_Value", " e= " + e);
        }
        return searchResultList;
    }

    /**
     * The seven log lines only print price and saving columns; the result carries just the type,
     * id, name and PKG_PRICE, with an empty string as the fifth argument.
     */
    private SearchResultBilling getSearchResultBill(Cursor c) {
        Log.e("PKG_DB1", " = " + c.getString(c.getColumnIndex(_Package.PKG_PRICE)));
        Log.e("PKG_DB2", " = " + c.getString(c.getColumnIndex(_Package.PKG_AMT)));
        Log.e("PKG_DB3", " = " + c.getString(c.getColumnIndex(_Package.PKG_FINAL_BILL)));
        Log.e("PKG_DB4", " = " + c.getString(c.getColumnIndex(_Package.FROM_PRICE)));
        Log.e("PKG_DB5", " = " + c.getString(c.getColumnIndex(_Package.TO_PRICE)));
        Log.e("PKG_DB6", " = " + c.getString(c.getColumnIndex(_Package.DESCRIPTION)));
        Log.e("PKG_DB7", " = " + c.getString(c.getColumnIndex(_Package.PKG_FINAL_SAVING)));
        return new SearchResultBilling(
                Enums.ItemType.PACKAGE,
                c.getString(c.getColumnIndex(_Package.ID)),
                c.getString(c.getColumnIndex(_Package.NAME)),
                c.getString(c.getColumnIndex(_Package.PKG_PRICE)),
                ""
        );
    }

    /**
     * Holds the table name, column names and creation SQL shared by every query in this class.
     */
    public class _Package {
        public static final String TABLE = "Packages";

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String SEASON = "season";
        public static final String OCCASION = "occasion";
        public static final String FROM_PRICE = "from_price";
        public static final String TO_PRICE = "to_price";
        public static final String TIME = "time";
        public static final String TIME_MIN = "time_min";
        public static final String PKG_PRICE = "pkg_price";
        /**
         * The stored column name differs in spelling from the constant name; queries must use the
         * constant so both sides match.
         */
        public static final String PKG_TYPE_SERVICE = "pkfg_type_ser";
        public static final String PKG_SAVING = "pkg_saving";
        public static final String PKG_AMT = "pkg_amt";
        public static final String PKG_DISC = "pkg_disc";
        public static final String PKG_FINAL_SAVING = "pkg_final_saving";
        public static final String PKG_FINAL_BILL = "pkg_final_bill";
        public static final String DESCRIPTION = "description";
        public static final String SERVICE_NAME = "service_name";
        public static final String IMAGE_URL = "image_url";

        /**
         * Every column, including prices and amounts, is declared TEXT, which is why all values
         * are read with getString. No column is a primary key or unique, so duplicate ids are
         * allowed.
         */
        public static final String CREATE_TABLE =
                "create table " + TABLE + " (" +
                        ID + " TEXT, " +
                        NAME + " TEXT, " +
                        SEASON + " TEXT, " +
                        OCCASION + " TEXT, " +
                        FROM_PRICE + " TEXT, " +
                        TO_PRICE + " TEXT, " +
                        TIME + " TEXT, " +
                        TIME_MIN + " TEXT, " +
                        PKG_PRICE + " TEXT, " +
                        PKG_TYPE_SERVICE + " TEXT, " +
                        PKG_SAVING + " TEXT, " +
                        PKG_AMT + " TEXT, " +
                        PKG_DISC + " TEXT, " +
                        PKG_FINAL_SAVING + " TEXT, " +
                        PKG_FINAL_BILL + " TEXT, " +
                        DESCRIPTION + " TEXT, " +
                        SERVICE_NAME + " TEXT, " +
                        IMAGE_URL + " TEXT" +
                        ");";
    }
}
