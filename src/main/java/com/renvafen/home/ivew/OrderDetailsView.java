/*
 * View contract for order details that receives the order bean plus two ChooseTagBean lists, one
 * for pubs and one for delivery.
 */
package com.renvafen.home.ivew;

import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.OrderDetailsBean;
import com.galrito.base.Iview;

import java.util.List;

public interface OrderDetailsView extends Iview {
    void  setData(OrderDetailsBean bean);
    void   setPubData(List<ChooseTagBean> list);
    void   setDeliveryData(List<ChooseTagBean> list);
}
