/*
 * Stores employee records (id, name, mobile) as text rows in one SQLite table and reads them back
 * as EmployeeListModel objects. Each public method opens a database from the DatabaseManager base,
 * runs one query or a batch of inserts, and closes it. Any exception is printed and swallowed, so
 * callers get an empty list, zero or null instead of an error. Reads send each cursor row through
 * the private get(db, cursor) mapper, and writes build their values in makeContentValues. The
 * _Employee constants name the table and columns that reads, writes and CREATE_TABLE share, and
 * getInstance hands out one shared instance.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class EmployeesDBM extends DatabaseManager {
    /**
     * Shared instance, created lazily by getInstance and held in a static field for the rest of
     * the process.
     */
    private static EmployeesDBM sInstance;

    public EmployeesDBM(Context context) {
        mContext = context;
    }

    /**
     * Builds the instance on the first call from the application context; later calls return that
     * same object whatever context they pass.
     */
    public static EmployeesDBM getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EmployeesDBM(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Reads every row in the order SQLite returns them and maps each through get(db, cursor); if a
     * failure happens partway through, the rows read so far are returned, possibly none.
     */
    public List<EmployeeListModel> getAll() {
        List<EmployeeListModel> m_return = new ArrayList<EmployeeListModel>();

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(
                    _Employee.TABLE,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );

            while (cursor.moveToNext()) {
                m_return.add(get(db, cursor));
            }

            cursor.close();

            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the whole list at error level on every call, including when it is empty.
        Log.e("RETURN_CUST", ""+m_return);
        return m_return;
    }


    /**
     * Case-insensitive substring match on the name, capped at ten rows: s = "Ann" becomes the
     * pattern "%ann%", which matches "JoAnna" after lower() is applied. A null s throws inside the
     * try and yields an empty list.
     */
    public List<SearchResult> searchFor(String s) {
        List<SearchResult> m_return = new ArrayList<>();

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery("select * from " + _Employee.TABLE + " where lower(" + _Employee.xENAME + ") like ? limit 10",
                    new String[]{"%" + s.toLowerCase() + "%"}

            );

            while (cursor.moveToNext()) {
                m_return.add(getSearchResult(cursor));
            }

            cursor.close();

            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m_return;
    }

    private SearchResult getSearchResult(Cursor cursor) {
        // Each hit is tagged Enums.ItemType.CUSTOMERS and carries the employee id and name.
        SearchResult m_return = new SearchResult(Enums.ItemType.CUSTOMERS,
                cursor.getString(cursor.getColumnIndex(_Employee.xEID)),
                cursor.getString(cursor.getColumnIndex(_Employee.xENAME))
        );

        return m_return;
    }


    /**
     * Row count from DatabaseUtils.queryNumEntries; it is 0 both for an empty table and when the
     * read fails.
     */
    public long getCount() {
        long m_return = 0;

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            m_return = DatabaseUtils.queryNumEntries(db, _Employee.TABLE);

            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m_return;
    }

    /**
     * Exact match on xEID. The table has no key, so duplicate ids can exist, and only the first
     * row returned is used. Returns null when nothing matches or the read fails.
     */
    public EmployeeListModel get(String id) {
        EmployeeListModel m_return = null;

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(
                    _Employee.TABLE,
                    null,
                    _Employee.xEID + " = ?",
                    new String[]{id},
                    null,
                    null,
                    null
            );

            if (cursor.moveToFirst()) {
                m_return = get(db, cursor);
            }

            cursor.close();

            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m_return;

    }

    /**
     * Looks each column up by name, so the column order in the table does not matter to the
     * mapping.
     */
    private EmployeeListModel get(SQLiteDatabase db, Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex(_Employee.xEID));

        EmployeeListModel m_return = new EmployeeListModel(id,
                cursor.getString(cursor.getColumnIndex(_Employee.xENAME)),
                cursor.getString(cursor.getColumnIndex(_Employee.xEMOBILE))
        );

        return m_return;
    }


    /**
     * Inserts every model on one writable handle with no deduplication, so saving the same list
     * twice doubles the rows. An exception ends the loop and leaves the earlier inserts in place.
     */
    public void saveAll(List<EmployeeListModel> customers) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();


            for (EmployeeListModel subService : customers) {
                save(db, subService);
            }

            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a handle the caller has already opened. SQLiteDatabase.insert returns -1 for a
     * failed row instead of throwing, so such a row is skipped silently.
     */
    public void save(SQLiteDatabase db, EmployeeListModel customerList) {
        ContentValues contentValues = makeContentValues(customerList);
        Log.e("SAVE_Employee", ""+ contentValues);
        db.insert(
                _Employee.TABLE,
                null,
                contentValues
        );
    }

    private ContentValues makeContentValues(EmployeeListModel customerList) {
        ContentValues m_return = new ContentValues();

        m_return.put(_Employee.xEID, customerList.getxEID());
        m_return.put(_Employee.xENAME, customerList.getxENAME());
        m_return.put(_Employee.xEMOBILE, customerList.getxEMOBILE());
        return m_return;
    }

    /**
     * Three TEXT columns with no primary key or constraints.
     */
    public class _Employee {
        public static final String TABLE = "MyEmp";

        public static final String xEID = "xEID";
        public static final String xENAME = "xENAME";
        public static final String xEMOBILE = "xEMOBILE";


        public static final String CREATE_TABLE =
                "create table " + TABLE + " (" +
                        xEID + " TEXT, " +
                        xENAME + " TEXT, " +
                        xEMOBILE + " TEXT" +
                        ");";
    }

    /**
     * A null where clause deletes every row but keeps the table.
     */
    public void clear() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(_Employee.TABLE, null, null);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
