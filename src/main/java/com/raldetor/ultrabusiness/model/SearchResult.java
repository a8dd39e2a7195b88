/*
 * Reuses SearchResultBilling's storage and Parcel format for a plain hit, passing null for the
 * constructor's last two arguments. Its own CREATOR makes unparcelling yield a SearchResult.
 */
package com.raldetor.ultrabusiness.model;

import android.os.Parcel;

import com.raldetor.ultrabusiness.util.Enums;

// a search hit (type, id, name): a SearchResultBilling without price and quantity
public class SearchResult extends SearchResultBilling {

    public SearchResult(Enums.ItemType itemType, String id, String name) {
        super(itemType, id, name, null, null);
    }

    public SearchResult(Parcel in) {
        super(in);
    }

    /**
     * Without this CREATOR, a Parcel read through the parent's CREATOR would restore the parent
     * type instead of SearchResult.
     */
    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
