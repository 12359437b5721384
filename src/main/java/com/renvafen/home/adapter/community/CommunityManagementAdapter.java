/*
 * Lists communities by name and region, with one action button per row whose label depends on tag:
 * 0 gives unbind, any other value gives apply.
 */
package com.renvafen.home.adapter.community;

import com.renvafen.home.R;
import com.renvafen.home.bean.CommunityManagementBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

public class CommunityManagementAdapter extends BaseAdapter<CommunityManagementBean> {

    /**
     * Set only by the constructors; the no-argument one leaves it at 0.
     */
    private int tag = 0;

    public CommunityManagementAdapter() {
        super(R.layout.community_management_list_item);
        this.tag = 0;
    }

    public CommunityManagementAdapter(int tag) {
        super(R.layout.community_management_list_item);
        this.tag = tag;
    }


    @Override
    protected void convert(IViewHolder helper, CommunityManagementBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_adr, item.getPca())
                .setText(R.id.tv_unbind, tag == 0 ? "解绑" : "申请")
                .addOnClickListener(R.id.tv_unbind)
        ;
    }
}
