package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 按商品选择小区 item（发布 / 上下架）
 */
public class SearchPubByGoodsItem {

    /**
     * gp_id : 2487 (商品与小区关联 id，未关联时为空)
     * pub_id : 20
     * price : 10.00
     * status : 1
     */

    private String gp_id;
    private int pub_id;
    private String pub_name;
    private String pca;
    private String price;
    private int status;
    /**
     * Client-side selection state only.
     */
    private boolean check;

    public String getGp_id() {
        return gp_id == null ? "" : gp_id;
    }

    public int getPub_id() {
        return pub_id;
    }

    /**
     * Never null: the filter calls contains on it.
     */
    public String getPub_name() {
        return pub_name == null ? "" : pub_name;
    }

    public String getPca() {
        return pca == null ? "" : pca;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
