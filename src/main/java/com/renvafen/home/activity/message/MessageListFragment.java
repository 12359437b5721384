/*
 * Shows one list of notices fetched by posting to "notice/getList", with send_platform chosen by
 * the type argument passed to show. processLogic reads that argument before initReycyclerView
 * builds the adapter, the HttpListHelper and the click handling, because getRequst indexes
 * send_platform with type. Pull-to-refresh and onShow both reload through listHelper, and
 * load-more is turned off. Tapping an item may open a screen chosen by the notice's own type; if
 * the item is unread, "notice/read" is then posted and the row is marked read locally on success.
 */
package com.renvafen.home.activity.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.bean.MessageItemBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galrito.base.BaseAdapter;
import com.galrito.base.BaseFmt;
import com.galrito.base.HttpListHelper;
import com.galrito.base.IViewHolder;
import com.galrito.net.HttpCallBack;
import com.galrito.utils.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.request.BaseRequest;

import java.util.Date;

public class MessageListFragment extends BaseFmt {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int type;
    /**
     * Indexed by type, so 0 sends "total" and 1 sends "app"; type must stay within 0..1 for
     * getRequst.
     */
    String[] send_platform = {"total", "app"};

    /**
     * The type travels in the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static MessageListFragment show(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MessageListFragment messageListFragment = new MessageListFragment();
        messageListFragment.setArguments(bundle);
        return messageListFragment;
    }

    private BaseAdapter<MessageItemBean> adapter;
    private HttpListHelper<BaseListBean<MessageItemBean>, MessageItemBean> listHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.comment_list;
    }

    @Override
    protected void processLogic() {
        // Assumes the fragment was built through show; without arguments getArguments() returns
        // null.
        type = getArguments().getInt("type");
        initReycyclerView();
    }

    private void initReycyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseAdapter<MessageItemBean>(R.layout.message_list_item) {
            @Override
            protected void convert(IViewHolder holder, MessageItemBean item) {
                // create_time is in seconds; multiplying by 1000L gives milliseconds as a long, so
                // a value such as 1,700,000,000 does not overflow int. The tip layout's visibility
                // follows whether is_read is 0.
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent())
                        .setGone(R.id.layout_tip, item.getIs_read() == 0)
                        .setText(R.id.tv_time, DateUtils.format(new Date(item.getCreate_time() * 1000L), "yyyy/MM/dd HH:mm"));
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        listHelper = new HttpListHelper<BaseListBean<MessageItemBean>, MessageItemBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // Built anew on each load, so every refresh uses the send_platform for this
                // fragment's type.
                return Net.post("notice/getList").params("send_platform", send_platform[type]);
            }
        };
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The fragment's field is named explicitly because the callback parameter of the
                // same name shadows it.
                listHelper.refreshData(MessageListFragment.this.refreshLayout);
            }
        });
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                int storeId = adapter.getItem(position).getStore_id();
                int type = adapter.getItem(position).getType();
                // Notice types above 1 belong to a store. If that store id differs from the
                // current one (compared as strings, e.g. 12 vs "7"), a confirm dialog without a
                // cancel button appears and confirming finishes the host activity. In that case
                // nothing opens and the item is not marked read.
                if (type > 1 && !UserUtils.getStoreId().equals("" + storeId)) {
                    new XPopup.Builder(getIviewContext()).asConfirm("提示", "请先切换小区", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            getActivity().finish();
                        }
                    }).hideCancelBtn().show();
                    return;
                }
                // Here the local type is the notice's type, not the fragment's field. Types 0, 1
                // and any unlisted value open nothing but still reach the read step below.
                switch (type) {
                    case 2:
                    case 3:
                        withValueActivity("/setting/WebActivity").withString("url", adapter.getItem(position).getUrl()).navigation();
                        break;
                    case 4:
                        jumpActivity("/order/OrderListActivity");
                        break;
                    case 5:
                        withValueActivity("/order/OrderDetailsActivity").withString("orderId", adapter.getItem(position).getData_id() + "").navigation();
                        break;
                    case 6:
                    case 7:
                        jumpActivity("/home/GoodManageActivity");
                        break;
                }
                // Only unread notices are posted as read, and this runs after navigation has been
                // started.
                if (adapter.getItem(position).getIs_read() == 0) {
                    read(position);
                }
            }
        });
        // First load; later loads come from pull-to-refresh and onShow.
        listHelper.refreshData();
    }

    /**
     * The item is updated only on success, through the position captured at tap time, and
     * notifyItemChanged redraws just that row.
     */
    public void read(int position) {
        Net.post("notice/read").params("notice_id", "" + adapter.getItem(position).getNotice_id())
                .params("token", UserUtils.getToken()).execute(new HttpCallBack<String>(this) {
            @Override
            public void onSuccess(String msg) {
                adapter.getItem(position).setIs_read(1);
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // onShow can arrive before processLogic has built listHelper; in that case the reload is
        // skipped.
        if (listHelper != null) {
            listHelper.refreshData();
        }
    }
}
