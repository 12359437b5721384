/*
 * Loads the user's withdrawal accounts of a given type into a list adapter, marks one account as
 * the default, and deletes an account after the user confirms. Every action posts to a server path
 * and, on success, changes the adapter the caller passes in. That adapter is the only state the
 * methods share. setDefault reads the row by position from the adapter, so the list must already
 * be filled, normally by getData. delete gets its id and position from deleteAccount, through the
 * confirmation dialog.
 */
package com.renvafen.home.presenter.wallet;

import com.renvafen.home.bean.BankAccountItemBean;
import com.renvafen.home.ivew.AccountView;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galrito.base.BaseAdapter;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.net.HttpViewCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AliAccountPresenter extends BasePresenter<AccountView> {

    /**
     * The type is sent as text. An empty response leaves the adapter data alone and shows the
     * view's empty layout. A non-empty response replaces the adapter's data.
     */
    public void getData(BaseAdapter adapter, int type) {
        Net.post("selleruser/index").params("type", type + "")
                .execute(new HttpViewCallBack<List<BankAccountItemBean>>(mView) {
                    @Override
                    public void onSuccess(List<BankAccountItemBean> response) {
                        if (response.isEmpty()) {
                            adapter.setHeaderFooterEmpty(false, true);
                            adapter.setEmptyView(mView.getEmptyView());
                        } else {
                            // The right-hand title action appears only when at least one account
                            // came back.
                            mView.showTitleRight();
                            adapter.setNewData(response);
                        }
                    }
                });
    }

    public void setDefault(BaseAdapter adapter, int position, int type){
        BankAccountItemBean item = (BankAccountItemBean) adapter.getItem(position);
        // If the tapped account is already the default, this shows a toast and sends no request.
        if (item.getIs_default()==1){
            showToast("无需重复设置");
            return;
        }
        Net.post("selleruser/isDefault").params("id",item.getId()+"")
                .params("token", UserUtils.getToken())
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String response) {
                        showTips(response);
                        //第一步 将列表中默认账户全部设置为非默认
                        List<BankAccountItemBean> data = adapter.getData();
                        // The server has accepted the change, so the local list is updated to
                        // match it. Every flag is cleared first, then the tapped item is set after
                        // the loop, so the loop cannot reset it. The result is one default item in
                        // the list.
                        for (int i=0;i<data.size();i++){
                            data.get(i).setIs_default(0);
                        }
                        //第二步 将当前的设置为默认
                        item.setIs_default(1);
                        //第三步 通知更新
                        adapter.notifyDataSetChanged();

                        // A plain string event tells other EventBus subscribers that the default
                        // account changed.
                        EventBus.getDefault().post("BANKDEFAULT");
                    }
                });
    }

    /**
     * Only the confirm button sends the delete request. Cancelling the dialog does nothing.
     */
    public void deleteAccount(BaseAdapter adapter,String id,int position){
        new XPopup.Builder(mView.getIviewContext())
                .asConfirm("删除","确定删除该提现账户吗", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        delete(adapter,id,position);
                    }
                })
                .show();
    }

    private void delete(BaseAdapter adapter,String id,int position){
        Net.post("selleruser/delAccount").params("id", id)
                .params("token", UserUtils.getToken())
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String response) {
                        showTips(response);
                        // The row removed is the position captured when the dialog was opened, not
                        // looked up again by id.
                        adapter.removeWithEmptyView(position);
                    }
                });
    }
}
