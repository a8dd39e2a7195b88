/*
 * Stores sub-services, each linked to a parent by its parent id, together with the services nested
 * under them. Reading a sub-service loads its services from ServicesDBM on the same open handle.
 * Saving one inserts its services first, so the two tables are written and read as one tree.
 * Methods that take a handle leave it open, methods without one close their own, and exceptions
 * are swallowed.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.model.SubService;

import java.util.ArrayList;
import java.util.List;

public class SubServicesDBM extends DatabaseManager {

    private static SubServicesDBM sInstance = null;

    private SubServicesDBM(Context context) {
        mContext = context;
    }

    /**
     * Builds the instance on the first call only; later calls return it and ignore their argument.
     */
    public static SubServicesDBM getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SubServicesDBM(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns the sub-services whose parent id matches. Each row runs its own nested service query
     * on the same handle, so one call issues 1 + n queries for n rows. The handle is left open for
     * the caller.
     */
    public List<SubService> getAll(SQLiteDatabase db, String serviceId) {
        List<SubService> subServices = new ArrayList<>();
        try {
            Cursor cursor = db.query(_SubService.TABLE, null, _SubService.PARENT_ID + " = ?",
                    new String[]{serviceId}, null, null, null);
            while (cursor.moveToNext()) {
                SubService subService = get(db, cursor);
                subServices.add(subService);
            }
            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subServices;
    }

    /**
     * Looks up a sub-service by id, together with its services, and uses the first matching row.
     * Returns null when nothing matches or on error.
     */
    public SubService get(String sid) {
        SubService subService = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.query(_SubService.TABLE, null, _SubService.ID + " = ?",
                    new String[]{sid}, null, null, null);
            if (cursor.moveToFirst()) {
                subService = get(db, cursor);
            }
            cursor.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subService;
    }

    /**
     * The id is read first because it is also the parent id that ServicesDBM filters on. A
     * sub-service with id "7" gets every service whose parent_id is "7".
     */
    private SubService get(SQLiteDatabase db, Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex(_SubService.ID));
        List<Service> services = ServicesDBM.getInstance(mContext).getAll(db, id);
        return new SubService(
                id,
                cursor.getString(cursor.getColumnIndex(_SubService.PARENT_ID)),
                cursor.getString(cursor.getColumnIndex(_SubService.NAME)),
                cursor.getString(cursor.getColumnIndex(_SubService.SELECTED_IMAGE_URL)),
                cursor.getString(cursor.getColumnIndex(_SubService.UNSELECTED_IMAGE_URL)),
                services
        );
    }

    public void saveAll(SQLiteDatabase db, List<SubService> subServices) {
        try {
            for (SubService subService : subServices) {
                save(db, subService);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Services are inserted before the sub-service row. ServicesDBM.saveAll swallows its own
     * errors, so this row is inserted even if some service inserts failed.
     */
    public void save(SQLiteDatabase db, SubService subService) {
        ServicesDBM.getInstance(mContext).saveAll(db, subService.getServices());
        ContentValues values = makeContentValues(subService);
        db.insert(_SubService.TABLE, null, values);
    }

    private ContentValues makeContentValues(SubService subService) {
        ContentValues values = new ContentValues();
        values.put(_SubService.ID, subService.getId());
        values.put(_SubService.PARENT_ID, subService.getParentId());
        values.put(_SubService.NAME, subService.getName());
        values.put(_SubService.SELECTED_IMAGE_URL, subService.getSelectedImageUrl());
        values.put(_SubService.UNSELECTED_IMAGE_URL, subService.getUnselectedImageUrl());
        return values;
    }

    /**
     * Services are cleared first through ServicesDBM, which opens and closes its own handle, and
     * then this table is emptied. The whole Services table is emptied, not just the rows under
     * sub-services.
     */
    public void clear() {
        try {
            ServicesDBM.getInstance(mContext).clear();
            SQLiteDatabase db = getWritableDatabase();
            db.delete(_SubService.TABLE, null, null);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Column names for the sub-service table; every column is TEXT and none is a key.
     */
    public class _SubService {
        public static final String TABLE = "Sub_Services";

        public static final String ID = "id";
        public static final String PARENT_ID = "parent_id";
        public static final String NAME = "name";
        public static final String SELECTED_IMAGE_URL = "selected_image_url";
        public static final String UNSELECTED_IMAGE_URL = "unselected_image_url";

        public static final String CREATE_TABLE =
                "create table " + TABLE + " (" +
                        ID + " TEXT, " +
                        PARENT_ID + " TEXT, " +
                        NAME + " TEXT, " +
                        SELECTED_IMAGE_URL + " TEXT, " +
                        UNSELECTED_IMAGE_URL + " TEXT" +
                        ");";
    }
}
