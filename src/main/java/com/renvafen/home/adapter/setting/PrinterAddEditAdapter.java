/*
 * Lists the chosen ChooseTagBean tags as choose_community_item rows, each showing a title with a
 * delete icon, and supplies a separate layout for an empty list.
 */
package com.renvafen.home.adapter.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvafen.home.R;
import com.renvafen.home.bean.ChooseTagBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

import java.util.List;

/**
 * 页面功能描述：
 * 添加打印机
 */
public class PrinterAddEditAdapter extends BaseAdapter<ChooseTagBean> {

    public PrinterAddEditAdapter(List<ChooseTagBean> dataList) {
        super(R.layout.choose_community_item, dataList);
    }

    /**
     * The text comes from getTitle, so subclasses such as DeleveryPubItemBean decide what is
     * shown. iv_del is passed to addOnClickListener for each row.
     */
    @Override
    protected void convert(IViewHolder helper, ChooseTagBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .addOnClickListener(R.id.iv_del);
    }

    /**
     * Inflates choose_community_empty with the context of getReView(). Layout parameters come from
     * that view's parent, and the new view is not attached to it.
     */
    @Override
    public View createEmptyView(ViewGroup parent) {
        return LayoutInflater.from(getReView().getContext())
                .inflate(R.layout.choose_community_empty, (ViewGroup) getReView().getParent(), false);
    }
}
