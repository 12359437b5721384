/*
 * Holds one printer row and can be passed between screens as a Parcelable. writeToParcel writes
 * id, name and pubs_name as strings and then the online code as an int. The Parcel constructor
 * reads them back in that same order.
 */
package com.renvafen.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面功能描述：
 * 打印机列表 item
 */
public class PrintSettingListBean implements Parcelable {

    /**
     * print_id : 3
     * print_name : 前台打印机
     * pubs_name : 一小区,二小区
     * online : 1 (1 在线 2 缺纸 其他 离线)
     */

    private String print_id;
    private String print_name;
    private String pubs_name;
    /**
     * Stays 0 when the response omits it, which is neither of the listed codes and so counts as
     * offline.
     */
    private int online;

    /**
     * The read order must match writeToParcel.
     */
    protected PrintSettingListBean(Parcel in) {
        print_id = in.readString();
        print_name = in.readString();
        pubs_name = in.readString();
        online = in.readInt();
    }

    /**
     * Must be public static so the platform can rebuild items; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<PrintSettingListBean> CREATOR = new Creator<PrintSettingListBean>() {
        @Override
        public PrintSettingListBean createFromParcel(Parcel in) {
            return new PrintSettingListBean(in);
        }

        @Override
        public PrintSettingListBean[] newArray(int size) {
            return new PrintSettingListBean[size];
        }
    };

    public String getPrint_id() {
        return print_id == null ? "" : print_id;
    }

    public String getPrint_name() {
        return print_name == null ? "" : print_name;
    }

    public String getPubs_name() {
        return pubs_name == null ? "" : pubs_name;
    }

    public int getOnline() {
        return online;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(print_id);
        dest.writeString(print_name);
        dest.writeString(pubs_name);
        dest.writeInt(online);
    }
}
