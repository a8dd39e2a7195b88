/*
 * Wraps the list of Product items under the JSON key PRODUCT_LI and makes it Parcelable.
 * writeToParcel emits only that list with writeTypedList, and the Parcel constructor rebuilds it
 * through Product.CREATOR, so Product's own write and read order must match.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldetor.ultrabusiness.model.Product;

import java.util.List;

public class ProductsResponse implements Parcelable {

    /**
     * Package-private, so other classes in this package can read or replace the list directly
     * without the accessors.
     */
    @SerializedName("PRODUCT_LI")
    List<Product> productsList;

    public ProductsResponse() {
    }

    public ProductsResponse(List<Product> productsList) {
        this.productsList = productsList;
    }

    public List<Product> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<Product> productsList) {
        this.productsList = productsList;
    }

    public static final Creator<ProductsResponse> CREATOR = new Creator<ProductsResponse>() {
        @Override
        public ProductsResponse createFromParcel(Parcel in) {
            return new ProductsResponse(in);
        }

        @Override
        public ProductsResponse[] newArray(int size) {
            return new ProductsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(productsList);
    }

    /**
     * A list written as null is restored as null.
     */
    protected ProductsResponse(Parcel in) {
        this.productsList = in.createTypedArrayList(Product.CREATOR);
    }
}
