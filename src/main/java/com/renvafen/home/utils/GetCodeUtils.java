/*
 * Drives a button that requests a verification code. A debounced watcher on the phone field
 * enables the button once 11 or more characters are typed. A click checks the number and requests
 * a code, and a successful request starts a 60-second countdown on the button. The button text
 * captured at setup marks that no countdown is running and is the text restored when the countdown
 * ends. All subscriptions are bound to the Iview's DESTROY event.
 */
package com.renvafen.home.utils;

import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.network.Net;
import com.galrito.base.Iview;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.utils.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class GetCodeUtils {
    /**
     * Countdown length in seconds; startCountDown takes one more tick than this, so the shown
     * values run from 60 down to 0.
     */
    private static int MAX_COUNT_TIME = 60;

    /**
     * 通过监听输入框变化来控制按钮的变化
     *
     * @param phoneEdit 手机号码输入框
     * @param codeEdit  验证码输入框
     * @param btGetCode 获取验证码按钮
     * @param iview     用于控制生命周期
     */
    public static void getCodeWithInput(int type, EditText phoneEdit, EditText codeEdit, QMUIRoundButton btGetCode, Iview iview) {
        // Read before any countdown changes the button, so later comparisons against it tell
        // whether a countdown is running.
        String tip = btGetCode.getText().toString();
        RxTextView.textChanges(phoneEdit)
                .compose(iview.bindLifecycle(ActivityEvent.DESTROY))
                .debounce(500, TimeUnit.MILLISECONDS) // 防止抖动
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Blank input returns early, leaving the button in whatever state it had.
                    if (StringUtils.isEmpty(charSequence.toString().trim())) return;
                    // For example, typing an 11-digit number while the button shows 剩余42秒 keeps it
                    // disabled, so a running countdown cannot be cut short.
                    if (charSequence.toString().length() >= 11 &&
                            !btGetCode.getText().toString().equals(tip)) {
                        btGetCode.setEnabled(false);
                        return;
                    }
                    if (charSequence.toString().length() >= 11) {
                        btGetCode.setEnabled(true);
                    } else {
                        btGetCode.setEnabled(false);
                    }
                });
        RxView.clicks(btGetCode)
                .compose(iview.bindLifecycle(ActivityEvent.DESTROY))
                .flatMap(o -> {
                    if (!(RegexUtils.isMobileSimple(phoneEdit.getText().toString().trim()))) {
                        ToastUtils.show("请输入正确的手机号");
                        return Observable.just(false);
                    }
                    return Observable.just(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean valid) throws Exception {
                        if (valid)
                            getCode(type, phoneEdit.getText().toString(), codeEdit, btGetCode, iview, tip);
                    }
                });
    }

    public static void getCode(int type, String phone, EditText
            codeEdit, QMUIRoundButton btGetCode, Iview iview, String tip) {
        // An empty number sends nothing. Only onSuccess is handled, so the countdown starts only
        // after the server accepts the request, and its reply text is shown as a toast.
        if (TextUtils.isEmpty(phone)) return;
        Net.post("code/getCode")
                .params("tel", phone)
                .params("type", type + "")
                .execute(new HttpDialogCallBack<String>(iview) {
                    @Override
                    public void onSuccess(String s) {
                        startCountDown(btGetCode, iview, tip);
                        ToastUtils.show(s);
                    }
                });
    }

    private static void startCountDown(QMUIRoundButton tvGetCode, Iview iview, String tip) {
        // With zero initial delay the first value (60) shows at once and the last (0) after 60
        // seconds; the map turns ticks 0 to 60 into 60 down to 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(MAX_COUNT_TIME + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        return MAX_COUNT_TIME - tick;
                    }
                })
                .compose(iview.bindLifecycle(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        // Disabled as soon as the countdown is subscribed, before the first tick
                        // is shown.
                        tvGetCode.setEnabled(false);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long secondsLeft) {
                        tvGetCode.setText("剩余" + secondsLeft + "秒");
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs after the 0 tick and puts back the original text; the phone watcher
                        // then sees the text equal to tip again and allows enabling.
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText(tip);
                    }

                });
    }
}
