package com.renvafen.store;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.stubserver.StubServer;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app as it runs, with the stand-in server started in-process on a free port and Net pointed at
 * it. Screens are driven as a user would: start, type, click, then wait for the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String OWNER_TEL = "13800000001";
    protected StubServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // ARouter initialises once per JVM; each test has a new Application to navigate from.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // utilcode keeps its preferences objects across tests: start each one logged out
        UserUtils.clearUserData();
        // screens of earlier tests stay subscribed to the event buses: a new EventBus, and LiveEventBus's
        // cross-app receiver registered again on this test's application
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field registered = LiveEventBusCore.class.getDeclaredField("isRegisterReceiver");
        registered.setAccessible(true);
        registered.set(LiveEventBusCore.get(), false);
        LiveEventBus.config().setContext(RuntimeEnvironment.getApplication());
        // ButterKnife drops clicks until its main-looper message comes; a test that ended before it
        // came would leave every later click dropped
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        serve(StubServer.defaultSeed());
    }

    /** Starts the stand-in server from this seed and points Net at it. */
    protected void serve(Path seed) throws Exception {
        server = StubServer.start(0, seed);
        Net.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/seller/");
    }

    @After
    public void stopServer() {
        // screens left open would go on posting to the main looper (timers, frames) into the next test
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
            }
        }
        server.stop();
        Net.setBaseUrl(Net.DEFAULT_BASE_URL);
    }

    /** Logs in through the login screen with the code the server sent, as the store owner. */
    protected void login() {
        Activity login = start(com.renvafen.home.activity.user.UserLoginActivity.class);
        type(login, R.id.et_phone, OWNER_TEL);
        click(login, R.id.tv_get_code);
        waitUntil(() -> server.lastCode(OWNER_TEL) != null);
        type(login, R.id.et_code, server.lastCode(OWNER_TEL));
        click(login, R.id.tv_login);
        waitUntil(() -> !UserUtils.getStoreId().isEmpty());
        clearStarted();
    }

    protected <A extends Activity> A start(Class<A> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <A extends Activity> A start(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent);
        screens.add(controller);
        A activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the app started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Class<A> expected) {
        Intent intent = nextStarted();
        assertNotNull("no screen was opened", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    protected Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected void clearStarted() {
        while (nextStarted() != null) {
        }
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        assertNotNull("no such view", view);
        view.performClick();
        idle();
    }

    /** The text of the last toast; utilcode's toasts show their text in a view of their own. */
    protected String lastToast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) text = String.join("", visibleTexts(toast.getView()));
        return text;
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until every request sent has been answered and handled, and those the answers sent too. */
    protected void answered() {
        okhttp3.Dispatcher calls = EasyHttp.getOkHttpClient().dispatcher();
        do {
            waitUntil(() -> calls.runningCallsCount() == 0);
            pauseFor(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } while (calls.runningCallsCount() > 0);
    }

    /** Waits past the 500 ms pause of the live form checks and searches, then for any request they sent. */
    protected void settle() {
        pauseFor(700);
        answered();
    }

    /** Lets real time pass, e.g. past the 1 s in which a button drops repeated taps. */
    protected void pauseFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows of the list, laid out as on a phone screen. */
    protected static List<View> rows(View listView) {
        RecyclerView list = (RecyclerView) listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<View> rows = new ArrayList<>();
        // a quick adapter's empty view and footer are no rows
        int count = list.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && !visibleTexts(holder.itemView).isEmpty()) {
                rows.add(holder.itemView);
            }
        }
        return rows;
    }

    /** The texts of each row, one string a row. */
    protected static List<String> rowTexts(View listView) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(listView)) texts.add(String.join(" ", visibleTexts(row)));
        return texts;
    }

    /** The last shown view with this text, or else containing it (popups lie over the screen). */
    protected static View findText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (int i = found.size() - 1; i >= 0; i--) {
            if (((TextView) found.get(i)).getText().toString().equals(text) && found.get(i).isShown()) return found.get(i);
        }
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    protected void clickText(Activity activity, String text) {
        click(findText(activity, text));
    }

    protected void clickTitleRight(Activity activity) {
        click(((CommonTitleBar) activity.findViewById(R.id.titlebar)).getRightTextView());
    }

    /** Asks the server directly, as the signed-in user: the data of the answer, or the msg of a refusal. */
    protected JsonElement api(String path, String... params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/seller/" + path).openConnection();
        c.setDoOutput(true);
        StringBuilder body = new StringBuilder("token=" + UserUtils.getToken() + "&store_id=" + UserUtils.getStoreId());
        for (int i = 0; i < params.length; i += 2) {
            body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        return answer.get("code").getAsInt() == 200 ? answer.get("data") : answer.get("msg");
    }

    /** The texts a user sees: every shown TextView below the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
