/*
 * Lets the user add or edit a bank card. Type 1 prefills the form from the routed data item and
 * submits through the presenter's edit call; other types submit as new. Six debounced text streams
 * are combined into an [enabled, index] pair, which turns the submit button on or off and reddens
 * the first field that fails its check. Bank name and bank id come either from the edited item or
 * from a PubItemBean event, and getAddBankBean merges them with the typed text into the shared
 * addBankBean.
 */
package com.renvafen.home.activity.setting;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.AddBankBean;
import com.renvafen.home.bean.BankAccountItemBean;
import com.renvafen.home.bean.PubItemBean;
import com.renvafen.home.presenter.setting.BankCardEditPresenter;
import com.renvafen.home.utils.GetCodeUtils;
import com.galrito.base.BaseActivity;
import com.galrito.utils.BankCheck;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/setting/BankCardEditActivity")
public class BankCardEditActivity extends BaseActivity<BankCardEditPresenter> {

    /**
     * 1 means editing an existing card; the title shows the add wording only for 2.
     */
    @Autowired
    public int type;

    /**
     * Read only when type is 1, to prefill the form.
     */
    @Autowired
    public BankAccountItemBean data;

    @BindView(R2.id.et_ali_account)
    EditText etAliAccount;
    @BindView(R2.id.et_ali_realname)
    EditText etAliRealname;
    @BindView(R2.id.et_ali_mobile)
    EditText etAliMobile;
    @BindView(R2.id.et_ali_code)
    EditText etAliCode;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.et_bank_name)
    TextView etBankName;
    @BindView(R2.id.ll_bank)
    LinearLayout llBank;
    @BindView(R2.id.et_branch)
    EditText etBranch;
    @BindView(R2.id.bt_getCode)
    QMUIRoundButton btGetCode;

    /**
     * Holds id, bid and bank between setEditData or the bank event and getAddBankBean; one
     * instance lives for the whole activity.
     */
    private AddBankBean addBankBean = new AddBankBean();
    /**
     * Replaced with a new list on every validation pass.
     */
    private ArrayList<Object> result;

    @Override
    protected int getLayoutId() {
        return R.layout.bank_card_edit_activity;
    }

    @Override
    protected BankCardEditPresenter getPresenter() {
        return new BankCardEditPresenter();
    }

    @Override
    protected void processLogic() {
        // Registered here so the PubItemBean event can arrive; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setTopBar(type == 2 ? "新增银行卡" : "编辑银行卡");

        //防抖动
        RxView.clicks(tvSubmit).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(o -> {
                    // Within each one-second window only the first tap reaches the presenter. Type
                    // 2 and every value other than 1 go to submit.
                    if (type == 1) {
                        mPresenter.edit();
                    } else {
                        mPresenter.submit();
                    }
                });
        //获取验证码
        GetCodeUtils.getCodeWithInput(2, etAliMobile, etAliCode, btGetCode, this);
        // The prefill runs before the text streams are subscribed, so their first values are the
        // prefilled texts.
        if (type == 1) {
            setEditData(data);
        }
        //实时判断内容
        Observable.combineLatest(
                //防抖动为500毫秒
                RxTextView.textChanges(etBankName).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etBranch).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etAliAccount).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etAliRealname).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etAliMobile).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etAliCode).debounce(500, TimeUnit.MILLISECONDS),
                (CharSequence bankNameText, CharSequence branchText, CharSequence accountText,
                        CharSequence realNameText, CharSequence mobileText, CharSequence codeText) -> {
                    String bankName = bankNameText.toString().trim();
                    String branch = branchText.toString().trim();
                    String account = accountText.toString().trim();
                    String realName = realNameText.toString().trim();
                    String mobile = mobileText.toString().trim();
                    String code = codeText.toString().trim();
                    result = new ArrayList<>();
                    //提交按钮状态
                    if (StringUtils.isEmpty(bankName) && StringUtils.isEmpty(branch) &&
                            StringUtils.isEmpty(account) && StringUtils.isEmpty(realName) && StringUtils.isEmpty(mobile) &&
                            StringUtils.isEmpty(code)) {
                        // All fields are empty, so the button is off. Index 6 matches no field, so
                        // nothing turns red.
                        result.add(false);
                        result.add(6);
                        return result;
                    } else if (StringUtils.isEmpty(bankName)) {
                        result.add(false);
                        result.add(0);
                        return result;
                    } else if (StringUtils.isEmpty(branch)) {
                        result.add(false);
                        result.add(1);
                        return result;
                    } else if (!(StringUtils.isEmpty(account)) && BankCheck.checkBankCard(account)) {
                        if (StringUtils.isEmpty(realName)) {
                            result.add(false);
                            result.add(3);
                            return result;
                        } else if (!RegexUtils.isMobileExact(mobile)) {
                            result.add(false);
                            result.add(4);
                            return result;
                        } else if (StringUtils.isEmpty(code)) {
                            result.add(false);
                            result.add(5);
                            return result;
                        } else {
                            // Every check passed: the button is on, and index 6 flags no field.
                            result.add(true);
                            result.add(6);
                            return result;
                        }
                    } else {
                        result.add(false);
                        result.add(2);
                        return result;
                    }
                })
                .compose(bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ArrayList<Object> list) -> {
                    // Every branch above adds exactly two entries, so both reads below find a
                    // value.
                    if (list.size() > 0) {
                        boolean isEnable = (boolean) list.get(0);
                        tvSubmit.setEnabled(isEnable);
                        int index = (int) list.get(1);
                        // Each field compares its own index, so at most one field is flagged per
                        // pass.
                        etBankName.setTextColor(getTextColor(index == 0, isEnable));
                        etBranch.setTextColor(getTextColor(index == 1, isEnable));
                        etAliAccount.setTextColor(getTextColor(index == 2, isEnable));
                        etAliRealname.setTextColor(getTextColor(index == 3, isEnable));
                        etAliMobile.setTextColor(getTextColor(index == 4, isEnable));
                        etAliCode.setTextColor(getTextColor(index == 5, isEnable));
                    }
                });
    }

    /**
     * A flagged field turns red only while the form is not submittable; unflagged fields get the
     * normal dark color. Index 6 is the only index sent with isEnable true, so red appears exactly
     * on the first failing field.
     */
    private int getTextColor(boolean isFlagged, boolean isEnable) {
        int resourceColor;
        if (isFlagged) {
            resourceColor = isEnable ? ContextCompat.getColor(mActivity, R.color.color_222222) : ContextCompat.getColor(mActivity, R.color.color_ff4931);
        } else {
            resourceColor = ContextCompat.getColor(mActivity, R.color.color_222222);
        }
        return resourceColor;
    }

    public void setEditData(BankAccountItemBean data) {
        // Copies the item into the visible fields and keeps id, bid and bank in addBankBean,
        // turning the numbers into strings by concatenation. The code field stays empty, so a
        // fresh code is still required.
        etBankName.setText(data.getBank());
        etBranch.setText(data.getBranch());
        etAliAccount.setText(data.getAccount());
        etAliRealname.setText(data.getUname());
        etAliMobile.setText(data.getTel());
        addBankBean.setId(data.getId() + "");
        addBankBean.setBid(data.getBid() + "");
        addBankBean.setBank(data.getBank());
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R2.id.ll_bank)
    public void onViewClicked() {
        // Opens the bank picker route; the chosen bank is applied when a PubItemBean event
        // arrives.
        jumpActivity("/home/ChangePubActivity");
    }

    public AddBankBean getAddBankBean() {
        // Reads five fields' current text into addBankBean, sets type 3 and returns the same
        // instance. Earlier id, bid and bank values are kept.
        addBankBean.setAccount(etAliAccount.getText().toString());
        addBankBean.setType(3);
        addBankBean.setUname(etAliRealname.getText().toString());
        addBankBean.setPhone(etAliMobile.getText().toString());
        addBankBean.setCode(etAliCode.getText().toString());
        addBankBean.setBranch(etBranch.getText().toString());
        return addBankBean;
    }


    @Subscribe
    public void onRecieveEvent(PubItemBean bean) {
        // Setting the text also feeds the bank-name stream, so validation reruns after the
        // debounce.
        etBankName.setText(bean.getName());
        addBankBean.setBank(bean.getName());
        addBankBean.setBid(bean.getBink_id());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
