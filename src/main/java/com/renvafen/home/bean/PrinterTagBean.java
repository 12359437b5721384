package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 打印机型号 item
 */
public class PrinterTagBean extends ChooseTagBean {

    /**
     * type_id : 1
     * type_name : 飞鹅
     */

    private String type_id;
    private String type_name;

    /**
     * The tag id is the type id, sent as type_id.
     */
    @Override
    public String getId() {
        return type_id == null ? "" : type_id;
    }

    @Override
    public String getTitle() {
        return type_name == null ? "" : type_name;
    }
}
