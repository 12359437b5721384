package com.renvafen.home.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the action buttons shown for a goods item in each supply_status.
 */
public class GoodsManageUtils {
    private List<GoodsListFuncBean> type0 = new ArrayList<>();
    private List<GoodsListFuncBean> type1 = new ArrayList<>();
    private List<GoodsListFuncBean> type2 = new ArrayList<>();
    private List<GoodsListFuncBean> type3 = new ArrayList<>();
    private List<GoodsListFuncBean> type4 = new ArrayList<>();

    /**
     * Each entry takes a method code, a label, a text colour and a stroke colour. 上架 uses code 6
     * in type3 but code 5 in type4.
     */
    public GoodsManageUtils() {
        type0.add(new GoodsListFuncBean(7, "撤回", "#888888", "#C5C5C5"));
        type0.add(new GoodsListFuncBean(4, "编辑", "#2F60DE", "#2F60DE"));
        type1.add(new GoodsListFuncBean(2, "下架", "#2F60DE", "#2F60DE"));
        type2.add(new GoodsListFuncBean(4, "编辑", "#2F60DE", "#2F60DE"));
        type3.add(new GoodsListFuncBean(6, "上架", "#888888", "#C5C5C5"));
        type3.add(new GoodsListFuncBean(4, "编辑", "#2F60DE", "#2F60DE"));
        type4.add(new GoodsListFuncBean(4, "编辑", "#888888", "#C5C5C5"));
        type4.add(new GoodsListFuncBean(5, "上架", "#2F60DE", "#2F60DE"));
    }

    /**
     * The field numbers do not follow the status: 2 returns type3 and 3 returns type2. Any status
     * other than 0 to 3 falls back to type4. The same list instances are returned on every call,
     * so any change a caller makes shows up in later calls.
     */
    public List<GoodsListFuncBean> getData(int supply_status) {
        if (supply_status == 0) {//审核中
            return type0;
        } else if (supply_status == 1) {//已上架
            return type1;
        } else if (supply_status == 2) {//已下架
            return type3;
        } else if (supply_status == 3) {//审核失败
            return type2;
        } else {
            return type4;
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
