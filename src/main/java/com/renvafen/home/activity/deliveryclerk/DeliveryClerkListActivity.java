/*
 * Lists the store's staff entries, loaded by getData from sellerstaff/getStaffList, and lets the
 * user add, edit or delete them. Adding (the top-right action) and tapping a row both open an
 * AddDeliveryPopView, whose change callback calls getData to reload. Deleting first goes through a
 * confirm dialog. It then calls deleteDelivery, which posts to sellerstaff/delStaff and removes
 * the row locally. A retry from the base screen also reruns getData.
 */
package com.renvafen.home.activity.deliveryclerk;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.DeliveryItemBean;
import com.renvafen.home.view.AddDeliveryPopView;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.base.Iview;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.net.HttpViewCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class DeliveryClerkListActivity extends BaseActivity {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private BaseAdapter<DeliveryItemBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_clerk_list;
    }

    @Override
    protected void processLogic() {
        // Sets the title and a right-hand top-bar action; tapping that action reaches
        // topRightClick.
        setTopBar("设置子账号", "添加子账号");
        getData();
        initRecyclerView();
    }

    private void initRecyclerView() {

        adapter = new BaseAdapter<DeliveryItemBean>(R.layout.deliver_list_item) {
            @Override
            protected void convert(IViewHolder holder, DeliveryItemBean item) {
                // Registers tv_delete as a child-click target; without this, onItemChildClick does
                // not fire for it.
                holder.addOnClickListener(R.id.tv_delete);
                holder.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_phone, item.getTel());
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_delete leads to deletion, and the position captured here is the one
                // deleteDelivery reads once the user confirms.
                if (view.getId() == R.id.tv_delete) {
                    new XPopup.Builder(getIviewContext()).asConfirm("删除", "确定删除该配送员吗？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            deleteDelivery(position);
                        }
                    }).show();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike topRightClick, this passes the tapped item to the popup.
                DeliveryItemBean item = (DeliveryItemBean) adapter.getItem(position);
                AddDeliveryPopView addDeliveryPopView = new AddDeliveryPopView((Iview) mActivity, item);
                addDeliveryPopView.setOnChangeNotify(new AddDeliveryPopView.OnChangeNotify() {
                    @Override
                    public void onChanged() {
                        getData();
                    }
                });
                new XPopup.Builder(mActivity).asCustom(addDeliveryPopView).show();
            }
        });
    }

    @Override
    public void topRightClick() {
        super.topRightClick();
        // Built without an item, unlike a row tap; in both cases onChanged reloads the whole list.
        AddDeliveryPopView addDeliveryPopView = new AddDeliveryPopView(this);
        addDeliveryPopView.setOnChangeNotify(new AddDeliveryPopView.OnChangeNotify() {
            @Override
            public void onChanged() {
                getData();
            }
        });
        new XPopup.Builder(this).asCustom(addDeliveryPopView).show();
    }

    public void deleteDelivery(int position) {
        // The bean is read now, while position still matches the row that was confirmed in the
        // dialog.
        DeliveryItemBean item = adapter.getItem(position);
        // Both ids are sent as strings through + "", so for example staff_id 12 becomes "12".
        Net.post("sellerstaff/delStaff")
                .params("token", UserUtils.getToken())
                .params("staff_id", item.getStaff_id() + "")
                .params("user_id", item.getUser_id() + "")
                .execute(new HttpDialogCallBack<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        // The row is found again by its bean, since a reload may have moved it;
                        // if a reload replaced it, the list is fetched again. s is shown as the
                        // success message.
                        int index = adapter.getData().indexOf(item);
                        if (index >= 0) adapter.remove(index); else getData();
                    }
                });
    }

    public void getData() {
        Net.post("sellerstaff/getStaffList")
                .params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .execute(new HttpViewCallBack<List<DeliveryItemBean>>(this) {
                    @Override
                    public void onSuccess(List<DeliveryItemBean> deliveryItemBeans) {
                        // An empty result calls showEmptyView and does not call setNewData; any
                        // other result replaces the adapter's data with the new list.
                        if (deliveryItemBeans.isEmpty()) {
                            adapter.showEmptyView();
                        } else {
                            adapter.setNewData(deliveryItemBeans);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        // Retrying repeats the staff list request after the base class's handling.
        getData();
    }
}
