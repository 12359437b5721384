/*
 * Renders each order card in the order list. The header, address, payment, remark, courier and
 * receipt-code fields come straight from the bean. setShowBootomBt chooses the buttons from the
 * status, and the goods area depends on how many goods the order has. One item is bound inline.
 * Several items go into a nested horizontal OrderListItemAdapter whose taps open the order detail
 * screen through ARouter. Button and phone taps are only registered here and are handled by
 * whatever OnItemChildClickListener is attached, such as OrderAdapterChildListener.
 */
package com.renvafen.home.adapter.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.bean.OrderGoodsBean;
import com.renvafen.home.bean.OrderListItemBean;
import com.renvafen.home.utils.OrderUtils;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.imageloader.ImageLoader;

public class OrderListAdapter extends BaseAdapter<OrderListItemBean> {
    /**
     * Supplies the status text color for each status code.
     */
    private OrderUtils orderUtils = new OrderUtils();

    public OrderListAdapter() {
        super(R.layout.orider_item_list);
    }

    @Override
    protected void convert(IViewHolder holder, OrderListItemBean item) {
        // If the delivery phone is empty, only the courier name is shown. Otherwise it reads
        // "name(phone)". cl_more and cl_one get opposite flags from the same size test, so the
        // single-goods and multi-goods layouts are chosen against each other. The registered ids
        // are exactly the ones OrderAdapterChildListener.onItemChildClick branches on.
        holder.setText(R.id.tv_status, item.getStatus_text())
                .setText(R.id.tv_order_sn, String.format("订单号: %s", item.getOrder_sn()))
                .setText(R.id.tv_get_goods_code, String.format("取单号: %s", item.getOrder_no()))
                .setText(R.id.tv_goods_count, String.format("共%s件    合计：", item.getNum()))
                .setText(R.id.tv_goods_total_price, String.format("￥%s", item.getMoney()))
                .setText(R.id.tv_time, item.getOrderTime())
                .setTextColor(R.id.tv_status, orderUtils.getStatusColor(item.getStatus()))
                .setText(R.id.tv_adress, item.getAddress())
                .setText(R.id.tv_pay_type, item.getPay_form())
                .setText(R.id.tv_remark, item.getRemark())
                .setText(R.id.tv_courier_mobile, StringUtils.isEmpty(item.getDelivery_tel()) ? item.getDelivery_uname() : String.format("%s(%s)", item.getDelivery_uname(), item.getDelivery_tel()))
                .setText(R.id.tv_goods_code, String.format("收货码：%s", item.getUser_phone()))
                .setGone(R.id.cl_more, item.getGoods().size() != 1)
                .setGone(R.id.cl_one, item.getGoods().size() == 1)
                .addOnClickListener(R.id.tv_right_btn)
                .addOnClickListener(R.id.tv_left_btn)
                .addOnClickListener(R.id.tv_courier_mobile)
                .addOnClickListener(R.id.tv5)
                .addOnClickListener(R.id.iv3);
        // This runs after the chain above, so its visibility flags for tv_goods_code and the
        // buttons win over anything set earlier for this holder.
        setShowBootomBt(holder,item.getStatus(),item);
        // An empty goods list takes the multi-goods branch and gets an empty nested list.
        if (item.getGoods().size() == 1) {
            OrderGoodsBean orderGoodsBean = item.getGoods().get(0);

            ImageLoader.getInstance().displayImage(holder.getView(R.id.iv_image), orderGoodsBean.getGoods_img());
            holder.setText(R.id.tv_title, orderGoodsBean.getGoods_name())
                    .setText(R.id.tv_specs, "规格：1"
                            + orderGoodsBean.getGoods_specs())
                    .setText(R.id.tv_money, String.format("￥%s", orderGoodsBean.getPrice()))
                    .setText(R.id.tv_number, "×" + orderGoodsBean.getNumber());
        } else {
            RecyclerView recyclerView = holder.getView(R.id.ng_list);
            // A new nested adapter is created on every bind, so a recycled holder never shows the
            // goods of the order it held before.
            OrderListItemAdapter orderListItemAdapter = new OrderListItemAdapter(item.getGoods());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(orderListItemAdapter);
            orderListItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on any thumbnail opens the parent order, not the individual goods
                    // item.
                    ARouter.getInstance().build("/order/OrderDetailsActivity")
                            .withString("orderId", item.getOrder_id())
                            .navigation();
                }
            });
        }

    }

    /**
     * Sets every flag it touches to a default before branching, so a recycled holder does not keep
     * button state from an earlier status. Statuses outside 1, 2, 4, 6, 8, 10 and 11 keep these
     * defaults, and their button text is left as it was.
     */
    public void setShowBootomBt(IViewHolder helper, int type, OrderListItemBean orderListItemBean) {
        helper.setGone(R.id.tv_right_btn,true)
                .setGone(R.id.tv_left_btn,true)
                .setGone(R.id.grop_courier,false)
                .setGone(R.id.tv_goods_code,false);


        if (type == 1) { // 待接单
            helper.setGone(R.id.tv_right_btn,true)
                    .setGone(R.id.tv_left_btn,true)
                    .setText(R.id.tv_right_btn, "接单");

        } else if (type == 2) { // 待配送
            helper.setGone(R.id.tv_right_btn,true)
                    .setGone(R.id.tv_left_btn, false)
                    .setText(R.id.tv_right_btn, "配送");
        } else if (type == 4) { // 配送中
            // The label follows the listener's split for status 4: order type 3 reads "查看物流" and
            // opens logistics, while any other type reads "已送达" and opens delivery confirmation.
            // The courier group flag is set only for types other than 3.
            helper.setGone(R.id.tv_right_btn,true)
                    .setGone(R.id.tv_left_btn,false)
                    .setGone(R.id.grop_courier, orderListItemBean.getOrder_type() != 3)
                    .setText(R.id.tv_right_btn, orderListItemBean.getOrder_type() == 3 ? "查看物流" : "已送达");
        } else if (type == 6) { // 退单中

            // The right-button flag is on only for order type 3. This matches the listener, which
            // at status 6 reacts only for type 3 by showing logistics.
            helper.setGone(R.id.tv_right_btn, orderListItemBean.getOrder_type() ==3)
                    .setText(R.id.tv_right_btn, orderListItemBean.getOrder_type() == 3 ? "查看物流" : "已送达")
                    .setGone(R.id.tv_left_btn, false)
                    .setGone(R.id.grop_courier, orderListItemBean.getOrder_type() != 3)
                    .setGone(R.id.tv_goods_code, false);
        } else if (type == 8 || type == 10 || type == 11) { // 已完成

            helper.setGone(R.id.tv_right_btn, false)
                    .setGone(R.id.tv_left_btn, false)
                    .setGone(R.id.grop_courier, orderListItemBean.getOrder_type() != 3)
                    .setText(R.id.tv_right_btn, "配送");


        }
    }
}
