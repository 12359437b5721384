/*
 * Shows a centred popup where the user types a verification code to finish an order and can phone
 * the given mobile number. The code listener enables submit and stores the code only once input is
 * complete. A throttled submit click calls finish, which posts the code with the order and store
 * ids. Success posts a refresh string on EventBus and closes the popup; failure clears the code
 * and shows the notice, except on 401, which logs the user out. The context must be a
 * FragmentActivity that also implements Iview, since both casts require it.
 */
package com.renvafen.home.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.renvafen.home.R;
import com.renvafen.home.view.VerificationCodeInputView;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.galrito.base.ErrorMsgBean;
import com.galrito.base.Iview;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpDialogCallBack;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ConfirmDeliveryPop extends CenterPopupView {
    private TextView tv_submit, tv_notice, tv_user_mobile;
    private ImageView iv_cancle, iv1;
    private Context context;
    private VerificationCodeInputView vciv_code;
    /**
     * Set only by the input listener: the full code on completion, back to empty on any further
     * input.
     */
    private String enteredCode;
    private String mobile;
    private String name;
    private final String orderId;

    public ConfirmDeliveryPop(Context context, String mobile, String name, String orderId) {
        super(context);
        this.context = context;
        this.mobile = mobile;
        this.name = name;
        this.orderId = orderId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_confirm_delivery;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_submit);
        iv_cancle = findViewById(R.id.iv_cancle);
        tv_notice = findViewById(R.id.tv_notice);
        iv1 = findViewById(R.id.iv1);
        tv_user_mobile = findViewById(R.id.tv_user_mobile);
        vciv_code = findViewById(R.id.vciv_code);
        vciv_code.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Submit is enabled only here, so a tap normally reaches finish with a complete
                // code.
                tv_submit.setEnabled(true);
                enteredCode = code;
            }

            @Override
            public void onInput() {
                // Any edit hides the notice left by an earlier rejected code.
                tv_notice.setVisibility(INVISIBLE);
                tv_submit.setEnabled(false);
                enteredCode = "";
            }
        });
        iv_cancle.setOnClickListener(v -> {
            dismiss();
        });
        // throttleFirst drops further taps within one second of the first, so a double tap sends
        // one finish request.
        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        // Both phone buttons share this instance; ensure asks for CALL_PHONE on each throttled tap
        // and passes on whether it was granted.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        RxView.clicks(tv_user_mobile).throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.CALL_PHONE))
                .subscribe((Boolean granted) -> {
                    if (granted) {
                        // 已经获取权限
                        PhoneUtils.call(mobile);
                    } else {
                        ToastUtils.showShort("请开启相关权限");
                    }
                });
        // The icon does the same as a tap on the label.
        RxView.clicks(iv1).throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.CALL_PHONE))
                .subscribe((Boolean granted) -> {
                    if (granted) {
                        // 已经获取权限
                        PhoneUtils.call(mobile);
                    } else {
                        ToastUtils.showShort("请开启相关权限");
                    }
                });
        // The label shows the name, while the number dialled is mobile.
        tv_user_mobile.setText(String.format("拨打业主电话(%s)", name));
    }

    @Override
    protected int getMaxWidth() {
        // Limits the popup to 90% of the window width.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .9);
    }

    public void finish() {

        // Sends the code as last stored by the input listener, with the token and store id from
        // UserUtils.
        Net.post("order/finish").params(
                "token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .params("code", enteredCode)
                .params("order_id", orderId)
                .execute(new HttpDialogCallBack<String>((Iview) context) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        // Posts the plain string ORDER_REFRESH so subscribers to String events can
                        // react to the finished order.
                        EventBus.getDefault().post("ORDER_REFRESH");
                        ConfirmDeliveryPop.this.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // With no network the error keeps its code but carries a fixed message
                        // asking the user to check the connection.
                        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                            e = new ApiException(new Throwable("网络连接失败，请检查网络"), e.getCode());
                        }

                        // A 401 while the activity is alive clears the stored user, opens the
                        // forced logout screen and closes the activity; the return skips clearing
                        // the code.
                        if (e.getCode() == 401 && iview != null && iview.getIviewActivity() != null
                                && !isFinish(iview.getIviewActivity())) {
                            UserUtils.clearUserData();
                            ARouter.getInstance().build("/entrance/ForceLogoutActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    .navigation(iview.getIviewContext());
                            iview.getIviewActivity().finish();
                            return;
                        }
                        // How the error is shown depends on the callback's tip type: an error view
                        // for VIEW, or only closing the progress dialog for DIALOG.
                        if (iview != null && tipViewType == TipViewType.VIEW) {
                            iview.onReLoadErrorShow(new ErrorMsgBean(e.getMessage(), e.getCode()));
                        }

                        if (iview != null && tipViewType == TipViewType.DIALOG) {
                            dismissProgress();
                        }

                        // The user must type the code again, and the notice stays visible until
                        // the next input hides it.
                        vciv_code.clearCode();
                        tv_notice.setVisibility(VISIBLE);
                    }
                });
    }
}
