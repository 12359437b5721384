package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 添加/编辑收款账户的表单（只在客户端组装，不从 JSON 解析）
 */
public class AddBankBean {

    private String id;
    private String bid;
    private String bank;
    private String branch;
    private String account;
    /**
     * 1 支付宝 2 微信 3 银行卡
     */
    private int type;
    private String uname;
    private String phone;
    private String code;
    /**
     * 收款码图片地址（支付宝/微信）
     */
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
