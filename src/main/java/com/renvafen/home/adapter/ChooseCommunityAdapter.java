/*
 * Lists community entries with a name, a location line and a checked or unchecked icon, and
 * filters them by typed text. The adapter keeps its own reference to the list passed in. Filtering
 * scans that list, and publishing replaces the shown rows with the matches and posts on the "tag"
 * channel whether nothing matched. The "all" flag, fed by the "all" channel when the adapter is
 * built with the activity, marks matches as checked during filtering. Icon-only refreshes go
 * through convertPayloads with ITEM_PAYLOAD.
 */
package com.renvafen.home.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.activity.setting.address.ChooseCommunityActivity;
import com.renvafen.home.bean.DeleveryPubItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：社区列表
 */
public class ChooseCommunityAdapter extends BaseQuickAdapter<DeleveryPubItemBean, BaseViewHolder> implements Filterable {
    /**
     * Passing this value as the payload of an item change redraws only the check icon instead of
     * rebinding the whole row.
     */
    public static final int ITEM_PAYLOAD = 110;
    private List<DeleveryPubItemBean> data;
    /**
     * While true, every item that passes the filter is set checked.
     */
    public boolean all = false;

    public ChooseCommunityAdapter(ChooseCommunityActivity iView, List<DeleveryPubItemBean> data) {
        super(R.layout.choose_community_list_item);
        this.data = data;
        // The activity is the lifecycle owner of this observer, so updates to all arrive only
        // while the activity is alive.
        LiveEventBus.get("all", Boolean.class).observe(iView, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                all = aBoolean;
            }
        });
    }

    /**
     * This constructor never subscribes to "all", so the flag stays false unless the public field
     * is set directly.
     */
    public ChooseCommunityAdapter(List<DeleveryPubItemBean> data) {
        super(R.layout.choose_community_list_item);
        this.data = data;
    }

    /**
     * payloads不为空时走convertPayloads， payloads为空时走convert
     */
    @Override
    protected void convert(BaseViewHolder helper, DeleveryPubItemBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getPca())
                .setGone(R.id.tv_content, !StringUtils.isEmpty(item.getPca()))
                .setImageResource(R.id.iv_icon, item.isChecked() ? R.mipmap.icon_pub_check : R.mipmap.icon_pub_uncheck);
    }


    @Override
    protected void convertPayloads(BaseViewHolder helper, DeleveryPubItemBean item, List<Object> payloads) {
        for (Object payload : payloads) {
            // Each payload is unboxed as an int, so a non-Integer payload throws
            // ClassCastException; other int values are ignored.
            switch ((int) payload) {
                case ITEM_PAYLOAD:
                    helper.setImageResource(R.id.iv_icon, item.isChecked() ? R.mipmap.icon_pub_check : R.mipmap.icon_pub_uncheck);
                    break;
            }
        }
    }

    /**
     * 时间复杂度 O(n) 将原数据全部遍历一次 n 代表原数据的长度
     * 适合数据量较小较小的情况
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final List<DeleveryPubItemBean> filterList = new ArrayList<>();
                // Scans the constructor's list, not the rows currently shown, so every new
                // constraint starts again from the full set.
                for (DeleveryPubItemBean item : data) {
                    // An empty constraint matches every item, since every string contains the
                    // empty sequence.
                    if (item.getFilterStr().contains(constraint)) {
                        if (all) {
                            // The checked flag is set on the shared item objects themselves, so it
                            // stays set after the constraint changes.
                            item.setChecked(all);
                        }
                        filterList.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.count = filterList.size();
                results.values = filterList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                ArrayList<DeleveryPubItemBean> filterList = (ArrayList<DeleveryPubItemBean>) results.values;
                setNewData(filterList);
                // Broadcasts true when zero items matched and false otherwise.
                LiveEventBus.get("tag").postAcrossApp(results.count==0);
                notifyDataSetChanged();
            }
        };
    }

}
