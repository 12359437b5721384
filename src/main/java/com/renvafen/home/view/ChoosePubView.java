/*
 * Shows the picked items as a horizontal, removable list and lets the user open another screen to
 * pick more. init registers on the EventBus, builds the list, then asks a PubPresenter to load
 * data. Tapping the choose icon navigates by ARouter path. The picked items come back as a posted
 * ChoosePubEvent, which refreshData uses to replace the adapter contents. Callers read the current
 * items through getSelectData, and onDestroy unregisters from the bus, so init and onDestroy must
 * be called as a pair.
 */
package com.renvafen.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.setting.PrinterAddEditAdapter;
import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.DeleveryPubItemBean;
import com.renvafen.home.presenter.PubPresenter;
import com.galrito.base.BaseViewHolder;
import com.galrito.base.Iview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChoosePubView extends BaseViewHolder {
    /**
     * Created in initRlv, so it is null until init has run; refreshData, getSelectData and
     * getAddEditAdapter all depend on init having been called first.
     */
    private PrinterAddEditAdapter addEditAdapter;

    @BindView(R2.id.rlv_community)
    RecyclerView rlvCommunity;


    private PubPresenter pubPresenter;


    public ChoosePubView(Iview view, ViewGroup viewGroup) {
        super(view, viewGroup);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_select_pub;
    }

    private List<ChooseTagBean> tagBeans = new ArrayList<>();

    @Override
    public void init() {
        // Without this registration refreshData never receives ChoosePubEvent posts; it is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        initRlv();
        // Built only after the list exists; getPubList starts the load through the host view
        // passed in at construction.
        this.pubPresenter = new PubPresenter(mIview);
        pubPresenter.getPubList();
    }

    private void initRlv() {
        addEditAdapter = new PrinterAddEditAdapter(null);
        rlvCommunity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        addEditAdapter.bindToRecyclerView(rlvCommunity);
        // The item is read and unchecked before removeWithEmptyView runs, because removal shifts
        // later rows and getItem(position) would then return a different bean.
        addEditAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            addEditAdapter.getItem(position).setChecked(false);
            addEditAdapter.removeWithEmptyView(position);
        });
        // The adapter starts with null data, so the empty view is shown from the start until
        // refreshData supplies items.
        addEditAdapter.showEmptyView();
    }

    public void showChoosePub() {
        ARouter.getInstance().build("/adr/ChooseCommunityActivity").navigation();
    }

    /**
     * The event's items are copied into a fresh list, so the adapter never holds the event's own
     * list; getDatas turns a null list into an empty one, which clears the adapter.
     */
    @Subscribe
    public void refreshData(ChoosePubEvent event) {
        List<ChooseTagBean> beans = new ArrayList<>();

        beans.addAll(event.getDatas());
        addEditAdapter.setNewData(beans);
    }

    /**
     * Copies the adapter items into an array and wraps it in a fixed-size list: later adapter
     * changes do not show up in it, and add or remove on it throws UnsupportedOperationException.
     */
    public List<DeleveryPubItemBean> getSelectData() {
        return (List) Arrays.asList(addEditAdapter.getData().toArray());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R2.id.iv_choose_community})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_choose_community) {
            showChoosePub();
        }
    }

    public PrinterAddEditAdapter getAddEditAdapter() {
        return addEditAdapter;
    }

    /**
     * Inflated against the list's parent only for layout params (attachToRoot false), so the
     * caller must attach the returned view itself.
     */
    public View setEmptyView() {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.choose_community_empty, (ViewGroup) rlvCommunity.getParent(), false);
        TextView emptyText = emptyView.findViewById(R.id.title);
        emptyText.setText("请选择小区");
        return emptyView;
    }

    /**
     * Carries the picked items to refreshData; getDatas never returns null.
     */
    public static class ChoosePubEvent {
        public List<DeleveryPubItemBean> datas;

        public ChoosePubEvent(List<DeleveryPubItemBean> datas) {

            this.datas = datas;
        }

        public List<DeleveryPubItemBean> getDatas() {
            if (datas == null) return new ArrayList<>();
            return datas;
        }

        public void setDatas(List<DeleveryPubItemBean> datas) {
            this.datas = datas;
        }
    }
}
