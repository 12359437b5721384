/*
 * Bundles a gp_id with pub_id and price strings, all set through the only constructor.
 */
package com.renvafen.home.bean;

public class GoodspubBean {
    public GoodspubBean(String gp_id, String pub_id, String price){
        this.gp_id=gp_id;
        this.pub_id=pub_id;
        this.price=price;
    }
    /**
     * gp_id : 2487
     * pub_id : 20,21
     * price : 10.00,12.0
     */

    private String gp_id;
    /**
     * The sample shows pub_id and price as comma-separated lists. This class stores them as given
     * and neither splits them nor checks their lengths.
     */
    private String pub_id;
    private String price;

    public String getGp_id() {
        return gp_id;
    }

    public void setGp_id(String gp_id) {
        this.gp_id = gp_id;
    }

    public String getPub_id() {
        return pub_id;
    }

    public void setPub_id(String pub_id) {
        this.pub_id = pub_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
