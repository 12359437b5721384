/*
 * Centred popup that collects a phone number and a verification code and posts an unbind request
 * for one record id. onCreate finds the views, hands the phone field, code field and code button
 * to GetCodeUtils, and keeps submit enabled only while both fields pass checks. Submit closes the
 * popup and then sends the request; a successful reply is shown as a toast and reported to the
 * Listener.
 */
package com.renvafen.home.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.galrito.base.Iview;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.utils.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeUnit;

public class UnbundingPop extends CenterPopupView {
    private ImageView iv_cancle;
    private QMUIRoundButton tv_get_code;
    private EditText et_phone, et_code;
    private Context context;
    private TextView tv_submit;
    private Listener listener;
    private String pub_id;
    private Iview iview;

    public interface Listener {
        void onSuccess();
    }

    public UnbundingPop(Context context, String pub_id, Listener listener) {
        super(context);
        // The context must implement Iview or this cast throws; the same object supplies the
        // lifecycle transformer and hosts the HTTP callback.
        iview = (Iview) context;
        this.context = context;
        this.listener = listener;
        this.pub_id = pub_id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_unbunding;
    }

    @Override
    protected int getMaxWidth() {
        // Limits the width to 90% of the window, e.g. 648 px on a 720 px window.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.9);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_phone = findViewById(R.id.et_phone);
        tv_submit = findViewById(R.id.tv_submit);
        tv_get_code = findViewById(R.id.tv_get_code);
        iv_cancle = findViewById(R.id.iv_cancle);
        et_code = findViewById(R.id.et_code);
        GetCodeUtils.getCodeWithInput(4, et_phone, et_code, tv_get_code, iview);
        iv_cancle.setOnClickListener(v -> dismiss());
        tv_submit.setOnClickListener(v -> {
            dismiss();
            request();
        });
        // combineLatest emits only after both debounced streams have produced a value, and
        // textChanges gives the current text on subscription, so the button is first set about 500
        // ms after creation and again 500 ms after each pause in typing; debounce emits off the
        // main thread, hence the switch before touching the button.
        Observable.combineLatest(
                RxTextView.textChanges(et_phone).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(et_code).debounce(500, TimeUnit.MILLISECONDS),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence phoneText, CharSequence codeText) throws Exception {
                        String phone = phoneText.toString().trim();
                        String code = codeText.toString().trim();
                        // Enabling needs a non-empty trimmed code and a trimmed phone that passes
                        // the exact mobile check; the code's length is not checked here.
                        return !StringUtils.isEmpty(code) && RegexUtils.isMobileExact(phone);
                    }
                }
        ).compose(iview.bindLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(enable -> tv_submit.setEnabled(enable));

    }

    /**
     * Sends the untrimmed text of both fields, pub_id as id and a fixed status of -1, together
     * with the current token and store id.
     */
    private void request() {
        Net.post("sellerpub/unbind")
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .params("status", "-1")
                .params("id", pub_id)
                .params("code", et_code.getText().toString())
                .params("tel", et_phone.getText().toString())
                .execute(new HttpDialogCallBack<String>(iview) {
                    @Override
                    public void onSuccess(String t) {
                        ToastUtils.show(t);
                        // listener is called without a null check, so a caller must always pass
                        // one.
                        listener.onSuccess();
                    }
                });
    }
}
