/*
 * Centered popup, capped at 80 percent of screen height, that holds a HomeIndexBean list and an
 * optional change callback set after construction. onCreate binds the recycler view and close
 * icon, then calls initRecyclerView. Tapping the close icon dismisses the popup.
 */
package com.renvafen.home.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.HomeIndexBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class ChangePubDialog extends CenterPopupView {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private List<HomeIndexBean> list;

    public void setChangeCallback(OnChangeCallback changeCallback) {
        this.changeCallback = changeCallback;
    }

    private OnChangeCallback changeCallback;

    /**
     * Single-method listener that receives a chosen HomeIndexBean.
     */
    public interface OnChangeCallback {
        void onchange(HomeIndexBean bean);
    }

    public ChangePubDialog(Context context, List<HomeIndexBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pub_change_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initRecyclerView();
    }

    @OnClick(R2.id.iv_close)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    private void initRecyclerView() {
    }

    @Override
    protected int getMaxHeight() {
        // A 2400 px screen height gives a maximum of 1920.
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }
}
