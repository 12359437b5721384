/*
 * Exercises the goods screens end to end: status tabs in goods management, the add/edit form and
 * its checks, barcode scan, category and spec pickers, picture selection and upload, publishing to
 * communities, delisting, relisting, withdrawing, and the product library's filters. Tests act
 * only through the screens, then read the server's state back through its API in goods() and
 * pub(), which find a goods item by its name. Most checks go through expect(), which polls until
 * the screen shows the expected list and otherwise fails with a plain equality message. The form
 * accepts one tap per 500 ms, so form clicks go through tap(), and a popup is read only after
 * popup() has waited for it. The Config qualifier gives a tall 400x1200 dp screen, and the row
 * helpers read only the child views a list has laid out.
 */
package com.renvafen.home.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galrito.viewpager.BaseFmtAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jh.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvafen.home.R;
import com.renvafen.home.activity.SelectPicActivity;
import com.renvafen.home.activity.order.ChooseCommunitySingleActivity;
import com.renvafen.home.adapter.Goods.AddPicAdapter;
import com.renvafen.home.presenter.AddGoodPresenter;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.store.AppTestCase;
import com.renvafen.store.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs 11–20: goods by status, add/edit, scan, categories, pictures, specs, publishing, delist/relist, withdraw, library. */
@Config(qualifiers = "w400dp-h1200dp")
public class GoodsJobsTest extends AppTestCase {

    @Test
    public void goodsManagementListsTheGoodsOfEachStatus() throws Exception {
        GoodManageActivity manage = manage();
        // Rows read name then buttons, and one goods item can sit in several tabs: 小白菜 is both on
        // sale and under review, 麒麟西瓜 both on sale and rejected.
        expectRows(list(manage, "正在出售"), "小白菜 下架", "麒麟西瓜 下架");
        expectRows(list(manage, "审核中"), "小白菜 撤回 编辑");
        expectRows(list(manage, "被驳回"), "麒麟西瓜 编辑");
        expectRows(list(manage, "已下架"), "砂糖橘 上架 编辑");
        // the community filter reloads every tab
        click(manage, R.id.fl_search);
        ChooseCommunitySingleActivity choose = follow(ChooseCommunitySingleActivity.class);
        waitUntil(() -> findText(choose.findViewById(R.id.rlv_result), "文鼎苑") != null);
        // The picker's list arrives from the server, so the test waits for 文鼎苑 before clicking it.
        clickText(choose.findViewById(R.id.rlv_result), "文鼎苑");
        assertEquals("文鼎苑", text(manage, R.id.tv_search));
        // Under 文鼎苑, 砂糖橘 leaves the delisted tab while both on-sale rows stay, so more than the
        // open tab was reloaded.
        expectRows(list(manage, "已下架"));
        expectRows(list(manage, "正在出售"), "小白菜 下架", "麒麟西瓜 下架");
        // The add button opens the add form and the title bar's right text opens the product
        // library, and each follow expects that screen to be the one started.
        click(manage, R.id.bt_sub);
        follow(AddGoodsActivity.class);
        click(((CommonTitleBar) manage.findViewById(R.id.titlebar)).getRightTextView());
        follow(ProductListActivity.class);
    }

    @Test
    public void addedGoodsPassTheFormChecksShowInTheLibraryAndOncePublishedInTheTabs() throws Exception {
        GoodManageActivity manage = manage();
        click(manage, R.id.bt_sub);
        AddGoodsActivity add = follow(AddGoodsActivity.class);
        // Each submit checks the toast for the first missing field, so these steps follow the
        // form's order of checks; filling a field out of order would change the toast seen.
        submit(add, "请输入商品名称");
        type(add, R.id.et_name, "阳光玫瑰葡萄");
        submit(add, "请选择商品分类");
        chooseCategory(add, "水果", "时令水果");
        submit(add, "请上传商品图片");
        String url = uploadPicture(add, R.id.recyclerView);
        submit(add, "请输入商品价格");
        type(add, R.id.et_price, "25.8");
        submit(add, "请输入商品原价");
        type(add, R.id.et_org_price, "30");
        submit(add, "请输入商品库存");
        // A stock of 0 passes the empty check but fails the greater-than-zero one.
        type(add, R.id.et_stock, "0");
        submit(add, "商品库存必须大于0");
        type(add, R.id.et_stock, "40");
        submit(add, "请选择售卖方式");
        chooseSpec(add, "500g");
        submit(add, "请选择商品标签");
        clickText(add.findViewById(R.id.rv_tags), "今日上新");
        // With 下架 chosen the goods is kept in the library only, and its status reads back as 0
        // below.
        clickText(add.findViewById(R.id.rg_status), "下架");
        // numbers go to the server as written: tag 2, not 2.0
        assertEquals("2", AddGoodPresenter.objectToMap(add.getAddData()).get("tag"));
        tap(add, R.id.tv_submit);

        // kept in the library: stored, listed there, not yet in any status tab
        ProductListActivity library = await(ProductListActivity.class);
        // The new goods heads the library, above the three goods already there.
        expectRows(library.findViewById(R.id.recyclerView), "阳光玫瑰葡萄 编辑 上架", "砂糖橘 编辑 上架", "小白菜 编辑 上架", "麒麟西瓜 编辑 上架");
        // Prices come back with two decimals, 25.8 as 25.80 and 30 as 30.00, while stock stays 40;
        // the last value is the uploaded picture's URL.
        assertEquals("[25.80, 30.00, 40, 500g, 2, 0, " + url + "]", goods("阳光玫瑰葡萄",
                "default_price", "cost_price", "stock", "specs_name", "tag", "status", "img").toString());

        // edit it, now to be put on sale: the community picker follows, then the tabs show it
        clickRowButton(library.findViewById(R.id.recyclerView), "阳光玫瑰葡萄", "编辑");
        AddGoodsActivity edit = follow(AddGoodsActivity.class);
        // The edit form fills in later, so the test waits for the name before reading the other
        // fields.
        waitUntil(() -> text(edit, R.id.et_name).equals("阳光玫瑰葡萄"));
        assertEquals("水果-时令水果", text(edit, R.id.tv_classify));
        assertEquals("500g", text(edit, R.id.tv_specs));
        assertEquals(Collections.singletonList(url), pictures(edit, R.id.recyclerView));
        type(edit, R.id.et_price, "26.5");
        tap(edit, R.id.tv_submit);
        SelectPubActivity pick = await(SelectPubActivity.class);
        RecyclerView pubs = pick.findViewById(R.id.recyclerView);
        // Both communities offer the edited price, 26.50.
        expectPubs(pubs, "文鼎苑 26.50", "嘉绿苑 26.50");
        clickText(pubs, "嘉绿苑");
        click(pick, R.id.bt_sub);
        expectToast("提交成功，请等待审核");
        await(ProductListActivity.class);
        // The edited price reached the server as 26.50.
        assertEquals("[26.50]", goods("阳光玫瑰葡萄", "default_price").toString());
        // openManage starts a fresh main screen, so the tabs load anew and show the new goods
        // under review beside 小白菜.
        expectRows(list(openManage(), "审核中"), "阳光玫瑰葡萄 撤回 编辑", "小白菜 撤回 编辑");
    }

    @Test
    public void scanningFillsTheFormFromTheServersProductData() throws Exception {
        login();
        AddGoodsActivity add = start(AddGoodsActivity.class);
        tap(add, R.id.ivScan);
        // The scan button starts an intent with the ZXing SCAN action, and a stub scanner is
        // started with a copy of it to produce the answer.
        Intent scan = nextStarted();
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        Activity scanner = start(stub.scanner.BarcodeScannerActivity.class, new Intent(scan));
        EditText code = firstEditText(scanner.findViewById(android.R.id.content));
        code.setText("9415077012345");
        clickText(scanner.findViewById(android.R.id.content), "确定");
        // The stub's result code and intent are handed back to the form as its activity result.
        shadowOf(add).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The form fills name, barcode, category, spec and first picture from the server's data
        // for this code.
        waitUntil(() -> text(add, R.id.et_name).equals("佳沛阳光金奇异果 6个装"));
        assertEquals("9415077012345", text(add, R.id.etBarCode));
        assertEquals("水果-进口水果", text(add, R.id.tv_classify));
        assertEquals("单个", text(add, R.id.tv_specs));
        assertTrue(pictures(add, R.id.recyclerView).get(0).endsWith("/photos/kiwi.png"));

        // a scan without a code
        tap(add, R.id.ivScan);
        Intent again = nextStarted();
        // An empty SCAN_RESULT ends in the unrecognised toast, and nothing is looked up.
        shadowOf(add).receiveResult(again, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", ""));
        expectToast("无法识别");

        // a typed code the server does not know
        type(add, R.id.etBarCode, "6900000000000");
        // The search button enables only once a code is typed, so the test waits for it.
        waitUntil(() -> add.findViewById(R.id.tvSearch).isEnabled());
        tap(add, R.id.tvSearch);
        expectToast("未查到商品请手动输入信息");
        // An unknown code leaves the name field empty.
        assertEquals("", text(add, R.id.et_name));
    }

    @Test
    public void categoryPickerListsTheServersTreeAndFiltersTheLibrary() throws Exception {
        login();
        ProductListActivity library = start(ProductListActivity.class);
        RecyclerView list = library.findViewById(R.id.recyclerView);
        expectRows(list, "砂糖橘 编辑 上架", "小白菜 编辑 上架", "麒麟西瓜 编辑 上架");
        click(library, R.id.rl_classify);
        GoodsClassifyActivity picker = follow(GoodsClassifyActivity.class);
        RecyclerView cats = picker.findViewById(R.id.recyclerView);
        // Only first-level names are listed at first, and opening the second-level tab before a
        // first level is chosen gives a toast.
        expectNames(cats, R.id.tv_name, "水果", "蔬菜");
        clickText(picker.findViewById(R.id.tablayout), "二级分类");
        expectToast("请先选择一级分类");
        clickText(cats, "水果");
        // Clicking 水果 replaces the list in place with its two children.
        expectNames(cats, R.id.tv_name, "时令水果", "进口水果");
        clickText(cats, "时令水果");
        // Choosing a second-level category finishes the picker at once, and its result is handed
        // back to the library through receiveResult.
        assertTrue(picker.isFinishing());
        shadowOf(library).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("水果-时令水果", text(library, R.id.tv_classify));
        // Filtering by 水果-时令水果 drops 小白菜 and keeps the two fruits.
        expectRows(list, "砂糖橘 编辑 上架", "麒麟西瓜 编辑 上架");
    }

    @Test
    public void picturesComeFromTheOnlineLibraryOrAreUploaded() throws Exception {
        login();
        AddGoodsActivity add = start(AddGoodsActivity.class);
        grantPictureAccess();
        // The "+" cell opens a sheet offering the online gallery, local upload and cancel.
        clickText(add.findViewById(R.id.recyclerView), "+");
        clickText(content(add), "从图库中选择");
        // The online gallery needs a category first; without one it only gives a toast, and the
        // sheet is then cancelled.
        expectToast("请选择商品分类");
        clickText(content(add), "取消");
        chooseCategory(add, "水果", "时令水果");
        clickText(add.findViewById(R.id.recyclerView), "+");
        clickText(content(add), "从图库中选择");
        Intent started = nextStarted();
        // The started intent is replayed into a real SelectPicActivity, whose grid must show two
        // pictures before one is clicked.
        SelectPicActivity photos = start(SelectPicActivity.class, started);
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(1));
        shadowOf(add).receiveResult(started, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        String mandarin = "http://127.0.0.1:" + server.getPort() + "/photos/mandarin.png";
        assertEquals(Collections.singletonList(mandarin), pictures(add, R.id.recyclerView));
        // Only the main picture list received the pick; the details list is still empty.
        assertTrue(pictures(add, R.id.recyclerView_details).isEmpty());

        String uploaded = uploadPicture(add, R.id.recyclerView_details);
        assertEquals(Collections.singletonList(uploaded), pictures(add, R.id.recyclerView_details));
        // Reading the uploaded URL returns the very bytes written to the temp file, so the file
        // itself was stored.
        assertEquals("grape-bytes", new String(readAll(new URL(uploaded).openStream()), "UTF-8"));
        // The × on a picture removes it from the details list.
        clickText(add.findViewById(R.id.recyclerView_details), "×");
        assertTrue(pictures(add, R.id.recyclerView_details).isEmpty());
    }

    @Test
    public void saleMethodIsChosenFromTheCategorysSpecsOrTyped() throws Exception {
        login();
        AddGoodsActivity add = start(AddGoodsActivity.class);
        // Before a category is chosen, the spec row gives a toast and no popup.
        tap(add, R.id.tv_specs);
        expectToast("请先选择分类");
        chooseCategory(add, "水果", "时令水果");
        chooseSpec(add, "1kg");
        assertEquals("1kg", text(add, R.id.tv_specs));
        // A listed spec stores its id, 2 for 1kg.
        assertEquals("2", add.getAddData().getSpecs_id());
        tap(add, R.id.tv_specs);
        View pop = popup();
        // The popup lists the category's two specs in order.
        assertEquals(Arrays.asList("500g", "1kg"), names(pop.findViewById(R.id.tag_flow), R.id.tv_title));
        ((EditText) pop.findViewById(R.id.et_spec)).setText("2个装");
        // A hand-typed spec also enables submit, once the watcher has run.
        waitUntil(() -> pop.findViewById(R.id.tv_submit).isEnabled());
        click(pop.findViewById(R.id.tv_submit));
        assertEquals("2个装", text(add, R.id.tv_specs));
        // A typed spec matches no listed one and is sent with specs_id 0.
        assertEquals("0", add.getAddData().getSpecs_id());
    }

    @Test
    public void libraryPublishesGoodsToCommunitiesWithTheirPrices() throws Exception {
        login();
        ProductListActivity library = start(ProductListActivity.class);
        RecyclerView list = library.findViewById(R.id.recyclerView);
        expectRows(list, "砂糖橘 编辑 上架", "小白菜 编辑 上架", "麒麟西瓜 编辑 上架");
        clickRowButton(list, "砂糖橘", "上架");
        SelectPubActivity pick = follow(SelectPubActivity.class);
        assertEquals("选择发布小区", ((CommonTitleBar) pick.findViewById(R.id.titlebar)).getCenterTextView().getText().toString());
        RecyclerView pubs = pick.findViewById(R.id.recyclerView);
        // Each community row starts with the goods' current price, 6.90 for 砂糖橘.
        expectPubs(pubs, "文鼎苑 6.90", "嘉绿苑 6.90");
        // the button counts the communities checked: none yet
        assertEquals("提交(0)", text(pick, R.id.bt_sub));
        // With no community checked, submit is refused and the button still counts 0.
        click(pick, R.id.bt_sub);
        expectToast("请选择要提交的小区");
        clickText(pubs, "文鼎苑");
        assertEquals("提交(1)", text(pick, R.id.bt_sub));
        EditText price = row(pubs, "文鼎苑").findViewById(R.id.et_price);
        // An empty price on a checked community is refused before anything is sent.
        price.setText("");
        click(pick, R.id.bt_sub);
        expectToast("请输入正确的价格");
        price.setText("7.2");
        click(pick, R.id.bt_sub);
        expectToast("提交成功，请等待审核");
        await(ProductListActivity.class);
        // The community row stores 7.20 with status 0.
        assertEquals("[7.20, 0]", pub("砂糖橘", "文鼎苑", "price", "status").toString());
        // under review it stays until the server's review rule decides it
        expectRows(list(openManage(), "审核中"), "砂糖橘 撤回 编辑", "小白菜 撤回 编辑");
    }

    @Test
    public void delistingAndRelistingChangeTheStatusPerCommunity() throws Exception {
        GoodManageActivity manage = manage();
        RecyclerView onSale = list(manage, "正在出售");
        expectRows(onSale, "小白菜 下架", "麒麟西瓜 下架");
        clickRowButton(onSale, "麒麟西瓜", "下架");
        SelectPubActivity pick = follow(SelectPubActivity.class);
        RecyclerView pubs = pick.findViewById(R.id.recyclerView);
        // The picker offers 文鼎苑 alone for this goods.
        expectPubs(pubs, "文鼎苑");
        click(pick, R.id.bt_sub);
        expectToast("请选择要提交的小区");
        clickText(pubs, "文鼎苑");
        click(pick, R.id.bt_sub);
        expectToast("下架成功");
        // The management screen is started anew with the position extra 0.
        assertEquals(0, await(GoodManageActivity.class).getIntent().getIntExtra("position", -1));
        // Delisted in 文鼎苑, the goods' row there has status 2, and the on-sale list drops it.
        assertEquals("[2]", pub("麒麟西瓜", "文鼎苑", "status").toString());
        expectRows(onSale, "小白菜 下架");

        RecyclerView off = list(manage, "已下架");
        expectRows(off, "砂糖橘 上架 编辑", "麒麟西瓜 上架 编辑");
        clickRowButton(off, "砂糖橘", "上架");
        SelectPubActivity relist = follow(SelectPubActivity.class);
        expectPubs(relist.findViewById(R.id.recyclerView), "嘉绿苑");
        // ll_all checks every offered community, here only 嘉绿苑, so no row click is needed before
        // submit.
        click(relist, R.id.ll_all);
        click(relist, R.id.bt_sub);
        expectToast("上架成功");
        // Relisting sets status 1.
        assertEquals("[1]", pub("砂糖橘", "嘉绿苑", "status").toString());
        expectRows(off, "麒麟西瓜 上架 编辑");
        // The list references taken earlier show both changes, so both tabs refreshed their lists
        // in place.
        expectRows(onSale, "砂糖橘 下架", "小白菜 下架");
    }

    @Test
    public void withdrawingTakesGoodsOutOfReview() throws Exception {
        GoodManageActivity manage = manage();
        RecyclerView review = list(manage, "审核中");
        expectRows(review, "小白菜 撤回 编辑");
        clickRowButton(review, "小白菜", "撤回");
        expectToast("撤回成功");
        expectRows(review);
        // Withdrawing unlinks the community row: gp_id reads as an empty string and status is
        // absent, which fields() turns into null.
        assertEquals("[, null]", pub("小白菜", "嘉绿苑", "gp_id", "status").toString());
    }

    @Test
    public void productLibraryFiltersByCommunity() throws Exception {
        GoodManageActivity manage = manage();
        click(((CommonTitleBar) manage.findViewById(R.id.titlebar)).getRightTextView());
        ProductListActivity library = follow(ProductListActivity.class);
        RecyclerView list = library.findViewById(R.id.recyclerView);
        expectRows(list, "砂糖橘 编辑 上架", "小白菜 编辑 上架", "麒麟西瓜 编辑 上架");
        click(library, R.id.rl_all);
        SelectPubActivity pick = follow(SelectPubActivity.class);
        // Opened from the library as a filter, the picker hides its single layout and a single
        // click picks and finishes.
        assertEquals(View.GONE, pick.findViewById(R.id.layout_single).getVisibility());
        RecyclerView pubs = pick.findViewById(R.id.recyclerView);
        expectPubs(pubs, "文鼎苑", "嘉绿苑");
        clickText(pubs, "文鼎苑");
        assertTrue(pick.isFinishing());
        assertEquals("文鼎苑", text(library, R.id.tv_all));
        // Filtering to 文鼎苑 drops 砂糖橘.
        expectRows(list, "小白菜 编辑 上架", "麒麟西瓜 编辑 上架");
        click(library, R.id.bt_sub);
        follow(AddGoodsActivity.class);
    }

    // ---- what the server holds, asked through its API ----

    /** Fields of the store's goods with that name (goods/getInfo). */
    private List<String> goods(String name, String... keys) throws Exception {
        // The first goods whose name matches exactly is taken and its fields are read through
        // getInfo by its goods_id, so with a repeated name the earliest listed wins.
        for (JsonElement g : api("goods/getList").getAsJsonObject().getAsJsonArray("data")) {
            if (g.getAsJsonObject().get("name").getAsString().equals(name)) {
                return fields(api("goods/getInfo", "goods_id", g.getAsJsonObject().get("goods_id").getAsString()).getAsJsonObject(), keys);
            }
        }
        throw new AssertionError("no goods " + name);
    }

    /** Fields of the goods' row in that community (goodspub/pubList); gp_id is "" when there is none. */
    private List<String> pub(String goodsName, String pubName, String... keys) throws Exception {
        // Unlike goods(), the last match wins here; with no match, id stays null and is passed to
        // the pubList call as it is.
        String id = null;
        for (JsonElement g : api("goods/getList").getAsJsonObject().getAsJsonArray("data")) {
            if (g.getAsJsonObject().get("name").getAsString().equals(goodsName)) id = g.getAsJsonObject().get("goods_id").getAsString();
        }
        // pubList answers with a bare JSON array, one entry per community.
        for (JsonElement p : api("goodspub/pubList", "goods_id", id).getAsJsonArray()) {
            if (p.getAsJsonObject().get("pub_name").getAsString().equals(pubName)) return fields(p.getAsJsonObject(), keys);
        }
        throw new AssertionError("no community " + pubName);
    }

    private static List<String> fields(JsonObject o, String... keys) {
        List<String> values = new ArrayList<>();
        // Keys the object lacks become null, and present values are read with getAsString, so
        // numbers compare by their JSON text, such as 7.20.
        for (String key : keys) values.add(o.has(key) ? o.get(key).getAsString() : null);
        return values;
    }

    // ---- driving the screens ----

    private GoodManageActivity manage() {
        login();
        return openManage();
    }

    private GoodManageActivity openManage() {
        // Each call starts a new main screen and takes the goods entry, so the management screen
        // and its tabs are new every time.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_goods_fm);
        return follow(GoodManageActivity.class);
    }

    private RecyclerView list(GoodManageActivity manage, String label) {
        // The RecyclerView is taken from the fragment the pager now shows, so the tab click must
        // have moved the pager before it is read.
        clickText(manage.findViewById(R.id.tablayout), label);
        ViewPager pager = manage.findViewById(R.id.viewpager);
        return ((BaseFmtAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.recyclerView);
    }

    /** The screen the app opens once the server has answered. */
    private <A extends Activity> A await(Class<A> screen) {
        // peekNextStartedActivity leaves the recorded start in place, so follow can still take it
        // once one exists.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(screen);
    }

    /** The form takes one tap per 500 ms (ClickUtil). */
    private void tap(Activity activity, int id) {
        // Sleeping 510 ms of real time before every tap clears the 500 ms window even when taps
        // come back to back.
        sleep(510);
        click(activity, id);
    }

    private void submit(AddGoodsActivity add, String toast) {
        tap(add, R.id.tv_submit);
        // Only the latest toast is compared, so the check runs right after the tap.
        assertEquals(toast, lastToast());
    }

    private void chooseCategory(AddGoodsActivity add, String one, String two) {
        tap(add, R.id.tv_classify);
        GoodsClassifyActivity picker = follow(GoodsClassifyActivity.class);
        RecyclerView cats = picker.findViewById(R.id.recyclerView);
        // Waits for the first level to load; clicking it swaps in its children, and the second
        // click finishes the picker.
        waitUntil(() -> names(cats, R.id.tv_name).contains(one));
        clickText(cats, one);
        clickText(cats, two);
        // The picker's own intent, result code and result intent are handed back to the form.
        shadowOf(add).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(one + "-" + two, text(add, R.id.tv_classify));
    }

    private void chooseSpec(AddGoodsActivity add, String spec) {
        tap(add, R.id.tv_specs);
        View pop = popup();
        clickText(pop.findViewById(R.id.tag_flow), spec);
        // Clicking a tag copies its text into the spec field, and submit enables only after the
        // field's watcher has run.
        assertEquals(spec, ((EditText) pop.findViewById(R.id.et_spec)).getText().toString());
        waitUntil(() -> pop.findViewById(R.id.tv_submit).isEnabled());
        click(pop.findViewById(R.id.tv_submit));
        assertEquals(spec, text(add, R.id.tv_specs));
    }

    /** The shown popup window's content, once its text watcher has settled (a user takes a moment). */
    private View popup() {
        // Sleeps 600 ms of real time and calls idle() before looking for the popup; only the
        // latest popup counts, and only while it is showing.
        sleep(600);
        idle();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** "本地上传" through the picture picker (answered as it would), then the upload; the stored URL. */
    private String uploadPicture(AddGoodsActivity add, int listId) throws Exception {
        grantPictureAccess();
        // The count taken first is the index where the new picture will appear once the list
        // grows.
        int before = pictures(add, listId).size();
        clickText(add.findViewById(listId), "+");
        clickText(content(add), "本地上传");
        // Only the start of the picker activity is checked; the answer goes through the static
        // result listener kept in PictureSelectionConfig.
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
        File file = File.createTempFile("grape", ".jpg");
        Files.write(file.toPath(), "grape-bytes".getBytes("UTF-8"));
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        waitUntil(() -> pictures(add, listId).size() > before);
        String url = pictures(add, listId).get(before);
        // The URL must point under the seller uploads path of the local test server, and the
        // failure message shows the actual URL.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.getPort() + "/uploads/seller/"));
        return url;
    }

    private void grantPictureAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static List<String> pictures(Activity add, int listId) {
        // Reads the adapter's list of URLs rather than its views, so pictures that are not laid
        // out also count.
        return ((AddPicAdapter) ((RecyclerView) add.findViewById(listId)).getAdapter()).getData();
    }

    private void clickRowButton(RecyclerView list, String name, String button) {
        clickText(row(list, name), button);
    }

    private static View row(RecyclerView list, String name) {
        // Returns the first laid-out row whose visible texts include the name exactly, and fails
        // if there is none.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (visibleTexts(child).contains(name)) return child;
        }
        throw new AssertionError("no row " + name);
    }

    /** Each goods row as "name button…". */
    private static List<String> rows(RecyclerView list) {
        // Children without tv_title are skipped; each button adds its first visible text, so a row
        // reads like "小白菜 撤回 编辑".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = child.findViewById(R.id.tv_title);
            if (title == null) continue;
            StringBuilder row = new StringBuilder(title.getText());
            ViewGroup buttons = child.findViewById(R.id.nest_fullListView);
            // Each button child must show some visible text, since only the first one is taken.
            for (int b = 0; b < buttons.getChildCount(); b++) row.append(' ').append(visibleTexts(buttons.getChildAt(b)).get(0));
            rows.add(row.toString());
        }
        return rows;
    }

    private static List<String> names(ViewGroup list, int id) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(id);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** Community rows as "name" or, where a price is asked, "name price". */
    private static List<String> pubs(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // The price is appended only while its layout is visible, giving "文鼎苑 6.90" when
            // publishing and just "文鼎苑" when delisting or filtering.
            TextView name = child.findViewById(R.id.tv_pub_name);
            if (name == null) continue;
            View price = child.findViewById(R.id.layout_price);
            rows.add(name.getText() + (price.getVisibility() == View.VISIBLE
                    ? " " + ((TextView) child.findViewById(R.id.et_price)).getText() : ""));
        }
        return rows;
    }

    private void expectToast(String text) {
        expect(() -> Collections.singletonList(lastToast()), text);
    }

    private void expectRows(RecyclerView list, String... expected) {
        expect(() -> rows(list), expected);
    }

    private void expectNames(RecyclerView list, int id, String... expected) {
        expect(() -> names(list, id), expected);
    }

    private void expectPubs(RecyclerView list, String... expected) {
        expect(() -> pubs(list), expected);
    }

    private void expect(java.util.function.Supplier<List<String>> actual, String... expected) {
        try {
            // If the poll times out, the comparison is asserted once more, so the failure shows
            // the expected and actual lists instead of a bare timeout.
            waitUntil(() -> actual.get().equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), actual.get());
        }
    }

    /** Clicks the last shown text equal to the given one (popups lie over the screen), or its clickable parent. */
    private void clickText(View root, String text) {
        // Climbs from the matched text to the nearest view with a click listener, or to a compound
        // button, because a row's text view may have no listener of its own.
        View view = findText(root, text);
        assertNotNull("no text " + text + " in " + visibleTexts(root), view);
        // The climb stops at the top, where the parent is no longer a View.
        while (!view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View findText(View view, String text) {
        // Hidden subtrees are skipped, and a match found later in child order replaces an earlier
        // one, so the text drawn last, such as a popup's, wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        View found = null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) found = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inChild = findText(group.getChildAt(i), text);
                if (inChild != null) found = inChild;
            }
        }
        return found;
    }

    private static EditText firstEditText(View view) {
        // Searches depth-first in child order and returns null when there is no EditText.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static byte[] readAll(java.io.InputStream stream) throws Exception {
        // try-with-resources closes the stream; read gives -1 at the end, and the loop also stops
        // on a read of 0.
        try (java.io.InputStream in = stream) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static void sleep(long ms) {
        try {
            // An interrupt fails the test instead of being swallowed.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
