/*
 * Shown when the session has expired. It shows a dialog that cannot be dismissed and whose only
 * button, like the back key, closes every open activity and opens login in a new, cleared task.
 */
package com.renvafen.store.view.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrito.base.BaseActivity;
import com.galrito.utils.ActivityManagerUtils;
import com.renvafen.store.R;

/**
 * 登录失效：提示后关闭所有页面，回到登录页
 */
public class ForceLogoutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_force_logout;
    }

    @Override
    protected void processLogic() {
        // Without setCancelable(false), a tap outside the dialog would close it and leave this
        // screen with nothing on it.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("登录已失效，请重新登录")
                .setCancelable(false)
                .setPositiveButton("重新登录", (dialog, which) -> toLogin())
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back goes to login instead of finishing, so the user cannot return to the screens that
        // required the expired session.
        toLogin();
    }

    private void toLogin() {
        // All tracked activities are finished first; the task flags then make login the only
        // activity in a fresh task.
        ActivityManagerUtils.getActivityManager().finishAllActivity();
        ARouter.getInstance().build("/User/UserLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        // Also finishes this activity, in case it is not among the ones closed by
        // finishAllActivity.
        finish();
    }
}
