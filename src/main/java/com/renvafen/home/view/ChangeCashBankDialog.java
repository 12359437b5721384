/*
 * Centered popup listing bank, WeChat and Alipay accounts so the user can pick one. The
 * constructor stores the list. onCreate binds views and builds a divided list whose rows show a
 * masked account and an icon chosen by account type. Tapping a row passes that item to the
 * optional OnBankChange listener and then dismisses the popup; the close icon only dismisses.
 */
package com.renvafen.home.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.BankAccountItemBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.base.Iview;
import com.galrito.imageloader.ImageLoader;
import com.galrito.recyclerView.RecycleViewDivider;

import java.util.List;

public class ChangeCashBankDialog extends CenterPopupView {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private Iview iview;
    private List<BankAccountItemBean> list;

    private OnBankChange onBankChange;

    public interface OnBankChange {
        void onChange(BankAccountItemBean bean);
    }

    public void setOnBankChange(OnBankChange onBankChange) {
        this.onBankChange = onBankChange;
    }

    public ChangeCashBankDialog(Iview iview, List<BankAccountItemBean> list) {
        super(iview.getIviewContext());
        this.iview = iview;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.chage_cash_list_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initRecyclerView();
    }

    public void initRecyclerView() {
        BaseAdapter<BankAccountItemBean> adapter = new BaseAdapter<BankAccountItemBean>(R.layout.chage_cash_list_item) {
            @Override
            protected void convert(IViewHolder holder, BankAccountItemBean item) {
                String account = item.getAccount();
                String rear;
                // Accounts longer than three characters show only their last three after an
                // asterisk, so "6222001234" becomes "(*234)". Shorter accounts are shown whole in
                // parentheses.
                if (!TextUtils.isEmpty(account) && account.length() > 3) {
                    rear = "(*" + account.substring(account.length() - 3) + ")";
                } else {
                    rear = "(" + account + ")";
                }

                // Type 3 is a bank row with a remotely loaded icon and the bank name. Type 2 uses
                // the WeChat icon and label, and any other type falls through to the Alipay icon
                // and label.
                if (item.getType() == 3) {
                    ImageLoader.getInstance().displayImage(mContext, holder.getView(R.id.iv_image), item.getIcon());
                    holder.setText(R.id.tv_title, item.getBank() + rear);
                } else if (item.getType() == 2) {
                    holder.setImageRound(R.id.iv_image, R.mipmap.icon_wechat_normal);
                    holder.setText(R.id.tv_title, "微信" + rear);
                } else {
                    holder.setText(R.id.tv_title, "支付宝" + rear);
                    holder.setImageRound(R.id.iv_image, R.mipmap.icon_ali_pay_normal);
                }
            }
        };
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 1, 1, R.color.color_e5e5e5));
        // bindToRecyclerView also installs the adapter on the recycler view, so no separate
        // setAdapter call is made.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                if (onBankChange != null) {
                    onBankChange.onChange(adapter.getItem(position));
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 80 percent of the screen, so a 2000 px screen gives 1600 and a long
        // list scrolls inside the popup.
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    @OnClick(R2.id.iv_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
