/*
 * Fills one bank_card_list_item row per BankAccountItemBean with the bank icon, background image,
 * bank, branch, account number and holder, and registers the check area, edit and delete views for
 * clicks.
 */
package com.renvafen.home.adapter.setting;

import com.renvafen.home.R;
import com.renvafen.home.bean.BankAccountItemBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

/**
 * 页面功能描述：
 * 银行卡账号列表
 */
public class BankCardListAdapter extends BaseAdapter<BankAccountItemBean> {

    public BankCardListAdapter(){
        super(R.layout.bank_card_list_item);
    }

    /**
     * cb_default takes both its label and its checked state from the same test, is_default == 1. A
     * value of 1 shows 默认收款账户 checked; any other value shows 设置为默认收款账户 unchecked.
     */
    @Override
    protected void convert(IViewHolder helper, BankAccountItemBean item) {
        helper.setImageRound(R.id.iv_bank_pic, item.getIcon())
                .setImage(R.id.iv_bank_bg, item.getBgimg())
                .setText(R.id.tv_bank_name, item.getBank())
                .setText(R.id.tv_branch, item.getBranch())
                .setText(R.id.tv_bank_num, item.getAccount())
                .setText(R.id.tv_realname, item.getUname())
                .setText(R.id.cb_default, item.getIs_default() ==1 ?"默认收款账户":"设置为默认收款账户")
                .setChecked(R.id.cb_default, item.getIs_default() ==1)
                .addOnClickListener(R.id.layout_check)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
    }
}
