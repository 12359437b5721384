/*
 * Fills one ali_account_list_item row per BankAccountItemBean with the account, real name and
 * default state, and registers the check area, edit and delete views for clicks.
 */
package com.renvafen.home.adapter.setting;

import com.renvafen.home.R;
import com.renvafen.home.bean.BankAccountItemBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

/**
 * 页面功能描述：
 * 支付宝列表的适配器
 */
public class AliAccountListAdapter extends BaseAdapter<BankAccountItemBean> {
    public AliAccountListAdapter() {
        super(R.layout.ali_account_list_item);
    }

    /**
     * The QR-code line shows the same fixed text for every row. cb_default is checked only when
     * is_default is exactly 1, so 0 or 2 both leave it unchecked.
     */
    @Override
    protected void convert(IViewHolder helper, BankAccountItemBean item) {
        helper.setText(R.id.tv_account, item.getAccount())
                .setText(R.id.tv_realname, item.getUname())
                .setText(R.id.tv_qr_code, "已上传二维码")
                .setChecked(R.id.cb_default, item.getIs_default() ==1)
                .addOnClickListener(R.id.layout_check)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
    }
}
