/*
 * Stores and reads package sub-service rows in one SQLite table whose thirteen columns are all
 * TEXT, mapping each row to a PackgeSubService and back. A single shared instance built from the
 * application context gives access. getAll, saveAll and save work on a database handle the caller
 * passes in and leave it open, while get(String) and clear open and close their own handle. The
 * private get(db, cursor) reads one row and makeContentValues builds one, so both must name the
 * same columns. Errors in getAll, get(String), saveAll and clear are printed and swallowed, so
 * callers see an empty list, null or no effect instead of an exception.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.raldetor.ultrabusiness.model.PackgeSubService;

import java.util.ArrayList;
import java.util.List;

public class PackSubServicesDBM extends DatabaseManager {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static PackSubServicesDBM sInstance;


    /**
     * Holds the table name, the column names and the DDL that creates the table.
     */
    public class _PackSubService {
        public static final String TABLE = "Pack_Sub_Services";

        public static final String SUB_PKG_ID = "X_SUB_PKG_ID";
        public static final String SUB_FREE = "X_SUB_FREE";
        public static final String SUB_CAT_ID = "X_SUB_CAT_ID";
        public static final String SUB_CAT_NAME = "X_SUB_CAT_NAME";
        public static final String SUB_SUB_CAT_ID = "X_SUB_SUBCAT_ID";
        public static final String SUB_SUB_CAT_NAME = "X_SUB_SUBCAT_NAME";
        public static final String SUB_SERVICE_NID = "X_SUB_SERVICE_ID";
        public static final String SUB_SERVICE_NM = "X_SUB_SERVICE_NAME";
        public static final String X_SUB_TIME = "X_SUB_TIME";
        public static final String SUB_PRICE = "X_SUB_PRICE";
        public static final String SUB_TYPE = "X_SUB_TYPE";
        public static final String SUB_DISCOUNT = "X_SUB_DISCOUNT";
        public static final String SUBz_AMOUNT = "X_SUB_AMOUNT";

        /**
         * The table has no primary key or unique constraint, so saving the same sub-service twice
         * stores two identical rows.
         */
        public static final String CREATE_TABLE =
                "create table " + TABLE + " (" +
                        SUB_PKG_ID + " TEXT, " +
                        SUB_FREE + " TEXT, " +
                        SUB_CAT_ID + " TEXT, " +
                        SUB_CAT_NAME + " TEXT, " +
                        SUB_SUB_CAT_ID + " TEXT, " +
                        SUB_SUB_CAT_NAME + " TEXT, " +
                        SUB_SERVICE_NID + " TEXT, " +
                        SUB_SERVICE_NM + " TEXT, " +
                        X_SUB_TIME + " TEXT, " +
                        SUB_PRICE + " TEXT, " +
                        SUB_TYPE + " TEXT, " +
                        SUB_DISCOUNT + " TEXT, " +
                        SUBz_AMOUNT + " TEXT" +
                        ");";
    }

    private PackSubServicesDBM(Context context) {
        mContext = context;
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static PackSubServicesDBM getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PackSubServicesDBM(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns every row whose package id equals packageId, in whatever order SQLite yields, since
     * no ordering is given; no match or a caught failure gives an empty list, never null.
     */
    public List<PackgeSubService> getAll(SQLiteDatabase db, String packageId) {
        List<PackgeSubService> m_return = new ArrayList<PackgeSubService>();

        try {
            Cursor cursor = db.query(
                    _PackSubService.TABLE,
                    null,
                    _PackSubService.SUB_PKG_ID + " = ?",
                    new String[]{packageId},
                    null,
                    null,
                    null
            );

            while (cursor.moveToNext()) {
                m_return.add(get(db, cursor));
            }

            cursor.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m_return;
    }


    /**
     * Matches on the category id column, not the package or service id, and returns only the first
     * matching row; it returns null when nothing matches or a failure is caught.
     */
    public PackgeSubService get(String id) {
        PackgeSubService m_return = null;

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(
                    _PackSubService.TABLE,
                    null,
                    _PackSubService.SUB_CAT_ID + " = ?",
                    new String[]{id},
                    null,
                    null,
                    null
            );

            if (cursor.moveToFirst()) {
                m_return = get(db, cursor);
            }

            cursor.close();

            // The handle came from getReadableDatabase here, so this method closes it itself,
            // unlike getAll.
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m_return;

    }

    /**
     * Builds an object from the cursor's current row, looking each column up by name, so the
     * column order in CREATE_TABLE does not matter.
     */
    private PackgeSubService get(SQLiteDatabase db, Cursor cursor) {
        PackgeSubService m_return = new PackgeSubService(
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_PKG_ID)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_FREE)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_CAT_ID)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_CAT_NAME)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_SUB_CAT_ID)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_SUB_CAT_NAME)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_SERVICE_NID)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_SERVICE_NM)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.X_SUB_TIME)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_PRICE)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_TYPE)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUB_DISCOUNT)),
                cursor.getString(cursor.getColumnIndex(_PackSubService.SUBz_AMOUNT))
        );

        return m_return;
    }


    /**
     * Inserts the items one at a time through save; an exception stops the loop, and rows already
     * inserted stay unless the caller wraps the call in a transaction.
     */
    public void saveAll(SQLiteDatabase db, List<PackgeSubService> subServices) {
        try {

            for (PackgeSubService subService : subServices) {
                save(db, subService);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the values, then inserts one row; no check is made for an existing row, so repeated
     * saves add duplicates.
     */
    public void save(SQLiteDatabase db, PackgeSubService subService) {
        ContentValues contentValues = makeContentValues(subService);
        Log.e("PACKAGE_SUB_SAVE", ""+ contentValues);
        Log.e("SUB_CAT_NAME", " = " + subService.getSub_sub_name());
        db.insert(
                _PackSubService.TABLE,
                null,
                contentValues
        );
    }

    /**
     * Each key here must match a column read in get(db, cursor), or that field comes back empty
     * after a round trip.
     */
    private ContentValues makeContentValues(PackgeSubService subService) {
        ContentValues m_return = new ContentValues();

        m_return.put(_PackSubService.SUB_SUB_CAT_ID, subService.getSub_sub_id());
        m_return.put(_PackSubService.SUB_PKG_ID, subService.getSub_pkg_id());
        m_return.put(_PackSubService.SUB_SUB_CAT_NAME, subService.getSub_sub_name());
        m_return.put(_PackSubService.SUB_PRICE, subService.getSub_price());
        m_return.put(_PackSubService.SUB_FREE, subService.getSub_free());
        m_return.put(_PackSubService.SUB_CAT_ID, subService.getSub_cat_id());
        m_return.put(_PackSubService.SUB_CAT_NAME, subService.getSuv_cat_name());
        m_return.put(_PackSubService.SUB_SERVICE_NID, subService.getSub_ser_id());
        m_return.put(_PackSubService.SUB_SERVICE_NM, subService.getSub_ser_name());
        m_return.put(_PackSubService.X_SUB_TIME, subService.getSub_time());
        m_return.put(_PackSubService.SUB_TYPE, subService.getSub_type());
        m_return.put(_PackSubService.SUB_DISCOUNT, subService.getSub_discount());
        m_return.put(_PackSubService.SUBz_AMOUNT, subService.getSub_ammount());
        return m_return;
    }


    public void clear() {
        try {
            // The packages table is cleared first; if that call throws, the catch below is reached
            // and this table's rows are not deleted.
            PackagesDBM.getInstance(mContext).clear();
            SQLiteDatabase db = this.getWritableDatabase();
            // A null where clause deletes every row in the table.
            db.delete(_PackSubService.TABLE, null, null);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
