/*
 * Shows a bottom popup listing the strings passed in at construction. onCreate binds the views,
 * builds a one-line-per-string adapter with row dividers, and forwards row taps to the optional
 * OnItemClick as positions into that list. The cancel area dismisses the popup.
 */
package com.renvafen.home.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.lxj.xpopup.core.BottomPopupView;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class CommListBottom extends BottomPopupView {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * Read only in onCreate, so it must be the list that should be shown when the popup is first
     * created.
     */
    private List<String> list;

    public interface OnItemClick{
        void onItemCick(int position);
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public CommListBottom(Context context,List<String> list) {
        super(context);
        this.list = list;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.comment_bottom_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before recyclerView is used below, since binding is what assigns the field.
        ButterKnife.bind(this);
        BaseAdapter<String> adapter = new BaseAdapter<String>(R.layout.comment_bottom_list_item) {
            @Override
            protected void convert(IViewHolder holder, String str) {
                holder.setText(R.id.tv_title,str);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        // Adds a divider in the e5e5e5 colour between rows, with its size taken from the given
        // values.
        recyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.color_e5e5e5),1, SizeUtils.dp2px(1)));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The reported position is the index into the list given to the constructor,
                // because that list is the adapter's data.
                if (onItemClick != null){
                    onItemClick.onItemCick(position);
                }
            }
        });
        adapter.setNewData(list);
    }


    /**
     * Only the cancel layout is routed here; it closes the popup without calling OnItemClick.
     */
    @OnClick({R2.id.layout_cancle})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_cancle) {
            dismiss();
        }
    }
}
