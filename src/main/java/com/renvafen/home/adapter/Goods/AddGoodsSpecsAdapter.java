/*
 * Shows goods specification options as selectable titles and keeps at most one selected.
 * setSelectBean clears every item's flag, marks the item at the given position, redraws the list
 * and remembers that item. getSelectBean therefore returns null until setSelectBean has been
 * called.
 */
package com.renvafen.home.adapter.Goods;

import com.renvafen.home.R;
import com.renvafen.home.bean.AddGoodsSpecsItemBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

public class AddGoodsSpecsAdapter extends BaseAdapter<AddGoodsSpecsItemBean> {
    private AddGoodsSpecsItemBean selectBean;

    public AddGoodsSpecsItemBean getSelectBean() {
        return selectBean;
    }

    public void setSelectBean(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            // Clearing every flag first is what keeps the selection single.
            getItem(i).setSelect(false);
        }
        AddGoodsSpecsItemBean item = getItem(position);
        item.setSelect(true);
        notifyDataSetChanged();
        this.selectBean = item;
    }

    public AddGoodsSpecsAdapter() {
        super(R.layout.add_goods_spiec_item);
    }

    @Override
    protected void convert(IViewHolder helper, AddGoodsSpecsItemBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // Both branches set the state explicitly because recycled rows would otherwise keep the
        // previous item's selected state.
        if (item.isSelect()) {
            helper.getView(R.id.tv_title).setSelected(true);
        } else {
            helper.getView(R.id.tv_title).setSelected(false);
        }
    }
}
