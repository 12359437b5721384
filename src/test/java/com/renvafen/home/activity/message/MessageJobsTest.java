/*
 * Tests of the message centre, its tabs and rows, and the push click handler, run under
 * Robolectric through the shared test case's helpers. A test usually logs in, starts a screen,
 * calls answered() before reading rows, and then reaches a row through list, row and dot. Those
 * helpers search the whole fragment tree for the MessageListFragment whose "type" argument is the
 * tab, and lay its list out so its rows exist. Started screens are read back with nextStarted(),
 * and push() turns a tapped message's started intents into comparable strings.
 */
package com.renvafen.home.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galrito.viewpager.BaseFmtAdapter;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.home.activity.goods.GoodManageActivity;
import com.renvafen.home.activity.order.OrderDetailsActivity;
import com.renvafen.home.activity.order.OrderListActivity;
import com.renvafen.home.activity.setting.WebActivity;
import com.renvafen.store.AppTestCase;
import com.renvafen.store.MainActivity;
import com.renvafen.store.SplashActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Jobs 8, 10 and 64: the message centre, the message details screen and the push click. */
public class MessageJobsTest extends AppTestCase {

    @Test
    public void messageCentreListsBothTabsAndOpeningAnUnreadNoticeMarksItRead() {
        login();
        MessageListActivity screen = start(MessageListActivity.class);
        answered();
        assertTrue(visibleTexts(screen.findViewById(R.id.titlebar)).contains("消息中心"));
        // The tab labels are compared as one joined string, so both their order and their count
        // are checked.
        assertEquals("[系统消息, 客户消息]", visibleTexts(screen.findViewById(R.id.tablayout)).toString());
        // system tab: the platform's notices and this store's, newest first
        List<String> system = visibleTexts(list(screen, 0));
        assertEquals("商品审核通过", system.get(0));
        assertEquals("平台公告", system.get(3));
        assertFalse(system.contains("新订单"));
        // customer tab: this store's and those of the owner's other store
        assertTrue(visibleTexts(list(screen, 1)).containsAll(java.util.Arrays.asList("春季促销报名", "文一路店待接单", "催单提醒")));
        // A GONE dot marks a read row and a VISIBLE one an unread row; the next test relies on row
        // 1 of the system tab still being unread here.
        assertEquals(View.GONE, dot(screen, 0, 0));
        assertEquals(View.VISIBLE, dot(screen, 0, 1));
        // customer tab: the unread new order opens the order and clears its dot
        assertEquals("新订单", visibleTexts(row(screen, 1, 0)).get(0));
        // The expected time is built from today's date, so this check holds only if the server
        // dates that order today at 08:10.
        String time = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        assertTrue(visibleTexts(row(screen, 1, 0)).get(1).startsWith(time + " 08:10"));
        click(row(screen, 1, 0));
        Intent order = nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("5001", order.getStringExtra("orderId"));
        answered();
        // Read state comes back from the server's answer, which is why answered() must run before
        // the dot is checked.
        assertEquals(View.GONE, dot(screen, 1, 0));
        // the server keeps it read: a new message centre shows no dot
        MessageListActivity again = start(MessageListActivity.class);
        answered();
        assertEquals(View.GONE, dot(again, 1, 0));
    }

    @Test
    public void eachNoticeTypeRoutesAndAnotherStoresNoticeAsksToSwitchFirst() {
        login();
        MessageListActivity screen = start(MessageListActivity.class);
        answered();
        // 6, already read: goods management, the row stays as it is
        click(row(screen, 0, 0));
        assertEquals(GoodManageActivity.class.getName(), nextStarted().getComponent().getClassName());
        // 1, unread: opens nothing, but is marked read
        click(row(screen, 0, 1));
        answered();
        assertNull(nextStarted());
        assertEquals(View.GONE, dot(screen, 0, 1));
        // 2: the notice's page
        click(row(screen, 1, 1));
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example/activity/spring", web.getStringExtra("url"));
        // 4 in the customer tab: the order list
        click(row(screen, 1, 3));
        assertEquals(OrderListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The order list screen starts its own requests, and they are answered before the next
        // click so they do not mix with it.
        answered();
        // 4 of the owner's other store: "switch first", no cancel; confirming closes the screen
        click(row(screen, 1, 2));
        // No screen opens for another store's notice; only the dialog appears.
        assertNull(nextStarted());
        assertTrue(visibleTexts(screen.findViewById(android.R.id.content)).contains("请先切换小区"));
        // No view containing the cancel text means the dialog offers confirmation alone.
        assertTrue(textViews(screen, "取消").isEmpty());
        click(textViews(screen, "确定").get(0));
        assertTrue(screen.isFinishing());
        // The row is still unread, because only the switch dialog was shown.
        assertEquals(View.VISIBLE, dot(screen, 1, 2));
    }

    @Test
    public void theMessagesTabOfTheMainScreenHidesBackAndItsSwitchDialogClosesTheMainScreen() {
        login();
        MainActivity main = start(MainActivity.class);
        // The message centre runs here as a tab fragment inside fl_content, so list() finds it
        // through the child fragment managers.
        click(main, R.id.tv_tab_message);
        answered();
        View title = main.findViewById(R.id.fl_content).findViewById(R.id.titlebar);
        assertTrue(visibleTexts(title).contains("消息中心"));
        // The cast relies on the title bar being a CommonTitleBar; its left button is hidden when
        // the centre is a tab of the main screen.
        assertEquals(View.GONE, ((com.jh.titlebar.widget.CommonTitleBar) title).getLeftImageButton().getVisibility());
        click(row(main, 1, 2));
        // Confirming the switch finishes the hosting main screen, not just the tab.
        click(textViews(main, "确定").get(0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void messageDetailsShowsItsTitle() {
        MessageDetailsActivity details = start(MessageDetailsActivity.class);
        assertTrue(visibleTexts(details.findViewById(R.id.titlebar)).contains("消息详情"));
    }

    @Test
    public void theViewSetToScrollToTopBringsTheListBackToTheTop() {
        login();
        MessageListActivity screen = start(MessageListActivity.class);
        answered();
        View title = ((CommonTitleBar) screen.findViewById(R.id.titlebar)).getCenterTextView();
        // The title is bound to the system tab's layout manager, and a click on it scrolls that
        // list back to position 0.
        screen.setViewClickToTop(title, (LinearLayoutManager) list(screen, 0).getLayoutManager());
        click(title);
        // the first notice at the top of the list, not pushed down to its bottom edge
        assertEquals(0, row(screen, 0, 0).getTop());
    }

    @Test
    public void aNewListOfPagesReplacesTheMessageCentresPages() {
        login();
        MessageListActivity screen = start(MessageListActivity.class);
        answered();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Two new fragments in swapped order, with labels matching that order, replace the pager's
        // pages through the adapter's setList.
        List<MessageListFragment> swapped = Arrays.asList(MessageListFragment.show(1), MessageListFragment.show(0));
        ((BaseFmtAdapter) pager.getAdapter()).setList(swapped, Arrays.asList("客户消息", "系统消息"));
        answered();
        // the first page now shows the customer tab's list
        assertSame(pager, swapped.get(0).getView().getParent());
        assertEquals("新订单", visibleTexts(rows(swapped.get(0).getView().findViewById(R.id.recyclerView)).get(0)).get(0));
    }

    @Test
    public void aTappedPushOpensTheAppAndThenTheScreenItsTypeNames() {
        // Type 1 opens nothing past the launch screen, so the list is empty.
        assertEquals("[]", push("type", "1").toString());
        assertEquals("[" + WebActivity.class.getName() + " url=https://shop.example/a]",
                push("type", "2", "data_id", "0", "url", "https://shop.example/a").toString());
        assertEquals("[" + WebActivity.class.getName() + " url=https://shop.example/b]",
                push("type", "3", "data_id", "0", "url", "https://shop.example/b").toString());
        assertEquals("[" + OrderListActivity.class.getName() + "]", push("type", "4").toString());
        assertEquals("[" + OrderDetailsActivity.class.getName() + " orderId=5001]",
                push("type", "5", "data_id", "5001", "url", "").toString());
        assertEquals("[" + GoodManageActivity.class.getName() + "]", push("type", "6").toString());
        assertEquals("[" + GoodManageActivity.class.getName() + "]", push("type", "7").toString());
        // a page push needs no data_id
        assertEquals("[" + WebActivity.class.getName() + " url=https://shop.example/c]", push("type", "2", "url", "https://shop.example/c").toString());
        // no type, a bad type or an unknown one: the message centre
        assertEquals("[" + MessageListActivity.class.getName() + "]", push().toString());
        assertEquals("[" + MessageListActivity.class.getName() + "]", push("type", "x").toString());
        assertEquals("[" + MessageListActivity.class.getName() + "]", push("type", "9").toString());
    }

    /** Hands a tapped message with these extras to the app's registered handler; the screens opened after the launch. */
    private List<String> push(String... extra) {
        UMessage msg = new UMessage();
        // Extras come as key, value pairs, so an odd count would fail on extra[i + 1].
        for (int i = 0; i < extra.length; i += 2) msg.extra.put(extra[i], extra[i + 1]);
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler()
                .handleMessage(RuntimeEnvironment.getApplication(), msg);
        List<String> opened = new ArrayList<>();
        // All started intents are drained until nextStarted() returns null, so intents started
        // earlier in the test would show up here too.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            String s = i.getComponent().getClassName();
            if (i.hasExtra("url")) s += " url=" + i.getStringExtra("url");
            if (i.hasExtra("orderId")) s += " orderId=" + i.getStringExtra("orderId");
            // Each entry goes to the front, so the list ends in the reverse of the order
            // nextStarted() yields them; the splash screen is then expected at index 0.
            opened.add(0, s);
        }
        // The splash entry is removed, so callers see only the screens opened after the launch.
        assertEquals(SplashActivity.class.getName(), opened.remove(0));
        return opened;
    }

    /** The list of the tab: 0 system, 1 customer. */
    private static RecyclerView list(FragmentActivity screen, int tab) {
        // The search runs over every fragment, nested ones included, so a centre hosted inside the
        // main screen's tab is found as well.
        for (Fragment f : allFragments(screen.getSupportFragmentManager().getFragments())) {
            if (f instanceof MessageListFragment && f.getArguments().getInt("type") == tab) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                // The list is measured and laid out at a fixed 1080 by 4000 px on every call, so
                // view holders exist for the rows that fit before row() asks for one.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
                return list;
            }
        }
        // Failing with the tab number makes a missing or wrongly typed fragment show up as a test
        // failure instead of a null.
        throw new AssertionError("no list of tab " + tab);
    }

    /**
     * The walk is depth first, with each fragment added before its children; an empty list gives
     * an empty result.
     */
    private static List<Fragment> allFragments(List<Fragment> fragments) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : fragments) {
            all.add(f);
            all.addAll(allFragments(f.getChildFragmentManager().getFragments()));
        }
        return all;
    }

    private static View row(FragmentActivity screen, int tab, int position) {
        // The list is laid out again on every call, so a row reflects the data as bound after the
        // latest answer.
        return list(screen, tab).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int dot(FragmentActivity screen, int tab, int position) {
        // The unread dot is the row's layout_tip view, and its visibility is returned as one of
        // View's visibility constants.
        return row(screen, tab, position).findViewById(R.id.layout_tip).getVisibility();
    }

    private static ArrayList<View> textViews(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The search covers the whole decor view, so it also finds buttons of dialogs drawn inside
        // the activity, and any view whose text contains the given text matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
