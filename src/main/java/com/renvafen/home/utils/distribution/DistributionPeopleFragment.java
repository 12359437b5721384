/*
 * Shows the store's delivery staff as a single-choice list and tells the enclosing dialog which
 * staff id is chosen. initData requests the staff for the current store. The success callback
 * calls setNewData on the adapter built in initRlv, so processLogic has to have run before the
 * response arrives. Each tap rebuilds the list with at most one item checked, then diffs it into
 * the adapter so only changed check icons redraw. Each tap also posts a DistributionEntity of type
 * PEOPLE on LiveEventBus, and onFmVisible reposts the same state.
 */
package com.renvafen.home.utils.distribution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.OrderDeliveryItemBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BaseFmt;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpCallBack;

import java.util.ArrayList;
import java.util.List;

public class DistributionPeopleFragment extends BaseFmt {

    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;

    private RlvAdapter adapter;

    private List<ChooseTagBean> deliveryListBean;

    /**
     * Id of the checked staff member, or null when none is checked; whether it is empty decides
     * the enabled flag posted to the dialog.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.pop_distribution_people;
    }

    @Override
    protected void processLogic() {
        initRlv();
    }

    @Override
    protected void initData() {
        super.initData();
        getDelivery();
    }

    private void initRlv() {
        // Starts empty; the real list arrives through setDeliveryData.
        deliveryListBean = new ArrayList<>();
        adapter = new RlvAdapter(deliveryListBean);
        rlvList.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rlvList);
        // The lambda's adapter parameter shadows the field, so the diff update below uses
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<ChooseTagBean> data = adapter.getData();

            // New beans are built instead of changing the old ones, so the diff can compare old
            // and new check states; changing the old beans in place would make areContentsTheSame
            // see no change.
            List<ChooseTagBean> tagBeans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ChooseTagBean chooseTagBean = new ChooseTagBean();

                chooseTagBean.setId(data.get(i).getId());
                chooseTagBean.setTitle(data.get(i).getTitle());
                if (i == position) {
                    // Tapping the checked item unchecks it, and any other tap checks the tapped
                    // item. With A checked, tapping B gives A false, B true and id B; tapping B
                    // again gives both false and id null.
                    chooseTagBean.setChecked(!data.get(i).isChecked());
                    // An unchecking tap clears the id.
                    id = chooseTagBean.isChecked() ? chooseTagBean.getId() : null;
                }else {
                    chooseTagBean.setChecked(false);
                }

                tagBeans.add(chooseTagBean);
            }
            RlvAdapterCallback adapterCallback = new RlvAdapterCallback(tagBeans);

            // Diffs against the current data and replaces it with tagBeans. Only items whose check
            // state flipped get ITEM_PAYLOAD, so they redraw just the icon.
            this.adapter.setNewDiffData(adapterCallback);

            // Enabled only while an item is checked.
            LiveEventBus.get(DistributionTypePop.DistributionEntity.class)
                    .post(new DistributionTypePop.DistributionEntity(DistributionTypePop.PEOPLE,id, !StringUtils.isEmpty(id)));
        });
    }

    /**
     * Replaces the adapter's data wholesale, while id keeps whatever value it last had.
     */
    public void setDeliveryData(List<ChooseTagBean> chooseTagBeans) {
        this.deliveryListBean = chooseTagBeans;
        adapter.setNewData(chooseTagBeans);
    }

    @Override
    public void onFmVisible() {
        super.onFmVisible();
        LiveEventBus.get(DistributionTypePop.DistributionEntity.class)
                .post(new DistributionTypePop.DistributionEntity(DistributionTypePop.PEOPLE,id, !StringUtils.isEmpty(id)));
    }

    //获取配送列表
    public void getDelivery() {

        // Sends the store id and token. Copying the OrderDeliveryItemBean list into a
        // List<ChooseTagBean> compiles only because that bean type is a ChooseTagBean subtype.
        Net.post("order/getStaff")
                .params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .execute(new HttpCallBack<List<OrderDeliveryItemBean>>(this, TipViewType.NULL) {
                    @Override
                    public void onSuccess(List<OrderDeliveryItemBean> t) {

                        List<ChooseTagBean> chooseTagBeans = new ArrayList<>(t);

                        setDeliveryData(chooseTagBeans);

                    }

                });
    }

    static class RlvAdapterCallback extends BaseQuickDiffCallback<ChooseTagBean> {

        public RlvAdapterCallback(List<ChooseTagBean> mData) {
            super(mData);
        }

        @Override
        public boolean areItemsTheSame(ChooseTagBean oldItem, ChooseTagBean newItem) {
            // Items match by id; StringUtils.equals also treats two null ids as equal.
            return StringUtils.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(ChooseTagBean oldItem, ChooseTagBean newItem) {
            // Equal content needs the same id and the same check state, so a flipped check makes
            // the item a change.
            return StringUtils.equals(oldItem.getId(), newItem.getId())
                    && oldItem.isChecked() == newItem.isChecked();
        }


        @Nullable
        @Override
        protected Object getChangePayload(ChooseTagBean oldItem, ChooseTagBean newItem) {
            // The negation applies only to oldItem.isChecked(), so this is true exactly when the
            // states differ: old true and new false gives false == false, which is true.
            if (!oldItem.isChecked() == newItem.isChecked()) {
                return RlvAdapter.ITEM_PAYLOAD;
            }
            return null;
        }
    }

    static class RlvAdapter extends BaseQuickAdapter<ChooseTagBean, BaseViewHolder> {
        /**
         * Payload tag marking a change in check state only.
         */
        public static final int ITEM_PAYLOAD = 110;

        public RlvAdapter(@Nullable List<ChooseTagBean> data) {
            super(R.layout.pop_choose_tag_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChooseTagBean item) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setImageResource(R.id.iv_check, item.isChecked() ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
        }

        //局部刷新
        @Override
        protected void convertPayloads(@NonNull BaseViewHolder helper, ChooseTagBean item, @NonNull List<Object> payloads) {
            // Each payload is cast to int. Only ITEM_PAYLOAD updates the icon, and the title is
            // left untouched.
            for (Object payload : payloads) {
                switch ((int) payload) {
                    case ITEM_PAYLOAD:
                        helper.setImageResource(R.id.iv_check, item.isChecked() ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
                        break;
                    default:
                        break;
                }
            }
        }
    }


}
