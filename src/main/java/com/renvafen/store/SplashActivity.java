/*
 * Start screen that sends the user to login when no token is stored and to the main screen
 * otherwise.
 */
package com.renvafen.store;

import android.text.TextUtils;

import com.galrito.base.BaseActivity;
import com.renvafen.network.Utils.UserUtils;

/**
 * 启动页：有 token 进主页，没有则去登录
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void processLogic() {
        // getToken never returns null, so only an empty token leads to login.
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            jumpActivity("/User/UserLoginActivity", true);
        } else {
            jumpActivity("/main/MainAcitvity", true);
        }
    }
}
