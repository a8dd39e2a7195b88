/*
 * Stores a two-level service catalogue: main-service rows live in this table, and each row's sub
 * services are stored and fetched through SubServicesDBM by the main service id. Reading a main
 * service triggers a nested sub-service query on the same open handle. Saving writes the sub
 * services before the main row, and clear empties the sub-service store before this table. Each
 * public method opens and closes its own database and prints and swallows exceptions, so a failed
 * read returns an empty list or null.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.raldetor.ultrabusiness.model.MainService;
import com.raldetor.ultrabusiness.model.SubService;

import java.util.ArrayList;
import java.util.List;

public class MainServicesDBM extends DatabaseManager {

    private static MainServicesDBM sInstance;
    /**
     * The id column links a main service to its sub services; parent_id is stored and read back
     * but never used in a query here.
     */
    public class _MainService {
        public static final String TABLE = "Main_Services";

        public static final String ID = "id";
        public static final String PARENT_ID = "parent_id";
        public static final String NAME = "name";

        public static final String CREATE_TABLE =
                "create table " + TABLE + " (" +
                        ID + " TEXT, " +
                        PARENT_ID + " TEXT, " +
                        NAME + " TEXT" +
                        ");";
    }


    /**
     * Private, so instances come only from getInstance.
     */
    private MainServicesDBM(Context context) {
        mContext = context;
    }

    public static MainServicesDBM getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MainServicesDBM(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Loads every main service with its sub services attached, which costs one extra sub-service
     * query per row.
     */
    public List<MainService> getAll() {
        List<MainService> m_return = new ArrayList<MainService>();

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(
                    _MainService.TABLE,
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

        return m_return;
    }

    /**
     * Returns the first row whose id matches, with its sub services attached, or null when there
     * is no match or the read fails.
     */
    public MainService get(String id) {
        MainService m_return = null;

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(
                    _MainService.TABLE,
                    null,
                    _MainService.ID + " = ?",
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

    private MainService get(SQLiteDatabase db, Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex(_MainService.ID));

        // Passes the already open db, so the sub-service lookup runs on the same handle as the
        // outer query.
        List<SubService> subService = SubServicesDBM.getInstance(mContext).getAll(db,id);

        MainService m_return = new MainService(id,
                cursor.getString(cursor.getColumnIndex(_MainService.PARENT_ID)),
                cursor.getString(cursor.getColumnIndex(_MainService.NAME)),
                subService
        );

        return m_return;
    }


    /**
     * Each save adds rows to both this table and the sub-service store. Neither table here has a
     * key, so repeated saves add duplicates.
     */
    public void saveAll(List<MainService> mainServices) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();


            for (MainService mainService : mainServices) {
                save(db, mainService);
            }

            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save(SQLiteDatabase db, MainService mainService) {
        // Sub services are written first; if that call throws, the main row is not inserted.
        SubServicesDBM.getInstance(mContext).saveAll(db, mainService.getSubServices());
        db.insert(
                _MainService.TABLE,
                null,
                makeContentValues(mainService)
        );
    }

    private ContentValues makeContentValues(MainService mainService) {
        ContentValues m_return = new ContentValues();

        m_return.put(_MainService.ID, mainService.getId());
        m_return.put(_MainService.PARENT_ID, mainService.getParentId());
        m_return.put(_MainService.NAME, mainService.getName());
        return m_return;
    }


    /**
     * The sub-service store is emptied first; if that step throws, this table is left untouched.
     */
    public void clear() {
        try {
            SubServicesDBM.getInstance(mContext).clear();
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(_MainService.TABLE, null, null);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
