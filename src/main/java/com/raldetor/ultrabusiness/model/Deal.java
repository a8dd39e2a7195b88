/*
 * Holds one deal record that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Every value, prices and counts included, is kept as a String exactly as received,
 * so nothing here parses or checks numbers. writeToParcel and the Parcel constructor must handle
 * the same twenty-one values in the same order, because a Parcel carries no field names. The
 * selection flag and X_STORE_DISC have no SerializedName annotation, so they are set through their
 * setters or the single-String constructor, and Gson would match them only by their field names.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Deal implements Parcelable {

    /**
     * Android finds this through the required public static name CREATOR; it rebuilds a Deal with
     * the protected Parcel constructor and makes typed arrays of the requested size.
     */
    public static final Creator<Deal> CREATOR = new Creator<Deal>() {
        @Override
        public Deal createFromParcel(Parcel in) {
            return new Deal(in);
        }

        @Override
        public Deal[] newArray(int size) {
            return new Deal[size];
        }
    };
    /**
     * Each SerializedName gives the exact JSON key Gson reads or writes for the field below it, so
     * a key must match the JSON character for character or that field stays null after parsing.
     */
    @SerializedName("X_DEAL_ID")
    private String id;
    @SerializedName("X_DEAL_NAME")
    private String name;
    @SerializedName("X_DEAL_SEASON")
    private String season;

    @SerializedName("X_DEA_LOCCA")
    private String occasion;
    @SerializedName("X_DEAL_CAP_VALUE")
    private String fromPrice;

    @SerializedName("X_DEAL_MIN_CART")
    private String min_cart_value;

    @SerializedName("X_DEAL_MRP_AMOUNT")
    private String toPrice;
    @SerializedName("X_DEAL_TIME")
    private String time;
    @SerializedName("X_DEAL_DESC")
    private String description;
    @SerializedName("X_DEAL_IMG")
    private String imageUrl;
    @SerializedName("X_DEAL_PROMO_CODE")
    private String promoCode;
    @SerializedName("X_DEAL_DISOUNT")
    private String discount;
    @SerializedName("X_DEAL_TYPE")
    private String descount_type;
    @SerializedName("X_DEAL_ENDDT")
    private String offerDate;
    @SerializedName("X_DEAL_TOT_SAVING")
    private String totalSave;

    @SerializedName("X_DEAL_CNT")
    private String sub_deal_cnt;
    @SerializedName("X_DEAL_PRICE")
    private String deal_price;
    @SerializedName("X_DEAL_TOT_BILL_AMT")
    private String amt_after_code_apply;

    @SerializedName("X_DEAL_REP")
    private String X_DEAL_REP;

    /**
     * The no-argument constructor leaves every field null and isSelected false, and Gson can use
     * it when it builds instances from JSON.
     */
    public Deal() {
    }

    /**
     * Sets only id and name and leaves the other fields null; toString then returns this name.
     */
    public Deal(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Assigns the nineteen JSON-backed fields in parameter order, with deal_rep stored in
     * X_DEAL_REP. X_STORE_DISC stays null and isSelected stays false.
     */
    public Deal(String id, String name, String season, String occasion, String fromPrice, String min_cart_value, String toPrice,
                String time, String description, String imageUrl, String promoCode,
                String discount, String descount_type, String offerDate, String totalSave,
                String sub_deal_cnt, String deal_price, String amt_after_code_apply, String deal_rep) {
        this.id = id;
        this.name = name;
        this.season = season;
        this.occasion = occasion;
        this.fromPrice = fromPrice;
        this.min_cart_value = min_cart_value;
        this.toPrice = toPrice;
        this.time = time;
        this.description = description;
        this.imageUrl = imageUrl;
        this.promoCode = promoCode;
        this.discount = discount;
        this.descount_type = descount_type;
        this.offerDate = offerDate;
        this.totalSave = totalSave;
        this.sub_deal_cnt = sub_deal_cnt;
        this.deal_price = deal_price;
        this.amt_after_code_apply = amt_after_code_apply;
        this.X_DEAL_REP = deal_rep;


    }

    /**
     * Fills only X_STORE_DISC, so every other field stays null, and getName and toString return
     * null for an instance built this way.
     */
    public Deal(String X_STORE_DISC) {
        this.X_STORE_DISC = X_STORE_DISC;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getOccasion() {
        return occasion;
    }

    public void setOccasion(String occasion) {
        this.occasion = occasion;
    }

    public String getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(String fromPrice) {
        this.fromPrice = fromPrice;
    }

    public String getMin_cart_value() {
        return min_cart_value;
    }

    public void setMin_cart_value(String min_cart_value) {
        this.min_cart_value = min_cart_value;
    }

    public String getToPrice() {
        return toPrice;
    }

    public void setToPrice(String toPrice) {
        this.toPrice = toPrice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDescount_type() {
        return descount_type;
    }

    public void setDescount_type(String descount_type) {
        this.descount_type = descount_type;
    }

    public String getOfferDate() {
        return offerDate;
    }

    public void setOfferDate(String offerDate) {
        this.offerDate = offerDate;
    }

    public String getTotalSave() {
        return totalSave;
    }

    public void setTotalSave(String totalSave) {
        this.totalSave = totalSave;
    }

    public String getSub_deal_cnt() {
        return sub_deal_cnt;
    }

    public void setSub_deal_cnt(String sub_deal_cnt) {
        this.sub_deal_cnt = sub_deal_cnt;
    }

    public String getDeal_price() {
        return deal_price;
    }

    public void setDeal_price(String deal_price) {
        this.deal_price = deal_price;
    }

    public String getAmt_after_code_apply() {
        return amt_after_code_apply;
    }

    public void setAmt_after_code_apply(String amt_after_code_apply) {
        this.amt_after_code_apply = amt_after_code_apply;
    }

    public String getX_DEAL_REP() {
        return X_DEAL_REP;
    }

    public void setX_DEAL_REP(String x_DEAL_REP) {
        X_DEAL_REP = x_DEAL_REP;
    }

    /**
     * The selection flag has no JSON key annotation. It starts false and is carried through a
     * Parcel as a single byte.
     */
    private boolean isSelected;
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the store discount string, which only this getter's setter, the single-String
     * constructor or a Parcel can set. Gson can also set it, but only from a key spelled
     * X_STORE_DISC.
     */
    public String getX_STORE_DISC() {
        return X_STORE_DISC;
    }

    public void setX_STORE_DISC(String x_STORE_DISC) {
        X_STORE_DISC = x_STORE_DISC;
    }

    /**
     * X_STORE_DISC is parceled right after X_DEAL_REP and before the selection byte.
     */
    private String X_STORE_DISC;
    /**
     * Returns name unchanged, so a Deal shown through toString displays its name, and string
     * concatenation renders it as null when name was never set.
     */
    @Override
    public String toString() {
        return name;
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twenty strings and then one byte. The Parcel constructor reads them back in this
     * exact order, so a new field must go in at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(season);
        dest.writeString(occasion);
        dest.writeString(fromPrice);
        dest.writeString(min_cart_value);
        dest.writeString(toPrice);
        dest.writeString(time);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(promoCode);
        dest.writeString(discount);
        dest.writeString(descount_type);
        dest.writeString(offerDate);
        dest.writeString(totalSave);
        dest.writeString(sub_deal_cnt);
        dest.writeString(deal_price);
        dest.writeString(amt_after_code_apply);
        dest.writeString(X_DEAL_REP);
        dest.writeString(X_STORE_DISC);
        // The flag is packed as a byte, where true writes 1 and false writes 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));

    }

    /**
     * Reads in the same order writeToParcel writes. Reading one value out of place would shift
     * every later value into the wrong field; for example, description would land in imageUrl.
     */
    protected Deal(Parcel in) {
        id = in.readString();
        name = in.readString();
        season = in.readString();
        occasion=in.readString();
        fromPrice = in.readString();
        min_cart_value=in.readString();
        toPrice = in.readString();
        time = in.readString();
        description=in.readString();
        imageUrl = in.readString();
        promoCode=in.readString();
        discount = in.readString();
        descount_type = in.readString();
        offerDate = in.readString();
        totalSave=in.readString();
        sub_deal_cnt = in.readString();
        deal_price = in.readString();
        amt_after_code_apply = in.readString();
        X_DEAL_REP = in.readString();
        X_STORE_DISC = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true restores true and the 0
        // written for false restores false.
        isSelected = in.readByte() != 0;
    }
}
