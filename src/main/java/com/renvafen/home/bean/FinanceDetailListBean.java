/*
 * Holds one finance detail record with ids, a day label, order_number, and finished and confirmed
 * money amounts. It implements Parcelable so records can be passed between Android components.
 */
package com.renvafen.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面功能描述：
 * 财务明细
 */
public class FinanceDetailListBean implements Parcelable {
    private String id;
    private String store_id;

    private String day_time;
    private String order_number;
    /**
     * Money is held as float, so an amount such as 0.1 is stored only approximately; this class
     * does no rounding.
     */
    private float finished_money;
    private float confirm_money;

    /**
     * Reads in the exact order that writeToParcel writes: id, store_id, day_time, order_number,
     * then the two floats. Reordering either side breaks every later field.
     */
    protected FinanceDetailListBean(Parcel in) {
        id = in.readString();
        store_id = in.readString();
        day_time = in.readString();
        order_number = in.readString();
        finished_money = in.readFloat();
        confirm_money = in.readFloat();
    }

    /**
     * CREATOR rebuilds instances from a Parcel through the protected constructor and sizes the
     * arrays for Android's typed-array reads.
     */
    public static final Creator<FinanceDetailListBean> CREATOR = new Creator<FinanceDetailListBean>() {
        @Override
        public FinanceDetailListBean createFromParcel(Parcel in) {
            return new FinanceDetailListBean(in);
        }

        @Override
        public FinanceDetailListBean[] newArray(int size) {
            return new FinanceDetailListBean[size];
        }
    };

    /**
     * The id and store_id getters return null when unset, unlike the day_time and order_number
     * getters, which return an empty string.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getDay_time() {
        return day_time == null ? "" : day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public String getOrder_number() {
        return order_number == null ? "" : order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public float getFinished_money() {
        return finished_money;
    }

    public void setFinished_money(float finished_money) {
        this.finished_money = finished_money;
    }

    public float getConfirm_money() {
        return confirm_money;
    }

    public void setConfirm_money(float confirm_money) {
        this.confirm_money = confirm_money;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(store_id);
        dest.writeString(day_time);
        dest.writeString(order_number);
        dest.writeFloat(finished_money);
        dest.writeFloat(confirm_money);
    }
}
