/*
 * Shows a centred popup where the user types a reason and submits an order cancellation. In
 * onCreate it finds its views, enables submit only when there is text, wires close and submit, and
 * loads notice text from the server. Submitting posts the cancel request. On success it broadcasts
 * "ORDER_REFRESH" through EventBus and dismisses itself. Both requests cast the stored context to
 * Iview, so the popup must be created with a context that implements it.
 */
package com.renvafen.home.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.galrito.base.Iview;
import com.galrito.net.HttpCallBack;
import com.galrito.net.HttpDialogCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款 |申请退款
 */


public class ChargeBackPop extends CenterPopupView {

    private TextView tv_submit;
    private ImageView iv_cancle;
    private EditText  et_reason;
    private TextView tv_notice;
    private String orderId;
    private String content;
    private Context context;

    public ChargeBackPop(Context context, String orderId) {
        super(context);
        this.context = context;
        this.orderId = orderId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_chargeback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_submit);
        iv_cancle = findViewById(R.id.iv_cancle);
        et_reason = findViewById(R.id.et_reason);
        tv_notice = findViewById(R.id.tv_notice);

        // debounce emits off the main thread, so observeOn is needed before the button is touched.
        // Submit's enabled state follows typing 500 ms late.
        RxTextView.textChanges(et_reason)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((v) -> {
                    // content keeps the last text that stayed unchanged for 500 ms.
                    content =v.toString();
                    tv_submit.setEnabled(!StringUtils.isEmpty(v.toString()));
                });

        iv_cancle.setOnClickListener((v)->{
            dismiss();
        });

        tv_submit.setOnClickListener((v)->{
            cancle();
        });

        // The notice is requested again each time the popup is created.
        notice();

    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 90 % of the window. For example, a 1080-pixel window gives 972.
        return (int)(XPopupUtils.getWindowWidth(getContext())*.90f);
    }

    public void cancle(){
        // cancle_id is always "1000", and cancle_content is the reason as typed now.
        Net.post("order/cancel").params("token", UserUtils.getToken())
                .params("order_id", orderId)
                .params("cancle_id", "1000")
                .params("cancle_content", et_reason.getText().toString())
                .execute(new HttpDialogCallBack<String>((Iview) context) {
                    @Override
                    public void onSuccess(String response) {
                        showTips(response);
                        EventBus.getDefault().post("ORDER_REFRESH");
                        // Qualifying the call with ChargeBackPop.this makes it dismiss the popup
                        // rather than any member of the callback.
                        ChargeBackPop.this.dismiss();
                    }
                });
    }

    public void notice(){
        Net.post("order/cancelTip").params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .execute(new HttpCallBack<String>((Iview) context){
                    @Override
                    public void onSuccess(String response) {
                        // The server response becomes the notice text as-is.
                        tv_notice.setText(response);
                    }
                });
    }
}
