/*
 * Runs HttpListHelper against a local HTTP server that returns whatever JSON the test stores in
 * answer. setUp starts the server, points Net at it, builds a bare list activity and binds an
 * adapter that shows each Row's name, then creates a helper whose request posts to notice/getList.
 * Each test sets answer, calls refreshData and polls with waitFor, because the reply arrives on
 * another thread and is delivered through the main looper. shownTexts checks what is actually laid
 * out on screen, not only what the adapter holds.
 */
package com.galrito.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.renvafen.network.Net;
import com.renvafen.network.base.BaseListBean;
import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zhouyou.http.request.BaseRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * HttpListHelper as the list screens use it: an anonymous subclass over a bound BaseAdapter and a
 * Net.post request, answered by a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpListHelperTest {
    private HttpServer server;
    /**
     * Written on the test thread and read on the server's handler thread, so it is volatile.
     */
    private volatile String answer;
    private RecyclerView recyclerView;
    private BaseAdapter<Row> adapter;
    /**
     * The first type argument is the parsed reply, the second the row type put into the adapter.
     */
    private HttpListHelper<BaseListBean<Row>, Row> listHelper;

    public static class Row {
        String name;
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same answer, so the full notice/getList URL needs no route of its
        // own.
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The body length is sent in advance, which fixes the Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // From here on, Net.post sends every request to this server under /seller/.
        Net.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/seller/");

        // setup takes the activity through onCreate to resume, so its RecyclerView exists and is
        // attached.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        recyclerView = activity.recyclerView;
        // A layout manager is set before any layout, or the RecyclerView would create no child
        // views.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseAdapter<Row>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(IViewHolder holder, Row item) {
                holder.setText(android.R.id.text1, item.name);
            }
        };
        // The adapter is bound before the helper is built, so the helper's empty and error views
        // have a RecyclerView to appear in.
        adapter.bindToRecyclerView(recyclerView);
        listHelper = new HttpListHelper<BaseListBean<Row>, Row>(activity) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // getRequst is called again for each load, so a retry sends a new request with the
                // token and params read at that moment.
                return Net.post("notice/getList").params("send_platform", "total");
            }
        };
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void fillsTheAdapter() {
        // The reply nests the rows as data.data, matching BaseListBean's data field inside the
        // outer data.
        answer = "{\"code\":200,\"msg\":\"\",\"data\":{\"data\":[{\"name\":\"a\"},{\"name\":\"b\"}]}}";
        listHelper.refreshData();
        // Holding two rows only proves the data arrived; the next lines check the second row's
        // name and that it is drawn.
        waitFor(() -> adapter.getData().size() == 2);

        assertEquals("b", adapter.getData().get(1).name);
        assertTrue(shownTexts().contains("b"));
    }

    @Test
    public void showsTheEmptyView() {
        answer = "{\"code\":200,\"msg\":\"\",\"data\":{\"data\":[]}}";
        listHelper.refreshData();
        // Waits for the empty-view text rather than for the data, since an empty list looks the
        // same before and after loading.
        waitFor(() -> shownTexts().contains("暂无数据"));

        assertTrue(adapter.getData().isEmpty());
    }

    @Test
    public void showsTheErrorViewAndRetries() {
        // A non-200 code with a null data field should put msg into the error view.
        answer = "{\"code\":500,\"msg\":\"服务器繁忙\",\"data\":null}";
        listHelper.refreshData();
        waitFor(() -> shownTexts().contains("服务器繁忙"));

        // The answer is switched before the click so the retry gets one row, proving re_load sends
        // a new request.
        answer = "{\"code\":200,\"msg\":\"\",\"data\":{\"data\":[{\"name\":\"a\"}]}}";
        recyclerView.findViewById(R.id.re_load).performClick();
        waitFor(() -> adapter.getData().size() == 1);
        assertTrue(shownTexts().contains("a"));
    }

    /**
     * Each round idles the main looper so posted results run, then checks the condition every 10
     * ms for up to 5 s. On timeout the error lists what is on screen.
     */
    private void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; shown: " + shownTexts());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private List<String> shownTexts() {
        // Forces a measure and layout at 1080×1920, so the RecyclerView creates child views for
        // its current content before they are read.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collectTexts(recyclerView, texts);
        return texts;
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, including rows and
     * the empty or error views.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A list screen: a RecyclerView inside a FrameLayout. */
    public static class HostActivity extends FragmentActivity implements Iview {
        RecyclerView recyclerView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            recyclerView = new RecyclerView(this);
            root.addView(recyclerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(root);
        }

        /**
         * The load-state and toast callbacks do nothing; the test checks only what HttpListHelper
         * puts into the RecyclerView.
         */
        @Override public void onLoadByDialog() { }
        @Override public void onLoadByView() { }
        @Override public void onSuccess() { }
        @Override public void onReLoadErrorShow(ErrorMsgBean errorMsgBean) { }
        @Override public void showToast(String msg) { }
        @Override public <T> LifecycleTransformer<T> bindLifecycle() { return null; }
        @Override public <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent event) { return null; }
        @Override public <T> LifecycleTransformer<T> bindLifecycle(FragmentEvent event) { return null; }
        @Override public <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent a, FragmentEvent f) { return null; }
        @Override public Lifecycle getIviewLifecycle() { return getLifecycle(); }
        @Override public Activity getIviewActivity() { return this; }
        @Override public Context getIviewContext() { return this; }
    }
}
