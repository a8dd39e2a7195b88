/*
 * Reads and writes customer records in the MyCustomers SQLite table, whose column names and create
 * statement live in the nested _Customer class. Each public method opens the database itself
 * through the inherited getReadableDatabase or getWritableDatabase, runs its query, closes the
 * cursor and database, and catches every exception, so callers get an empty or partial list, zero
 * or null instead of an error. Query rows pass through get(db, cur), getSearchResult or
 * getSearchResultMobile, which turn the cursor's current row into a model object. Writes go the
 * other way through makeContentValues and save. The table has no key, so saveAll appends rows and
 * clear is the only way old rows are removed.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.SearchCustomerResult;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class CustomerDBM extends DatabaseManager {

    /**
     * Shared instance, created lazily by getInstance; the public constructor still allows separate
     * instances.
     */
    private static CustomerDBM sInstance;

    /**
     * Instantiates a new customer dbm.
     *
     * @param context the context
     */
    public CustomerDBM(Context context) {
        // mContext is inherited state; getInstance passes the application context here, so the
        // stored context lives as long as the app rather than any one screen.
        mContext = context;
    }

    /**
     * Creates the shared instance on the first call and returns it on every later call; the
     * context passed on later calls is ignored.
     */
    public static CustomerDBM getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CustomerDBM(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Gets all customers.
     *
     * @return the customers
     */
    public List<CustomerListModel> getAll() {
        // The query has no selection, grouping or ordering, so every row comes back in the table's
        // storage order and each becomes a full CustomerListModel. If a step throws, the catch
        // blocks return whatever rows were read so far, or an empty list if opening the database
        // failed.
        List<CustomerListModel> list = new ArrayList<>();

        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cur = db.query(_Customer.TABLE, null, null, null, null, null, null);
            while (cur.moveToNext()) {
                list.add(get(db, cur));
            }
            cur.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("RETURN_CUST", "" + list);
        return list;
    }

    /**
     * Same full-table scan as getAll, but each row is reduced to id, "first last" name and mobile
     * number by getSearchResultMobile.
     */
    public List<SearchCustomerResult> getAllCustForSearch() {
        List<SearchCustomerResult> list = new ArrayList<>();

        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cur = db.query(_Customer.TABLE, null, null, null, null, null, null);
            while (cur.moveToNext()) {
                list.add(getSearchResultMobile(cur));
            }
            cur.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("RETURN_CUST", "" + list);
        return list;
    }

    /**
     * Filters on the mobile-number column. The text is lowercased and wrapped in % so it matches
     * anywhere: "98" becomes "%98%" and matches "9812345678" and "0149870". At most 10 rows come
     * back. A null argument throws inside the try and yields an empty list.
     */
    public List<SearchCustomerResult> getSearchedCustomer(String customerName) {
        List<SearchCustomerResult> list = new ArrayList<>();

        try {
            SQLiteDatabase db = getReadableDatabase();
            // Only the table and column names are joined into the SQL; the search text is bound to
            // the ? placeholder, and a % or _ inside it still acts as a LIKE wildcard.
            String query = "select * from " + _Customer.TABLE + " where lower(" + _Customer.xMOBILENO + ") like ? limit 10";
            Log.e("QUERY_CUSTOMER", " = " + query);
            Cursor cursor = db.rawQuery(query, new String[]{"%" + customerName.toLowerCase() + "%"});
            Log.e("Cursor_Value", " = " + cursor.toString());
            while (cursor.moveToNext()) {
                list.add(getSearchResultMobile(cursor));
            }
            cursor.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("RETURN_CUST", "" + list);
        return list;
    }

    /**
     * Matches on the first-name column only, lowercased and anywhere in the name, with at most 10
     * rows: "an" finds both "Anita" and "Sandeep". Each row becomes a SearchResult tagged
     * CUSTOMERS.
     */
    public List<SearchResult> searchFor(String constraint) {
        List<SearchResult> list = new ArrayList<>();

        try {
            SQLiteDatabase db = getReadableDatabase();
            String query = "select * from " + _Customer.TABLE + " where lower(" + _Customer.xFNAME + ") like ? limit 10";
            Log.e("QUERY_CUSTOMER", " = " + query);
            Cursor cursor = db.rawQuery(query, new String[]{"%" + constraint.toLowerCase() + "%"});
            while (cursor.moveToNext()) {
                list.add(getSearchResult(cursor));
            }
            cursor.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e("Cursor_Value", " se= " + e);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Cursor_Value", " e= " + e);
        }

        Log.e("RETURN_CUST3", "" + list);
        return list;
    }

    /**
     * Runs the same query and row mapping as getSearchedCustomer, but does not log the returned
     * list.
     */
    public List<SearchCustomerResult> searchFromMobile(String customerMobile) {
        List<SearchCustomerResult> list = new ArrayList<>();

        try {
            SQLiteDatabase db = getReadableDatabase();
            String query = "select * from " + _Customer.TABLE + " where lower(" + _Customer.xMOBILENO + ") like ? limit 10";
            Log.e("QUERY_CUSTOMER", " = " + query);
            Cursor cursor = db.rawQuery(query, new String[]{"%" + customerMobile.toLowerCase() + "%"});
            Log.e("Cursor_Value", " = " + cursor.toString());
            while (cursor.moveToNext()) {
                list.add(getSearchResultMobile(cursor));
            }
            cursor.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e("Cursor_Value", " se= " + e);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Cursor_Value", " e= " + e);
        }

        return list;
    }

    /**
     * Reads the row the caller's loop has moved to, without moving the cursor. The name joins
     * first and last name with one space, so a NULL last name shows up as the text "null", as in
     * "Asha null".
     */
    private SearchResult getSearchResult(Cursor cursor) {

        Log.e("CURSOR_VALUE_ID00", " = " + cursor.getString(cursor.getColumnIndex(_Customer.xCID)));
        String mName = cursor.getString(cursor.getColumnIndex(_Customer.xFNAME)) + " " + cursor.getString(cursor.getColumnIndex(_Customer.xLNAME));
        Log.e("CURSOR_VALUE_NAME00", " = " + cursor.getString(cursor.getColumnIndex(_Customer.xFNAME)) + " " + cursor.getString(cursor.getColumnIndex(_Customer.xLNAME)));
        Log.e("CURSOR_VALUE_MOBILE00", " = " + cursor.getString(cursor.getColumnIndex(_Customer.xMOBILENO)));

        // The id column value becomes the result's identifier, which get(String) accepts to load
        // the full record.
        SearchResult object = new SearchResult(Enums.ItemType.CUSTOMERS, cursor.getString(cursor.getColumnIndex(_Customer.xCID)), mName);
        return object;
    }

    /**
     * Builds the name the same way as getSearchResult and adds the mobile-number column as the
     * third constructor argument.
     */
    private SearchCustomerResult getSearchResultMobile(Cursor cursor) {

        Log.e("CURSOR_VALUE_ID", " = " + cursor.getString(cursor.getColumnIndex(_Customer.xCID)));
        String mName = cursor.getString(cursor.getColumnIndex(_Customer.xFNAME)) + " " + cursor.getString(cursor.getColumnIndex(_Customer.xLNAME));
        Log.e("CURSOR_VALUE_NAME", " = " + cursor.getString(cursor.getColumnIndex(_Customer.xFNAME)) + " " + cursor.getString(cursor.getColumnIndex(_Customer.xLNAME)));

        Log.e("CURSOR_VALUE_MOBILE", " = " + cursor.getString(cursor.getColumnIndex(_Customer.xMOBILENO)));

        SearchCustomerResult object = new SearchCustomerResult(cursor.getString(cursor.getColumnIndex(_Customer.xCID)), mName, cursor.getString(cursor.getColumnIndex(_Customer.xMOBILENO)));
        return object;
    }

    /**
     * Gets the count.
     *
     * @return the count
     */
    public long getCount() {
        // Stays 0 when opening or counting fails, so a 0 result does not by itself prove the table
        // is empty.
        long count = 0;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // queryNumEntries counts all rows in the table without loading them into a cursor.
            count = DatabaseUtils.queryNumEntries(db, _Customer.TABLE);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Gets the customer with the given id.
     *
     * @param id the id
     * @return the customer, or null if none was found
     */
    public CustomerListModel get(String id) {
        // Remains null when no row has this id or when any step throws.
        CustomerListModel cart = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // Nothing in the table makes id unique, so when the same id has been stored twice only
            // the first row the cursor returns is used.
            Cursor cur = db.query(_Customer.TABLE, null, _Customer.xCID + " = ?", new String[]{id}, null, null, null);
            if (cur.moveToFirst()) {
                cart = get(db, cur);
            }
            cur.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cart;
    }

    /**
     * Builds a customer from the current cursor row.
     *
     * @param db  the db
     * @param cur the cur
     * @return the customer
     */
    private CustomerListModel get(SQLiteDatabase db, Cursor cur) {
        // Reads the row the cursor is already on; callers position it, with moveToNext in getAll
        // and moveToFirst in get(String). Every column is read as a string, and the arguments are
        // positional, so their order has to follow CustomerListModel's constructor parameters.
        String id = cur.getString(cur.getColumnIndex(_Customer.xCID));
        CustomerListModel cart = new CustomerListModel(id,
                cur.getString(cur.getColumnIndex(_Customer.xFNAME)),
                cur.getString(cur.getColumnIndex(_Customer.xMNAME)),
                cur.getString(cur.getColumnIndex(_Customer.xLNAME)),
                cur.getString(cur.getColumnIndex(_Customer.xADHARNO)),
                cur.getString(cur.getColumnIndex(_Customer.xMOBILENO)),
                cur.getString(cur.getColumnIndex(_Customer.xADINO)),
                cur.getString(cur.getColumnIndex(_Customer.xADDR1)),
                cur.getString(cur.getColumnIndex(_Customer.xADDR2)),
                cur.getString(cur.getColumnIndex(_Customer.xSTATEID)),
                cur.getString(cur.getColumnIndex(_Customer.xSTATENM)),
                cur.getString(cur.getColumnIndex(_Customer.xCITYID)),
                cur.getString(cur.getColumnIndex(_Customer.xCITYNM)),
                cur.getString(cur.getColumnIndex(_Customer.xPINCODE)),
                cur.getString(cur.getColumnIndex(_Customer.xEMAIL)),
                cur.getString(cur.getColumnIndex(_Customer.xBIRTHDATE)),
                cur.getString(cur.getColumnIndex(_Customer.xANNUDATE)),
                cur.getString(cur.getColumnIndex(_Customer.xGENDER)),
                cur.getString(cur.getColumnIndex(_Customer.xBOY)),
                cur.getString(cur.getColumnIndex(_Customer.xGIRL)),
                cur.getString(cur.getColumnIndex(_Customer.xOCCU)),
                cur.getString(cur.getColumnIndex(_Customer.xUSERNM)),
                cur.getString(cur.getColumnIndex(_Customer.xUPASSWORD)),
                cur.getString(cur.getColumnIndex(_Customer.xCUSTID)),
                cur.getString(cur.getColumnIndex(_Customer.X_MARITALSTATUS)),
                cur.getString(cur.getColumnIndex(_Customer.X_CUSTBAL)));
        return cart;
    }

    /**
     * Save all.
     *
     * @param carts the customers
     */
    public void saveAll(List<CustomerListModel> carts) {
        // All inserts share one writable connection that is closed once after the loop, since save
        // never closes it. Rows are appended, not merged: saving the same list twice stores every
        // customer twice, so replacing the data needs clear() first. An exception partway through
        // stops the remaining inserts and leaves the earlier rows stored; an empty list writes
        // nothing.
        try {
            SQLiteDatabase db = getWritableDatabase();
            for (CustomerListModel c : carts) {
                save(db, c);
            }
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save.
     *
     * @param db   the db
     * @param cart the customer
     */
    public void save(SQLiteDatabase db, CustomerListModel cart) {
        // Needs an open writable database from the caller. insert reports a rejected row by
        // returning -1 instead of throwing, so such a row never reaches saveAll's catch blocks.
        ContentValues contentValues = makeContentValues(cart);
        Log.e("SAVE_Customer", "" + contentValues);
        db.insert(_Customer.TABLE, null, contentValues);
    }

    /**
     * Make content values.
     *
     * @param cart the customer
     * @return the content values
     */
    private ContentValues makeContentValues(CustomerListModel cart) {
        // Keys are the _Customer column names, one put for each of the 26 columns in CREATE_TABLE;
        // a null value is stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put(_Customer.xCID, cart.getxCID());
        values.put(_Customer.xFNAME, cart.getxFNAME());
        values.put(_Customer.xMNAME, cart.getxMNAME());
        values.put(_Customer.xLNAME, cart.getxLNAME());
        values.put(_Customer.xADHARNO, cart.getxADHARNO());
        values.put(_Customer.xMOBILENO, cart.getxMOBILENO());
        values.put(_Customer.xADINO, cart.getxADINO());
        values.put(_Customer.xADDR1, cart.getxADDR1());
        values.put(_Customer.xADDR2, cart.getxADDR2());
        values.put(_Customer.xSTATEID, cart.getxSTATEID());
        values.put(_Customer.xSTATENM, cart.getxSTATENM());
        values.put(_Customer.xCITYID, cart.getxCITYID());
        values.put(_Customer.xCITYNM, cart.getxCITYNM());
        values.put(_Customer.xPINCODE, cart.getxPINCODE());
        values.put(_Customer.xEMAIL, cart.getxEMAIL());
        values.put(_Customer.xBIRTHDATE, cart.getxBIRTHDATE());
        values.put(_Customer.xANNUDATE, cart.getxANNUDATE());
        values.put(_Customer.xGENDER, cart.getxGENDER());
        values.put(_Customer.xBOY, cart.getxBOY());
        values.put(_Customer.xGIRL, cart.getxGIRL());
        values.put(_Customer.xOCCU, cart.getxOCCU());
        values.put(_Customer.xUSERNM, cart.getxUSERNM());
        values.put(_Customer.xUPASSWORD, cart.getxUPASSWORD());
        values.put(_Customer.xCUSTID, cart.getxCUSTID());
        values.put(_Customer.X_MARITALSTATUS, cart.getxMARITALSTATUS());
        values.put(_Customer.X_CUSTBAL, cart.getxCUSTBAL());
        return values;
    }

    /**
     * Deletes all customers.
     */
    public void clear() {
        try {
            // A null where clause deletes every row but keeps the table, so saveAll can refill it
            // directly afterwards.
            SQLiteDatabase db = getWritableDatabase();
            db.delete(_Customer.TABLE, null, null);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Column names and create statement for the customer table; DatabaseOpenHelper.onCreate runs
     * CREATE_TABLE. xCID maps to the column "id", which is separate from the xCUSTID column.
     */
    public class _Customer {
        public static final String xCID = "id";
        public static final String TABLE = "MyCustomers";
        public static final String xFNAME = "xFNAME";
        public static final String xMNAME = "xMNAME";
        public static final String xLNAME = "xLNAME";
        public static final String xADHARNO = "xADHARNO";
        public static final String xMOBILENO = "xMOBILENO";
        public static final String xADINO = "xADINO";
        public static final String xADDR1 = "xADDR1";
        public static final String xADDR2 = "xADDR2";
        public static final String xSTATEID = "xSTATEID";
        public static final String xSTATENM = "xSTATENM";
        public static final String xCITYID = "xCITYID";
        public static final String xCITYNM = "xCITYNM";
        public static final String xPINCODE = "xPINCODE";
        public static final String xEMAIL = "xEMAIL";
        public static final String xBIRTHDATE = "xBIRTHDATE";
        public static final String xANNUDATE = "xANNUDATE";
        public static final String xGENDER = "xGENDER";
        public static final String xBOY = "xBOY";
        public static final String xGIRL = "xGIRL";
        public static final String xOCCU = "xOCCU";
        public static final String xUSERNM = "xUSERNM";
        public static final String xUPASSWORD = "xUPASSWORD";
        public static final String xCUSTID = "xCUSTID";
        public static final String X_MARITALSTATUS = "X_MARITALSTATUS";
        public static final String X_CUSTBAL = "X_CUSTBAL";
        /**
         * Every column is TEXT with no primary key, unique or not-null constraint, so duplicate
         * ids and missing fields are accepted as-is.
         */
        public static final String CREATE_TABLE =
                "create table " + TABLE
                        + " (" + xCID + " TEXT, "
                        + xFNAME + " TEXT, "
                        + xMNAME + " TEXT, "
                        + xLNAME + " TEXT, "
                        + xADHARNO + " TEXT, "
                        + xMOBILENO + " TEXT, "
                        + xADINO + " TEXT, "
                        + xADDR1 + " TEXT, "
                        + xADDR2 + " TEXT, "
                        + xSTATEID + " TEXT, "
                        + xSTATENM + " TEXT, "
                        + xCITYID + " TEXT, "
                        + xCITYNM + " TEXT, "
                        + xPINCODE + " TEXT, "
                        + xEMAIL + " TEXT, "
                        + xBIRTHDATE + " TEXT, "
                        + xANNUDATE + " TEXT, "
                        + xGENDER + " TEXT, "
                        + xBOY + " TEXT, "
                        + xGIRL + " TEXT, "
                        + xOCCU + " TEXT, "
                        + xUSERNM + " TEXT, "
                        + xUPASSWORD + " TEXT, "
                        + xCUSTID + " TEXT, "
                        + X_MARITALSTATUS + " TEXT, "
                        + X_CUSTBAL + " TEXT);";
    }

}
