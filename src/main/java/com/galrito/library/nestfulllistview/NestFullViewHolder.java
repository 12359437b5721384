/*
 * Caches findViewById results of one item view, keyed by id.
 */
package com.galrito.library.nestfulllistview;

import android.util.SparseArray;
import android.view.View;

/**
 * NestFullListView 子项的 View 缓存
 */
public class NestFullViewHolder {

    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public NestFullViewHolder(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A null result is stored too, but get returns null for it again, so an absent id is
            // looked up on every call.
            mViews.put(viewId, view);
        }
        // The cast is unchecked: a wrong V fails with ClassCastException where the caller uses the
        // result.
        return (V) view;
    }
}
