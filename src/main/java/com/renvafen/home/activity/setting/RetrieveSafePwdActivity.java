/*
 * Lets the user reset the payment password with a phone number and a verification code.
 * GetCodeUtils connects the code button to the phone and code inputs. Throttled submit clicks pass
 * all four inputs to the presenter's retrieve. A stream combining the four fields produces [ok,
 * hint, errorTag], where errorTag chooses which input turns red. Submit is enabled only when every
 * check passes.
 */
package com.renvafen.home.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.presenter.setting.SettingSafePwdPresenter;
import com.renvafen.home.utils.GetCodeUtils;
import com.galrito.base.BaseActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RetrieveSafePwdActivity extends BaseActivity<SettingSafePwdPresenter> {

    @BindView(R2.id.et_pwd)
    EditText etPwd;
    @BindView(R2.id.et_pwd2)
    EditText etPwd2;
    @BindView(R2.id.iv_pwd_ok)
    ImageView ivPwdOk;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.et_ali_mobile)
    EditText etAliMobile;
    @BindView(R2.id.et_ali_code)
    EditText etAliCode;
    @BindView(R2.id.bt_getCode)
    QMUIRoundButton btGetCode;

    @Override
    protected int getLayoutId() {
        return R.layout.retrieve_safe_pwd_activity;
    }

    @Override
    protected SettingSafePwdPresenter getPresenter() {
        return new SettingSafePwdPresenter();
    }

    @Override
    protected void processLogic() {
        setTopBar("找回支付密码");

        GetCodeUtils.getCodeWithInput(3, etAliMobile, etAliCode, btGetCode, this);

        // Only the first click in any one-second window reaches retrieve.
        RxView.clicks(tvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mPresenter.retrieve(etAliMobile, etAliCode, etPwd, etPwd2));

        // Emits only after all four debounced fields have emitted once, then recomputes on every
        // later change to any of them.
        Observable.combineLatest(
                RxTextView.textChanges(etPwd).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etPwd2).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etAliMobile).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etAliCode).debounce(500, TimeUnit.MILLISECONDS),
                (pwd, pwdConfirm, mobile, code) -> {
                    String password = pwd.toString().trim();
                    String password2 = pwdConfirm.toString().trim();
                    String codeStr = code.toString().trim();
                    String mobileStr = mobile.toString().trim();
                    // A new list is created on each emission, and the field is overwritten each
                    // time.
                    result = new ArrayList<>();
                    // Phone and code are only checked once both password fields are non-empty.
                    // With an empty password field the list stays empty and submit is disabled,
                    // however valid the phone number is.
                    if (!StringUtils.isEmpty(password) && !StringUtils.isEmpty(password2)) {
                        // The first failing check wins, in this order: length, match, phone, code.
                        // For example, "123456"/"123456" with phone "123" gives tag 1 even if the
                        // code is also empty.
                        if (StringUtils.equals(password, password2) && (password.length() < 6)) {
                            result.add(false);
                            result.add("请输入6位数密码");
                            result.add(0);
                        } else if (!StringUtils.equals(password, password2)) {
                            result.add(false);
                            result.add("密码不一致，请重新输入");
                            result.add(0);
                        } else if (!RegexUtils.isMobileExact(mobileStr)) {
                            result.add(false);
                            result.add("请输入正确的手机号");
                            result.add(1);
                        } else if (StringUtils.isEmpty(codeStr)) {
                            result.add(false);
                            result.add("请输入验证码");
                            result.add(2);
                        } else {
                            result.add(true);
                            result.add("两次密码相同");
                            result.add(0);
                        }
                    }
                    return result;
                }).compose(bindLifecycle())

                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.size() > 0) {
                boolean isNoError = (boolean) result.get(0);
                tvSubmit.setEnabled(isNoError);
                String hintStr = (String) result.get(1);
                tvStatus.setVisibility(View.VISIBLE);
                ivPwdOk.setVisibility(isNoError ? View.VISIBLE : View.GONE);
                tvStatus.setText(hintStr);
                // Tag 0 points at the confirmation field, tag 1 at the phone field and tag 2 at
                // the code field. The success case also uses 0.
                int errorTag = (int) result.get(2);
                // Only the tagged field can turn red. On success the tag is 0 but isNoError keeps
                // etPwd2 dark.
                etPwd2.setTextColor(getTextColor(errorTag == 0, isNoError));
                etAliMobile.setTextColor(getTextColor(errorTag == 1, isNoError));
                etAliCode.setTextColor(getTextColor(errorTag == 2, isNoError));
                tvStatus.setTextColor(isNoError ? ContextCompat.getColor(mActivity, R.color.color_2f60de) : ContextCompat.getColor(mActivity, R.color.color_ff4931));
            } else {
                // Unlike the change-password screen, an incomplete password pair also disables
                // submit here.
                tvSubmit.setEnabled(false);
                ivPwdOk.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns red only when the field is tagged and there is an error, and dark otherwise. For
     * example, tag 1 with an error makes the phone red while the confirmation and code fields stay
     * dark.
     */
    private int getTextColor(boolean isTagged, boolean isNoError) {
        return isTagged ? isNoError ? ContextCompat.getColor(mActivity, R.color.color_222222) : ContextCompat.getColor(mActivity, R.color.color_ff4931) : ContextCompat.getColor(mActivity, R.color.color_222222);
    }

    /**
     * Written only by the combiner lambda; the subscriber works on its own parameter, not on this
     * field.
     */
    private List<Object> result;
}
