/*
 * Shows one day's finance summary per row: the date, the order count, the finished amount, the
 * unconfirmed amount and their sum, all read from a FinanceDetailListBean and bound to the
 * finance_detail_list_item layout.
 */
package com.renvafen.home.adapter.finance;

import com.renvafen.home.R;
import com.renvafen.home.bean.FinanceDetailListBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

import java.math.BigDecimal;

public class FinanceDetailListAdapter extends BaseAdapter<FinanceDetailListBean> {
    public FinanceDetailListAdapter() {
        super(R.layout.finance_detail_list_item);
    }

    @Override
    protected void convert(IViewHolder holder, FinanceDetailListBean item) {
        // BigDecimal avoids float rounding noise when summing the two amounts
        BigDecimal finishedMoney = new BigDecimal(Float.toString(item.getFinished_money()));
        BigDecimal confirmMoney = new BigDecimal(Float.toString(item.getConfirm_money()));
        // The total column is the exact decimal sum converted back to float, for example 12.5 and
        // 3.25 give "15.75". The finished and unconfirmed columns print each float as it stands.
        holder.setText(R.id.tv_date, item.getDay_time())
                .setText(R.id.tv_order_count, item.getOrder_number())
                .setText(R.id.tv_end, item.getFinished_money() + "")
                .setText(R.id.tv_statistics, String.valueOf(finishedMoney.add(confirmMoney).floatValue()))
                .setText(R.id.tv_unconfirmed, item.getConfirm_money() + "");
    }
}
