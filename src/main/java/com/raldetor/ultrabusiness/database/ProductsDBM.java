/*
 * Keeps the local Products table in step with Product objects, using the shared database that
 * DatabaseManager supplies. Each public method opens the database, runs one statement, and closes
 * the cursor and the database. On any exception it prints the stack trace and returns its default:
 * an empty list, 0 or null. get(Cursor) is the one row-to-Product mapping. saveAll only inserts,
 * so old rows stay unless clear runs first.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.raldetor.ultrabusiness.model.Product;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class ProductsDBM extends DatabaseManager {
    /**
     * Set on the first getInstance call and never replaced afterwards.
     */
    private static ProductsDBM sInstance;

    /**
     * Keeps the application context rather than the caller's, so the long-lived instance does not
     * hold an Activity; later calls return the first instance whatever context they pass.
     */
    public static ProductsDBM getInstance(Context mContext) {
        if (sInstance == null) {
            sInstance = new ProductsDBM(mContext.getApplicationContext());
        }
        return sInstance;
    }

    public ProductsDBM(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Rows come back in whatever order SQLite yields, since there is no ORDER BY; an empty table
     * or a failure both give an empty list.
     */
    public List<Product> getAll() {
        List<Product> products = new ArrayList<>();
        try {
            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.query(_Product.TABLE, null, null, null, null, null, null);

            while (cursor.moveToNext()) {
                products.add(get(cursor));
            }
            cursor.close();
            database.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return products;
    }

    /**
     * Case-insensitive substring match on the name, capped at 10 rows: "Sham" becomes the argument
     * "%sham%", which matches lower(name) "dry shampoo". A null text throws on toLowerCase, and
     * the catch turns that into an empty result.
     */
    public List<SearchResult> searchFor(String text) {
        List<SearchResult> products = new ArrayList<>();
        try {
            SQLiteDatabase database = getReadableDatabase();
            String sql = "select * from " + _Product.TABLE + " where lower(" + _Product.NAME + ") like ? limit 10";
            Cursor cursor = database.rawQuery(sql, new String[]{"%" + text.toLowerCase() + "%"});
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(_Product.ID));
                String name = cursor.getString(cursor.getColumnIndex(_Product.NAME));
                // Each result carries only the id and name, tagged PRODUCT so a caller can tell it
                // apart from other ItemType values.
                products.add(new SearchResult(Enums.ItemType.PRODUCT, id, name));
            }
            cursor.close();
            database.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return products;
    }

    /**
     * Stays 0 when the query fails, so a result of 0 does not prove the table is empty.
     */
    public long getCount() {
        long count = 0;
        try {
            SQLiteDatabase database = getReadableDatabase();
            count = DatabaseUtils.queryNumEntries(database, _Product.TABLE);
            database.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Only the first matching row is read; null means either no row matched or the query failed.
     */
    public Product get(String id) {
        Product product = null;
        try {
            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.query(_Product.TABLE, null, _Product.ID + " = ?", new String[]{id}, null, null, null);

            if (cursor.moveToFirst()) {
                product = get(cursor);
            }
            cursor.close();
            database.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return product;
    }

    /**
     * Reads the cursor's current row by column name, so the column order in the table does not
     * matter; every column is read as a string, the price included.
     */
    private Product get(Cursor cursor) {
        return new Product(cursor.getString(cursor.getColumnIndex(_Product.ID)),
                cursor.getString(cursor.getColumnIndex(_Product.NAME)),
                cursor.getString(cursor.getColumnIndex(_Product.PRICE)),
                cursor.getString(cursor.getColumnIndex(_Product.DESCRIPTION)),
                cursor.getString(cursor.getColumnIndex(_Product.IMAGE_URL)),
                cursor.getString(cursor.getColumnIndex(_Product.ACTIVE_STATUS)));
    }

    /**
     * Inserts one row per product with no delete first, so two calls without clear can leave
     * duplicate ids unless the table's schema rejects them; an empty list just opens and closes
     * the database.
     */
    public void saveAll(List<Product> products) {
        try {
            SQLiteDatabase database = getWritableDatabase();

            for (Product product : products) {
                ContentValues values = new ContentValues();
                values.put(_Product.ID, product.getId());
                values.put(_Product.NAME, product.getName());
                values.put(_Product.PRICE, product.getPrice());
                values.put(_Product.DESCRIPTION, product.getDescription());
                values.put(_Product.IMAGE_URL, product.getImageUrl());
                values.put(_Product.ACTIVE_STATUS, product.getActiveStatus());
                database.insert(_Product.TABLE, null, values);
            }

            database.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null where clause matches every row, so this empties the table.
     */
    public void clear() {
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.delete(_Product.TABLE, null, null);
            database.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // table created in DatabaseOpenHelper.onCreate
    public class _Product {
        /**
         * The table and column names that every query here uses; each must match the names the
         * table was created with.
         */
        public static final String TABLE = "Products";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String PRICE = "price";
        public static final String DESCRIPTION = "description";
        public static final String IMAGE_URL = "image_url";
        public static final String ACTIVE_STATUS = "active_status";
    }
}
