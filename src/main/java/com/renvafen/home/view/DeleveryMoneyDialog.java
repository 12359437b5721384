/*
 * Centered popup for choosing an amount, either from a three-column grid of preset chips or by
 * typing one. Which preset set appears depends on type. At most one chip is selected at a time,
 * and its index is held in selectPos. checkEnable turns the confirm button on when a chip is
 * selected or the typed text parses as a non-negative number. On confirm, the listener gets the
 * selected chip's amount, or the typed text if no chip is selected, together with type, and the
 * popup then closes.
 */
package com.renvafen.home.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.DeleverySelectBaseBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.view.DecimalEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class DeleveryMoneyDialog extends CenterPopupView {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.et_money)
    DecimalEditText etMoney;
    @BindView(R2.id.confirm_button)
    QMUIRoundButton confirmButton;


    /**
     * Read once in onCreate, so setTvTitle only takes effect if it is called before the popup is
     * created.
     */
    private String title;
    /**
     * -1 means no chip is selected; otherwise it is the index of the one bean whose select flag is
     * true.
     */
    private int selectPos = -1;
    /**
     * A value of 1 loads the first preset set and any other value loads the second; it is also
     * passed back unchanged in onPick.
     */
    private int type;
    private BaseAdapter<DeleverySelectBaseBean> adapter;

    public DeleveryMoneyDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.delevery_money;
    }

    public void setTvTitle(String title) {
        this.title = title;
    }

    private onPickListener onPickListener;

    public void setOnPickListener(DeleveryMoneyDialog.onPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(title);
        initRecyclerView();
        // Re-checks the confirm button on every edit, so typing can enable it even when no chip is
        // selected.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void initRecyclerView() {
        adapter = new BaseAdapter<DeleverySelectBaseBean>(R.layout.delevery_money_item) {
            @Override
            protected void convert(IViewHolder holder, DeleverySelectBaseBean bean) {
                QMUIRoundButton view = holder.getView(R.id.qm_bt);
                // The cast requires the button's background to be a QMUIRoundButtonDrawable; any
                // other background throws ClassCastException.
                QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) view.getBackground();

                if (bean.isSelect()) {
                    background.setColor(getResources().getColor(R.color.primaryColor));

                    // Selected chips get a filled background with no border; unselected ones get a
                    // transparent fill and a 1 dp grey border.
                    background.setStroke(0, 0);
                    view.setTextColor(getResources().getColor(R.color.white));
                } else {
                    background.setColor(Color.TRANSPARENT);
                    background.setStroke(SizeUtils.dp2px(1f), Color.parseColor("#E9E9E9"));
                    view.setTextColor(Color.parseColor("#ffc0c5d7"));
                }
                // The label is the bean's money string plus the 元 suffix, for example "2.5"
                // becomes "2.5元".
                view.setText(bean.getMoney() + "元");

                // Registers the chip as a child click target, so taps reach the child-click
                // listener below rather than an item click.
                holder.addOnClickListener(R.id.qm_bt);
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Tapping the chip that is already selected deselects it: the flag is flipped,
                // selectPos returns to -1 and only that row is redrawn.
                if (position == selectPos) {
                    boolean b = adapter.getItem(position).isSelect();
                    adapter.getItem(position).setSelect(!b);
                    selectPos = -1;
                    adapter.notifyItemChanged(position);
                    checkEnable();
                    return;
                }
                // Clears the previous selection first. For example, with selectPos 1 and a tap on
                // position 4, bean 1 is unselected and redrawn, bean 4 is selected, selectPos
                // becomes 4 and row 4 is redrawn.
                if (selectPos >= 0) {
                    DeleverySelectBaseBean bean = adapter.getItem(selectPos);
                    bean.setSelect(false);
                    adapter.notifyItemChanged(selectPos);
                }

                DeleverySelectBaseBean item = adapter.getItem(position);
                item.setSelect(true);
                selectPos = position;
                adapter.notifyItemChanged(position);
                checkEnable();
            }
        });
        // Three columns, so each six-item preset set fills two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter.bindToRecyclerView(recyclerView);
        // Both branches add six presets that start with "0"; the select flags of new beans are
        // whatever DeleverySelectBaseBean sets by default.
        if (type == 1) {
            adapter.addData(new DeleverySelectBaseBean("0"));
            adapter.addData(new DeleverySelectBaseBean("10"));
            adapter.addData(new DeleverySelectBaseBean("15"));
            adapter.addData(new DeleverySelectBaseBean("20"));
            adapter.addData(new DeleverySelectBaseBean("30"));
            adapter.addData(new DeleverySelectBaseBean("50"));
        } else {
            adapter.addData(new DeleverySelectBaseBean("0"));
            adapter.addData(new DeleverySelectBaseBean("1.5"));
            adapter.addData(new DeleverySelectBaseBean("2"));
            adapter.addData(new DeleverySelectBaseBean("2.5"));
            adapter.addData(new DeleverySelectBaseBean("3"));
            adapter.addData(new DeleverySelectBaseBean("5"));
        }
    }

    /**
     * Example: with no chip selected, empty text makes parseFloat throw, so the button is
     * disabled; "-1" disables it and "0" enables it. With a chip selected, || short-circuits
     * before parsing, so any text enables it.
     */
    public void checkEnable() {

        String text = etMoney.getText().toString();
        try {
            if (selectPos >= 0 || Float.parseFloat(text) >= 0)
                confirmButton.setEnabled(true);
            else
                confirmButton.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            confirmButton.setEnabled(false);
        }

    }

    @OnClick({R2.id.iv_close, R2.id.confirm_button})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.confirm_button) {
            if (onPickListener != null) {
                // A selected chip takes priority over the typed text, even when both are present.
                if (selectPos >= 0) {
                    DeleverySelectBaseBean deleverySelectBaseBean = adapter.getItem(selectPos);
                    onPickListener.onPick(deleverySelectBaseBean.getMoney(), type);
                } else {
                    String text = etMoney.getText().toString();
                    // The raw text is passed as a string; when no chip is selected, checkEnable
                    // only enables the button if this text parsed as a number of zero or more.
                    onPickListener.onPick(text, type);
                }

            }
            // Dismisses on confirm even when no listener is set.
            dismiss();
        }
    }


    /**
     * Gets the chosen amount as a string, plus the dialog's type.
     */
    public interface onPickListener {
        void onPick(String money, int type);
    }
}
