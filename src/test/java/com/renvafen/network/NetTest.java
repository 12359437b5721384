/*
 * Tests the Net request builder with the galrito callback classes against a StubServer started
 * fresh for each test. Each test sends a request, then calls await, which pumps the main looper
 * until the callback has stored its result in an AtomicReference. It then checks that result and
 * the page calls TestPage logged into events. setUp points Net at the server and clears stored
 * user data, and tearDown stops the server and restores Net.DEFAULT_BASE_URL so that later tests
 * don't send requests to a closed port.
 */
package com.renvafen.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.galrito.base.ErrorMsgBean;
import com.galrito.base.Iview;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpCallBack;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.net.HttpViewCallBack;
import com.renvafen.home.bean.HomeIndexBean;
import com.renvafen.home.bean.MessageItemBean;
import com.renvafen.home.bean.UserLoginEntity;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.renvafen.store.view.activity.ForceLogoutActivity;
import com.renvafen.stubserver.StubServer;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zhouyou.http.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Net and the galrito callbacks against the stand-in server, started in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    /**
     * Login phone; server.lastCode(TEL) reads back the code the server generated for this number.
     */
    private static final String TEL = "13800000001";
    private StubServer server;
    /**
     * Page calls in order, as "dialog", "view", "hide" or "error:<code>"; JUnit makes a new
     * instance per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    /**
     * The Iview every callback gets; its activity and context are the activity built in setUp.
     */
    private Iview page;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the real port is read back with getPort, so the URL below must be
        // built after start returns.
        server = StubServer.start(0, StubServer.defaultSeed());
        // Relative paths such as "code/getCode" are resolved under /seller/, where the server
        // keeps its app endpoints.
        Net.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/seller/");
        // Clears any token an earlier test stored, so Net has no stored token to add unless a test
        // sets one.
        UserUtils.clearUserData();
        // setup() runs the full create/start/resume lifecycle; the 401 test later checks that this
        // activity is finishing.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        page = new TestPage();
    }

    @After
    public void tearDown() {
        server.stop();
        Net.setBaseUrl(Net.DEFAULT_BASE_URL);
    }

    /**
     * Each step waits for its answer before the next one, because login needs the code the server
     * generated and getIndex needs the token from login.
     */
    @Test
    public void loginFlowSucceeds() {
        AtomicReference<String> sent = new AtomicReference<>();
        Net.post("code/getCode").params("tel", TEL).params("type", "1")
                .execute(new HttpDialogCallBack<String>(page) {
                    @Override
                    public void onSuccess(String s) {
                        sent.set(s);
                    }
                });
        await(sent);
        assertEquals("验证码已发送", sent.get());
        // The dialog callback shows its dialog before sending and hides it on success, with
        // nothing logged in between.
        assertEquals("[dialog, hide]", events.toString());

        AtomicReference<UserLoginEntity> login = new AtomicReference<>();
        Net.post("login/login").params("tel", TEL).params("code", server.lastCode(TEL))
                .params("platform", "android")
                .execute(new HttpDialogCallBack<UserLoginEntity>(page) {
                    @Override
                    public void onSuccess(UserLoginEntity entity) {
                        login.set(entity);
                    }
                });
        await(login);
        AtomicReference<HomeIndexBean> index = new AtomicReference<>();
        // The token is passed explicitly because this test never stores it in UserUtils.
        Net.post("index/getIndex").params("token", login.get().getToken())
                .execute(new HttpCallBack<HomeIndexBean>(page) {
                    @Override
                    public void onSuccess(HomeIndexBean bean) {
                        index.set(bean);
                    }
                });
        await(index);
        // store_id "1" and role 2 are the seeded owner's values for TEL.
        assertEquals("1", index.get().getStore_id());
        assertEquals(2, index.get().getRole());
    }

    @Test
    public void listAnswerIsParsedIntoBaseListBean() {
        // Stores the token and store id "1" in UserUtils, which this request depends on since it
        // sends no token.
        loginAsStoreOwner();
        AtomicReference<BaseListBean<MessageItemBean>> list = new AtomicReference<>();
        // no explicit token: Net adds the stored one
        Net.<BaseListBean<MessageItemBean>>post("notice/getList").params("send_platform", "total")
                .execute(new HttpViewCallBack<BaseListBean<MessageItemBean>>(page) {
                    @Override
                    public void onSuccess(BaseListBean<MessageItemBean> bean) {
                        list.set(bean);
                    }
                });
        await(list);
        // Both notices come back on one page because no pagesize is sent; the server sorts them
        // newest first, so index 0 is the newest.
        assertEquals(2, list.get().getData().size());
        MessageItemBean newest = list.get().getData().get(0);
        assertEquals("商品审核通过", newest.getTitle());
        assertEquals(1, newest.getStore_id());
    }

    @Test
    public void answer401EndsTheSession() {
        // The server doesn't know this token, so getIndex answers 401; store id and role are set
        // so the asserts below can see them cleared.
        UserUtils.setToken("stale-token");
        UserUtils.setStoreId("1");
        UserUtils.setRole(2);
        AtomicReference<ApiException> error = new AtomicReference<>();
        Net.post("index/getIndex").execute(new HttpViewCallBack<HomeIndexBean>(page) {
            @Override
            public void onSuccess(HomeIndexBean bean) {
                // Logged so that an unexpected success would break the events assertion instead of
                // going unnoticed.
                events.add("success");
            }

            @Override
            public void onError(ApiException e) {
                // Calling super keeps the callback's own error handling, which the asserts after
                // await depend on.
                super.onError(e);
                error.set(e);
            }
        });
        await(error);
        assertEquals(401, error.get().getCode());
        assertEquals("", UserUtils.getToken());
        assertEquals("", UserUtils.getStoreId());
        assertFalse(UserUtils.isAdmin());
        assertTrue(activity.isFinishing());
        // Only the view-style loading call appears: no "hide" and no "error:401" reload view.
        assertEquals("[view]", events.toString());
        // The intent is looked up on the activity that TestPage returns from getIviewActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("ForceLogoutActivity was not opened", next);
        assertEquals(ForceLogoutActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
    }

    /**
     * Same login as loginFlowSucceeds, but with TipViewType.NULL callbacks and no platform param,
     * since only the token matters here.
     */
    private void loginAsStoreOwner() {
        AtomicReference<String> sent = new AtomicReference<>();
        AtomicReference<UserLoginEntity> login = new AtomicReference<>();
        Net.post("code/getCode").params("tel", TEL).params("type", "1")
                .execute(new HttpCallBack<String>(page, TipViewType.NULL) {
                    @Override
                    public void onSuccess(String s) {
                        sent.set(s);
                    }
                });
        await(sent);
        Net.post("login/login").params("tel", TEL).params("code", server.lastCode(TEL))
                .execute(new HttpCallBack<UserLoginEntity>(page, TipViewType.NULL) {
                    @Override
                    public void onSuccess(UserLoginEntity entity) {
                        login.set(entity);
                    }
                });
        await(login);
        // The login answer carries only the token, so the token and store id are stored by hand
        // for Net to use.
        UserUtils.setToken(login.get().getToken());
        UserUtils.setStoreId("1");
    }

    /** Pumps the main looper until the callback delivered its value. */
    private static void await(AtomicReference<?> result) {
        // Loops until a non-null value arrives or 10 s pass; a callback that delivers null would
        // still time out here.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Callbacks are delivered on the main looper, so its queue must be run here; the 5 ms
            // sleep gives the HTTP threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer within 10 s", result.get());
    }

    /** A page that records what the callbacks asked it to show. */
    private class TestPage implements Iview {
        @Override public void onLoadByDialog() { events.add("dialog"); }
        @Override public void onLoadByView() { events.add("view"); }
        @Override public void onSuccess() { events.add("hide"); }
        @Override public void onReLoadErrorShow(ErrorMsgBean bean) { events.add("error:" + bean.getCode()); }
        @Override public void showToast(String msg) { }
        @Override public <T> LifecycleTransformer<T> bindLifecycle() { return null; }
        @Override public <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent event) { return null; }
        @Override public <T> LifecycleTransformer<T> bindLifecycle(FragmentEvent event) { return null; }
        @Override public <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent a, FragmentEvent f) { return null; }
        @Override public Lifecycle getIviewLifecycle() { return null; }
        /**
         * Returns the setUp activity, which the 401 test then inspects for the started intent.
         */
        @Override public Activity getIviewActivity() { return activity; }
        @Override public Context getIviewContext() { return activity; }
    }
}
