/*
 * Stores individual services in a local SQLite table, each row linked to a parent sub-service by
 * its parent id, and reads them back as Service objects or search results. Methods that take an
 * SQLiteDatabase work on the caller's handle and never close it, because SubServicesDBM calls them
 * while its own cursor is still open. Methods without a handle parameter open and close their own.
 * Exceptions are printed and swallowed, so callers see an empty list, null or zero. One shared
 * instance is made lazily from the application context.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.model.SearchResultBilling;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class ServicesDBM extends DatabaseManager {

    private static ServicesDBM sInstance = null;

    private ServicesDBM(Context context) {
        mContext = context;
    }

    /**
     * Builds the instance on the first call only; later calls return the same object and ignore
     * their argument.
     */
    public static ServicesDBM getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ServicesDBM(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns the services whose parent id equals the given sub-service id, in storage order,
     * using the caller's handle. An id with no children gives an empty list. A null id makes the
     * argument bind fail, which is caught and also gives an empty list.
     */
    public List<Service> getAll(SQLiteDatabase db, String subServiceId) {
        List<Service> services = new ArrayList<>();
        try {
            Cursor cursor = db.query(_Service.TABLE, null, _Service.PARENT_ID + " = ?",
                    new String[]{subServiceId}, null, null, null);
            while (cursor.moveToNext()) {
                Service service = get(cursor);
                services.add(service);
            }
            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return services;
    }

    /**
     * Case-insensitive substring match on the service name, at most 10 rows. "Cut" is bound as
     * "%cut%" and matches "Haircut". A null constraint or any error gives an empty list.
     */
    public List<SearchResult> searchFor(String constraint) {
        List<SearchResult> searchResultList = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadableDatabase();
            String query = "select * from " + _Service.TABLE + " where lower(" + _Service.NAME + ") like ? limit 10";
            Log.e("QUERY_SERVICE", " = " + query);
            final Cursor c = db.rawQuery(query, new String[]{"%" + constraint.toLowerCase() + "%"});
            while (c.moveToNext()) {
                SearchResult searchResult = getSearchResult(c);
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
     * Light result tagged SERVICE, built from the id and name only.
     */
    private SearchResult getSearchResult(Cursor c) {
        return new SearchResult(
                Enums.ItemType.SERVICE,
                c.getString(c.getColumnIndex(_Service.ID)),
                c.getString(c.getColumnIndex(_Service.NAME))
        );
    }

    /**
     * Service row count; 0 both for an empty table and when the query fails.
     */
    public long getCount() {
        long count = 0;
        try {
            SQLiteDatabase db = getReadableDatabase();
            count = DatabaseUtils.queryNumEntries(db, _Service.TABLE);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Looks up one service by id and returns the first matching row, since ids are not unique.
     * Returns null when nothing matches or the query fails.
     */
    public Service get(String sid) {
        Service service = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.query(_Service.TABLE, null, _Service.ID + " = ?",
                    new String[]{sid}, null, null, null);
            if (cursor.moveToFirst()) {
                service = get(cursor);
            }
            cursor.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return service;
    }

    /**
     * Maps all eleven columns as strings. A service carries no nested list, so this needs no
     * handle, unlike the sub-service mapper.
     */
    private Service get(Cursor cursor) {
        return new Service(
                cursor.getString(cursor.getColumnIndex(_Service.ID)),
                cursor.getString(cursor.getColumnIndex(_Service.PARENT_ID)),
                cursor.getString(cursor.getColumnIndex(_Service.NAME)),
                cursor.getString(cursor.getColumnIndex(_Service.DESCRIPTION)),
                cursor.getString(cursor.getColumnIndex(_Service.TIME)),
                cursor.getString(cursor.getColumnIndex(_Service.PRICE)),
                cursor.getString(cursor.getColumnIndex(_Service.PROFIT)),
                cursor.getString(cursor.getColumnIndex(_Service.FREQUENCY)),
                cursor.getString(cursor.getColumnIndex(_Service.NOTE)),
                cursor.getString(cursor.getColumnIndex(_Service.EDIT)),
                cursor.getString(cursor.getColumnIndex(_Service.IMAGE_URL))
        );
    }

    /**
     * Inserts each service on the caller's handle without closing it. An exception ends the loop
     * but is swallowed here, so the calling save in SubServicesDBM still goes on to insert its own
     * row.
     */
    public void saveAll(SQLiteDatabase db, List<Service> services) {
        try {
            for (Service service : services) {
                save(db, service);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One insert on the caller's handle. A failed insert returns -1 instead of throwing.
     */
    public void save(SQLiteDatabase db, Service service) {
        ContentValues values = makeContentValues(service);
        db.insert(_Service.TABLE, null, values);
    }

    private ContentValues makeContentValues(Service service) {
        ContentValues values = new ContentValues();
        values.put(_Service.ID, service.getId());
        values.put(_Service.PARENT_ID, service.getParentId());
        values.put(_Service.NAME, service.getName());
        values.put(_Service.DESCRIPTION, service.getDesc());
        values.put(_Service.TIME, service.getTime());
        values.put(_Service.PRICE, service.getPrice());
        values.put(_Service.PROFIT, service.getProfit());
        values.put(_Service.FREQUENCY, service.getFrequency());
        values.put(_Service.NOTE, service.getNote());
        values.put(_Service.EDIT, service.getNote());
        values.put(_Service.IMAGE_URL, service.getImageUrl());
        return values;
    }

    /**
     * Deletes every service row, whatever its parent. SubServicesDBM.clear calls this before
     * emptying its own table.
     */
    public void clear() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete(_Service.TABLE, null, null);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same 10-row name search as searchFor, but returns billing results.
     */
    public List<SearchResultBilling> searchForBill(String constraint) {
        List<SearchResultBilling> searchResultList = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadableDatabase();
            String query = "select * from " + _Service.TABLE + " where lower(" + _Service.NAME + ") like ? limit 10";
            Log.e("QUERY_SERVICE", " = " + query);
            final Cursor c = db.rawQuery(query, new String[]{"%" + constraint.toLowerCase() + "%"});
            while (c.moveToNext()) {
                SearchResultBilling searchResult = getSearchResultBill(c);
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
     * Billing result tagged SERVICE, built from the id, name, price and frequency columns.
     */
    private SearchResultBilling getSearchResultBill(Cursor c) {
        return new SearchResultBilling(
                Enums.ItemType.SERVICE,
                c.getString(c.getColumnIndex(_Service.ID)),
                c.getString(c.getColumnIndex(_Service.NAME)),
                c.getString(c.getColumnIndex(_Service.PRICE)),
                c.getString(c.getColumnIndex(_Service.FREQUENCY))
        );
    }

    /**
     * Column names for the service table. The parent_id column holds the id of a row in
     * Sub_Services, and ServicesDBM.getAll filters on it.
     */
    public class _Service {
        public static final String TABLE = "Services";

        public static final String ID = "id";
        public static final String PARENT_ID = "parent_id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String TIME = "time";
        public static final String PRICE = "price";
        public static final String PROFIT = "profit";
        public static final String FREQUENCY = "frequency";
        public static final String NOTE = "ad_note";
        public static final String EDIT = "s_edit";
        public static final String IMAGE_URL = "image_url";

        /**
         * Every column is TEXT with no key, so ids can repeat and prices are strings.
         */
        public static final String CREATE_TABLE =
                "create table " + TABLE + " (" +
                        ID + " TEXT, " +
                        PARENT_ID + " TEXT, " +
                        NAME + " TEXT, " +
                        DESCRIPTION + " TEXT, " +
                        TIME + " TEXT, " +
                        PRICE + " TEXT, " +
                        PROFIT + " TEXT, " +
                        FREQUENCY + " TEXT, " +
                        NOTE + " TEXT, " +
                        EDIT + " TEXT, " +
                        IMAGE_URL + " TEXT" +
                        ");";
    }
}
