/*
 * Feeds an index-grouped list of PubItemBean entries. Header rows show the index title string and
 * content rows show each entry's name. Both row kinds use the same ViewHolder, which looks up
 * child views by id on demand. The casts in the bind methods therefore rely on the create methods
 * having returned that holder type.
 */
package com.renvafen.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.renvafen.home.R;
import com.renvafen.home.bean.PubItemBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ChagePubAdapter extends IndexableAdapter<PubItemBean> {


    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ViewHolder vh = (ViewHolder) holder;
        TextView textView = vh.getView(R.id.tv_title);
        textView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PubItemBean entity) {
        ViewHolder vh = (ViewHolder) holder;
        TextView textView = vh.getView(R.id.tv_content);
        textView.setText(entity.getName());
        // Logs each bound entry's pinyin at error level on every bind, including rebinds during
        // scrolling.
        LogUtils.e(entity.getPinyin());
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public <T extends View> T getView(int id) {
            // Runs findViewById on each call with no caching. The generic return lets callers
            // assign straight to a TextView, and a wrong type fails with ClassCastException at
            // that assignment.
            return itemView.findViewById(id);
        }
    }
}
