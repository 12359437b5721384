/*
 * Runs a phone-and-SMS-code sign-in screen. getCode checks the number, asks the server to send a
 * code and, on success, starts a 60-second countdown on the send button. login sends the phone,
 * the code and a device id, then passes the returned token to getIndex. Only after getIndex
 * succeeds are the store id, token and role saved, so a failed second call leaves nothing stored.
 * A two-press back gesture guards against leaving the app by accident.
 */
package com.renvafen.home.activity.user;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.renvafen.home.R;
import com.renvafen.home.bean.HomeIndexBean;
import com.renvafen.home.bean.UserLoginEntity;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseActivity;
import com.galrito.net.HttpDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class UserLoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Countdown length in seconds. take() and the map in startCountDown both depend on it.
     */
    private static final long MAX_COUNT_TIME = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void processLogic() {
        mImmersionBar
                .navigationBarColor(R.color.whiteColor)
                .fitsSystemWindows(false, R.color.translucent)
                .init();
        // This replaces any filters the layout set on the phone field with this single filter.
        SpanInputFilter spanInputFilter = new SpanInputFilter();
        etPhone.setFilters(new InputFilter[]{spanInputFilter});
    }

    @Override
    protected void setImmersionBar () {
    }



    @OnClick({R.id.tv_get_code, R.id.tv_login, R.id.tv_agreement, R.id.tv_secret})
    public void onViewClicked(View view) {
        int id = view.getId();
        // tv_login and tv_secret have no fields here. They reach this method only through their
        // click listeners.
        if (id == R.id.tv_get_code) {
            getCode();
        } else if (id == R.id.tv_login) {
            login();
        } else if (id == R.id.tv_agreement) {
            // Both document links open the same web screen and differ only in the "type" extra.
            withValueActivity("/setting/WebActivity")
                    .withString("type", "user_ment")
                    .navigation();
        } else if (id == R.id.tv_secret) {
            withValueActivity("/setting/WebActivity")
                    .withString("type", "user_privacy")
                    .navigation();
        }
    }

    public void getCode() {
        String phone = etPhone.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        // "type" is sent as "1" for this request. The server's reply string is shown to the user
        // as it is.
        Net.post("code/getCode")
                .params("tel", phone)
                .params("type", "1")
                .execute(new HttpDialogCallBack<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        showToast(s);
                        // The countdown starts only after the server confirms. A failed request
                        // leaves the button enabled.
                        startCountDown();
                    }
                });

    }

    // 验证码发送后的倒计时
    public void startCountDown() {
        // interval(0, ...) fires at once, and take(61) emits 0 through 60. The map turns these
        // into 60 down to 0, so the label reads "剩余60秒" first and "剩余0秒" last, then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(MAX_COUNT_TIME + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return MAX_COUNT_TIME - aLong;
                    }
                })
                .compose(this.<Long>bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The button is disabled at subscription, before the first tick, so it
                        // cannot be tapped twice while the countdown starts.
                        tvGetCode.setEnabled(false);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvGetCode.setText("剩余" + aLong + "秒");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Completion restores both the enabled state and the original label.
                        // Errors are ignored, so this reset happens only through onComplete.
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("发送验证码");
                    }
                });
    }


    public void login() {
        String code = etCode.getText().toString();
        String phone = etPhone.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }

        // The phone is validated before the code, so an invalid number is reported even if both
        // fields are wrong.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        Net.post("login/login")
                .params("tel", phone)
                .params("code", code)
                .params("device_token", DeviceUtils.getUniqueDeviceId())
                .params("platform", "android")
                .execute(new HttpDialogCallBack<UserLoginEntity>(this) {
                    @Override
                    public void onSuccess(UserLoginEntity user) {
                        // The token is not stored here. It is only handed to getIndex, which saves
                        // it once the index call succeeds.
                        getIndex(user.getToken());

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // For server code 302, the server's message is shown in a confirm dialog
                        // with no cancel button. This comes after the base callback's own error
                        // handling.
                        if (e.getCode() == 302) {
                            new XPopup.Builder(getIviewContext())
                                    .asConfirm("提示", e.getMessage(), null)
                                    .hideCancelBtn()
                                    .show();
                        }
                    }
                });

    }

    public void getIndex(final String token) {
        Net.post("index/getIndex")
                .params("token", token)
                .execute(new HttpDialogCallBack<HomeIndexBean>(this) {
                    @Override
                    public void onSuccess(HomeIndexBean bean) {
                        // The store id, token and role are written together before navigating to
                        // the main screen.
                        UserUtils.setStoreId(bean.getStore_id());
                        UserUtils.setToken(token);
                        UserUtils.setRole(bean.getRole());
                        jumpActivity("/main/MainAcitvity");
                         // Finishing removes the login screen, so back from the main screen does
                         // not return here.
                         finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 1 means the next back press only warns. 2 means a press within the last two seconds has
     * already warned, so the next one exits.
     */
    int count = 1;

    // 两秒内再按一次返回键才退出
    @Override
    public void onBackPressed() {
        if (count != 2) {
            showToast("再按一次退出应用");
        } else {
            super.onBackPressed();
        }
        count = 2;
        // Each press starts its own 2-second timer, and the timer resets count to 1. Example: a
        // press at 0 s followed by another at 1.5 s exits, while a second press at 2.5 s only
        // warns again.
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        count = 1;
                    }
                });

    }
}
