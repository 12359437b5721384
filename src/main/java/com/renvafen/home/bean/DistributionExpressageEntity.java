/*
 * Maps one courier company entry with an id, a name and a code, each read back as "" when absent
 * rather than null.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 快递公司 item
 */
public class DistributionExpressageEntity {

    /**
     * id : 1
     * name : 顺丰速运
     * code : SF
     */

    private String id;
    private String name;
    private String code;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }
}
