/*
 * Shows a centered popup that lists CommonSelectBean options with a radio-style check icon, and
 * reports the chosen index when the user confirms. The constructor stores the list and the
 * starting index. onCreate binds the views, then initRecyclerView fills the adapter and checks the
 * starting row through setSelect. Tapping a row also goes through setSelect, which leaves exactly
 * one item flagged and updates selectPosition. The confirm button passes selectPosition to the
 * callback and dismisses, while the close button only dismisses.
 */
package com.renvafen.home.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.CommonSelectBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.recyclerView.RecycleViewDivider;

import java.util.List;

/**
 * 订单小票配置弹窗
 */

public class OrderReceiptDialog extends CenterPopupView {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private BaseAdapter<CommonSelectBean> adapter;
    private List<CommonSelectBean> list;

    /**
     * Index of the row that is checked now. It starts from the constructor argument and is the
     * value that confirm reports.
     */
    private int selectPosition;
    /**
     * Optional callback; when it is null, confirm just closes the popup.
     */
    private OnChangeCallback changeCallback;

    public void setChangeCallback(OnChangeCallback changeCallback) {
        this.changeCallback = changeCallback;
    }

    public OrderReceiptDialog(Context context, List<CommonSelectBean> list, int selectPosition) {
        super(context);
        this.list = list;
        this.selectPosition = selectPosition;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.order_receipt_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initRecyclerView();
    }

    //初始化选项列表
    private void initRecyclerView() {
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 1));
        adapter = new BaseAdapter<CommonSelectBean>(R.layout.pub_change_list_item) {
            @Override
            protected void convert(IViewHolder helper, CommonSelectBean item) {
                helper.setText(R.id.tv_title, item.getTitleName())
                        .setImageResource(R.id.iv_check, item.isSelect() ? R.mipmap.rb_select : R.mipmap.rb_normal);
            }
        };
        // The adapter must be bound and filled before setSelect runs, because setSelect reads the
        // items back from the adapter.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSelect(position);
            }
        });
        adapter.setNewData(list);
        // Marks the row passed to the constructor as checked, so the popup opens with that option
        // ticked.
        setSelect(selectPosition);
    }

    /**
     * Clears the flag on every item and then sets it on the one at position, so the previous
     * choice is unchecked. For example, with three items and row 0 checked, setSelect(2) leaves
     * the flags as false, false, true. The position must be a valid index into the adapter data.
     */
    public void setSelect(int position) {
        selectPosition = position;
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getItem(i).setSelect(false);
        }
        adapter.getItem(position).setSelect(true);
        // Does a full refresh so every row redraws its icon from the updated flags.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R2.id.iv_close, R2.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.btn_confirm) {
            if (changeCallback != null) {
                // Reports only the index, not the bean; the caller maps it back to its own list.
                changeCallback.onchange(selectPosition);
            }
            dismiss();
        }
    }

    //切换选项数据回调
    public interface OnChangeCallback {
        void onchange(int position);
    }
}
