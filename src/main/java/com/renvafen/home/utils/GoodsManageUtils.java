package com.renvafen.home.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the action buttons shown for a goods item in each supply_status.
 */
public class GoodsManageUtils {
    private List<GoodsListFuncBean> reviewing = new ArrayList<>();
    private List<GoodsListFuncBean> onShelf = new ArrayList<>();
    private List<GoodsListFuncBean> reviewFailed = new ArrayList<>();
    private List<GoodsListFuncBean> offShelf = new ArrayList<>();
    private List<GoodsListFuncBean> otherStatus = new ArrayList<>();

    /**
     * Each entry takes a method code, a label, a text colour and a stroke colour. 上架 uses code 6
     * in offShelf but code 5 in otherStatus.
     */
    public GoodsManageUtils() {
        reviewing.add(new GoodsListFuncBean(7, "撤回", "#888888", "#C5C5C5"));
        reviewing.add(new GoodsListFuncBean(4, "编辑", "#2F60DE", "#2F60DE"));
        onShelf.add(new GoodsListFuncBean(2, "下架", "#2F60DE", "#2F60DE"));
        reviewFailed.add(new GoodsListFuncBean(4, "编辑", "#2F60DE", "#2F60DE"));
        offShelf.add(new GoodsListFuncBean(6, "上架", "#888888", "#C5C5C5"));
        offShelf.add(new GoodsListFuncBean(4, "编辑", "#2F60DE", "#2F60DE"));
        otherStatus.add(new GoodsListFuncBean(4, "编辑", "#888888", "#C5C5C5"));
        otherStatus.add(new GoodsListFuncBean(5, "上架", "#2F60DE", "#2F60DE"));
    }

    /**
     * Any status other than 0 to 3 falls back to otherStatus. The same list instances are returned
     * on every call, so any change a caller makes shows up in later calls.
     */
    public List<GoodsListFuncBean> getData(int supply_status) {
        if (supply_status == 0) {//审核中
            return reviewing;
        } else if (supply_status == 1) {//已上架
            return onShelf;
        } else if (supply_status == 2) {//已下架
            return offShelf;
        } else if (supply_status == 3) {//审核失败
            return reviewFailed;
        } else {
            return otherStatus;
        }
    }

    public static class GoodsListFuncBean {
        private int method;
        private String text;
        private String textColor;
        private String strokeColor;

        public GoodsListFuncBean(int method, String text, String textColor, String strokeColor) {
            this.method = method;
            this.text = text;
            this.textColor = textColor;
            this.strokeColor = strokeColor;
        }

        public int getMethod() {
            return method;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(String strokeColor) {
            this.strokeColor = strokeColor;
        }
    }
}
