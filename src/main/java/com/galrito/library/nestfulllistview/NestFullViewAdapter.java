/*
 * Supplies NestFullListView with the item layout id, the data list and the binding for each item.
 */
package com.galrito.library.nestfulllistview;

import java.util.ArrayList;
import java.util.List;

/**
 * NestFullListView 的适配器
 */
public abstract class NestFullViewAdapter<T> {

    private final int mItemLayoutId;
    private final List<T> mDatas;

    public NestFullViewAdapter(int itemLayoutId, List<T> datas) {
        mItemLayoutId = itemLayoutId;
        // A null list becomes an empty one, so setAdapter creates no children.
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public int getItemLayoutId() {
        return mItemLayoutId;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public abstract void onBind(int pos, T item, NestFullViewHolder holder);
}
