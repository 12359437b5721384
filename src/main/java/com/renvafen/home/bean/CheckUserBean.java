/*
 * Carries whether a password has been set, a phone number and a help text. It implements
 * Parcelable so it can be sent between Android components.
 */
package com.renvafen.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckUserBean implements Parcelable {
    private int is_setPassword;
    private String tel;
    private String help;


    /**
     * Reads the fields in the same order that writeToParcel writes them: the int, then tel, then
     * help. Changing one order without the other shifts every later field.
     */
    protected CheckUserBean(Parcel in) {
        is_setPassword = in.readInt();
        tel = in.readString();
        help = in.readString();
    }


    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public int getIs_setPassword() {
        return is_setPassword;
    }

    public void setIs_setPassword(int is_setPassword) {
        this.is_setPassword = is_setPassword;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(is_setPassword);
        dest.writeString(tel);
        dest.writeString(help);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances, and it goes through the
     * protected Parcel constructor.
     */
    public static final Creator<CheckUserBean> CREATOR = new Creator<CheckUserBean>() {
        @Override
        public CheckUserBean createFromParcel(Parcel in) {
            return new CheckUserBean(in);
        }

        @Override
        public CheckUserBean[] newArray(int size) {
            return new CheckUserBean[size];
        }
    };

}
