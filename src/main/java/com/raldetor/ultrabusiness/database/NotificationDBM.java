/*
 * Caches notification records (id, name, description, time) as text rows in one SQLite table and
 * turns them back into NotiList objects. Reads build each object with the private get(cursor)
 * mapper, and writes build values with makeContentValues; both use the column names held in
 * _Service. searchFor matches names and returns SearchResult entries tagged as services. Failures
 * are printed and swallowed, so callers see an empty list, zero or null rather than an exception.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.raldetor.ultrabusiness.model.NotiList;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class NotificationDBM extends DatabaseManager {

    private static NotificationDBM sInstance;
    /**
     * Four TEXT columns with no key; TIME is filled from getTimestamp.
     */
    public class _Service {
        public static final String TABLE = "Notifications";

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String TIME = "time";

        public static final String CREATE_TABLE =
                "create table " + TABLE + " (" +
                        ID + " TEXT, " +
                        NAME + " TEXT, " +
                        DESCRIPTION + " TEXT, " +
                        TIME + " TEXT" +
                        ");";
    }


    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private NotificationDBM(Context context) {
        mContext = context;
    }

    /**
     * Lazily creates the single instance bound to the application context; later calls ignore
     * their argument.
     */
    public static NotificationDBM getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NotificationDBM(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns every notification row in the order SQLite yields them; an error partway through
     * returns the rows read so far.
     */
    public List<NotiList> getAll() {
        List<NotiList> m_return = new ArrayList<NotiList>();

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(
                    _Service.TABLE,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );

            while (cursor.moveToNext()) {
                m_return.add(get(cursor));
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
     * Case-insensitive match anywhere in the name, at most ten hits: "Sale" becomes "%sale%",
     * which matches "Flash SALE today". A null argument throws inside the try and gives an empty
     * list.
     */
    public List<SearchResult> searchFor(String s) {
        List<SearchResult> m_return = new ArrayList<>();

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery("select * from " + _Service.TABLE + " where lower(" + _Service.NAME + ") like ? limit 10",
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
        // Results carry Enums.ItemType.SERVICE together with the notification id and name.
        SearchResult m_return = new SearchResult(Enums.ItemType.SERVICE,
                cursor.getString(cursor.getColumnIndex(_Service.ID)),
                cursor.getString(cursor.getColumnIndex(_Service.NAME))
        );

        return m_return;
    }



    /**
     * Counts rows with DatabaseUtils.queryNumEntries; it returns 0 for an empty table and also
     * when the read fails.
     */
    public long getCount() {
        long m_return = 0;

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            m_return = DatabaseUtils.queryNumEntries(db, _Service.TABLE);

            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m_return;
    }

    /**
     * Exact match on id. With no key on the table, only the first of any duplicate rows is
     * returned; null means no match or a failed read.
     */
    public NotiList get(String id) {
        NotiList m_return = null;

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(
                    _Service.TABLE,
                    null,
                    _Service.ID + " = ?",
                    new String[]{id},
                    null,
                    null,
                    null
            );

            if (cursor.moveToFirst()) {
                m_return = get(cursor);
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
     * Reads the columns by name in the constructor's argument order: id, name, description, time.
     */
    private NotiList get(Cursor cursor) {

        NotiList m_return = new NotiList(
                cursor.getString(cursor.getColumnIndex(_Service.ID)),
                cursor.getString(cursor.getColumnIndex(_Service.NAME)),
                cursor.getString(cursor.getColumnIndex(_Service.DESCRIPTION)),
                cursor.getString(cursor.getColumnIndex(_Service.TIME))
        );

        return m_return;
    }


    /**
     * Inserts each notification through save on one writable handle with no deduplication, so a
     * repeated sync adds the same rows again. The first exception stops the loop.
     */
    public void saveAll(List<NotiList> services) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();


            for (NotiList service : services) {
                save(db, service);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the caller's open handle; a failed insert returns -1 instead of throwing.
     */
    public void save(SQLiteDatabase db, NotiList service) {
        db.insert(
                _Service.TABLE,
                null,
                makeContentValues(service)
        );
    }

    /**
     * Puts one key per table column, so every column of a saved row is written.
     */
    private ContentValues makeContentValues(NotiList service) {
        ContentValues m_return = new ContentValues();

        m_return.put(_Service.ID, service.getId());
        m_return.put(_Service.NAME, service.getName());
        m_return.put(_Service.DESCRIPTION, service.getDescription());
        m_return.put(_Service.TIME, service.getTimestamp());
        return m_return;
    }


    /**
     * Deletes every row through a null where clause; the table itself stays.
     */
    public void clear() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(_Service.TABLE, null, null);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
