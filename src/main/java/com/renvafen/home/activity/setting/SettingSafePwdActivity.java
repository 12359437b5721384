/*
 * Lets the user set a safe password entered twice. Text changes from both fields are debounced by
 * 500 ms and combined. Each pair is checked into either an empty list or a [Boolean, message]
 * pair, which drives the status line, the check icon, the text colours and whether submit is
 * enabled. Submitting hands both EditTexts to SettingSafePwdPresenter.
 */
package com.renvafen.home.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.presenter.setting.SettingSafePwdPresenter;
import com.galrito.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SettingSafePwdActivity extends BaseActivity<SettingSafePwdPresenter> {
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.iv_pwd_ok)
    ImageView ivPwdOk;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @Override
    protected int getLayoutId() {
        return R.layout.setting_safe_pwd_activity;
    }

    @Override
    protected SettingSafePwdPresenter getPresenter() {
        return new SettingSafePwdPresenter();
    }

    @Override
    protected void processLogic() {
        setTopBar("设置安全密码");

        // Throttled to one tap per second; validation and the request are left to the presenter's
        // subPass.
        RxView.clicks(tvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mPresenter.subPass(etPwd, etPwd2);
                    }
                });


        // combineLatest emits only after both fields have emitted. textChanges emits the current
        // text on subscribe, so 500 ms later the empty pair arrives and hides the status line.
        Observable.combineLatest(RxTextView.textChanges(etPwd).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etPwd2).debounce(500, TimeUnit.MILLISECONDS),
                new BiFunction<CharSequence, CharSequence, List<Object>>() {
                    @Override
                    public List<Object> apply(CharSequence pwd, CharSequence pwdConfirm) throws Exception {
                        // Both values are trimmed, so spaces at either end neither count toward
                        // the length nor cause a mismatch.
                        String password = pwd.toString().trim();
                        String password2 = pwdConfirm.toString().trim();
                        List<Object> objs = new ArrayList<>();
                        // Until both fields hold text the list stays empty and no verdict is
                        // shown.
                        if (!StringUtils.isEmpty(password) && !StringUtils.isEmpty(password2)) {
                            // The length check applies only to matching entries: "123"/"123" asks
                            // for 6 digits, "123456"/"12345" is a mismatch, and "123456"/"123456"
                            // passes; any matching pair of 6 or more characters passes.
                            if (StringUtils.equals(password, password2) && password.length() < 6) {
                                objs.add(false);
                                objs.add("请输入6位数密码");
                            } else if (!StringUtils.equals(password, password2)) {
                                objs.add(false);
                                objs.add("密码不一致，请重新输入");
                            } else {
                                objs.add(true);
                                objs.add("两次密码相同");
                            }
                        }
                        // Index 0 is the Boolean verdict and index 1 the message; the subscriber
                        // below reads them in that order.
                        return objs;
                    }
                })
                .compose(bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Object>>() {
                    // debounce emits on RxJava's computation scheduler, hence the observeOn to the
                    // main thread before this touches views; the stream also passes through the
                    // base activity's bindLifecycle transformer.
                    @Override
                    public void accept(List<Object> objs) throws Exception {
                        if (objs.size() > 0) {
                            boolean isNoError = (boolean) objs.get(0);
                            // Submit is enabled only for a matching pair of at least 6 characters;
                            // an empty list leaves it in its last state.
                            tvSubmit.setEnabled(isNoError);
                            String msg = (String) objs.get(1);
                            tvStatus.setVisibility(View.VISIBLE);
                            ivPwdOk.setVisibility(isNoError ? View.VISIBLE : View.GONE);
                            tvStatus.setText(msg);
                            // Dark text in the confirmation field on success, the error colour on
                            // either failure.
                            etPwd2.setTextColor(isNoError ? ContextCompat.getColor(mActivity, R.color.color_222222) : ContextCompat.getColor(mActivity, R.color.color_ff4931));
                            tvStatus.setTextColor(isNoError ? ContextCompat.getColor(mActivity, R.color.color_2f60de) : ContextCompat.getColor(mActivity, R.color.color_ff4931));
                        } else {
                            // Hides the verdict while either field is empty.
                            ivPwdOk.setVisibility(View.GONE);
                            tvStatus.setVisibility(View.GONE);
                        }
                    }
                });


    }

    /**
     * White status bar with dark icons so the icons stay readable.
     */
    @Override
    protected void setImmersionBar() {
        mImmersionBar
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
}
