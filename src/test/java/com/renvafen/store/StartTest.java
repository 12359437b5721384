package com.renvafen.store;

import static org.junit.Assert.assertEquals;

import com.renvafen.home.activity.user.UserLoginActivity;
import com.renvafen.network.Utils.UserUtils;

import org.junit.Test;

/** Jobs 1–3: splash, login, forced logout. */
public class StartTest extends AppTestCase {

    @Test
    public void splashWithoutTokenOpensLogin() {
        start(SplashActivity.class);
        follow(UserLoginActivity.class);
    }

    @Test
    public void loginWithTheServersCodeReachesTheMainTabs() {
        login();
        assertEquals(2, UserUtils.isAdamin() ? 2 : 0);
    }
}
