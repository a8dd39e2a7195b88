/*
 * Keeps deals in a local SQLite table named Deals and converts between its rows and Deal objects.
 * A lazily created single instance, built on the application context, serves all callers. The
 * query and write methods each open a database from the inherited DatabaseManager, run one query
 * or a batch of inserts, close it and print any exception instead of throwing, so failures show up
 * as empty lists, null, zero or a partial save. Rows are read by column name through two private
 * cursor mappers, one giving full Deal objects and the other short search entries.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.model.SearchResultBilling;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class DealsDBM extends DatabaseManager {
    private static DealsDBM sInstance;

    /**
     * The first call creates the instance from the application context, so holding it does not
     * keep an activity alive; later calls return the same instance whatever context they pass.
     */
    public static DealsDBM getInstance(Context mContext) {
        if (sInstance == null) {
            sInstance = new DealsDBM(mContext.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Sets the mContext field inherited from DatabaseManager; getInstance passes the application
     * context here.
     */
    public DealsDBM(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Maps every row of Deals, in the order the query returns them, to a Deal; if reading fails
     * partway, the deals mapped so far are still returned.
     */
    public List<Deal> getAll() {
        List<Deal> deals = new ArrayList<>();
        try {
            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.query(_Deal.TABLE, null, null, null, null, null, null);

            while (cursor.moveToNext()) {
                Deal deal = (get(cursor));
                deals.add(deal);
            }
            cursor.close();
            database.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("RETURN_DEAL", "" + deals);
        return deals;
    }

    public List<SearchResult> searchFor(String text) {
        List<SearchResult> deals = new ArrayList<>();
        try {
            SQLiteDatabase database = getReadableDatabase();
            // Both the stored name and the search text are lowercased, and the text is bound as a
            // parameter wrapped in % on each side, so it matches anywhere in the name: "Spa"
            // becomes "%spa%" and finds "Summer SPA Offer". At most 10 rows come back.
            String sql = "select * from " + _Deal.TABLE + " where lower(" + _Deal.NAME + ") like ? limit 10";
            // A null text throws here, inside the try, so the method then returns an empty list.
            Cursor cursor = database.rawQuery(sql, new String[]{"%" + text.toLowerCase() + "%"});
            while (cursor.moveToNext()) {
                deals.add(getSearchResult(cursor));
            }
            cursor.close();
            database.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deals;
    }

    /**
     * Fills only id and name, tagged as a deal, for the general search list.
     */
    private SearchResult getSearchResult(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex(_Deal.ID));
        String name = cursor.getString(cursor.getColumnIndex(_Deal.NAME));
        return new SearchResult(Enums.ItemType.DEAL, id, name);
    }

    /**
     * DatabaseUtils.queryNumEntries counts the table's rows; if that fails the method returns 0,
     * the same as for an empty table.
     */
    public long getCount() {
        long count = 0;
        try {
            SQLiteDatabase database = getReadableDatabase();
            count = DatabaseUtils.queryNumEntries(database, _Deal.TABLE);

            database.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

    /**
     * Looks up by id with a bound parameter and returns null when nothing matches or an error
     * occurs. The table has no key, so if an id was saved twice only the first row the cursor
     * yields is used.
     */
    public Deal get(String id) {
        Deal deal = null;

        try {
            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.query(_Deal.TABLE, null, _Deal.ID + " = ?", new String[]{id}, null, null, null);

            if (cursor.moveToFirst()) {
                deal = get(cursor);
            }
            cursor.close();
            database.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deal;
    }

    /**
     * Reads every column by name rather than position, so the constructor's argument order, with
     * AMT_AFTER_DISC before X_DEAL_REP, need not match the table's column order, where X_DEAL_REP
     * comes first. Each value is read as a string, matching the all-TEXT schema.
     */
    private Deal get(Cursor cursor) {

        return new Deal(cursor.getString(cursor.getColumnIndex(_Deal.ID)),
                cursor.getString(cursor.getColumnIndex(_Deal.NAME)),
                cursor.getString(cursor.getColumnIndex(_Deal.SEASON)),
                cursor.getString(cursor.getColumnIndex(_Deal.OCCASION)),
                cursor.getString(cursor.getColumnIndex(_Deal.FROM_PRICE)),
                cursor.getString(cursor.getColumnIndex(_Deal.MIN_CART_VALUE)),
                cursor.getString(cursor.getColumnIndex(_Deal.TO_PRICE)),
                cursor.getString(cursor.getColumnIndex(_Deal.TIME)),
                cursor.getString(cursor.getColumnIndex(_Deal.DESCRIPTION)),
                cursor.getString(cursor.getColumnIndex(_Deal.IMAGE_URL)),
                cursor.getString(cursor.getColumnIndex(_Deal.PROMO_CODE)),
                cursor.getString(cursor.getColumnIndex(_Deal.DISCOUNT)),
                cursor.getString(cursor.getColumnIndex(_Deal.DISCOUNT_TYPE)),
                cursor.getString(cursor.getColumnIndex(_Deal.OFFER_DATE)),
                cursor.getString(cursor.getColumnIndex(_Deal.TOTAL_SAVE)),
                cursor.getString(cursor.getColumnIndex(_Deal.SUB_DEAL_SIZE)),
                cursor.getString(cursor.getColumnIndex(_Deal.DEAL_PRICE)),
                cursor.getString(cursor.getColumnIndex(_Deal.AMT_AFTER_DISC)),
                cursor.getString(cursor.getColumnIndex(_Deal.X_DEAL_REP))
        );
    }

    /**
     * Uses one writable database for the whole list and inserts row by row without a transaction
     * or a check for existing ids; an error stops the loop but keeps rows already inserted, and a
     * null list throws inside the try and saves nothing.
     */
    public void saveAll(List<Deal> bodyObjList) {
        try {
            SQLiteDatabase database = getWritableDatabase();

            for (Deal bodyObj : bodyObjList) {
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
     * Takes a database the caller has opened and leaves it open; saveAll closes it after the last
     * insert.
     */
    public void save(SQLiteDatabase database, Deal bodyObj) {
        ContentValues values = makeContentValues(bodyObj);
        Log.e("SAVE_DEALS", "" + values);
        database.insert(_Deal.TABLE, null, values);
    }

    /**
     * Puts one value per column of _Deal, keyed by column name, so a new field needs an entry
     * here, in get(Cursor) and in CREATE_TABLE.
     */
    private ContentValues makeContentValues(Deal deal) {
        ContentValues values = new ContentValues();
        values.put(_Deal.ID, deal.getId());
        values.put(_Deal.NAME, deal.getName());
        values.put(_Deal.SEASON, deal.getSeason());
        values.put(_Deal.OCCASION, deal.getOccasion());
        values.put(_Deal.FROM_PRICE, deal.getFromPrice());
        values.put(_Deal.MIN_CART_VALUE, deal.getMin_cart_value());
        values.put(_Deal.TO_PRICE, deal.getToPrice());
        values.put(_Deal.TIME, deal.getTime());
        values.put(_Deal.DESCRIPTION, deal.getDescription());
        values.put(_Deal.IMAGE_URL, deal.getImageUrl());
        values.put(_Deal.PROMO_CODE, deal.getPromoCode());
        values.put(_Deal.DISCOUNT, deal.getDiscount());
        values.put(_Deal.DISCOUNT_TYPE, deal.getDescount_type());
        values.put(_Deal.OFFER_DATE, deal.getOfferDate());
        values.put(_Deal.TOTAL_SAVE, deal.getTotalSave());
        values.put(_Deal.SUB_DEAL_SIZE, deal.getSub_deal_cnt());
        values.put(_Deal.DEAL_PRICE, deal.getDeal_price());
        values.put(_Deal.AMT_AFTER_DISC, deal.getAmt_after_code_apply());
        values.put(_Deal.X_DEAL_REP, deal.getX_DEAL_REP());

        return values;
    }

    /**
     * Deleting with no where clause removes every deal row but keeps the table.
     */
    public void clear() {
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.delete(_Deal.TABLE, null, null);
            database.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class _Deal {
        public static final String TABLE = "Deals";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String SEASON = "season";
        public static final String OCCASION = "occasion";
        public static final String FROM_PRICE = "from_price";
        public static final String MIN_CART_VALUE = "min_cart_value";
        public static final String TO_PRICE = "to_price";
        public static final String TIME = "time";
        public static final String DESCRIPTION = "description";
        public static final String IMAGE_URL = "image_url";
        public static final String PROMO_CODE = "promo_code";
        public static final String DISCOUNT = "discount";
        public static final String DISCOUNT_TYPE = "discount_type";
        public static final String TOTAL_SAVE = "TOTAL_SAVE";
        public static final String OFFER_DATE = "offer_date";
        public static final String SUB_DEAL_SIZE = "SUB_DEAL_SIZE";
        public static final String DEAL_PRICE = "DEAL_PRICE";
        public static final String X_DEAL_REP = "X_DEAL_REP";
        public static final String AMT_AFTER_DISC = "AMT_AFTER_DISC";
        /**
         * Every column is TEXT, prices and counts included, and none is a key or unique, so
         * duplicate ids can be stored.
         */
        public static final String CREATE_TABLE = "create table " + TABLE + " ("
                + ID + " TEXT, "
                + NAME + " TEXT, "
                + SEASON + " TEXT, "
                + OCCASION + " TEXT, "
                + FROM_PRICE + " TEXT, "
                + MIN_CART_VALUE + " TEXT, "
                + TO_PRICE + " TEXT, "
                + TIME + " TEXT, "
                + DESCRIPTION + " TEXT, "
                + IMAGE_URL + " TEXT, "
                + PROMO_CODE + " TEXT, "
                + DISCOUNT + " TEXT, "
                + DISCOUNT_TYPE + " TEXT, "
                + TOTAL_SAVE + " TEXT, "
                + OFFER_DATE + " TEXT, "
                + SUB_DEAL_SIZE + " TEXT,"
                + DEAL_PRICE + " TEXT, "
                + X_DEAL_REP + " TEXT, "
                + AMT_AFTER_DISC + " TEXT"
                + ");";
    }

    /**
     * Runs the same case-insensitive, 10-row name match as searchFor, but builds billing entries
     * that carry a price.
     */
    public List<SearchResultBilling> searchForBill(String text) {
        List<SearchResultBilling> deals = new ArrayList<>();
        try {
            SQLiteDatabase database = getReadableDatabase();
            String sql = "select * from " + _Deal.TABLE + " where lower(" + _Deal.NAME + ") like ? limit 10";
            Cursor cursor = database.rawQuery(sql, new String[]{"%" + text.toLowerCase() + "%"});
            while (cursor.moveToNext()) {
                deals.add(getSearchResultBill(cursor));
            }
            cursor.close();
            database.close();

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deals;
    }

    /**
     * Takes the price from DEAL_PRICE, not from AMT_AFTER_DISC, and passes an empty string as the
     * last value.
     */
    private SearchResultBilling getSearchResultBill(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex(_Deal.ID));
        String name = cursor.getString(cursor.getColumnIndex(_Deal.NAME));
        String price = cursor.getString(cursor.getColumnIndex(_Deal.DEAL_PRICE));
        return new SearchResultBilling(Enums.ItemType.DEAL, id, name, price, "");
    }
}
