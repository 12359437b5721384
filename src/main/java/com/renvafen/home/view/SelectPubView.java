/*
 * View holder that shows the chosen items in a horizontal list and keeps that list in step with
 * selection events from EventBus. init registers for events, sets up the adapter with its empty
 * view, and asks PubPresenter for the pub list. The three-argument constructor also asks the
 * presenter to fill the adapter for a given deliveryId. Tapping the choose icon opens the
 * choose-community screen through its route. ChooseTagEvent and ChoosePubEvent then replace the
 * adapter data. Tapping an item's child view removes that item.
 */
package com.renvafen.home.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.renvafen.home.utils.ChooseTagPop;
import com.galrito.base.BaseViewHolder;
import com.galrito.base.Iview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectPubView extends BaseViewHolder {
    @BindView(R2.id.rlv_community)
    RecyclerView rlvCommunity;
    private List<ChooseTagBean> tagBeans=new ArrayList<>();
    private PrinterAddEditAdapter addEditAdapter;
    private PubPresenter pubPresenter;

    public SelectPubView(Iview iview,  ViewGroup parent) {
        super(iview,parent);

    }
    public  SelectPubView(Iview iview,  ViewGroup parent,String deliveryId){
        this(iview,parent);
        // pubPresenter and addEditAdapter are created in init, so both must already exist when
        // this line runs.
        pubPresenter.getChooseList(deliveryId,addEditAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_select_pub;
    }


    @Override
    public void init() {
        EventBus.getDefault().register(this);
        initRlv();
        pubPresenter = new PubPresenter(mIview);
        pubPresenter.getPubList();
    }

    private void initRlv() {
        addEditAdapter=new PrinterAddEditAdapter(null);
        // LinearLayout.HORIZONTAL has the same value as LinearLayoutManager.HORIZONTAL, so the
        // list scrolls sideways.
        rlvCommunity.setLayoutManager(new LinearLayoutManager(mContext,LinearLayout.HORIZONTAL,false));
        addEditAdapter.bindToRecyclerView(rlvCommunity);
        // A click on any child view of a row unchecks that bean and then removes the row.
        addEditAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            addEditAdapter.getItem(position).setChecked(false);
            addEditAdapter.removeWithEmptyView(position);
        });
        // The adapter starts with null data, so the empty view shows until the presenter or an
        // event supplies items.
        addEditAdapter.showEmptyView();
    }

    @OnClick(R2.id.iv_choose_community)
    public void onViewClicked(View view) {
        if (view.getId()== R.id.iv_choose_community){
            showChoosePub();
        }
    }

    public void showChoosePub() {
        ARouter.getInstance().build("/adr/ChooseCommunityActivity").navigation();
    }


    @Subscribe
    public void refreshData(ChooseTagPop.ChooseTagEvent event) {
        // An empty event is ignored, so the current list is kept rather than cleared.
        if (event.getTagBeans().size() == 0) {
            return;
        }
        // Only multi-select events change this view; single-select events are ignored.
        if (!event.isSingle()) {
            addEditAdapter.setNewData(event.getTagBeans());
        }

    }

    @Subscribe
    public void refreshData(ChoosePubView.ChoosePubEvent event) {
        // Copying into a new list means the adapter does not share the event's own list.
        List<ChooseTagBean> chooseTagBeans=new ArrayList<>();
        chooseTagBeans.addAll(event.getDatas());
        addEditAdapter.setNewData(chooseTagBeans);

    }
    public List<DeleveryPubItemBean> getSelectData(){
        // Gives back a fixed-size snapshot: adding to it throws, and later adapter changes do not
        // show in it. Callers read the elements as DeleveryPubItemBean, so the adapter must hold
        // that type.
        return (List) Arrays.asList(addEditAdapter.getData().toArray());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it, EventBus would keep this holder alive
        // and keep sending it events.
        EventBus.getDefault().unregister(this);
    }

    public PrinterAddEditAdapter getAddEditAdapter() {
        return addEditAdapter;
    }
}
