/*
 * Turns a TagAdapter into child tag views and keeps the set of selected positions. setAdapter
 * registers changeAdapter as the adapter's data-change callback and runs it once. Each rebuild
 * removes all views, clears the selection and reselects the adapter's pre-checked positions
 * without calling the listener. Each tap goes through doSelect, which applies the count limit and
 * the cancel rule, tells the adapter which views change state and hands the listener a copy of the
 * selection.
 */
package com.galrito.widge.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 可选择的标签流式布局
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    /**
     * doSelect enforces a limit only when this value is above 0, so 0 also means no limit.
     */
    private int mSelectedMax = -1;
    private boolean mEnableCancelSelect = true;
    /**
     * Insertion order matters when the limit is 1: the set then holds one element, and
     * iterator().next() returns the tag to deselect.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * How many tags may be selected at once; -1 (default) means no limit. With 1, tapping another
     * tag moves the selection to it.
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    /**
     * With false, tapping a selected tag keeps it selected.
     */
    public void setEnableCancleSelect(boolean enable) {
        mEnableCancelSelect = enable;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // A null adapter fails here. After this call, notifyDataChanged on the adapter rebuilds
        // this layout.
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    /** A copy of the selected positions. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Views are removed first and then added in position order, so child index equals adapter
        // position. doSelect relies on this in getChildAt(old).
        removeAllViews();
        mSelectedView.clear();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            // Only positions below getCount() are checked, so pre-checked positions out of range
            // are ignored.
            if (preChecked.contains(i)) {
                mSelectedView.add(i);
                adapter.onSelected(i, tagView);
            }
            final int position = i;
            tagView.setOnClickListener(v -> doSelect(v, position));
        }
    }

    @SuppressWarnings("unchecked")
    private void doSelect(View view, int position) {
        // The branches are: cancel a selected tag; with a limit of 1, move the selection; at the
        // limit, ignore the tap; otherwise add the tag. Example with a limit of 1, selection {2}
        // and a tap on 5: 2 is deselected, 5 is selected and the listener gets {5}. With a limit
        // of 3, selection {0,1,2} and a tap on 4, the method returns and the listener is not
        // called.
        if (mSelectedView.contains(position)) {
            if (!mEnableCancelSelect) {
                return;
            }
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, view);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int old = mSelectedView.iterator().next();
            mSelectedView.clear();
            mTagAdapter.unSelected(old, getChildAt(old));
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        } else {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }
}
