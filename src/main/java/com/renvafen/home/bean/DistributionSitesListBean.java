/*
 * Holds distribution point data that can travel between screens as a Parcelable. writeToParcel
 * writes the eleven scalar fields in declaration order and then the pub list. The Parcel
 * constructor reads them back in the same order, and CREATOR passes that constructor to the
 * platform. String getters replace null with "", and getAddress_pub creates an empty list on
 * demand.
 */
package com.renvafen.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面功能描述：
 * 配送点 item / 配送点详情
 */
public class DistributionSitesListBean implements Parcelable {

    /**
     * aid : 12
     * agent_pub_id : 0 (not 0 means an agent site)
     * pubs : 一小区,二小区
     */

    private String aid;
    private int agent_pub_id;
    private String name;
    private String username;
    private String mobile;
    private String pca;
    private String address;
    private String pro_id;
    private String city_id;
    private String area_id;
    private String pubs;
    private List<DeleveryPubItemBean> address_pub;

    /**
     * The read order must match writeToParcel. The pub list travels as Serializable elements
     * (ChooseTagBean is Serializable).
     */
    protected DistributionSitesListBean(Parcel in) {
        aid = in.readString();
        agent_pub_id = in.readInt();
        name = in.readString();
        username = in.readString();
        mobile = in.readString();
        pca = in.readString();
        address = in.readString();
        pro_id = in.readString();
        city_id = in.readString();
        area_id = in.readString();
        pubs = in.readString();
        // Starting from an empty list gives readList a target, and a list written empty comes back
        // empty rather than null.
        address_pub = new ArrayList<>();
        // The class loader is needed to rebuild each element that writeList stored.
        in.readList(address_pub, DeleveryPubItemBean.class.getClassLoader());
    }

    public static final Creator<DistributionSitesListBean> CREATOR = new Creator<DistributionSitesListBean>() {
        @Override
        public DistributionSitesListBean createFromParcel(Parcel in) {
            // Each call rebuilds a new object from the parcel's current read position.
            return new DistributionSitesListBean(in);
        }

        @Override
        public DistributionSitesListBean[] newArray(int size) {
            return new DistributionSitesListBean[size];
        }
    };

    public String getAid() {
        return aid == null ? "" : aid;
    }

    public int getAgent_pub_id() {
        return agent_pub_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getPca() {
        return pca == null ? "" : pca;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getPro_id() {
        return pro_id == null ? "" : pro_id;
    }

    public String getCity_id() {
        return city_id == null ? "" : city_id;
    }

    public String getArea_id() {
        return area_id == null ? "" : area_id;
    }

    public String getPubs() {
        return pubs == null ? "" : pubs;
    }

    /**
     * Never null, so callers can test size() directly.
     */
    public List<DeleveryPubItemBean> getAddress_pub() {
        // The new list is assigned to the field, so later calls and writeToParcel share the same
        // instance.
        if (address_pub == null) {
            address_pub = new ArrayList<>();
        }
        return address_pub;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aid);
        dest.writeInt(agent_pub_id);
        dest.writeString(name);
        dest.writeString(username);
        dest.writeString(mobile);
        dest.writeString(pca);
        dest.writeString(address);
        dest.writeString(pro_id);
        dest.writeString(city_id);
        dest.writeString(area_id);
        dest.writeString(pubs);
        // Going through the getter means a null field is written as an empty list.
        dest.writeList(getAddress_pub());
    }
}
