/*
 * Lists a store's delivery plans, with per-row delete and edit actions and a title bar button to
 * add a new plan. initRv builds an adapter that shows each plan's name and community names, plus
 * an HttpListHelper that posts to storedelivery/index with the token and store id. Add and edit
 * open DeleveryEditActivity with "edit" 0, or with "edit" 1 and the row as "data". The list
 * reloads on every resume and whenever a result code of 201 comes back. Delete asks for
 * confirmation, posts delDelivery with the row's id and removes the row locally on success.
 */
package com.renvafen.home.activity.setting.deliveryx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.StoredeliveryItemBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.galrito.base.IViewHolder;
import com.galrito.net.HttpDialogCallBack;
import com.zhouyou.http.request.BaseRequest;

public class DeliverySettingActivity extends BaseActivity {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private HttpListHelper<BaseListBean<StoredeliveryItemBean>, StoredeliveryItemBean> helper;
    private BaseAdapter<StoredeliveryItemBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_setting;
    }

    @Override
    protected void processLogic() {
        setTopBar("配送设置", "新增");
        initRv();
        initRv();
    }

    @Override
    public void topRightClick() {
        super.topRightClick();
        // Started with request code 1, so the 201 set on a successful save reaches
        // onActivityResult.
        withValueActivity("/setting/DeleveryEditActivity")
                .withInt("edit", 0)
                .navigation(this, 1);

    }

    public void initRv() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<StoredeliveryItemBean>(R.layout.delivery_list_item) {
            @Override
            protected void convert(IViewHolder helper, StoredeliveryItemBean item) {
                // Registering the delete and edit children sends their taps to onItemChildClick
                // below.
                helper.addOnClickListener(R.id.tv_delete, R.id.tv_edit)
                        .setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_pub_name,item.getPub_names());

            }
        };

        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_delete) {
                    // Only onConfirm deletes; dismissing the dialog leaves the row alone.
                    new XPopup.Builder(getIviewContext()).asConfirm("提示", "确定删除该方案吗？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            delete(position);

                        }
                    }).show();

                } else if (id == R.id.tv_edit) {
                    // The outer adapter is named explicitly because this method's parameter named
                    // adapter shadows the field. This launch has no request code, so after an edit
                    // the list is refreshed by onResume.
                    withValueActivity("/setting/DeleveryEditActivity")
                            .withInt("edit", 1)
                            .withSerializable("data", DeliverySettingActivity.this.adapter.getItem(position))
                            .navigation(getIviewContext());
                }
            }
        });

        helper = new HttpListHelper<BaseListBean<StoredeliveryItemBean>, StoredeliveryItemBean>(this) {

            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                return Net.post("storedelivery/index")
                        .params("token", UserUtils.getToken())
                        .params("store_id", UserUtils.getStoreId());
            }
        };

        helper.refreshData();

    }

    public void delete(int position) {
        // The request uses the row found at the tapped position, and appending "" turns its id
        // into a string parameter.
        Net.post("storedelivery/delDelivery")
                .params("id", adapter.getItem(position).getD_id() + "")
                .params("token", UserUtils.getToken())
                .execute(new HttpDialogCallBack<String>(DeliverySettingActivity.this) {
                    @Override
                    public void onSuccess(String msg) {
                        showToast(msg);

                        // Removes the row locally without reloading; per the method name, the
                        // adapter's empty view is the one used once no rows remain.
                        adapter.removeWithEmptyView(position);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only the 201 that DeleveryEditActivity sets after a save
        // triggers a reload.
        if (resultCode == 201) {
            helper.refreshData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity becomes visible, including after an edit.
        helper.refreshData();
    }
}
