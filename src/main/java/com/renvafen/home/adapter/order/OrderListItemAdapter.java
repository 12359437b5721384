/*
 * Shows one goods thumbnail in the horizontal strip of a multi-goods order card. Only the image is
 * bound, so name, price and quantity do not appear here.
 */
package com.renvafen.home.adapter.order;

import com.renvafen.home.R;
import com.renvafen.home.bean.OrderGoodsBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.imageloader.ImageLoader;

import java.util.List;

public class OrderListItemAdapter extends BaseAdapter<OrderGoodsBean> {
    public OrderListItemAdapter(List<OrderGoodsBean> data) {
        // The list is handed over at construction. OrderListAdapter builds one of these per bind,
        // using that order's goods.
        super(R.layout.orider_item_list_item, data);
    }

    @Override
    protected void convert(IViewHolder helper, OrderGoodsBean item) {
        ImageLoader.getInstance().displayImage(helper.getView(R.id.pic),item.getGoods_img());
    }
}
