/*
 * Menu screen ("设置安全密码") with two rows: one opens the change-payment-password screen and one opens
 * the retrieve-payment-password screen. Each row's clicks are throttled to one per second before
 * the route is opened. It declares no presenter type.
 */
package com.renvafen.home.activity.setting;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.galrito.base.BaseActivity;

import java.util.concurrent.TimeUnit;

public class SafePwdActivity extends BaseActivity {

    @BindView(R2.id.ll_pay_pwd)
    LinearLayout llPayPwd;   //修改支付密码
    @BindView(R2.id.ll_find_pwd)
    LinearLayout llFindPwd;  //找回支付密码

    @Override
    protected int getLayoutId() {
        return R.layout.safe_pwd_activity;
    }

    @Override
    protected void processLogic() {
        setTopBar("设置安全密码");

        // throttleFirst keeps a quick double tap from opening the same screen twice.
        RxView.clicks(llPayPwd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> jumpActivity("/setting/ChangeSafePwdActivity"));  //修改支付密码

        RxView.clicks(llFindPwd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> jumpActivity("/setting/RetrieveSafePwdActivity"));  //找回支付密码
    }
}
