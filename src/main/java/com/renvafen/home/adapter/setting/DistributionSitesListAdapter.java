/*
 * Fills one distribution_sites_list_item row per DistributionSitesListBean with the site name, its
 * address, and labelled courier name, phone and linked communities.
 */
package com.renvafen.home.adapter.setting;

import com.renvafen.home.R;
import com.renvafen.home.bean.DistributionSitesListBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

/**
 * 页面功能描述：
 * 配送点站点列表适配器
 */
public class DistributionSitesListAdapter extends BaseAdapter<DistributionSitesListBean> {
    public DistributionSitesListAdapter() {
        super(R.layout.distribution_sites_list_item);
    }

    /**
     * Each labelled line is built with String.format and %s, so a null getter result would appear
     * as the text null after the label.
     */
    @Override
    protected void convert(IViewHolder helper, DistributionSitesListBean item) {
        // The address is pca followed directly by address, with no separator.
        helper.setText(R.id.tv_pub_name, item.getName())
                .setText(R.id.tv_adr, item.getPca() + item.getAddress())
                .setText(R.id.tv_name, String.format("配送员: %s", item.getUsername()))
                .setText(R.id.tv_mobile, String.format("联系电话: %s", item.getMobile()))
                .setText(R.id.tv_pubs, String.format("关联小区: %s", item.getPubs()));
    }
}
