/*
 * Stores and reads the app's persistent settings and session values in one private Android
 * SharedPreferences file, through static getter, setter and remover methods. Every method opens
 * the same file by name through getPreferences. Every write takes a fresh editor from getEditor
 * and commits at once, so each call is its own synchronous disk write. Most values are plain
 * strings under a constant key. The user profile, cart and deleted cart are kept as Gson JSON
 * strings and rebuilt into objects on read. clearLimitedPrefs resets a fixed group of session keys
 * in one call.
 */
package com.raldetor.ultrabusiness.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.model.UserProfile;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.cart.DeletedCart;

/**
 * All members are static and the class holds no fields beyond constants; the data lives only in
 * the preference file, so values survive process restarts and every caller in the app reads the
 * same stored values.
 */
public final class PreferenceManager {
    /**
     * Used only as the default for the posted flag; since it is false, a flag that was never
     * written reads as not posted.
     */
    private static final boolean loggdn = false;
    /**
     * Name of the single preference file; changing this string points every method at a different,
     * empty file, so values already saved under the old name would no longer be found.
     */
    private static final String PREF_NAME = "SalonMgmtMerchant";
    /**
     * Private mode lets only this app (or apps sharing its user ID) read and write the file.
     */
    private static final int MODE = Context.MODE_PRIVATE;
    /**
     * Each constant is the on-disk key string; renaming the Java field is harmless, but changing
     * the quoted string orphans data already saved under the old key.
     */
    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String IS_FCM_TOKEN_POSTED = "IS_FCM_TOKEN_POSTED";
    private static final String SALON_ID = "SALON_ID";
    /**
     * These notification keys use camelCase strings, unlike most keys here; they are read and
     * written only by the NOTIF_ accessors at the end of the class.
     */
    private static final String NOTIF_DATE= "notificationDate" ;
    private static final String NOTIF_TIME= "notificationTime";
    private static final String NOTIF_DESC= "notificationDesc";
    private static final String NOTIF_TYPE= "notificationType";
    private static final String NOTIF_NAME= "notificationName";
    private static final String NOTIF_FLAG= "notificationFlag";
    private static final String USER_STATE_ID = "USER_STATE_ID";
    private static final String USER_CITY_ID = "USER_CITY_ID";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String CUSTOMER_ID = "CUSTOMER_ID";
    private static final String USER_CITY = "USER_CITY";
    private static final String USER_PIC="USER_PIC";
    private static final String USER_DEPEND_COUNT="USER_DEPEND_COUNT";
    private static final String isClicked="isClicked";
    // Prefs for Limited Usage only
    private static final String USER_PROFILE = "USER_PROFILE";
    /**
     * The cart is also stored as Gson JSON under this key and is cleared by clearLimitedPrefs.
     */
    private static final String CART = "CART";
    /**
     * Kept under its own key, so clearing the cart leaves the deleted cart untouched.
     */
    private static final String DELETED_CART = "DELETED_CART";

    /**
     * Its getter defaults to an empty string instead of null, unlike most keys here.
     */
    private static final String RESCHE_SER_TIME_SLOT = "RESCHE_SER_TIME_SLOT";
    private static final String serviceID = "serviceID";
    /**
     * USER_ID, CUST_ID and CUSTOMER_ID are three separate keys with separate accessors; writing
     * one never changes the others.
     */
    private static final String USER_ID = "USER_ID";
    private static final String CUST_ID = "CUST_ID";
    private static final String USER_ROLL = "USER_ROLL";
    private static final String USER_MOBILE = "USER_MOBILE";
    private static final String SLOT_DATE = "SLOT_DATE";
    private static final String ARTIST_ID = "ARTIST_ID";
    /**
     * The only key stored as an int; every other value here is a String.
     */
    private static final String TIME_SLOT_MIN = "TIME_SLOT_MIN";
    private static final String TIME_SLOT_ID = "TIME_SLOT_ID";
    /**
     * PMT_OPTION and PAYMENT_OPTION are distinct keys with separate accessors, so a value set
     * through one is not visible through the other.
     */
    private static final String PMT_OPTION = "PMT_OPTION";
    private static final String CUST_NAME = "CUST_NAME";
    private static final String OUTSTANDING_AMT = "OUTSTANDING_AMT";
    private static final String CODE_APPLY_MANUALLY = "CODE_APPLY_MANUALLY";
    private static final String CODE_AMT_MANUALLY = "CODE_AMT_MANUALLY";
    private static final String PAYMENT_OPTION = "PAYMENT_OPTION";
    private static final String TIME_SLOT_RESCHEDULE = "TIME_SLOT_RESCHEDULE";
    private static final String ARTIST_RESCHEDULE = "ARTIST_RESCHEDULE";
    private static final String B_TYPE = "B_TYPE";
    private static final String WEEK_OFF = "WEEK_OFF";
    private static final String APPT_DATE = "APPT_DATE";


    private static final String EMP_STATE_ID = "EMP_STATE_ID";
    private static final String EMP_CITY_ID = "EMP_CITY_ID";
    private static final String EMP_CITY = "EMP_CITY";
    private static final String EMP_PIC="EMP_PIC";
    /**
     * EMP_PIC and EMP_ADD_PIC are separate keys; each has its own setter.
     */
    private static final String EMP_ID="EMP_ID";
    private static final String EMP_SKILLID="EMP_SKILLID";
    private static final String EMP_ADD_STATE_ID="EMP_ADD_STATE_ID";
    private static final String EMP_ADD_CITY_ID="EMP_ADD_CITY_ID";
    private static final String EMP_ADD_PIC="EMP_ADD_PIC";
    private static final String EMP_ADD_REVIEW_CUST_ID="EMP_ADD_REVIEW_CUST_ID";
    private static final String EMP_IN_TIME="EMP_IN_TIME";
    private static final String EMP_OUT_TIME="EMP_OUT_TIME";
    private static final String DISCOUNT_TOTAL = "DISCOUNT_TOTAL";
    private static final String TEMP_EMP_NAME = "TEMP_EMP_NAME";
    private static final String STORE_DISCOUNT = "STORE_DISCOUNT";
    private static final String IS_APPLY = "IS_APPLY";
    private static final String USER_DRAWER_PIC="USER_DRAWER_PIC";
    private static final String DRAWER_NAME = "DRAWER_NAME";
    private static final String IS_TAX_APPLY = "IS_TAX_APPLY";
    private static final String COLOR_CODE = "COLOR_CODE";

    /**
     * Looks the file up by PREF_NAME on every call; the platform returns the same
     * SharedPreferences instance for the same name within a process, so this does not reread the
     * disk each time.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, MODE);
    }

    /**
     * Returns a new editor per call, so no two setters share a write; several keys are never saved
     * together in one commit.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    /**
     * Resets five session values with five separate commits, not one atomic write. Passing null to
     * putString removes a key, so the access token, salon id, profile and cart keys disappear,
     * while the posted flag is stored as false. The FCM token itself, NEW_SALON_ID, the deleted
     * cart and every other key are left as they are, so afterwards getFcmToken still returns the
     * old token while isFcmTokenPosted returns false.
     */
    public static void clearLimitedPrefs(Context context) {
        // Each step commits on its own; if the process stops partway, keys already handled stay
        // cleared and the rest keep their values.
        setAccessToken(context, null);
        setFcmTokenPosted(context, false);
        setSalonId(context, null);
        setUserProfile(context, null);
        setCart(context, null);
    }

    public static String getFcmToken(Context context) {
        // Returns null until a token has been stored.
        return getPreferences(context).getString(FCM_TOKEN, null);
    }

    public static void setFcmToken(Context context, String token) {
        // commit writes synchronously and blocks the calling thread until the file is written; its
        // boolean result is dropped here and in every other setter in this class.
        getEditor(context).putString(FCM_TOKEN, token).commit();
    }

    public static boolean isFcmTokenPosted(Context context) {
        // Falls back to false when the flag has never been written or was removed.
        return getPreferences(context).getBoolean(IS_FCM_TOKEN_POSTED, loggdn);
    }

    public static void setFcmTokenPosted(Context context, boolean isPosted) {
        getEditor(context).putBoolean(IS_FCM_TOKEN_POSTED, isPosted).commit();
    }


    public static String getSalonId(Context context) {
        return getPreferences(context).getString(SALON_ID, null);
    }

    public static void setSalonId(Context context, String token) {
        // The parameter named token is the salon id; passing null removes the key, the same as
        // removeSalonId.
        getEditor(context).putString(SALON_ID, token).commit();
    }

    public static void removeSalonId(Context context) {
         // Removes only SALON_ID; the separate NEW_SALON_ID value is kept.
         getEditor(context).remove(SALON_ID).commit();
    }


    public static String getUserRoll(Context context) {
        return getPreferences(context).getString(USER_ROLL, null);
    }

    public static void setUserRoll(Context context, String id) {
        // Stores the string exactly as given; null removes the key.
        getEditor(context).putString(USER_ROLL, id).commit();
    }

    public static void removeUserRoll(Context context) {
        getEditor(context).remove(USER_ROLL).commit();
    }



  public static String getSalonNewId(Context context) {
        // Uses an inline literal key rather than a constant, and that key is independent of
        // SALON_ID, so neither removeSalonId nor clearLimitedPrefs touches it.
        return getPreferences(context).getString("NEW_SALON_ID", null);
    }

    public static void setSalonNewId(Context context, String token) {
        getEditor(context).putString("NEW_SALON_ID", token).commit();
    }

 /// get and set statId
    public static void setStateId(Context context, String id) {
        // Stored without any check against the city id kept by setCityId; the two are written by
        // separate calls.
        getEditor(context).putString(USER_STATE_ID, id).commit();
    }

    public static String getStateId(Context context) {
        return getPreferences(context).getString(USER_STATE_ID, null);
    }

    public static void setCityId(Context context, String id) {
        getEditor(context).putString(USER_CITY_ID, id).commit();
    }


    public static String getCityId(Context context) {
        return getPreferences(context).getString(USER_CITY_ID, null);
    }

    public static void setCityName(Context context, String cityName) {
        // Kept under USER_CITY, separate from USER_CITY_ID, so name and id can disagree if only
        // one of them is updated.
        getEditor(context).putString(USER_CITY, cityName).commit();
    }


    public static String getCityName(Context context) {
        return getPreferences(context).getString(USER_CITY, null);
    }

    public static void setPic(Context context, String pic) {
        // USER_PIC is separate from the USER_DRAWER_PIC key used by setDP.
        getEditor(context).putString(USER_PIC, pic).commit();
    }

    public static String getPic(Context context) {
        return getPreferences(context).getString(USER_PIC, null);
    }


    public static void setDepeCount(Context context, int pic) {
        // Stores the count as its decimal string, e.g. 3 becomes "3" and -1 becomes "-1", so a
        // caller must parse the result of getDepeCount back into a number.
        getEditor(context).putString(USER_DEPEND_COUNT, String.valueOf(pic)).commit();
    }

    public static String getDepeCount(Context context) {
        // Returns null until setDepeCount has run, so parsing it needs a null check first.
        return getPreferences(context).getString(USER_DEPEND_COUNT, null);
    }


    public static String getAccessToken(Context context) {
        return getPreferences(context).getString(ACCESS_TOKEN, null);
    }

    public static void setAccessToken(Context context, String cityName) {
        // The parameter named cityName holds the access token; passing null removes the key, which
        // is how clearLimitedPrefs clears it.
        getEditor(context).putString(ACCESS_TOKEN, cityName).commit();
    }

    public static String removeAccessToken(Context context) {
         // The returned value is always null, whatever was stored; read the token with
         // getAccessToken first if it is needed.
         getEditor(context).remove(ACCESS_TOKEN).commit();
return null;
    }

    public static UserProfile getUserProfile(Context context) {
        // Null when the key is absent, which is also the state after setUserProfile with null or
        // after clearLimitedPrefs.
        String userProfileString = getPreferences(context).getString(USER_PROFILE, null);
        UserProfile userProfile = null;
        if (userProfileString != null) {
            // A fresh Gson builds a new UserProfile from the stored JSON on each call, so changes
            // to the returned object are not saved until it is passed back to setUserProfile;
            // malformed JSON makes Gson throw JsonSyntaxException.
            userProfile = new Gson().fromJson(userProfileString, UserProfile.class);
        }
        return userProfile;
    }

    public static void setUserProfile(Context context, UserProfile userProfile) {
        String userProfileString = null;
        if (userProfile != null) {
            // Gson writes the object's fields by reflection, skipping transient fields; a null
            // profile leaves userProfileString null, so the putString below removes the key.
            userProfileString = new Gson().toJson(userProfile);
        }
        getEditor(context).putString(USER_PROFILE, userProfileString).commit();
    }

    public static Cart getCart(Context context) {
        // Returns null when no cart was saved or it was cleared.
        String cartString = getPreferences(context).getString(CART, null);
        Cart cart = null;
        if (cartString != null) {
            // Each call yields a new Cart built from JSON; edits to it persist only through
            // setCart.
            cart = new Gson().fromJson(cartString, Cart.class);
        }
        return cart;
    }

    public static void setCart(Context context, Cart cart) {
        String cartString = null;
        if (cart != null) {
            cartString = new Gson().toJson(cart);
        }
        // With a null cart, cartString stays null and putString removes the CART key.
        getEditor(context).putString(CART, cartString).commit();
    }

    public static String removeRStimeSlot(Context context) {
         // Returns null unconditionally; the removed slot value is not passed back.
         getEditor(context).remove(RESCHE_SER_TIME_SLOT).commit();
return null;
    }
    public static String getRStimeSlot(Context context) {
        // Defaults to an empty string rather than null, so a caller testing for null never sees
        // the unset case.
        return getPreferences(context).getString(RESCHE_SER_TIME_SLOT, "");
    }

    public static void setRStimeSlot(Context context, String RSTimeSlot) {
        getEditor(context).putString(RESCHE_SER_TIME_SLOT, RSTimeSlot).commit();
    }


    public static String removeServiceID(Context context) {
         // The key string is "serviceID"; the return value is always null.
         getEditor(context).remove(serviceID).commit();
return null;
    }
    public static String getServiceID(Context context) {
        return getPreferences(context).getString(serviceID, null);
    }

    public static void setServiceID(Context context, String serviceTag) {
        // The parameter named serviceTag is stored under the serviceID key.
        getEditor(context).putString(serviceID, serviceTag).commit();
    }

    public static String getUserID(Context context) {
        return getPreferences(context).getString(USER_ID, null);
    }

    public static void setUserID(Context context, String id) {
        getEditor(context).putString(USER_ID, id).commit();
    }

    public static void removeUserID(Context context) {
          // Removes only USER_ID; CUST_ID and CUSTOMER_ID keep their values.
          getEditor(context).remove(USER_ID).commit();
    }

    //mobile
    public static String getMobile(Context context) {
        return getPreferences(context).getString(USER_MOBILE, null);
    }

    public static void setMobile(Context context, String mobile) {
        getEditor(context).putString(USER_MOBILE, mobile).commit();
    }

    public static void removeSlotDate(Context context) {
        // Removing the slot date leaves the slot id, slot minutes and artist id in place.
        getEditor(context).remove(SLOT_DATE).commit();
    }
    public static void setSlotDate(Context context, String slot) {
        getEditor(context).putString(SLOT_DATE, slot).commit();
    }

    public static String getSlotDate(Context context) {
        return getPreferences(context).getString(SLOT_DATE, null);
    }

    public static void setArtistID(Context context, String artID) {
        // Stored as a plain string under ARTIST_ID, separate from the ARTIST_RESCHEDULE key.
        getEditor(context).putString(ARTIST_ID, artID).commit();
    }


    public static String getArtistID(Context context) {
        return getPreferences(context).getString(ARTIST_ID, null);
    }

    public static void removeArtistID(Context context) {
        getEditor(context).remove(ARTIST_ID).commit();
    }


    public static DeletedCart getDeletedCart(Context context) {
        // Same JSON pattern as getCart but under DELETED_CART; null when nothing is stored.
        String cartString = getPreferences(context).getString(DELETED_CART, null);
        DeletedCart deletedCart = null;
        if (cartString != null) {
            // Each call builds a new DeletedCart, so edits persist only through setDeletedCart.
            deletedCart = new Gson().fromJson(cartString, DeletedCart.class);
        }
        return deletedCart;
    }

    public static void setDeletedCart(Context context, DeletedCart cart) {
        String cartString = null;
        if (cart != null) {
            cartString = new Gson().toJson(cart);
        }
        // A null cart removes the DELETED_CART key.
        getEditor(context).putString(DELETED_CART, cartString).commit();
    }

    public static int removeSlotTime(Context context) {
          // Always returns 0, the same number getSlotTime returns for a missing key, so after
          // removal a stored 0 and no value look alike.
          getEditor(context).remove(TIME_SLOT_MIN).commit();
        return 0;
    }

    public static int getSlotTime(Context context) {
        // Read with getInt because only setSlotTime writes this key, and it writes an int.
        return getPreferences(context).getInt(TIME_SLOT_MIN, 0);
    }

    public static int setSlotTime(Context context, int slotTime) {
        getEditor(context).putInt(TIME_SLOT_MIN,slotTime).commit();
        // Returns its argument unchanged, e.g. setSlotTime(context, 30) stores 30 and returns 30.
        return slotTime;
    }

    public static void setClicked(Context context, String clickedData) {
        // The key string is "isClicked", and the value is free-form text.
        getEditor(context).putString(isClicked,clickedData).commit();
    }

    public static String getClicked(Context context) {
        return getPreferences(context).getString(isClicked, null);
    }



//slotsss

    public static void clearSlots(Context context) {
        // Removes only TIME_SLOT_ID; slot minutes, slot date and both reschedule slot keys remain.
        getEditor(context).remove(TIME_SLOT_ID).commit();

    }

    public static String getTimeSlotId(Context context) {
        return getPreferences(context).getString(TIME_SLOT_ID, null);
    }
    //set slots
    public static void setTimeSlotId(Context context, String timeslot) {
        // Stores the slot id as text; null removes the key, like clearSlots.
        getEditor(context).putString(TIME_SLOT_ID, timeslot).commit();
    }
   /// pmt option
   public static void setPmtOption(Context context, String pmtOption) {
       // Writes PMT_OPTION, which getPaymentOptions does not read.
       getEditor(context).putString(PMT_OPTION, pmtOption).commit();
   }

    public static String getPmtOption(Context context) {
        return getPreferences(context).getString(PMT_OPTION, null);
    }

    public static String getCustID(Context context) {
        return getPreferences(context).getString(CUST_ID, null);
    }

    public static void setCustID(Context context, String token) {
        // The parameter named token is stored under CUST_ID, which is unrelated to the access
        // token.
        getEditor(context).putString(CUST_ID, token).commit();
    }


    public static void removeCustId(Context context) {
         // Clears CUST_ID only; CUSTOMER_ID is removed separately by removeCustomeID.
         getEditor(context).remove(CUST_ID).commit();

    }

    ///////Emp
    public static void setEmpStateId(Context context, String empStateId) {
        // Employee values are kept apart from the user's own state, city and picture keys.
        getEditor(context).putString(EMP_STATE_ID, empStateId).commit();
    }

    public static String getEmpStateId(Context context) {
        return getPreferences(context).getString(EMP_STATE_ID, null);
    }

    public static void removeEmpStateId(Context context) {
         getEditor(context).remove(EMP_STATE_ID).commit();
    }

    public static void setEmpCityId(Context context, String empStateId) {
        // The parameter named empStateId holds the employee city id stored under EMP_CITY_ID.
        getEditor(context).putString(EMP_CITY_ID, empStateId).commit();
    }

    public static String getEmpCityId(Context context) {
        return getPreferences(context).getString(EMP_CITY_ID, null);
    }

    public static void removeEmpCityId(Context context) {
        getEditor(context).remove(EMP_CITY_ID).commit();
    }

    public static void setEmpCityName(Context context, String empCityName) {
        // Kept separately from EMP_CITY_ID, so the name and id are updated by separate calls.
        getEditor(context).putString(EMP_CITY, empCityName).commit();
    }

    public static String getEmpCityName(Context context) {
        return getPreferences(context).getString(EMP_CITY, null);
    }

    public static void removeEmpCityName(Context context) {
        getEditor(context).remove(EMP_CITY).commit();
    }


    public static void setEmpPic(Context context, String empPic) {
        // Writes EMP_PIC; nothing in this class removes that key.
        getEditor(context).putString(EMP_PIC, empPic).commit();
    }

    public static String getEmpPic(Context context) {
        return getPreferences(context).getString(EMP_PIC, null);
    }



    public static String getEmpID(Context context) {
        return getPreferences(context).getString(EMP_ID, null);
    }

    public static void setEmpID(Context context, String empId) {
        getEditor(context).putString(EMP_ID, empId).commit();
    }

    public static void removeEmpId(Context context) {
         // Removes only the employee id; the skill id and other employee keys stay.
         getEditor(context).remove(EMP_ID).commit();
    }



    public static String getEmpSkillID(Context context) {
        return getPreferences(context).getString(EMP_SKILLID, null);
    }

    public static void setEmpSkillID(Context context, String empSkillId) {
        // Stored as one string; any list of skills must already be encoded by the caller.
        getEditor(context).putString(EMP_SKILLID, empSkillId).commit();
    }

    public static void removeEmpSkillID(Context context) {
         getEditor(context).remove(EMP_SKILLID).commit();
    }


    ///emp add stateid

    public static String getEmpAddStateID(Context context) {
        return getPreferences(context).getString(EMP_ADD_STATE_ID, null);
    }

    public static void setEmpAddStateID(Context context, String empSkillId) {
        // The parameter named empSkillId holds the state id saved under EMP_ADD_STATE_ID.
        getEditor(context).putString(EMP_ADD_STATE_ID, empSkillId).commit();
    }

    public static void removeEmpAddStateID(Context context) {
         getEditor(context).remove(EMP_ADD_STATE_ID).commit();
    }

////emp add cityid

    public static String getEmpAddCityID(Context context) {
        return getPreferences(context).getString(EMP_ADD_CITY_ID, null);
    }

    public static void setEmpAddCityID(Context context, String empSkillId) {
        // The parameter named empSkillId holds the city id saved under EMP_ADD_CITY_ID.
        getEditor(context).putString(EMP_ADD_CITY_ID, empSkillId).commit();
    }

    public static void removeEmpAddCityID(Context context) {
        getEditor(context).remove(EMP_ADD_CITY_ID).commit();
    }

////emp add pic
    public static void setAddEmpPic(Context context, String empSkillId) {
        // Writes EMP_ADD_PIC, not EMP_PIC, although the parameter is named empSkillId.
        getEditor(context).putString(EMP_ADD_PIC, empSkillId).commit();
    }



    public static String getAddEmpPic(Context context) {
        return getPreferences(context).getString(EMP_ADD_PIC, null);
    }

    public static void removeEmpPic(Context context) {
        // Removes EMP_ADD_PIC, the key from setAddEmpPic, so the picture stored by setEmpPic
        // stays.
        getEditor(context).remove(EMP_ADD_PIC).commit();
    }

    ///get add reviw cust id
    public static String getAddReviewCustID(Context context) {
        return getPreferences(context).getString(EMP_ADD_REVIEW_CUST_ID, null);
    }

    public static void setAddReviewCustID(Context context, String empSkillId) {
        // The parameter named empSkillId holds the customer id saved under EMP_ADD_REVIEW_CUST_ID.
        getEditor(context).putString(EMP_ADD_REVIEW_CUST_ID, empSkillId).commit();
    }

    public static void removeAddReviewCustID(Context context) {
        getEditor(context).remove(EMP_ADD_REVIEW_CUST_ID).commit();
    }


    //// in time /////

    public static void setEmpInTime(Context context, String inTiem) {
        // Stored as text exactly as given; no time format is checked here.
        getEditor(context).putString(EMP_IN_TIME, inTiem).commit();
    }



    public static String getEmpInTime(Context context) {
        return getPreferences(context).getString(EMP_IN_TIME, null);
    }

    public static void removeEmpInTime(Context context) {
        getEditor(context).remove(EMP_IN_TIME).commit();
    }

//// out time

    public static void setEmpOutTime(Context context, String outTiem) {
        // As with the in time, the value is saved unparsed, so comparing it with the in time is
        // left to callers.
        getEditor(context).putString(EMP_OUT_TIME, outTiem).commit();
    }



    public static String getEmpOutTime(Context context) {
        return getPreferences(context).getString(EMP_OUT_TIME, null);
    }

    public static void removeEmpOutTime(Context context) {
         getEditor(context).remove(EMP_OUT_TIME).commit();
    }


    public static void setCustomeID(Context context, String customerId) {
        // Writes CUSTOMER_ID, a different key from the CUST_ID used by setCustID.
        getEditor(context).putString(CUSTOMER_ID, customerId).commit();
    }

    public static String getCustomeID(Context context) {
        return getPreferences(context).getString(CUSTOMER_ID, null);
    }

    public static void removeCustomeID(Context context) {
          getEditor(context).remove(CUSTOMER_ID).commit();
    }

    public static String removeDiscountPrice(Context context) {
         // Always returns null, not the removed total.
         getEditor(context).remove(DISCOUNT_TOTAL).commit();
    return null;
    }

    public static String getDiscountPrice(Context context) {
        return getPreferences(context).getString(DISCOUNT_TOTAL, null);
    }

    public static void setDiscountPrice(Context context, String customerId) {
        // The parameter named customerId holds the discount total, kept as text under
        // DISCOUNT_TOTAL.
        getEditor(context).putString(DISCOUNT_TOTAL, customerId).commit();
    }



    public static String getTempEmpName(Context context) {
        return getPreferences(context).getString(TEMP_EMP_NAME, null);
    }

    public static void setTempEmpName(Context context, String TempEmpName) {
        // Stored under TEMP_EMP_NAME, separate from the DRAWER_NAME key.
        getEditor(context).putString(TEMP_EMP_NAME, TempEmpName).commit();
    }

    public static  void removeTempEmpName(Context context) {
         getEditor(context).remove(TEMP_EMP_NAME).commit();
    }

    public static String getStoreDiscount(Context context) {
        return getPreferences(context).getString(STORE_DISCOUNT, null);
    }

    public static void setStoreDiscount(Context context, String TempEmpName) {
        // The parameter named TempEmpName holds the store discount value.
        getEditor(context).putString(STORE_DISCOUNT, TempEmpName).commit();
    }

    public static int removeStoreDiscount(Context context) {
        // Always returns 0, whatever value was removed.
        getEditor(context).remove(STORE_DISCOUNT).commit();
        return 0;
    }

    public static String getIsApply(Context context) {
        return getPreferences(context).getString(IS_APPLY, null);
    }

    public static void setIsApply(Context context, String TempEmpName) {
        // The flag is a string, not a boolean; getIsApply returns null when it was never set.
        getEditor(context).putString(IS_APPLY, TempEmpName).commit();
    }


    public static int removeIsApply(Context context) {
        // Returns 0 unconditionally after removing the key.
        getEditor(context).remove(IS_APPLY).commit();
        return 0;
    }

    public static void setDP(Context context, String dp) {
        // Writes USER_DRAWER_PIC, separate from USER_PIC written by setPic.
        getEditor(context).putString(USER_DRAWER_PIC, dp).commit();
    }

    public static String getDP(Context context) {
        return getPreferences(context).getString(USER_DRAWER_PIC, null);
    }


    public static void setDrawerName(Context context, String drawerName) {
        // DRAWER_NAME is independent of every customer and employee name key here.
        getEditor(context).putString(DRAWER_NAME, drawerName).commit();
    }

    public static String getDrawerName(Context context) {
        return getPreferences(context).getString(DRAWER_NAME, null);
    }


    ///tax
    public static void setIsTaxApplicable(Context context, String taxApplicable) {
        // Saved as a string flag, not a boolean, so callers compare text; the getter yields null
        // when unset.
        getEditor(context).putString(IS_TAX_APPLY, taxApplicable).commit();
    }

    public static String getIsTaxApplicable(Context context) {
        return getPreferences(context).getString(IS_TAX_APPLY, null);
    }

    public static String getColorCode(Context context) {
        return getPreferences(context).getString(COLOR_CODE, null);
    }

    public static void setColorCode(Context context, String colorCode) {
        // Stored as given; any colour format is up to the caller.
        getEditor(context).putString(COLOR_CODE, colorCode).commit();
    }


    public static int removeColorCode(Context context) {
        // Returns 0 constantly, not the removed colour.
        getEditor(context).remove(COLOR_CODE).commit();
        return 0;
    }




    public static void removeCustName(Context context) {
           // Clears CUST_NAME, the key written by setCustName.
           getEditor(context).remove(CUST_NAME).commit();
    }



    public static String getPaymentOptions(Context context) {
        return getPreferences(context).getString(PAYMENT_OPTION, null);
    }

    public static void setPaymentOptions(Context context, String payOption) {
        // Writes PAYMENT_OPTION, separate from the PMT_OPTION key used by setPmtOption.
        getEditor(context).putString(PAYMENT_OPTION, payOption).commit();
    }

    public static void removePaymentOptions(Context context) {
          getEditor(context).remove(PAYMENT_OPTION).commit();
    }


    public static String getCustName(Context context) {
        return getPreferences(context).getString(CUST_NAME, null);
    }

    public static void setCustName(Context context, String payOption) {
        // The parameter named payOption holds the customer name stored under CUST_NAME.
        getEditor(context).putString(CUST_NAME, payOption).commit();
    }

    //outstanding amount

    public static void removeOutstandingAmt(Context context) {
          getEditor(context).remove(OUTSTANDING_AMT).commit();
    }


    public static String getOutstandingAmt(Context context) {
        return getPreferences(context).getString(OUTSTANDING_AMT, null);
    }

    public static void setOutstandingAmt(Context context, String amount) {
        // The amount is kept as text, so arithmetic needs parsing by the caller.
        getEditor(context).putString(OUTSTANDING_AMT, amount).commit();
    }


    public static void removeCodeApplyManually(Context context) {
         getEditor(context).remove(CODE_APPLY_MANUALLY).commit();
    }


    public static String getCodeApplyManually(Context context) {
        return getPreferences(context).getString(CODE_APPLY_MANUALLY, null);
    }

    public static void setCodeApplyManually(Context context, String isApply) {
        // The parameter isApply is a string flag saved under CODE_APPLY_MANUALLY.
        getEditor(context).putString(CODE_APPLY_MANUALLY, isApply).commit();
    }


    public static void removeCodeAmtManually(Context context) {
          getEditor(context).remove(CODE_AMT_MANUALLY).commit();
    }





    public static String getCodeAmtManually(Context context) {
        return getPreferences(context).getString(CODE_AMT_MANUALLY, null);
    }

    public static void setCodeAmtManually(Context context, String codeAmt) {
        // Kept separately from CODE_APPLY_MANUALLY, so the flag and amount are set and removed by
        // separate calls.
        getEditor(context).putString(CODE_AMT_MANUALLY, codeAmt).commit();
    }


    public static void removeRescheduleSlotTime(Context context) {
          // Clears TIME_SLOT_RESCHEDULE only; the RESCHE_SER_TIME_SLOT key from setRStimeSlot is
          // separate.
          getEditor(context).remove(TIME_SLOT_RESCHEDULE).commit();
    }



    public static String getRescheduleSlotTime(Context context) {
        return getPreferences(context).getString(TIME_SLOT_RESCHEDULE, null);
    }

    public static void setRescheduleSlotTime(Context context, String reTimeSlot) {
        getEditor(context).putString(TIME_SLOT_RESCHEDULE, reTimeSlot).commit();
    }


    public static void removeRescheduleArtistID(Context context) {
          // Removes ARTIST_RESCHEDULE; the ARTIST_ID value is unaffected.
          getEditor(context).remove(ARTIST_RESCHEDULE).commit();
    }



    public static String getRescheduleArtistID(Context context) {
        return getPreferences(context).getString(ARTIST_RESCHEDULE, null);
    }

    public static void setRescheduleArtistID(Context context, String artisetID) {
        // The parameter artisetID is stored under ARTIST_RESCHEDULE.
        getEditor(context).putString(ARTIST_RESCHEDULE, artisetID).commit();
    }

    public static void removeBType(Context context) {
          getEditor(context).remove(B_TYPE).commit();
    }

    public static String getBType(Context context) {
        return getPreferences(context).getString(B_TYPE, null);
    }

    public static void setBType(Context context, String bType) {
        // Stored as a plain string under B_TYPE; null removes it.
        getEditor(context).putString(B_TYPE, bType).commit();
    }

    //Week OFF ///
    public static void removeWeekOff(Context context) {
          getEditor(context).remove(WEEK_OFF).commit();
    }



    public static String getWeekOff(Context context) {
        return getPreferences(context).getString(WEEK_OFF, null);
    }

    public static void setWeekOff(Context context, String weekoff) {
        // A single string; how several days are encoded is left to the caller.
        getEditor(context).putString(WEEK_OFF, weekoff).commit();
    }

     //// appointment data
    public static void removeApptointmentDate(Context context) {
          getEditor(context).remove(APPT_DATE).commit();
    }



    public static String getApptointmentDate(Context context) {
        return getPreferences(context).getString(APPT_DATE, null);
    }

    public static void setApptointmentDate(Context context, String apptoinDate) {
        // Kept apart from SLOT_DATE, so the appointment date and slot date are set and cleared
        // separately.
        getEditor(context).putString(APPT_DATE, apptoinDate).commit();
    }

    public static String getNotifType(Context context) {
        // Each notification field has its own key and commit, so writing a full notification takes
        // several separate writes.
        return getPreferences(context).getString(NOTIF_TYPE, null);
    }

    public static void setNotifType(Context context, String notifType) {
        getEditor(context).putString(NOTIF_TYPE,notifType).commit();
    }

    public static String getNotifName(Context context) {
        return getPreferences(context).getString(NOTIF_NAME, null);
    }

    public static void setNotifName(Context context, String notifName) {
        getEditor(context).putString(NOTIF_NAME,notifName).commit();
    }

    public static String getNotifDesc(Context context) {
        return getPreferences(context).getString(NOTIF_DESC, null);
    }

    public static void setNotifDesc(Context context, String notifDesc) {
        getEditor(context).putString(NOTIF_DESC,notifDesc).commit();
    }

    public static String getNotifDate(Context context) {
        return getPreferences(context).getString(NOTIF_DATE, null);
    }

    public static void setNotifDate(Context context, String apptoinDate) {
        // The parameter named apptoinDate holds the notification date stored under the
        // notificationDate key.
        getEditor(context).putString(NOTIF_DATE,apptoinDate).commit();
    }

    public static String getNotifTime(Context context) {
        return getPreferences(context).getString(NOTIF_TIME, null);
    }

    public static void setNotifTime(Context context, String apptoinDate) {
        // The parameter named apptoinDate here holds the notification time.
        getEditor(context).putString(NOTIF_TIME,apptoinDate).commit();
    }

    public static void setNotiflag(Context context, String flag) {
        // The flag is stored as a string; getNotiflag returns null until set.
        getEditor(context).putString(NOTIF_FLAG, flag).commit();
    }

    public static  String getNotiflag(Context context) {
        return getPreferences(context).getString(NOTIF_FLAG,null);
    }

}
