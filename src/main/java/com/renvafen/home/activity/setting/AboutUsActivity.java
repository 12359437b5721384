package com.renvafen.home.activity.setting;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.CheckUserBean;
import com.renvafen.home.utils.VersionUtils;
import com.galrito.base.BaseActivity;
import com.galrito.base.TipViewType;

import java.util.concurrent.TimeUnit;

/**
 * 关于我们：版本号、客服电话、帮助、检查更新。checkAccount may be null when the settings page had
 * no answer from checkUser yet; the phone and help rows then stay empty.
 */
@Route(path = "/setting/AboutUsActivity")
public class AboutUsActivity extends BaseActivity {

    @Autowired
    public CheckUserBean checkAccount;

    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.ll_help)
    LinearLayout llHelp;
    @BindView(R2.id.tv_help)
    TextView tvHelp;
    @BindView(R2.id.ll_check_version)
    LinearLayout llCheckVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.about_us_activity;
    }

    @Override
    protected void processLogic() {
        setTopBar("关于我们");
        tvVersion.setText("当前版本 v" + AppUtils.getAppVersionName());

        String tel = checkAccount == null ? "" : checkAccount.getTel();
        String help = checkAccount == null ? "" : checkAccount.getHelp();
        tvPhone.setText(tel);
        // A link opens in the web page; any other help text is shown as it is.
        boolean helpIsUrl = help != null && help.startsWith("http");
        tvHelp.setText(helpIsUrl ? "" : help);

        RxView.clicks(llPhone).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (!StringUtils.isEmpty(tel)) {
                        PhoneUtils.dial(tel);
                    }
                });
        RxView.clicks(llHelp).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (helpIsUrl) {
                        withValueActivity("/setting/WebActivity")
                                .withString("url", help)
                                .withString("title", "帮助")
                                .navigation();
                    }
                });
        //检查更新
        RxView.clicks(llCheckVersion).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> new VersionUtils(this).checkVersion(TipViewType.DIALOG));
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }
}
