package com.renvafen.home.activity.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.store.AppTestCase;
import com.zhouyou.http.EasyHttp;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the set-up tests share: waiting for answers and live checks, reading lists, asking the server. */
public abstract class SetupTestCase extends AppTestCase {

    /**
     * LiveEventBus registers its cross-app receiver once per JVM, on the first test's application;
     * each test has a new one, so the receiver is registered again ("tag": the no-result texts).
     */
    @Before
    public void registerLiveEventBusReceiver() throws Exception {
        Field registered = LiveEventBusCore.class.getDeclaredField("isRegisterReceiver");
        registered.setAccessible(true);
        registered.set(LiveEventBusCore.get(), false);
        LiveEventBus.config().setContext(RuntimeEnvironment.getApplication());
    }

    /** Waits until every request sent has been answered and handled, and those the answers sent too. */
    protected void answered() {
        for (int i = 0; i < 3; i++) {
            waitUntil(() -> EasyHttp.getOkHttpClient().dispatcher().runningCallsCount() == 0);
            pauseFor(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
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
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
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

    /** The last shown view with exactly this text (popups lie over the screen). */
    protected static View findText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (int i = found.size() - 1; i >= 0; i--) {
            if (((TextView) found.get(i)).getText().toString().equals(text) && found.get(i).isShown()) return found.get(i);
        }
        return null;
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
}
