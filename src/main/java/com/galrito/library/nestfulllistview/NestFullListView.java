/*
 * LinearLayout that shows a list by inflating one child per datum in setAdapter and binding it
 * through the adapter. Nothing is recycled, so each setAdapter rebuilds all children. Click
 * listeners capture the child's index and are attached by whichever of setAdapter or
 * setOnItemClickListener runs second.
 */
package com.galrito.library.nestfulllistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 可嵌套在列表里的"列表"：按数据个数直接加子 View，不复用，不滚动
 */
public class NestFullListView extends LinearLayout {

    private NestFullViewAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(NestFullListView parent, View view, int position);

        void onLongItemClick(NestFullListView parent, View view, int position);
    }

    public NestFullListView(Context context) {
        super(context);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates one child per datum (in the orientation set in XML) and binds it.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(NestFullViewAdapter adapter) {
        mAdapter = adapter;
        // Old children are removed first, so calling setAdapter again replaces the items instead
        // of appending.
        removeAllViews();
        List datas = adapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            // Inflated with this as parent but not attached, so the item gets LinearLayout params;
            // onBind runs before addView.
            View itemView = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutId(), this, false);
            adapter.onBind(i, datas.get(i), new NestFullViewHolder(itemView));
            addView(itemView);
            bindClick(itemView, i);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        for (int i = 0; i < getChildCount(); i++) {
            // Binds the children that already exist, so the listener works whether it is set
            // before or after setAdapter.
            bindClick(getChildAt(i), i);
        }
    }

    private void bindClick(View itemView, int position) {
        if (mOnItemClickListener == null) {
            return;
        }
        // position is fixed at bind time; children change only through setAdapter, which binds the
        // listeners again.
        itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(this, v, position));
        itemView.setOnLongClickListener(v -> {
            mOnItemClickListener.onLongItemClick(this, v, position);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }
}
