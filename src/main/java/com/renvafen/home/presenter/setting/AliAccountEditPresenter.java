/*
 * Collects cash account data from the attached activity, checks it, and posts it to the server to
 * create an account (submit) or update one (edit). Both entry points pass through canSub first, so
 * nothing is sent unless every check passes. Both also share one success path: show the server's
 * reply, broadcast BANKADD on EventBus, then close the activity. The two requests differ only in
 * endpoint and in edit also sending the record id.
 */
package com.renvafen.home.presenter.setting;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.renvafen.home.activity.setting.AliAccountEditActivity;
import com.renvafen.home.bean.AddBankBean;
import com.renvafen.network.Net;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpDialogCallBack;

import org.greenrobot.eventbus.EventBus;

public class AliAccountEditPresenter extends BasePresenter<AliAccountEditActivity> {

    public void submit() {
        // The bean is read fresh from the view on each call, so it reflects whatever the form
        // holds at that moment.
        AddBankBean addBankBean = mView.getAddBankBean();
        if (!canSub(addBankBean)) {
            return;
        }
        // Each value becomes text by appending an empty string, so a null reference goes out as
        // the text null. Bank, branch, bid and tel are sent even though canSub does not check
        // them.
        Net.post("cash/addcash")
                .params("type", addBankBean.getType() + "")
                .params("uname", addBankBean.getUname() + "")
                .params("account", addBankBean.getAccount() + "")
                .params("img", addBankBean.getImg() + "")
                .params("bank", addBankBean.getBank() + "")
                .params("branch", addBankBean.getBranch() + "")
                .params("bid", addBankBean.getBid() + "")
                .params("tel", addBankBean.getPhone() + "")
                .params("code", addBankBean.getCode() + "")
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String bean) {
                        showToast(bean);
                        // The event is posted before finish, so subscribers for String events get
                        // it while this screen is still closing.
                        EventBus.getDefault().post("BANKADD");
                        mView.finish();
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message. The account
     * must pass the simple mobile-number check, then name, code and img must be non-empty. For
     * example, a valid account with an empty name shows only the name prompt and returns false.
     */
    public boolean canSub(AddBankBean bean) {
        if (!RegexUtils.isMobileSimple(bean.getAccount())) {
            showToast("请输入正确的账号");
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
        if (StringUtils.isEmpty(bean.getImg())) {
            showToast("请上传二维码");
            return false;
        }
        return true;
    }


    public void edit() {
        AddBankBean addBankBean = mView.getAddBankBean();
        if (!canSub(addBankBean)) {
            return;
        }
        Net.post("cash/editdcash")
                .params("id", addBankBean.getId() + "")
                .params("type", addBankBean.getType() + "")
                .params("uname", addBankBean.getUname() + "")
                .params("account", addBankBean.getAccount() + "")
                .params("img", addBankBean.getImg() + "")
                .params("bank", addBankBean.getBank() + "")
                .params("branch", addBankBean.getBranch() + "")
                .params("bid", addBankBean.getBid() + "")
                .params("tel", addBankBean.getPhone() + "")
                .params("code", addBankBean.getCode() + "")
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
