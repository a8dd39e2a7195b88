/*
 * Opens the app's single SQLite file through one shared SQLiteOpenHelper and builds the whole
 * schema the first time the file is created. getInstance is synchronized and the constructor is
 * private, so every caller gets the same helper, bound to the application context. onCreate mixes
 * inline create statements with CREATE_TABLE strings taken from the nested column holders of the
 * DBM classes.
 */
package com.raldetor.ultrabusiness.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "SalonMgmtUser.sqlite";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file; raising it makes an
     * existing database go through onUpgrade instead of onCreate.
     */
    public static final int DATABASE_VERSION = 1;

    private static DatabaseOpenHelper sInstance;

    public static synchronized DatabaseOpenHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DatabaseOpenHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    private DatabaseOpenHelper(Context context) {
        // A null factory means the default cursor type is used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, so tables added or changed here do
        // not reach a device that already has the file.
        db.execSQL("create table Main_Services (id TEXT, parent_id TEXT, name TEXT);");
        db.execSQL("create table Sub_Services (id TEXT, parent_id TEXT, name TEXT, selected_image_url TEXT, unselected_image_url TEXT);");
        db.execSQL("create table Services (id TEXT, parent_id TEXT, name TEXT, description TEXT, time TEXT, price TEXT, profit TEXT, frequency TEXT, ad_note TEXT, s_edit TEXT, image_url TEXT);");
        db.execSQL("create table Banners (id TEXT, name TEXT, description TEXT, image_url TEXT);");
        db.execSQL("create table Deals (id TEXT, name TEXT, season TEXT, occasion TEXT, from_price TEXT, min_cart_value TEXT, to_price TEXT, time TEXT, description TEXT, image_url TEXT, promo_code TEXT, discount TEXT, discount_type TEXT, TOTAL_SAVE TEXT, offer_date TEXT, SUB_DEAL_SIZE TEXT,DEAL_PRICE TEXT, X_DEAL_REP TEXT, AMT_AFTER_DISC TEXT);");
        db.execSQL("create table Packages (id TEXT, name TEXT, season TEXT, occasion TEXT, from_price TEXT, to_price TEXT, time TEXT, time_min TEXT, pkg_price TEXT, pkfg_type_ser TEXT, pkg_saving TEXT, pkg_amt TEXT, pkg_disc TEXT, pkg_final_saving TEXT, pkg_final_bill TEXT, description TEXT, service_name TEXT, image_url TEXT);");
        db.execSQL("create table Products (id TEXT, name TEXT, price TEXT, description TEXT, image_url TEXT, active_status TEXT);");
        db.execSQL(CustomerDBM._Customer.CREATE_TABLE);
        db.execSQL("create table MyEmp (xEID TEXT, xENAME TEXT, xEMOBILE TEXT);");
        db.execSQL(DependantsDBM._Dependant.CREATE_TABLE);
        db.execSQL(PackSubServicesDBM._PackSubService.CREATE_TABLE);
        db.execSQL("create table Slots (slot TEXT);");
        db.execSQL(NotificationDBM._Service.CREATE_TABLE);
        db.execSQL(AboutUsDBM._Deal.CREATE_TABLE);
        db.execSQL(AppointmentsDBM._Appointments.CREATE_TABLE);
    }

    /**
     * Called only when DATABASE_VERSION is higher than the version stored in the file, with the
     * old and new version numbers as arguments.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
