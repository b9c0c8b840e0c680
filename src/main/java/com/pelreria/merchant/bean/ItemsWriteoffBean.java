/*
 * Carries one price string through Android Parcels; CREATOR and the Parcel constructor rebuild
 * what writeToParcel wrote.
 */
package com.pelreria.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemsWriteoffBean implements Parcelable {


    /**
     * Android looks up this static CREATOR to unparcel the type; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<ItemsWriteoffBean> CREATOR = new Creator<ItemsWriteoffBean>() {
        @Override
        public ItemsWriteoffBean createFromParcel(Parcel in) {
            return new ItemsWriteoffBean(in);
        }

        @Override
        public ItemsWriteoffBean[] newArray(int size) {
            return new ItemsWriteoffBean[size];
        }
    };
    /**
     * pay_price : 123.00
     */

    private String pay_price;

    /**
     * Reads here must match writeToParcel in order and type, so a new field needs a read here and
     * a write there in the same position.
     */
    protected ItemsWriteoffBean(Parcel in) {
        pay_price = in.readString();
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pay_price);
    }
}
