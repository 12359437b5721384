/*
 * Drives a withdrawal screen. Each resume and each retry asks the presenter for the cash summary,
 * which setData stores and shows. On the first load with no account chosen, setData picks the
 * first bound account. tv_changeCount opens an account picker or the card-binding screen. goCash
 * checks the chosen account, the amount, the minimum and the balance. It then either asks the user
 * to set a payment password or shows a password popup whose success calls pushCash. nowBank can
 * only be set through initSate, so cashIndex is always already loaded whenever nowBank is
 * non-null.
 */
package com.renvafen.home.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.renvafen.home.R;
import com.renvafen.home.bean.BankAccountItemBean;
import com.renvafen.home.bean.CashIndex;
import com.renvafen.home.presenter.wallet.CashWithdrawalPresenter;
import com.renvafen.home.view.ChangeCashBankDialog;
import com.renvafen.home.view.PasswordPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galrito.base.BaseActivity;
import com.galrito.view.DecimalEditText;

import java.util.List;

public class CashWithdrawalActivity extends BaseActivity<CashWithdrawalPresenter> {
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_changeCount)
    TextView tvChangeCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_price)
    DecimalEditText etPrice;
    @BindView(R.id.tv_minMoney)
    TextView tvMinMoney;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Selected withdrawal account. It stays null until setData or the picker sets it, and it
     * survives reloads.
     */
    private BankAccountItemBean nowBank;
    private CashIndex cashIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected void processLogic() {
        setTopBar("提现");
    }

    @Override
    protected void setImmersionBar () {
        mImmersionBar.statusBarColorInt(getResources().getColor(R.color.primaryColor))
                .keyboardEnable(true)
                .init();
    }

    @OnClick({R.id.tv_changeCount, R.id.tv_cashAll, R.id.bt_pass})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_changeCount) {
            // Before the data has loaded there is nothing to pick from. With no bound accounts
            // the user is sent to add a card; otherwise the account picker opens.
            if (cashIndex == null) {
                showToast("数据异常请稍后再试");
            } else if (cashIndex.getAccount().isEmpty()) {
                jumpActivity("/setting/BankCardListActivity");
            } else {
                showBankList(cashIndex.getAccount());
            }
        } else if (id == R.id.tv_cashAll) {
            CharSequence price;
            if (cashIndex != null) {
                // Fills in the balance rounded down to whole units. For example, 123.75 becomes
                // "123". Before the data loads, the shown balance text is copied instead.
                price = (int) Math.floor(cashIndex.getMoney()) + "";
            } else {
                price = tvPrice.getText();
            }

            etPrice.setText(price);
        } else if (id == R.id.bt_pass) {
            goCash();
        }
    }


    public void goCash() {
        // This check comes first. Passing it also guarantees cashIndex is set for the lines below.
        if (nowBank == null) {
            showToast("请先添加提现账户");
            return;
        }
        final String price = etPrice.getText().toString();
        if (StringUtils.isEmpty(price)) {
            showToast("请输入提现金额");
            return;
        }
        // A non-numeric amount or a non-numeric min_money both land in the catch. For example,
        // with balance 100 and minimum "10": 5 triggers the minimum message, 150 triggers the
        // insufficient-balance message, and 50 passes.
        try {
            double priceD = Double.parseDouble(price);
            double maxPrice = cashIndex.getMoney();
            if (priceD < Double.parseDouble(cashIndex.getMin_money())) {
                showToast("最少提现" + cashIndex.getMin_money() + "元");
                return;
            } else if (priceD > maxPrice) {
                showToast("账户余额不足");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请输入正确的提现金额");
            return;
        }

        // 0 means no payment password is set. The dialog can only be closed by its buttons, and
        // "去设置" opens the password setting screen.
        if (cashIndex.getIs_setPassword() == 0) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", "您尚未设置支付密码", "取消", "去设置",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    jumpActivity("/setting/SettingSafePwdActivity");
                                }
                            }, null, false)
                    .show();
        } else {
            PasswordPop passwordPop = new PasswordPop(this);
            passwordPop.setOnCheckPass(new PasswordPop.OnCheckPass() {
                @Override
                public void onSuccess() {
                    // The amount is sent as the unparsed string the user typed. price is final so
                    // this callback can capture it.
                    mPresenter.pushCash(nowBank, price);
                }

                @Override
                public void onError() {

                }
            });
            new XPopup.Builder(this)
                    .asCustom(passwordPop)
                    .show();
        }
    }

    public void setData(final CashIndex index) {
        cashIndex = index;
        // On a reload, a chosen account is kept as it is. Only a first load, or a load while
        // nothing is chosen, picks a default.
        if (nowBank != null) {
            index.setIs_setPassword(index.getIs_setPassword());

        } else {
            // With no accounts, the label shows the unbound message and the link text becomes
            // "去绑定".
            if (index.getAccount().isEmpty()) {
                initSate(null);
            } else {
                initSate(cashIndex.getAccount().get(0));
            }
        }
        tvPrice.setText(index.getMoney() + "");
        tvMinMoney.setText("最少提现" + index.getMin_money() + "元");
        tvDescribe.setText(index.getDescribe());

    }

    /**
     * Sets the chosen account and redraws its label. Type 1 and type 2 replace the bank name with
     * a fixed wallet name. The account number is then appended in brackets.
     */
    public void initSate(BankAccountItemBean item) {
        nowBank = item;
        String accountStr;
        String notice;
        if (item == null) {
            accountStr = "您尚未绑定提现账户";
            notice = "去绑定";
        } else {
            accountStr = item.getBank();
            if (nowBank.getType() == 1) {
                accountStr = "支付宝";

            } else if (nowBank.getType() == 2) {
                accountStr = "微信";

            }
            String no = item.getAccount();
            // Only the last three characters are kept. For example, "6222001234" becomes "(*234)",
            // while "123" is shown whole as "(123)".
            if (!TextUtils.isEmpty(no) && no.length() > 3) {
                no = "(*" + no.substring(no.length() - 3) + ")";
            } else {
                no = "(" + no + ")";
            }
            accountStr += no;
            notice = "切换账号";
        }
        tvAccount.setText(accountStr);
        tvChangeCount.setText(notice);
    }


    public void showBankList(List<BankAccountItemBean> items) {
        ChangeCashBankDialog dialog = new ChangeCashBankDialog(this, items);
        dialog.setOnBankChange(new ChangeCashBankDialog.OnBankChange() {
            @Override
            public void onChange(BankAccountItemBean item) {
                initSate(item);
            }
        });
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up accounts or a password set on the screens this one
        // opens.
        mPresenter.getCashIndex();
    }

    @Override
    protected CashWithdrawalPresenter getPresenter() {
        return new CashWithdrawalPresenter();
    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        mPresenter.getCashIndex();
    }
}
