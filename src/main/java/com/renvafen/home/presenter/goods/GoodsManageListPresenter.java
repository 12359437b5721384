/*
 * Runs goods actions for a list screen. A status request is confirmed through a popup before the
 * adapter row is touched. A goods withdrawal broadcasts a GoodsRefreshEvent, so any subscribed
 * screen reloads its goods list.
 */
package com.renvafen.home.presenter.goods;

import com.renvafen.home.adapter.Goods.GoodsListAdapter;
import com.renvafen.home.bean.GoodsRefreshEvent;
import com.renvafen.home.ivew.GoodsListView;
import com.renvafen.network.Net;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class GoodsManageListPresenter extends BasePresenter<GoodsListView> {
    public void changeStatus(int position, GoodsListAdapter adapter) {

    }

    public void setRecommend(int position, GoodsListAdapter adapter) {

    }
    /**
     * Reads the goods id from the adapter item at position and appends it to "" to send it as a
     * string. The server's reply text becomes the popup message, and the adapter changes only when
     * the user confirms.
     */
    public void doStatus(GoodsListAdapter adapter,int position){
        Net.post("goodspub/doStatusConfirm")
                .params("goods_id",adapter.getItem(position).getGoods_id() + "")
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        //显示dialog
                        new XPopup.Builder(mView.getIviewContext()).asConfirm(null, s,
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Uses the position captured when doStatus was called, not
                                        // one read again when the user confirms.
                                        adapter.removeWithEmptyView(position);
                                    }
                                }).show();
                    }
                });
    }
    /**
     * On success the toast shows fixed text meaning "withdrawn successfully" and ignores the
     * server's reply. Refresh goes through the event bus instead of a direct call on the view.
     */
    public void goodsReturn(String goodsId) {
        Net.post("goodspub/goodsReturn")
                .params("goods_id", goodsId)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.show("撤回成功");
                        EventBus.getDefault().post(new GoodsRefreshEvent());
                    }
                });
    }
}
