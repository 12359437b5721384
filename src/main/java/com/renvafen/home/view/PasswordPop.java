/*
 * Centered popup that collects a code in a VerificationCodeInputView and checks it with a POST
 * request. The submit button stays unclickable until the input reports a complete code, which is
 * stored in passWord; tapping submit then calls checkPass. checkPass swaps the input for a
 * progress bar and sends the code with the user's token and store id. On success it notifies
 * onCheckPass and dismisses. On error it restores the input, clears the code, blocks submit again
 * and notifies onCheckPass. Every dismissal hides the soft keyboard.
 */
package com.renvafen.home.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.galrito.base.Iview;
import com.galrito.net.HttpCallBack;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhouyou.http.exception.ApiException;

public class PasswordPop extends CenterPopupView {

    @BindView(R2.id.vciv_code)
    VerificationCodeInputView vcivCode;
    @BindView(R2.id.bt_sub)
    QMUIRoundButton btSub;
    @BindView(R2.id.pb)
    ProgressBar pb;

    private OnCheckPass onCheckPass;
    /**
     * Holds the last completed code; it stays null until onComplete fires.
     */
    private String passWord;
    /**
     * Provides both the popup's context and the host object passed to HttpCallBack.
     */
    private Iview iview;

    public void setOnCheckPass(OnCheckPass onCheckPass) {
        this.onCheckPass = onCheckPass;
    }

    public PasswordPop(Iview iview) {
        super(iview.getIviewContext());
        this.iview = iview;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.password_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        btSub.setChangeAlphaWhenDisable(true);
        // This must come after ButterKnife.bind, because setting a click listener on bt_sub during
        // binding makes the view clickable again.
        btSub.setClickable(false);
        vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Submit becomes usable only here, so checkPass runs only after a full code has
                // been entered.
                btSub.setClickable(true);
                passWord = code;
            }

            @Override
            public void onInput() {

            }
        });
    }

    public void checkPass() {
        showLoading();
        Net.post("sellsercash/checkPassword")
                .params("password", passWord)
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .execute(new HttpCallBack<String>(iview) {
                    @Override
                    public void onSuccess(String result) {
                        if (onCheckPass != null) {
                            onCheckPass.onSuccess();
                        }
                        // On success disLoading is not called, so the progress bar stays visible
                        // until the popup closes.
                        dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base HttpCallBack error handling runs before the view is reset.
                        super.onError(e);
                        disLoading();
                        // Clearing the code and blocking submit forces a fresh complete entry
                        // before the user can retry.
                        vcivCode.clearCode();
                        btSub.setClickable(false);
                        if (onCheckPass != null) {
                            onCheckPass.onError();
                        }
                    }
                });
    }

    @Override
    protected void onShow() {
        super.onShow();
        vcivCode.listenForDelete();
    }

    @OnClick({R2.id.iv_close, R2.id.bt_sub})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.bt_sub) {
            checkPass();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        KeyboardUtils.hideSoftInput(this);
    }

    public interface OnCheckPass {
        void onSuccess();

        void onError();
    }

    /**
     * showLoading and disLoading are a pair that swap the progress bar and the input; checkPass
     * calls the first, and only the error path calls the second.
     */
    public void showLoading() {
        pb.setVisibility(View.VISIBLE);
        vcivCode.setVisibility(View.GONE);
    }

    public void disLoading() {
        pb.setVisibility(View.GONE);
        vcivCode.setVisibility(View.VISIBLE);
    }
}
