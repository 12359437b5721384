/*
 * Shows PubItemBean names in a one-text list and filters them as the user types. Filtering scans
 * the full list kept from the constructor and keeps items whose pinyin starts with the input or
 * whose name contains it. Publishing swaps in the matches and posts on the "tag" channel whether
 * the result is empty.
 */
package com.renvafen.home.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.bean.PubItemBean;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<PubItemBean, BaseViewHolder> implements Filterable {
    private List<PubItemBean> data;


    public SearchAdapter(List<PubItemBean> data) {
        super(R.layout.index_content);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PubItemBean item) {
        helper.setText(R.id.tv_content, item.getName());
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
                final List<PubItemBean> filterList = new ArrayList<>();
                for (PubItemBean item : data) {
                    //构建用于查询的字符串
                    String filterStr = item.getPinyin();
                    //如果存在则加入列表
                    if (filterStr.startsWith(constraint.toString()) || item.getName().contains(constraint)) {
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
                ArrayList<PubItemBean> filterList = (ArrayList<PubItemBean>) results.values;
                // Only the shown rows change; the constructor's list is untouched, so the next
                // search again starts from every item.
                setNewData(filterList);
                // Broadcasts true when no item matched and false otherwise.
                LiveEventBus.get("tag").postAcrossApp(results.count == 0);
                notifyDataSetChanged();
            }
        };
    }
}
