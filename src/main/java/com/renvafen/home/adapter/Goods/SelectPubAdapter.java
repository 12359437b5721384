/*
 * Shows the communities a goods can be assigned to, with an optional price field and check mark,
 * and filters them by name. The full list given to the constructor stays in data while the filter
 * swaps what is displayed, so getRealData still returns rows hidden by a search. convert keeps
 * each row's price field writing into its own item, and keys sets the text highlighted in names.
 */
package com.renvafen.home.adapter.Goods;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import com.renvafen.home.R;
import com.renvafen.home.bean.SearchPubByGoodsItem;
import com.renvafen.home.utils.KeywordUtil;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectPubAdapter extends BaseAdapter<SearchPubByGoodsItem> implements Filterable {

    private boolean needPrice=false;
    private boolean multiSelect=false;
    private String keys;
    /**
     * The unfiltered list; every filter pass searches this, not the list currently shown.
     */
    private List<SearchPubByGoodsItem> data;

    public SelectPubAdapter(List<SearchPubByGoodsItem> data,boolean needPrice,boolean multiSelect) {
        super(R.layout.addgoods_pub_item);
        this.data = data;
        this.needPrice=needPrice;
        this.multiSelect=multiSelect;
    }

    /**
     * Used by convert to highlight matches in names, so it shows on rows bound after this call.
     */
    public void setKeys(String keys){
        this.keys=keys;

    }
    public List<SearchPubByGoodsItem> getRealData(){
        return data;
    }

    @Override
    protected void convert(IViewHolder holder, SearchPubByGoodsItem item) {
        EditText editText = holder.getView(R.id.et_price);
        // A recycled EditText still carries the watcher of the item it showed before; removing it
        // first stops the setText below from writing this item's price into that old item.
        Object tag = editText.getTag();
        if(tag!=null && tag instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher)tag);
        }
        holder.setText(R.id.et_price, item.getPrice())
                .setGone(R.id.layout_price,needPrice)
                .setGone(R.id.iv_check,multiSelect)
                .setGone(R.id.iv_tag,item.getStatus()==1)
                .setImageResource(R.id.iv_check,item.isCheck()? R.mipmap.icon_checked:R.mipmap.icon_unchecked)
                .setText(R.id.tv_pub_name, KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.primaryColor),item.getPub_name(),keys))
                .setText(R.id.tv_pca, item.getPca())
        ;

        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setPrice(editText.getText().toString());
            }
        };
        editText.addTextChangedListener(priceWatcher);
        // The watcher is stored in the tag so the next bind of this view can find and remove it.
        editText.setTag(priceWatcher);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<SearchPubByGoodsItem> filterData = new ArrayList<>();
                FilterResults filterResults = new FilterResults();
                // An empty constraint restores the full list itself; otherwise names are matched
                // with case-sensitive String.contains, so "ark" keeps "Park" but not "PARK".
                if (TextUtils.isEmpty(constraint)) {
                    filterResults.count = data.size();
                    filterResults.values = data;

                } else {

                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getPub_name().contains(constraint)) {
                            filterData.add(data.get(i));
                        }
                    }
                    filterResults.count = filterData.size();
                    filterResults.values = filterData;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // 把过滤后的值返回出来
                List<SearchPubByGoodsItem> fData=(List<SearchPubByGoodsItem>)results.values;
                // publishResults runs on the UI thread after performFiltering; an empty match also
                // shows the empty view.
                setNewData(fData);
                if(fData.isEmpty()){
                    showEmptyView();
                }
            }
        };
    }
}
