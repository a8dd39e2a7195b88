/*
 * Stores user dependants (id, first name, last name) in a local SQLite table named Dependant and
 * converts its rows to UserDependant objects. A single lazily created instance, built on the
 * application context, is reached through getInstance. Each query or write opens a database,
 * closes it when done and prints exceptions rather than throwing, so failures surface as an empty
 * list, null or a partial save. The nested _Dependant class names the table and columns and holds
 * the create statement.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.raldetor.ultrabusiness.model.UserDependant;

import java.util.ArrayList;
import java.util.List;

public class DependantsDBM extends DatabaseManager {
    private static DependantsDBM sInstance;

    public static DependantsDBM getInstance(Context mContext) {
        if (sInstance == null) {
            sInstance = new DependantsDBM(mContext.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain a store; it sets the inherited mContext
     * field.
     */
    private DependantsDBM(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns every row in query order; rows read before an error are still returned.
     */
    public List<UserDependant> getAll() {
        List<UserDependant> bodyObjList = new ArrayList<>();

        try {
            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.query(_Dependant.TABLE, null, null, null, null, null, null);

            UserDependant bodyObj;

            while (cursor.moveToNext()) {
                bodyObj = get(cursor);
                bodyObjList.add(bodyObj);
            }
            cursor.close();
            database.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bodyObjList;
    }

    /**
     * Returns the first row whose id equals the bound id, or null when none matches or the query
     * fails; ids are not unique in the table.
     */
    public UserDependant get(String id) {
        UserDependant bodyObj = null;

        try {
            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.query(_Dependant.TABLE, null, _Dependant.ID + " = ?", new String[]{id}, null, null, null);

            if (cursor.moveToFirst()) {
                bodyObj = get(cursor);
            }
            cursor.close();
            database.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bodyObj;
    }

    private UserDependant get(Cursor cursor) {
        return new UserDependant(
                cursor.getString(cursor.getColumnIndex(_Dependant.ID)),
                cursor.getString(cursor.getColumnIndex(_Dependant.F_NAME)),
                cursor.getString(cursor.getColumnIndex(_Dependant.L_NAME)));
    }

    /**
     * Inserts each dependant as a new row using one writable database and no transaction; existing
     * rows stay, so clear() should run first when the list is to be replaced.
     */
    public void saveAll(List<UserDependant> bodyObjList) {
        try {
            SQLiteDatabase database = getWritableDatabase();

            for (UserDependant bodyObj : bodyObjList) {
                save(database, bodyObj);
            }

            database.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the caller's open database and does not close it.
     */
    public void save(SQLiteDatabase database, UserDependant bodyObj) {
        ContentValues values = makeContentValues(bodyObj);
        database.insert(_Dependant.TABLE, null, values);
    }

    private ContentValues makeContentValues(UserDependant bodyObj) {
        ContentValues values = new ContentValues();

        values.put(_Dependant.ID, bodyObj.getId());
        values.put(_Dependant.F_NAME, bodyObj.getFirstName());
        values.put(_Dependant.L_NAME, bodyObj.getLastName());

        return values;
    }

    /**
     * Removes all rows but keeps the table.
     */
    public void clear() {
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.delete(_Dependant.TABLE, null, null);
            database.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class _Dependant {
        public static final String TABLE = "Dependant";
        public static final String ID = "id";
        public static final String F_NAME = "f_name";
        public static final String L_NAME = "l_name";
        /**
         * All three columns are TEXT with no key, which is why repeated saves can duplicate an id.
         */
        public static final String CREATE_TABLE = "create table " + _Dependant.TABLE + " ("
                + _Dependant.ID + " TEXT, "
                + _Dependant.F_NAME + " TEXT, "
                + _Dependant.L_NAME + " TEXT"
                + ");";

    }

}
