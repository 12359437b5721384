package com.galrito.base;

import com.galrito.net.HttpCallBack;
import com.renvafen.network.base.BaseListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.BaseRequest;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Loads a list through getRequst() into getAdapter(), showing the loading, empty and error views
 * of the adapter and closing the pull-to-refresh header.
 * <p>
 * Subclasses are anonymous classes that call members of their enclosing screen without a
 * qualifier, so this class keeps its own state private.
 *
 * @param <T> the list result, e.g. BaseListBean&lt;X&gt;
 * @param <E> the row type
 */
public abstract class HttpListHelper<T extends BaseListBean<E>, E> {
    private final Iview helperIview;
    private int currentPage = 1;
    private String errorMsg;

    public HttpListHelper(Iview iview) {
        this.helperIview = iview;
    }

    /**
     * 列表适配器，须已 bindToRecyclerView
     */
    public abstract BaseAdapter getAdapter();

    /**
     * 请求，每次加载都会重新获取
     */
    public abstract BaseRequest getRequst();

    public void refreshData() {
        refreshData(null);
    }

    public void refreshData(RefreshLayout layout) {
        currentPage = 1;
        load(layout);
    }

    private void load(final RefreshLayout layout) {
        final int loadPage = currentPage;
        if (getAdapter().getData().isEmpty()) {
            getAdapter().showLoading();
        }
        PostRequest request = (PostRequest) getRequst();
        request.execute(new HttpCallBack<T>(helperIview, TipViewType.NULL) {
            @Override
            public Type getType() {
                return resultType();
            }

            @Override
            public void onSuccess(T result) {
                closeRefresh(layout, true);
                HttpListHelper.this.onSuccess(loadPage, result);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                closeRefresh(layout, false);
                errorMsg = e.getMessage();
                HttpListHelper.this.onError(loadPage);
            }
        });
    }

    /**
     * 加载成功：第一页替换数据（为空时显示空布局），之后的页追加
     */
    @SuppressWarnings("unchecked")
    protected void onSuccess(int page, T result) {
        BaseAdapter adapter = getAdapter();
        List<E> rows = result == null ? null : result.getData();
        if (page == 1) {
            adapter.setNewData(rows);
            if (rows == null || rows.isEmpty()) {
                adapter.showEmptyView();
            }
        } else if (rows != null) {
            adapter.addData(rows);
        }
    }

    /**
     * 加载失败：第一页且列表为空时显示错误布局，点击重新加载
     */
    public void onError(int page) {
        BaseAdapter adapter = getAdapter();
        if (page == 1 && adapter.getData().isEmpty()) {
            adapter.setListener(this::refreshData);
            if (errorMsg == null) {
                adapter.showErrorView();
            } else {
                adapter.showErrorView(errorMsg);
            }
        }
    }

    private void closeRefresh(RefreshLayout layout, boolean success) {
        if (layout != null) {
            layout.finishRefresh(success);
        }
    }

    /**
     * T as written by the subclass, e.g. BaseListBean&lt;X&gt;; RxEasyHttp's own lookup would
     * reduce it to X.
     */
    private Type resultType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != HttpListHelper.class) {
            c = c.getSuperclass();
        }
        return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
