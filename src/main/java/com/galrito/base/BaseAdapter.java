/*
 * RecyclerView adapter on BaseQuickAdapter that switches the list's empty view between loading,
 * no-data and network-error layouts, each inflated against the RecyclerView's parent. The adapter
 * must be attached with bindToRecyclerView first, because every state method reaches the
 * RecyclerView through getReView. A reload listener receives taps on the error view's retry
 * button.
 */
package com.galrito.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, IViewHolder> {

    /**
     * Null until setListener is called; retry taps are ignored while it is null.
     */
    private OnReloadListener listener;


    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 加载中
     */
    public void showLoading() {
        notifyDataSetChanged();
        // The parent cast assumes the RecyclerView sits inside a ViewGroup, which is where the
        // loading layout is inflated against.
        setEmptyView(createLoadingView((ViewGroup) getReView().getParent()));
    }

    /**
     * 空状态
     */
    public void showEmptyView() {
        notifyDataSetChanged();
        setEmptyView(createEmptyView((ViewGroup) getReView().getParent()));
    }

    /**
     * 网络错误
     */
    public void showErrorView() {
        showErrorView("网络连接失败，请检查网络");
    }

    public void showErrorView(String msg) {
        notifyDataSetChanged();
        View view = createErrorView((ViewGroup) getReView().getParent());
        ((TextView) view.findViewById(R.id.net_tv)).setText(msg);
        // Each call inflates a fresh error view and wires its retry button to whatever listener is
        // set at the time of the tap.
        view.findViewById(R.id.re_load).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onReload();
            }
        });
        setEmptyView(view);
    }


    public void setListener(OnReloadListener listener) {
        this.listener = listener;
    }

    public interface OnReloadListener {
        void onReload();
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    private final View createErrorView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.no_network_layout, parent, false);
    }

    public View createEmptyView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_layout, parent, false);
    }

    public View createLoadingView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading_layout, parent, false);
    }

    /**
     * empty 需要在bindToRecyclerView后调用
     */
    public RecyclerView getReView() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null)
            throw new NullPointerException(" 请使用    adapter.bindToRecyclerView()  替换  recyclerView.setAdapter()");
        return recyclerView;
    }

    /**
     * remove 并且判断是否为空,为空显示空布局
     *
     * @param position 位置
     */
    public void removeWithEmptyView(int position) {
        remove(position);
        // The check runs after the removal, so deleting the last item switches straight to the
        // no-data view.
        if (getData().isEmpty()) {
            showEmptyView();
        }
    }

}
