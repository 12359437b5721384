/*
 * Binds one goods line of an order into order_item_nest: the image, the name, the specs with a
 * "规格：1" prefix, the price after "￥" and the quantity after "×".
 */
package com.renvafen.home.adapter.order;

import com.renvafen.home.R;
import com.renvafen.home.bean.OrderGoodsBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

public class OrderDailsAdapter extends BaseAdapter<OrderGoodsBean> {
    public OrderDailsAdapter() {
        super(R.layout.order_item_nest);
    }

    @Override
    protected void convert(IViewHolder holder, OrderGoodsBean item) {
        // For example, a price of 9.9 and a number of 2 render as "￥9.9" and "×2".
        holder.setImage(R.id.iv_image, item.getGoods_img())
                .setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_specs, "规格：1" + item.getGoods_specs())
                .setText(R.id.tv_money, String.format("￥%s", item.getPrice()))
                .setText(R.id.tv_number,"×"+ item.getNumber());
    }
}
