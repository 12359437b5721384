/*
 * Drives the settings screens under Robolectric against the `server` field inherited from
 * AppTestCase. It checks that each settings row opens its screen, that staff do not see the admin
 * rows, and that the about page dials the store and opens its help page. It also checks that a
 * version check either toasts, offers the update dialog, or downloads the file and starts an
 * install intent, that clearing Glide's disk cache updates the shown size, and that the web screen
 * loads a page by type or by url. Each test signs in, starts a screen, waits for server replies
 * with answered(), and then reads back texts, toasts and started intents. The private helpers at
 * the end find the web view's last loaded url and the version dialog, which lives as a view inside
 * the activity's content frame.
 */
package com.renvafen.home.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvafen.home.R;
import com.renvafen.home.activity.setting.address.DistributionSitesListActivity;
import com.renvafen.home.activity.setting.deliveryx.DeliverySettingActivity;
import com.renvafen.home.activity.setting.printer.PrintSettingListActivity;
import com.renvafen.home.activity.user.UserLoginActivity;
import com.renvafen.home.view.VersionTipDialog;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.store.AppTestCase;
import com.renvafen.store.MainActivity;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Jobs 9 and 60–63: version check, settings hub, about us, clearing the image cache, web pages. */
public class SettingJobsTest extends AppTestCase {

    @Test
    public void settingsRowsOpenTheirScreensOnceAndHideTheAdminRowsFromStaff() {
        login();
        SettingActivity settings = start(SettingActivity.class);
        answered();
        assertTrue(visibleTexts(settings.findViewById(R.id.titlebar)).contains("设置"));
        // The row is tapped twice at once. The assertions below expect exactly one
        // BankCardListActivity start and then nothing, so the second tap must be swallowed by the
        // row's one-second guard.
        click(settings, R.id.ll_account);
        click(settings, R.id.ll_account);
        assertOpened(BankCardListActivity.class);
        assertNull("a second tap within a second opens nothing", nextStarted());
        click(settings, R.id.ll_set_pwd);
        assertOpened(SettingSafePwdActivity.class);
        click(settings, R.id.ll_distribution);
        assertOpened(DeliverySettingActivity.class);
        click(settings, R.id.ll_distribution_adr);
        assertOpened(DistributionSitesListActivity.class);
        click(settings, R.id.ll_print);
        assertOpened(PrintSettingListActivity.class);

        // Signs in again through the login screen with a second phone number, which this test
        // treats as a staff account. On a fresh SettingActivity the admin block must be GONE while
        // the print-settings row stays visible.
        loginAs("13800000002");
        SettingActivity staff = start(SettingActivity.class);
        assertEquals(View.GONE, staff.findViewById(R.id.ll_admin).getVisibility());
        assertTrue(visibleTexts(staff.findViewById(android.R.id.content)).contains("打印设置"));
    }

    @Test
    public void aboutUsShowsTheStoresTelAndHelpAndSaysUpToDate() {
        login();
        SettingActivity settings = start(SettingActivity.class);
        answered();
        click(settings, R.id.ll_help);
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertTrue(visibleTexts(about.findViewById(R.id.titlebar)).contains("关于我们"));
        assertEquals("当前版本 v1.3.3", text(about, R.id.tv_version));
        assertEquals("0571-88880001", text(about, R.id.tv_phone));
        // help is a link: the row opens it instead of showing it
        assertEquals("", text(about, R.id.tv_help));
        click(about, R.id.ll_phone);
        Intent dial = nextStarted();
        // The phone row starts ACTION_DIAL with a tel: uri built from the same number the screen
        // shows, so the user confirms the call in the dialer.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880001", dial.getDataString());
        click(about, R.id.ll_help);
        WebActivity help = follow(WebActivity.class);
        assertEquals("https://shop.example/help", loaded(help));
        assertTrue(visibleTexts(help.findViewById(R.id.titlebar)).contains("帮助"));
        // Nothing newer than the running version is published here, so the manual check only
        // toasts that the app is up to date and adds no dialog.
        click(about, R.id.ll_check_version);
        answered();
        assertEquals("已是最新版本", lastToast());
        assertNull(dialog(about));
    }

    @Test
    public void aNewerVersionDownloadsTheServersFileAndReachesTheInstallStep() throws Exception {
        login();
        // Publishes a newer version with its download path and release note. The second argument
        // is 0 here and 1 in the forced-update test, whose dialog ignores back and outside taps.
        server.publishVersion("1.4.0", 0, "/download/store-1.4.0.apk", "新增消息提醒");
        AboutUsActivity about = start(AboutUsActivity.class);
        click(about, R.id.ll_check_version);
        answered();
        assertNotNull(dialog(about));
        assertEquals("新增消息提醒", text(about, R.id.version_msg));
        click(about, R.id.btn_update);
        // The download runs off the main thread, so the test polls until the update button's text
        // turns to the install label instead of asserting at once.
        waitUntil(() -> "安装".equals(text(about, R.id.btn_update)));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent carries a content uri under the FileProvider authority, with the
        // package-archive mime type, rather than a file path.
        assertEquals("com.renvafen.store.FileProvider", install.getData().getAuthority());
        // The saved file takes its name from the last segment of the published path and lands in
        // the app's external Downloads directory; its bytes must equal what the server sent.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "store-1.4.0.apk");
        assertEquals("stand-in apk android 1.4.0\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        click(about, R.id.btn_close);
        assertNull(dialog(about));
    }

    @Test
    public void homeChecksSilentlyAndOffersAnUpdateOnlyWhenThereIsOne() {
        login();
        MainActivity main = start(MainActivity.class);
        answered();
        // On the home screen the check runs by itself and stays silent: with nothing newer there
        // is neither a dialog nor the up-to-date toast.
        assertNull(dialog(main));
        assertTrue(!"已是最新版本".equals(lastToast()));
        // 1.3.10 must count as newer than the running 1.3.3. That holds only if the parts are
        // compared as numbers (10 > 3), since as strings "10" sorts before "3".
        server.publishVersion("1.3.10", 0, "/download/store-1.3.10.apk", "修复已知问题");
        MainActivity again = start(MainActivity.class);
        answered();
        assertNotNull(dialog(again));
        assertEquals("修复已知问题", text(again, R.id.version_msg));
    }

    @Test
    public void aForcedUpdateStaysOpenAndBadDownloadPathsAreReported() {
        login();
        // A forced update (flag 1) whose path uses the ftp scheme. The dialog must survive back
        // and outside taps, and the update button must reject the url with a toast before any
        // download starts.
        server.publishVersion("2.0.0", 1, "ftp://shop.example/store-2.0.0.apk", "必须更新");
        AboutUsActivity about = start(AboutUsActivity.class);
        click(about, R.id.ll_check_version);
        answered();
        VersionTipDialog forced = dialog(about);
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Clicking the dialog view itself stands for a tap outside its box.
        click(forced);
        assertNotNull("back and outside taps leave a forced update open", dialog(about));
        click(about, R.id.btn_update);
        assertEquals("下载地址有误", lastToast());

        // A path the server does not serve: the download fails, the button switches to the retry
        // label, an error toast shows, and no install intent is started.
        server.publishVersion("2.0.0", 0, "/files/store-2.0.0.apk", "路径不存在");
        AboutUsActivity other = start(AboutUsActivity.class);
        click(other, R.id.ll_check_version);
        answered();
        click(other, R.id.btn_update);
        waitUntil(() -> "重新下载".equals(text(other, R.id.btn_update)));
        assertEquals("下载出错", lastToast());
        assertNull(nextStarted());
    }

    @Test
    public void clearingTheCacheEmptiesGlidesDiskCacheAndShowsTheNewSize() throws Exception {
        // Glide is a process-wide singleton: start it anew on this test's application
        Glide.tearDown();
        // Writes one 2048-byte file into Glide's photo cache dir. 2048 / 1024 gives the "2.00KB"
        // shown once the screen opens.
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        Files.write(new File(cache, "picture.0").toPath(), new byte[2048]);
        login();
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("2.00KB", text(settings, R.id.tv_cache));
        // Clearing ends with the size label at "0B" and the cache directory left empty.
        click(settings, R.id.ll_clen_cache);
        // the loading popup "正在清除.." stays only while the worker clears, so it is not checked here
        waitUntil(() -> "0B".equals(text(settings, R.id.tv_cache)));
        assertTrue(!visibleTexts(settings.findViewById(android.R.id.content)).contains("正在清除.."));
        assertEquals(0, cache.list().length);
    }

    @Test
    public void webPagesLoadByTypeOrUrlAndTakeTheirTitle() {
        login();
        WebActivity byType = start(WebActivity.class, web("type", "user_privacy"));
        answered();
        // A type extra is turned into a page under the local server's /h5/ path, e.g.
        // "user_privacy" becomes origin + "/h5/user_privacy".
        assertEquals(origin() + "/h5/user_privacy", loaded(byType));
        // no title given: the page's own title, as the browser reports it
        shadowOf(webView(byType)).getWebChromeClient().onReceivedTitle(webView(byType), "隐私政策");
        assertTrue(visibleTexts(byType.findViewById(R.id.titlebar)).contains("隐私政策"));

        WebActivity byUrl = start(WebActivity.class, web("url", "https://shop.example/rules").putExtra("title", "规则"));
        assertEquals("https://shop.example/rules", loaded(byUrl));
        // With an explicit title extra, the page's reported title is ignored and the bar keeps
        // "规则".
        shadowOf(webView(byUrl)).getWebChromeClient().onReceivedTitle(webView(byUrl), "别的标题");
        assertTrue(visibleTexts(byUrl.findViewById(R.id.titlebar)).contains("规则"));

        // An unknown type loads no url at all and shows the not-found message. Reloading asks
        // again and gets the same answer.
        WebActivity unknown = start(WebActivity.class, web("type", "nope"));
        answered();
        assertEquals("页面不存在", text(unknown, R.id.net_tv));
        assertNull(loaded(unknown));
        click(unknown, R.id.re_load);
        answered();
        assertEquals("页面不存在", text(unknown, R.id.net_tv));
    }

    /**
     * Signs in as the given phone number through the real login screen. It clears stored user
     * data, requests a code, reads it back from the server, submits it, and waits until a store id
     * is saved. The queue of started intents is then emptied so the login's own launches do not
     * reach assertOpened.
     */
    private void loginAs(String tel) {
        UserUtils.clearUserData();
        Activity login = start(UserLoginActivity.class);
        type(login, R.id.et_phone, tel);
        click(login, R.id.tv_get_code);
        waitUntil(() -> server.lastCode(tel) != null);
        type(login, R.id.et_code, server.lastCode(tel));
        click(login, R.id.tv_login);
        waitUntil(() -> !UserUtils.getStoreId().isEmpty());
        clearStarted();
    }

    private void assertOpened(Class<?> screen) {
        // Compares the class name of the next started intent's component with the expected screen.
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    private String origin() {
        return "http://127.0.0.1:" + server.getPort();
    }

    private static Intent web(String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra(key, value);
    }

    private static WebView webView(Activity web) {
        // The WebView is not in the layout; it is the first child added at runtime to the
        // webviewContent container.
        return (WebView) ((ViewGroup) web.findViewById(R.id.webviewContent)).getChildAt(0);
    }

    private static String loaded(Activity web) {
        // Reads the url from Robolectric's shadow of the WebView, which records the last loadUrl
        // call; this is null when nothing was loaded.
        return shadowOf(webView(web)).getLastLoadedUrl();
    }

    private static VersionTipDialog dialog(Activity activity) {
        // The update dialog is a view placed in the activity's content frame, not a Dialog window.
        // The method returns the first such child, or null when none is showing.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof VersionTipDialog) return (VersionTipDialog) content.getChildAt(i);
        }
        return null;
    }

}
