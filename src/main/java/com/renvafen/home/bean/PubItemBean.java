package com.renvafen.home.bean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 页面功能描述：
 * 银行选择 item（按拼音索引）
 */
public class PubItemBean implements IndexableEntity {

    /**
     * name : 中国银行
     * pinyin : zhongguoyinhang (filled by the index list)
     * bink_id : 3
     */

    private String name;
    private String pinyin;
    private String bink_id;

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Never null: the search filter calls startsWith on it.
     */
    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public String getBink_id() {
        return bink_id == null ? "" : bink_id;
    }

    /**
     * The list is indexed by the name.
     */
    @Override
    public String getFieldIndexBy() {
        return getName();
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
