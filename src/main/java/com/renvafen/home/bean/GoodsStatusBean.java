/*
 * Pairs a gp_id with an int status. Both are set in the only constructor, so no instance exists
 * without them, and the setters may change them afterwards.
 */
package com.renvafen.home.bean;

public class GoodsStatusBean {

    public GoodsStatusBean(String gp_id, int status){
        this.gp_id = gp_id;
        this.status = status;
    }

    /**
     * gp_id : 2487
     * status : 0
     */

    private String gp_id;
    private int status;

    public String getGp_id() {
        return gp_id;
    }

    public void setGp_id(String gp_id) {
        this.gp_id = gp_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
