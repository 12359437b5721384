/*
 * Builds the settings screen. processLogic wires each row to a throttled click handler that routes
 * to another screen, hides the admin row for non-admin users and fills the cache-size label. The
 * checkUser response is fetched on every resume and on retry, then kept in checkAccount; it
 * decides which password screen opens and what the help row passes along. Clearing the cache shows
 * a loading popup and refreshes the size label once the image cache reports completion. Logging
 * out asks for confirmation, calls the server and then restarts at the login screen with the task
 * cleared.
 */
package com.renvafen.home.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.DeviceUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.renvafen.home.R;
import com.renvafen.home.activity.user.UserLoginActivity;
import com.renvafen.home.bean.CheckUserBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galrito.base.BaseActivity;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpCallBack;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.utils.GlideCacheUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SettingActivity extends BaseActivity {

    /**
     * Filled from the "is_admin" Intent extra by the ARouter autowired injector; the admin row
     * here is driven by UserUtils.isAdmin() instead.
     */
    int is_admin;

    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_set_pwd)
    LinearLayout llSetPwd;
    @BindView(R.id.ll_distribution)
    LinearLayout llDistribution;
    @BindView(R.id.ll_distribution_adr)
    LinearLayout llDistributionAdr;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_clen_cache)
    LinearLayout llClenCache;
    @BindView(R.id.ll_admin)
    LinearLayout ll_admin;


    @BindView(R.id.tv_logout)
    TextView tvLogout;
    /**
     * Latest checkUser result; null until the first successful response, and a failed request
     * leaves the previous value in place.
     */
    private CheckUserBean checkAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    protected void processLogic() {
        setTopBar("设置");
        // UserUtils.isAdmin() decides whether the ll_admin row stays visible.
        if (!UserUtils.isAdmin()) {
            ll_admin.setVisibility(View.GONE);
        }
        // throttleFirst(1, SECONDS) lets only the first click of each one-second window through,
        // so a double tap opens one screen; every row below uses the same guard.
        RxView.clicks(llAccount)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        jumpActivity("/setting/BankCardListActivity");
                    }
                });
        RxView.clicks(llSetPwd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Taps before checkUser has answered do nothing, since the choice of
                        // screen needs is_setPassword.
                        if (checkAccount == null) {
                            return;
                        }
                        // 0 means no safe password yet, so the user goes to the set-up screen; any
                        // other value opens the screen for an existing password.
                        if (checkAccount.getIs_setPassword() == 0) {
                            jumpActivity("/setting/SettingSafePwdActivity");
                            return;
                        }
                        jumpActivity("/setting/SafePwdActivity");
                    }
                });
        RxView.clicks(llDistribution)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        jumpActivity("/setting/DeliverySettingActivity");
                    }
                });
        RxView.clicks(llDistributionAdr)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        jumpActivity("/adr/DistributionSitesListActivity");
                    }
                });
        RxView.clicks(llPrint)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        jumpActivity("/print/PrintSettingListActivity");
                    }
                });
        RxView.clicks(llHelp)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // checkAccount is passed as a Parcelable even if it is still null.
                        withValueActivity("/setting/AboutUsActivity")
                                .withParcelable("checkAccount", checkAccount)
                                .navigation();
                    }
                });


        // observeOn keeps clearCache, which shows a popup, on the main thread.
        RxView.clicks(llClenCache)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        clearCache();
                    }
                });

        RxView.clicks(tvLogout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The confirm dialog stands between the tap and logout(); only confirming
                        // sends the request.
                        new XPopup.Builder(getIviewContext())
                                .asConfirm("退出登录", "确定退出吗", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        logout();
                                    }
                                })
                                .show();
                    }
                });

        // Fills the cache label once when the screen is set up; clearCache refreshes it later.
        getCacheSize();
    }


    /**
     * The loading popup stays up until the image cache reports completion; runOnUiThread moves the
     * label refresh and the dismiss onto the main thread whatever thread calls onComplete. If
     * onComplete is never called, the popup is never dismissed.
     */
    public void clearCache() {
        BasePopupView loading = new XPopup.Builder(this)
                .hasShadowBg(false)
                .asLoading("正在清除..")
                .show();
        GlideCacheUtil.getInstance().clearImageAllCache(this, new GlideCacheUtil.OnClearListener() {
            @Override
            public void onComplete() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getCacheSize();
                        loading.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Reads the size synchronously on the calling thread and shows the string as GlideCacheUtil
     * formats it; the caller must be on the main thread because tvCache is set here.
     */
    public void getCacheSize() {
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        tvCache.setText(cacheSize);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Fetching on every resume refreshes checkAccount after returning from a password screen, so
     * the next tap on the password row sees the new is_setPassword.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkPassWord();
    }

    /**
     * is_setPassword  是否有安全密码
     * is_setPassword = 0  没有
     */
    public void checkPassWord() {
        // Only success is handled; on failure checkAccount keeps its old value.
        Net.post("sellsercash/checkUser")
                .execute(new HttpCallBack<CheckUserBean>(SettingActivity.this, TipViewType.NULL) {
                    @Override
                    public void onSuccess(CheckUserBean bean) {
                        checkAccount = bean;
                    }
                });
    }

    /**
     * Sends the stored token and device id; local user data is cleared only after the server
     * answers with success, so a failed call leaves the user logged in here.
     */
    public void logout() {
        Net.post("login/logout")
                .params("token", UserUtils.getToken())
                .params("device_token", DeviceUtils.getUniqueDeviceId())
                .execute(new HttpDialogCallBack<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        showToast(s);
                        UserUtils.clearUserData();
                        Intent intent = new Intent(getIviewContext(), UserLoginActivity.class);
                        // NEW_TASK | CLEAR_TASK drops every activity in the task, so Back from the
                        // login screen cannot return to settings; finish() then ends this one too.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });


    }

    /**
     * A retry re-runs the checkUser request that fills checkAccount.
     */
    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        checkPassWord();
    }
}
