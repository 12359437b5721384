/*
 * Binds one community application per row: name, address, status text, and the provider's phone in
 * a label. Each row also has an unbind button whose click goes to the adapter's child click
 * listener. The status badge is tinted by status code: one color for 2, another for 0, and a third
 * for every other code.
 */
package com.renvafen.home.adapter.community;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.renvafen.home.R;
import com.renvafen.home.bean.CommunityApplyListBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

public class CommunityApplyListAdapter extends BaseAdapter<CommunityApplyListBean> {

    public CommunityApplyListAdapter() {
        super(R.layout.community_apply_list_item);
    }

    @Override
    protected void convert(IViewHolder helper, CommunityApplyListBean item) {
        // Unbind visibility depends on status 0 through setGone; the click is registered whether
        // or not the button is shown.
        helper.setText(R.id.tv_name, item.getPub_name())
                .setText(R.id.tv_adr, item.getAddress())
                .setText(R.id.tv_status, item.getStatus_text())
                .setText(R.id.tv_mobile,  String.format("服务商电话(%s)",item.getPhone()))
                .setGone(R.id.tv_unbind,item.getStatus()==0)
                .addOnClickListener(R.id.tv_unbind);
        // The status background must be a GradientDrawable or the cast throws. Each row's drawable is
        // mutated so its color is its own; statuses other than 0 and 2 get the drawable's own grey.
        if (item.getStatus()==2){
            GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.tv_status).getBackground().mutate();
            drawable.setColor(Color.parseColor("#ff491f"));
        } else if (item.getStatus()!=0){
            GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.tv_status).getBackground().mutate();
            drawable.setColor(Color.parseColor("#e5e5e5"));
        } else if (item.getStatus()==0){
            GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.tv_status).getBackground().mutate();
            drawable.setColor(Color.parseColor("#ff3060de"));
        }
    }
}
