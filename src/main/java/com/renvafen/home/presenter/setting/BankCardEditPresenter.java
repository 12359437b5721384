/*
 * Validates bank card details from the activity and sends them to add a new account (submit) or
 * update an existing one (edit). Both paths run the private canSub first and stop after its toast
 * if it fails. On success both show the server's reply, post BANKADD on EventBus and close the
 * activity. Submit sends the login token but no img, while edit sends the record id and img but no
 * token.
 */
package com.renvafen.home.presenter.setting;

import com.blankj.utilcode.util.StringUtils;
import com.renvafen.home.activity.setting.BankCardEditActivity;
import com.renvafen.home.bean.AddBankBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.utils.BankCheck;

import org.greenrobot.eventbus.EventBus;

public class BankCardEditPresenter extends BasePresenter<BankCardEditActivity> {

    public void submit() {
        AddBankBean addBankBean = mView.getAddBankBean();
        if (!canSub(addBankBean)) {
            return;
        }
        // Values are turned into text by appending an empty string, so a null reference would be
        // sent as the text null.
        Net.post("selleruser/addAccount")
                .params("token", UserUtils.getToken())
                .params("bid", addBankBean.getBid()+"")
                .params("bank", addBankBean.getBank()+"")
                .params("branch", addBankBean.getBranch()+"")
                .params("account", addBankBean.getAccount()+"")
                .params("uname",addBankBean.getUname()+"")
                .params("tel",addBankBean.getPhone()+"")
                .params("code",addBankBean.getCode()+"")
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String bean) {
                        showToast(bean);
                        EventBus.getDefault().post("BANKADD");
                        mView.finish();
                    }
                });
    }

    /**
     * Checks stop at the first failure and show one message each. An empty account gets the
     * missing-number prompt before BankCheck ever sees it, so the card check only runs on
     * non-empty input. The card must pass BankCheck before name and code are looked at.
     */
    private boolean canSub(AddBankBean bean) {
        if (StringUtils.isEmpty(bean.getAccount())) {
            showToast("请输入银行卡号");
            return false;
        }
        if (!BankCheck.checkBankCard(bean.getAccount())) {
            showToast("请输入正确的银行卡号");
            return false;
        }

        if (StringUtils.isEmpty(bean.getUname())) {
            showToast("请输入姓名");
            return false;
        }

        if (StringUtils.isEmpty(bean.getCode())) {
            showToast("请输入验证码");
            return false;
        }
        // Bank and bid are checked together: an empty value in either one shows the same
        // choose-bank prompt.
        if (StringUtils.isEmpty(bean.getBank())||StringUtils.isEmpty(bean.getBid())) {
            showToast("请选择银行");
            return false;
        }
        if (StringUtils.isEmpty(bean.getBranch())) {
            showToast("请输入支行信息");
            return false;
        }
        return true;
    }

    public void edit() {
        AddBankBean addBankBean = mView.getAddBankBean();
        if (!canSub(addBankBean)) {
            return;
        }
        // Edit re-validates with the same canSub rules as submit, so an update needs every field a
        // new account needs.
        Net.post("selleruser/auditAccount")
                .params("id",addBankBean.getId()+"")
                .params("bid", addBankBean.getBid()+"")
                .params("bank", addBankBean.getBank()+"")
                .params("branch", addBankBean.getBranch()+"")
                .params("account", addBankBean.getAccount()+"")
                .params("uname", addBankBean.getUname()+"")
                .params("img", addBankBean.getImg()+"")
                .params("tel",addBankBean.getPhone()+"")
                .params("code",addBankBean.getCode()+"")
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String bean) {
                        showToast(bean);
                        EventBus.getDefault().post("BANKADD");
                        mView.finish();
                    }
                });
    }
}
