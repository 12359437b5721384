/*
 * Lets the user change the payment password by entering the old password, a new one and a
 * confirmation. Submit clicks are throttled to one per second and pass all three fields to the
 * presenter's editPass. One stream checks only the old password's length. A second stream combines
 * all three fields, shows a match or length hint, and enables submit only when the new pair is
 * valid and the old password has at least 6 characters.
 */
package com.renvafen.home.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.presenter.setting.SettingSafePwdPresenter;
import com.galrito.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChangeSafePwdActivity extends BaseActivity<SettingSafePwdPresenter> {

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
    @BindView(R2.id.tv_status_error)
    TextView tvStatusError;
    @BindView(R2.id.ll_pwd_error)
    LinearLayout llPwdError;
    @BindView(R2.id.et_old_pwd)
    EditText etOldPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.change_safe_pwd_activity;
    }

    @Override
    protected SettingSafePwdPresenter getPresenter() {
        return new SettingSafePwdPresenter();
    }

    @Override
    protected void processLogic() {
        setTopBar("修改支付密码");

        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap cannot send editPass twice.
        RxView.clicks(tvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mPresenter.editPass(etOldPwd, etPwd, etPwd2));

        //监听密码框
        RxTextView.textChanges(etOldPwd)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence value) throws Exception {
                        // An empty old password returns early, so any error row already shown
                        // stays as it was instead of being reset.
                        if(StringUtils.isEmpty(value)){
                            return;
                        }
                        // For example, "12345" has length 5 and shows the "密码错误" row in red, while
                        // "123456" hides it.
                        boolean isError = value.length() < 6;
                        changeOldState(isError);
                    }
                });

        // combineLatest emits only after each of the three debounced fields has emitted once, and
        // then again on every later change. A change to the old password therefore also re-runs
        // the submit check.
        Observable.combineLatest(
                RxTextView.textChanges(etOldPwd).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etPwd).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etPwd2).debounce(500, TimeUnit.MILLISECONDS),
                (oldPwd, pwd, pwdConfirm) -> {
                    String password = pwd.toString().trim();
                    String password2 = pwdConfirm.toString().trim();
                    List<Object> result = new ArrayList<>();
                    // If either new field is empty after trimming, the list stays empty. The
                    // subscriber then hides the hint but leaves the submit button's enabled state
                    // untouched.
                    if (!StringUtils.isEmpty(password) && !StringUtils.isEmpty(password2)) {
                        // The order of checks matters. "123"/"123" gives the 6-character hint,
                        // "123"/"124" gives the mismatch hint because lengths are only checked
                        // when the two match, and "123456"/"123456" passes.
                        if (StringUtils.equals(password, password2) && (password.length() < 6)) {
                            result.add(false);
                            result.add("请输入6位数密码");
                        } else if (!StringUtils.equals(password, password2)) {
                            result.add(false);
                            result.add("密码不一致，请重新输入");
                        } else {
                            result.add(true);
                            result.add("两次密码相同");
                        }
                    }
                    return result;
                }).compose(bindLifecycle())

                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // The list is either empty (input incomplete) or [Boolean ok, String hint], which is
            // why the casts by index below hold.
            if (result.size() > 0) {
                boolean isNoError = (boolean) result.get(0);
                // Reads the old password's raw, untrimmed length at this moment, so "12345 " (with
                // a trailing space) counts as 6.
                tvSubmit.setEnabled(isNoError && etOldPwd.getText().length() >= 6);
                String hintStr = (String) result.get(1);
                tvStatus.setVisibility(View.VISIBLE);
                ivPwdOk.setVisibility(isNoError ? View.VISIBLE : View.GONE);
                tvStatus.setText(hintStr);
                etPwd2.setTextColor(isNoError ? ContextCompat.getColor(mActivity, R.color.color_222222) : ContextCompat.getColor(mActivity, R.color.color_ff4931));
                tvStatus.setTextColor(isNoError ? ContextCompat.getColor(mActivity, R.color.color_2f60de) : ContextCompat.getColor(mActivity, R.color.color_ff4931));
            } else {
                ivPwdOk.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The error text is set on every call; only the row's visibility and the old-password text
     * color follow isError.
     */
    private void changeOldState(boolean isError) {
        llPwdError.setVisibility(isError ? View.VISIBLE : View.GONE);
        tvStatusError.setText("密码错误");
        etOldPwd.setTextColor(isError ? ContextCompat.getColor(mActivity, R.color.color_ff4931) : ContextCompat.getColor(mActivity, R.color.color_222222));
    }
}
