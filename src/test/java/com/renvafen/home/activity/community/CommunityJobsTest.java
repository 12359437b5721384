/*
 * Covers the store's community pages. The first test lists and searches the bound communities,
 * then unbinds one after entering a code that the test server recorded for the owner's phone. The
 * second test picks a district in a three-level area picker, applies for that district's community
 * with two contract photos, and revokes the application from the application list. After each step
 * the server's state is read back through api(...). pickPhoto answers the gallery the way the
 * picture library would.
 */
package com.renvafen.home.activity.community;

import com.renvafen.store.AppTestCase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvafen.home.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs 42–44: my communities (search, unbind), applying for a new one, revoking an application. */
public class CommunityJobsTest extends AppTestCase {

    @Test
    public void myCommunitiesAreSearchedAndOneIsUnboundWithTheOwnersCode() throws Exception {
        login();
        CommunityManagementActivity screen = start(CommunityManagementActivity.class);
        settle();
        // Each row reads name, address and the text of its unbind button.
        assertEquals("[文鼎苑 浙江省杭州市西湖区 解绑, 嘉绿苑 浙江省杭州市西湖区 解绑]", rowTexts(screen.findViewById(R.id.rlv_list)).toString());
        // Searching 嘉绿 keeps only the row whose name contains it.
        type(screen, R.id.et_search_content, "嘉绿");
        settle();
        assertEquals("[嘉绿苑 浙江省杭州市西湖区 解绑]", rowTexts(screen.findViewById(R.id.rlv_list)).toString());

        // Unbinding brings up the phone, code and submit views on this same screen; no new
        // activity is followed.
        click(rows(screen.findViewById(R.id.rlv_list)).get(0).findViewById(R.id.tv_unbind));
        View submit = screen.findViewById(R.id.tv_submit);
        View getCode = screen.findViewById(R.id.tv_get_code);
        // This number has eleven digits and is still refused when a code is asked for, so the
        // check covers more than length.
        type(screen, R.id.et_phone, "23800000001");
        settle();
        click(getCode);
        assertEquals("请输入正确的手机号", lastToast());
        type(screen, R.id.et_phone, OWNER_TEL);
        settle();
        // With the owner's number the code request reaches the server, and the code it issued is
        // read back through lastCode.
        click(getCode);
        answered();
        // Requesting a code is not enough; submit enables only once the code is typed.
        assertFalse("no code yet", submit.isEnabled());
        type(screen, R.id.et_code, server.lastCode(OWNER_TEL));
        settle();
        assertTrue(submit.isEnabled());
        click(submit);
        answered();
        assertEquals("解绑成功", lastToast());
        // The filtered list is now empty, and the server's community index reports a total of 1,
        // the one left of the two.
        assertTrue(rows(screen.findViewById(R.id.rlv_list)).isEmpty());
        assertEquals(1, api("sellerpub/index").getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void aCommunityOfTheChosenDistrictIsAppliedForWithAPhotoAndTheApplicationRevoked() throws Exception {
        login();
        CommunityAddActivity add = start(CommunityAddActivity.class);
        answered();
        // Until a district is chosen, no communities are listed.
        assertTrue("no district chosen yet", rows(add.findViewById(R.id.rlv_list)).isEmpty());
        // The placeholder text is kept so the test can show later that an incomplete pick leaves
        // it unchanged.
        String none = text(add, R.id.tv_choose_province);
        click(add, R.id.rl_province);
        // The province list fills in later, so the test waits for the province before clicking it.
        waitUntil(() -> findText(add, "浙江省") != null);
        clickText(add, "浙江省");
        clickText(add, "杭州市");
        clickText(add, "滨江区");
        // another city, or a province and city picked again, need their district picked again too
        click(add.findViewById(R.id.tablayout).findViewWithTag(1));
        clickText(add, "宁波市");
        // With 宁波市 picked but no district, confirming is refused with the incomplete-area toast.
        clickText(add, "确定");
        assertEquals("请选择完整地区", lastToast());
        clickText(add, "海曙区");
        // Re-picking province and city after 海曙区 drops that district, so the next confirm leaves
        // the placeholder text.
        click(add.findViewById(R.id.tablayout).findViewWithTag(0));
        clickText(add, "浙江省");
        clickText(add, "杭州市");
        clickText(add, "确定");
        assertEquals(none, text(add, R.id.tv_choose_province));
        clickText(add, "滨江区");
        clickText(add, "确定");
        answered();
        // The shown area is province, city and district joined with no separator.
        assertEquals("浙江省杭州市滨江区", text(add, R.id.tv_choose_province));
        // Only the chosen district's community is listed, and its button reads 申请 where the
        // management list reads 解绑.
        assertEquals("[星耀城一期 浙江省杭州市滨江区 申请]", rowTexts(add.findViewById(R.id.rlv_list)).toString());

        // This button shares the tv_unbind id with the management list; here it opens the apply
        // form.
        click(rows(add.findViewById(R.id.rlv_list)).get(0).findViewById(R.id.tv_unbind));
        CommunityAddApplyActivity apply = follow(CommunityAddApplyActivity.class);
        View submit = apply.findViewById(R.id.tv_submit);
        type(apply, R.id.et_merchant_name, "邻里鲜生");
        type(apply, R.id.et_merchant_business, "生鲜果蔬配送");
        // With name and business filled, a seven-digit mobile still keeps submit disabled, and the
        // owner's number enables it.
        type(apply, R.id.et_merchant_mobile, "1380000");
        settle();
        assertFalse(submit.isEnabled());
        type(apply, R.id.et_merchant_mobile, OWNER_TEL);
        settle();
        assertTrue(submit.isEnabled());
        // the contract photos, one in each slot: picked in the gallery, then uploaded; both are sent
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        pickPhoto(apply, R.id.iv_upload_1);
        pauseFor(1000); // the gallery drops a second opening within 800 ms
        pickPhoto(apply, R.id.iv_upload_2);
        pauseFor(1000);
        click(submit);
        answered();
        assertEquals("申请已提交", lastToast());
        assertTrue(apply.isFinishing());
        // The new application is read back as the first entry of the server's data array.
        JsonObject asked = api("sellerPubAsk/index").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("星耀城一期 待审核", asked.get("pub_name").getAsString() + " " + asked.get("status_text").getAsString());
        // The two image paths are stored as one string joined by '|'; split takes a regex, hence
        // the escaped bar.
        String[] photos = asked.get("contract_img").getAsString().split("\\|");
        assertEquals(2, photos.length);
        // Both uploads are stored under the booth uploads path.
        assertTrue(photos[0].contains("/uploads/booth/") && photos[1].contains("/uploads/booth/"));

        // job 44: my applications; only the pending one can be revoked
        clickTitleRight(add);
        // The right action of the add screen's title bar opens the application list.
        CommunityApplyListActivity applications = follow(CommunityApplyListActivity.class);
        answered();
        // Both applications are for the same community: the one just made comes first and alone
        // carries the revoke text, and the rejected one follows.
        assertEquals("[星耀城一期 待审核 浙江省杭州市滨江区江南大道 1500 号 服务商电话(13800000001) 撤销申请, "
                        + "星耀城一期 已驳回 浙江省杭州市滨江区江南大道 1500 号 服务商电话(13800000001)]",
                rowTexts(applications.findViewById(R.id.rlv_list)).toString());
        // each badge keeps the colour of its own status: blue pending, red rejected
        List<String> badges = new ArrayList<>();
        for (View row : rows(applications.findViewById(R.id.rlv_list))) {
            // Each badge background is a GradientDrawable; its default colour printed as ARGB hex
            // gives ff3060de for the first row and ffff491f for the second.
            badges.add(Integer.toHexString(((GradientDrawable) row.findViewById(R.id.tv_status).getBackground()).getColor().getDefaultColor()));
        }
        assertEquals("[ff3060de, ffff491f]", badges.toString());
        // Revoking first asks for confirmation in a dialog over the content, and nothing changes
        // until 确定.
        click(rows(applications.findViewById(R.id.rlv_list)).get(0).findViewById(R.id.tv_unbind));
        assertTrue(visibleTexts(applications.findViewById(android.R.id.content)).contains("确认撤销申请？"));
        clickText(applications, "确定");
        answered();
        assertEquals("已撤销", lastToast());
        // The first row now reads 已撤销 and has lost its revoke button, and it keeps its place in
        // the list.
        assertEquals("星耀城一期 已撤销 浙江省杭州市滨江区江南大道 1500 号 服务商电话(13800000001)",
                rowTexts(applications.findViewById(R.id.rlv_list)).get(0));
    }

    /**
     * Clicks a photo slot, checks that the gallery activity was the one started, and answers it
     * the way the gallery would. The answer is a temp file holding a few bytes, wrapped as a
     * LocalMedia with that compress path and returned through PictureSelector's result intent with
     * RESULT_OK. The file's content does not matter; only its path is handed over. answered() runs
     * before returning, so the next step sees the slot's result.
     */
    private void pickPhoto(Activity apply, int slot) throws Exception {
        click(apply, slot);
        Intent picker = nextStarted();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File photo = File.createTempFile("contract", ".jpg");
        Files.write(photo.toPath(), "contract-bytes".getBytes("UTF-8"));
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        answered();
    }
}
