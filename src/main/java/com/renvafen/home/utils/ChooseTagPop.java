/*
 * Shows a bottom popup of tags under a title, lets the user pick one (single) or several, and
 * posts the picks as a ChooseTagEvent on the default EventBus on submit. addList holds the picks.
 * It is seeded from beans already checked, rebuilt on each single-mode click and grown or shrunk
 * per click in multi mode. notifyBtn reads it to enable and label the submit button. Single mode
 * swaps in fresh copies through a diff callback, while multi mode flips the tapped bean in place
 * and refreshes only its row with a payload.
 */
package com.renvafen.home.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.renvafen.home.R;
import com.renvafen.home.bean.ChooseTagBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseTagPop extends BottomPopupView {
    private RecyclerView rlv_list;
    private TextView tv_title, tv_submit;
    private ImageView iv_cancle;
    private Context context;
    private RlvAdapter adapter;
    private List<ChooseTagBean> tagBeans;
    private boolean single;
    private String title;
    /**
     * Picked beans in the order they were picked; this same list object is put into the posted
     * event.
     */
    private List<ChooseTagBean> addList;

    public ChooseTagPop(Context context, String title, List<ChooseTagBean> tagBeans, boolean single) {
        super(context);
        this.context = context;
        this.title = title;
        this.tagBeans = tagBeans;
        this.single = single;
        this.addList = new ArrayList<>();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_tag;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rlv_list = findViewById(R.id.rlv_list);
        tv_title = findViewById(R.id.tv_title);
        tv_submit = findViewById(R.id.tv_submit);
        iv_cancle = findViewById(R.id.iv_cancle);
        tv_title.setText(title);
        // Seeding from pre-checked beans makes the button state and count match what the caller
        // passed in.
        for (ChooseTagBean tagBean : tagBeans) {
            if (tagBean.isChecked()) {
                addList.add(tagBean);
            }
        }
        notifyBtn();
        adapter = new RlvAdapter(tagBeans);
        rlv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rlv_list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Re-reads the adapter's list on every click, because single mode installs a list of
            // copies.
            tagBeans = adapter.getData();
            if (single) {
                // Single mode builds copies carrying only id, title and checked; the tapped row
                // toggles, so tapping the picked tag again leaves nothing picked, and every other
                // row is unchecked. The caller's beans are not changed in this mode.
                List<ChooseTagBean> newBeans = new ArrayList<>();
                addList.clear();
                for (int i = 0; i < tagBeans.size(); i++) {
                    ChooseTagBean tagBean = new ChooseTagBean();
                    if (i == position) {
                        tagBean.setChecked(!tagBeans.get(i).isChecked());
                        if (tagBean.isChecked()) {
                            addList.add(tagBean);
                        }
                    } else {
                        tagBean.setChecked(false);
                    }
                    tagBean.setId(tagBeans.get(i).getId());
                    tagBean.setTitle(tagBeans.get(i).getTitle());
                    newBeans.add(tagBean);
                }
                RlvAdapterCallback rlvcallback = new RlvAdapterCallback(newBeans);
                // The callback compares ids and checked flags, so only rows whose flag changed are
                // rebound, using the check payload.
                adapter.setNewDiffData(rlvcallback);
            } else {
                // Multi mode flips the caller's bean itself and notifies just that row with
                // ITEM_PAYLOAD, so only its check icon is redrawn.
                tagBeans.get(position).setChecked(!tagBeans.get(position).isChecked());
                if (tagBeans.get(position).isChecked()) {
                    addList.add(tagBeans.get(position));
                } else {
                    addList.remove(tagBeans.get(position));
                }
                adapter.notifyItemChanged(position, RlvAdapter.ITEM_PAYLOAD);
            }
            notifyBtn();
        });
        iv_cancle.setOnClickListener(v -> {
            dismiss();
        });
        tv_submit.setOnClickListener(v -> {
            dismiss();
            // The event holds addList itself; submit is reachable only with at least one pick,
            // since notifyBtn disables it otherwise.
            ChooseTagEvent event = new ChooseTagEvent(single, addList);
            EventBus.getDefault().post(event);
        });
    }

    private void notifyBtn() {
        // With two tags picked in multi mode the label reads 确定(已选2个); single mode and an empty
        // pick show just 确定.
        tv_submit.setEnabled(addList.size() > 0);
        if (tv_submit.isEnabled()) {
            tv_submit.setText(single ? "确定" : String.format("确定(已选%s个)", addList.size()));
        } else {
            tv_submit.setText("确定");
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at three quarters of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .75f);
    }


    static class RlvAdapter extends BaseQuickAdapter<ChooseTagBean, BaseViewHolder> {
        /**
         * Marker payload meaning only the check icon needs redrawing.
         */
        public final static int ITEM_PAYLOAD = 110;

        public RlvAdapter(List<ChooseTagBean> data) {
            super(R.layout.pop_choose_tag_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChooseTagBean item) {
            helper.setText(R.id.tv_title, item.getTitle()).setImageResource(R.id.iv_check, item.isChecked() ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
        }

        @Override
        protected void convertPayloads(BaseViewHolder helper, ChooseTagBean item, List<Object> payloads) {

            for (Object payload : payloads) {
                // Each payload is cast to int, so any payload sent to this adapter must be an
                // Integer.
                if ((int) payload == ITEM_PAYLOAD) {
                    helper.setImageResource(R.id.iv_check, item.isChecked() ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
                }
            }
        }
    }

    static class RlvAdapterCallback extends BaseQuickDiffCallback<ChooseTagBean> {

        public RlvAdapterCallback(List<ChooseTagBean> list) {
            super(list);
        }

        @Override
        public boolean areItemsTheSame(ChooseTagBean oldItem, ChooseTagBean newItem) {
            // Rows are the same tag when their ids match, compared null-safely by
            // StringUtils.equals.
            return StringUtils.equals(oldItem.getId(), newItem.getId());

        }

        @Override
        public boolean areContentsTheSame(ChooseTagBean oldItem, ChooseTagBean newItem) {
            return StringUtils.equals(oldItem.getId(), newItem.getId()) && oldItem.isChecked() == newItem.isChecked();
        }

        @Override
        protected Object getChangePayload(ChooseTagBean oldItem, ChooseTagBean newItem) {
            // Parses as (!old) == new, which is true exactly when the checked flag changed, so
            // only those rows get the payload.
            if (!oldItem.isChecked() == newItem.isChecked()) {
                return RlvAdapter.ITEM_PAYLOAD;
            }
            return null;
        }
    }

    public static class ChooseTagEvent {
        private boolean single;
        private List<ChooseTagBean> tagBeans;

        public ChooseTagEvent(boolean single, List<ChooseTagBean> tagBeans) {
            this.single = single;
            this.tagBeans = tagBeans;
        }

        public boolean isSingle() {
            return single;
        }

        public void setSingle(boolean single) {
            this.single = single;
        }

        public List<ChooseTagBean> getTagBeans() {
            if (tagBeans == null) {
                return new ArrayList<>();
            }
            return tagBeans;
        }

        public void setTagBeans(List<ChooseTagBean> tagBeans) {
            this.tagBeans = tagBeans;
        }
    }
}
