/*
 * Handles three password flows for the store: changing it with the old password, resetting it with
 * a phone number and verification code, and setting it with neither. The public editPass and
 * retrieve read their text fields, run their own checks, then delegate to the private editPass
 * with type 0 or 1. That method checks the new password and its confirmation before posting.
 * subPass repeats those two checks and posts to a separate endpoint. Each successful request shows
 * the server's reply with showTips and finishes the view's activity.
 */
package com.renvafen.home.presenter.setting;

import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.base.Iview;
import com.galrito.net.HttpDialogCallBack;

public class SettingSafePwdPresenter extends BasePresenter<Iview> {

    public void editPass(EditText oldPwdEdit, EditText newPwdEdit,EditText confirm){
        String oldpwd = oldPwdEdit.getText().toString();
        String newpwd = newPwdEdit.getText().toString();
        String confirmStr = confirm.getText().toString();
        if (StringUtils.isEmpty(oldpwd)) {
            showToast("原密码不能为空");
            return;
        }
        // Type 0 marks the old-password path, so code and tel go out as empty strings.
        editPass(0, oldpwd,newpwd, confirmStr,"","");

    }

    public void retrieve(EditText phone, EditText code,EditText newPwdEdit,EditText confirmEdit) {
        String phoneStr = phone.getText().toString();
        String codeStr = code.getText().toString();
        String newPwd = newPwdEdit.getText().toString();
        String confirm = confirmEdit.getText().toString();
        if (!RegexUtils.isMobileSimple(phoneStr)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(codeStr)) {
            showToast("请输入验证码");
            return;
        }
        // Type 1 marks the reset path, so the old password is sent empty while code and phone fill
        // the code and tel fields.
        editPass(1,"",newPwd,confirm,codeStr,phoneStr);
    }

    private void editPass(int type,String oldpwd,String newpwd,String confirmStr,String code,String tel){
        // Only length is checked here: any new password of six or more characters passes, and an
        // empty one fails before the match check. For example, 12345 is rejected, while 123456
        // with the confirmation 123456 goes on to the request.
        if (newpwd.length()<6){
            showToast("请输入6位数字密码");
            return;
        }
        if (!newpwd.equals(confirmStr)){
            showToast("两次密码不一致");
            return;
        }

        // Both the new password and its confirmation are sent, together with type, so one endpoint
        // serves both the change and reset flows.
        Net.post("setpassword/editPassword")
                .params("token",UserUtils.getToken())
                .params("type",type+"")
                .params("store_id",UserUtils.getStoreId())
                .params("pwd1",newpwd)
                .params("pwd2",confirmStr)
                .params("password",oldpwd)
                .params("tel",tel)
                .params("code",code)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        mView.getIviewActivity().finish();
                    }
                });
    }

    /**
     * Applies the same length and match checks as editPass, but sends no old password, code, phone
     * or type.
     */
    public void subPass(EditText newPwdEdit,EditText confirmEdit){
        String newpwd = newPwdEdit.getText().toString();
        String confirmStr = confirmEdit.getText().toString();
        if (newpwd.length()<6){
            showToast("请输入6位数字密码");
            return;
        }
        if (!newpwd.equals(confirmStr)){
            showToast("两次密码不一致");
            return;
        }
        Net.post("setpassword/setPassword")
                .params("pwd1",newpwd)
                .params("pwd2",confirmStr)
                .params("store_id",UserUtils.getStoreId())
                .params("token",UserUtils.getToken())
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        mView.getIviewActivity().finish();
                    }
                });

    }
}
