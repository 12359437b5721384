/*
 * Drives the app's screens through the AppTestCase helpers against the stub server: splash routing
 * by token, login input checks, home figures after login, tab switching and double-back exit,
 * forced logout on a 401, and logout from settings. Each test starts logged out, because
 * AppTestCase clears user data before it. login() signs in as OWNER_TEL through the real login
 * screen. Every figure and text asserted is what the server computes from its default seed.
 */
package com.renvafen.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renvafen.home.activity.setting.SettingActivity;
import com.renvafen.home.activity.user.UserLoginActivity;
import com.renvafen.home.fragment.main.FinanceManageFragment;
import com.renvafen.home.fragment.main.HomeFragment;
import com.renvafen.home.fragment.main.MssageFragment;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.store.view.activity.ForceLogoutActivity;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 1–7: splash, login, forced logout, logout, main tabs, home figures, notice marquee. */
public class StartTest extends AppTestCase {

    @Test
    public void splashWithoutTokenOpensLogin() {
        start(SplashActivity.class);
        follow(UserLoginActivity.class);
    }

    @Test
    public void splashWithTokenOpensTheMainTabs() {
        // Any non-empty token makes the splash choose MainActivity.
        UserUtils.setToken("any");
        start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginWithTheServersCodeShowsTheStoresHomeFigures() {
        login();
        assertTrue(UserUtils.isAdmin());
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.fl_content);
        // Waits for the home tab's requests and any requests their answers trigger before the
        // texts are read.
        answered();
        List<String> texts = visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("邻里鲜生(文三路店)"));
        // The order counts and the pending money are the seeded store's figures as the server
        // works them out.
        assertEquals("1", text(main, R.id.tv_order_num));
        assertEquals("62.50", text(main, R.id.tv_pend_money));
        assertEquals("2", text(main, R.id.tv_wait_order));
        assertEquals("1", text(main, R.id.tv_wait_delivery));
        assertEquals("1", text(main, R.id.tv_delivery));
        // the marquee shows the store's notices, platform ones included
        List<String> marquee = visibleTexts(main.findViewById(R.id.simpleMarqueeView));
        assertTrue(marquee.toString(), marquee.contains("文鼎苑有一笔新订单 A01。"));
    }

    @Test
    public void loginChecksPhoneAndCodeBeforeAsking() {
        UserLoginActivity login = start(UserLoginActivity.class);
        // "12345" is not a valid phone number, so both buttons stop at the toast before sending
        // anything.
        type(login, R.id.et_phone, "12345");
        click(login, R.id.tv_get_code);
        assertEquals("请输入正确的手机号码", lastToast());
        click(login, R.id.tv_login);
        assertEquals("请输入正确的手机号码", lastToast());
        type(login, R.id.et_phone, OWNER_TEL);
        click(login, R.id.tv_login);
        assertEquals("请输入验证码", lastToast());
        // Null shows that none of the clicks above reached code/getCode.
        assertNull(server.lastCode(OWNER_TEL));
    }

    @Test
    public void mainTabsSwitchBetweenHomeMessagesAndFinance() {
        login();
        MainActivity main = start(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFragment);
        click(main, R.id.tv_tab_message);
        // Once tabs have been switched, more than one fragment can sit in the manager, so shown()
        // picks the visible one.
        assertTrue(shown(main) instanceof MssageFragment);
        click(main, R.id.tv_tab_finance);
        assertTrue(shown(main) instanceof FinanceManageFragment);
        click(main, R.id.tv_tab_home);
        assertTrue(shown(main) instanceof HomeFragment);
        // The first back press only toasts, and the second one right after finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出应用", lastToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anAnswer401OpensForcedLogoutAndThenLogin() {
        login();
        // A token the server doesn't know makes the main screen's first request come back 401.
        UserUtils.setToken("replaced-by-another-login");
        start(MainActivity.class);
        answered();
        ForceLogoutActivity forced = follow(ForceLogoutActivity.class);
        assertEquals("", UserUtils.getToken());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog finishes ForceLogoutActivity and opens the login screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(forced.isFinishing());
        follow(UserLoginActivity.class);
    }

    @Test
    public void logoutFromSettingsEndsTheSessionOnTheServer() {
        login();
        String token = UserUtils.getToken();
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.tv_logout);
        click(findText(settings, "确定"));
        // Logout is an async request, so the test waits for the token to be cleared instead of
        // checking right after the click.
        waitUntil(() -> UserUtils.getToken().isEmpty());
        follow(UserLoginActivity.class);
        assertTrue(settings.isFinishing());
        // Putting the old token back and getting a forced logout shows that the server ended the
        // session, not just the app.
        UserUtils.setToken(token);
        start(MainActivity.class);
        follow(ForceLogoutActivity.class);
    }

    /**
     * Returns the first visible fragment, or null if none is visible.
     */
    private static Object shown(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }
}
