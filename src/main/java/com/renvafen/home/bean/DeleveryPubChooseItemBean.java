package com.renvafen.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面功能描述：
 * 配送方案详情：已选配送小区
 */
public class DeleveryPubChooseItemBean {

    private List<DeleveryPubItemBean> delivery_pub;

    /**
     * Never null, so callers can test size() directly.
     */
    public List<DeleveryPubItemBean> getDelivery_pub() {
        if (delivery_pub == null) {
            delivery_pub = new ArrayList<>();
        }
        return delivery_pub;
    }
}
