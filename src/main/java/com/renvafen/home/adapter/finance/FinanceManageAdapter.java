/*
 * Binds one finance record per row: the publisher name, the real money, the order number behind an
 * "订单编号：" label, and a creation time whose format depends on whether it falls on the current day.
 */
package com.renvafen.home.adapter.finance;

import com.blankj.utilcode.util.TimeUtils;
import com.renvafen.home.R;
import com.renvafen.home.bean.FinanceManageDetailBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

public class FinanceManageAdapter extends BaseAdapter<FinanceManageDetailBean> {
    public FinanceManageAdapter() {
        super(R.layout.finace_manage_list_item);
    }

    @Override
    protected void convert(IViewHolder holder, FinanceManageDetailBean item) {
        // create_time is read as epoch milliseconds. A record from today shows as "今天" plus HH:mm,
        // such as "今天14:05". Any other day shows as "yyyy-MM-dd HH:mm".
        holder.setText(R.id.tv_name, item.getPub_name())
                .setText(R.id.tv_get_money, String.format("%s", item.getReal_money()))
                .setText(R.id.tv_order_sn, String.format("订单编号：%s", item.getOrder_sn()))
                .setText(R.id.tv_date, String.format("%s", TimeUtils.isToday(item.getCreate_time())?"今天"+TimeUtils.millis2String(item.getCreate_time(),"HH:mm"):TimeUtils.millis2String(item.getCreate_time(),"yyyy-MM-dd HH:mm")));
    }
}
