/*
 * Parcelable holder that pairs a service identifier with a quantity and a flag string, so the
 * three values can travel in a Bundle or Intent. writeToParcel and the Parcel constructor handle
 * the fields in the same order: identifier, quantity, flag. CREATOR rebuilds instances through
 * that constructor.
 */
package com.raldetor.ultrabusiness.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

public class CartAllService implements  Parcelable {
        
        private String ServicesID;
        private int quantity;
        private String flag;


        /**
         * Leaves both strings null and quantity zero, for code that fills the fields through the
         * setters.
         */
        public CartAllService() {
        }

        public CartAllService(String ServicesId, int quantity, String flag) {
            this.ServicesID = ServicesId;
            this.quantity = quantity;
            this.flag = flag;
        }

        public String getServicesID() {
            return ServicesID;
        }

        public void setServicesID(String ServicesID) {
            this.ServicesID = ServicesID;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getFlag ()   {
        return flag;
    }

        public void setFlag(String flag) {
        this.flag = flag;
    }

        /**
         * Must read the fields in exactly the order writeToParcel writes them, so adding a field
         * means changing both methods.
         */
        public CartAllService(Parcel in) {
            ServicesID = in.readString();
            quantity = in.readInt();
            flag = in.readString();
        }

        public static final Creator<CartAllService> CREATOR = new Creator<CartAllService>() {
            @Override
            public CartAllService createFromParcel(Parcel in) {
                return new CartAllService(in);
            }

            @Override
            public CartAllService[] newArray(int size) {
                return new CartAllService[size];
            }
        };

        /**
         * Returns 0 because only strings and an int are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(ServicesID);
            parcel.writeInt(quantity);
            parcel.writeString(flag);
        }
    }
