/*
 * Carries the home screen's daily totals and order counts as a Parcelable. writeToParcel writes
 * the six fields in one fixed order, three strings and then three ints. The Parcel constructor
 * reads them back in that order, and CREATOR rebuilds instances through it. The string getters
 * fall back to "0" rather than "", so a field an endpoint leaves unset still shows as zero.
 */
package com.renvafen.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面功能描述：
 * 首页今日金额（index/getDayMoney）和订单数量（index/getOrderStatis）。
 * Each endpoint fills only its own fields.
 */
public class HomePriceBean implements Parcelable {

    /**
     * day_number : 5 (今日已完成)
     * in_money : 120.00 (今日进帐)
     * wait_money : 30.00 (代收金额)
     * jd_num : 1 (待接单)
     * dps_num : 2 (待配送)
     * ps_num : 3 (配送中)
     */

    private String day_number;
    private String in_money;
    private String wait_money;
    private int jd_num;
    private int dps_num;
    private int ps_num;

    /**
     * The read order must match writeToParcel.
     */
    protected HomePriceBean(Parcel in) {
        day_number = in.readString();
        in_money = in.readString();
        wait_money = in.readString();
        jd_num = in.readInt();
        dps_num = in.readInt();
        ps_num = in.readInt();
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild instances; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<HomePriceBean> CREATOR = new Creator<HomePriceBean>() {
        @Override
        public HomePriceBean createFromParcel(Parcel in) {
            return new HomePriceBean(in);
        }

        @Override
        public HomePriceBean[] newArray(int size) {
            return new HomePriceBean[size];
        }
    };

    public String getDay_number() {
        // A missing value reads as "0", so a response that fills only the order counts still shows
        // zero amounts here.
        return day_number == null ? "0" : day_number;
    }

    public String getIn_money() {
        return in_money == null ? "0" : in_money;
    }

    public String getWait_money() {
        return wait_money == null ? "0" : wait_money;
    }

    public int getJd_num() {
        return jd_num;
    }

    public int getDps_num() {
        return dps_num;
    }

    public int getPs_num() {
        return ps_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day_number);
        dest.writeString(in_money);
        dest.writeString(wait_money);
        dest.writeInt(jd_num);
        dest.writeInt(dps_num);
        dest.writeInt(ps_num);
    }
}
