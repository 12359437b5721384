/*
 * Robolectric tests that drive the withdrawal-account screens against the test server, then read
 * that server's stored accounts back through api(...) to confirm that each change landed. Each
 * test logs in first and starts a screen. It calls answered() after each step that sends a
 * request, before reading toasts or views. Screens opened by a click are either taken over with
 * follow(...) or only checked as the next started Intent. SMS codes come from the server's record
 * of the last code sent to a number, and later() sits before any second tap on a submit button.
 */
package com.renvafen.home.activity.setting;

import com.renvafen.store.AppTestCase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jh.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvafen.home.R;
import com.renvafen.home.activity.ChangePubActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** Jobs 52–59: withdrawal account types, bank cards, Alipay/WeChat accounts, the safety password. */
public class CashAccountJobsTest extends AppTestCase {

    @Test
    public void accountTypesShowWhatIsBoundAndOpenTheirLists() {
        login();
        CashAccountActivity types = start(CashAccountActivity.class);
        answered();
        // Row 0 is the unbound Alipay type and row 2 the bank-card type showing its default card
        // number. subList(0, 2) compares only the first two texts, so any extra widgets in a row
        // do not matter.
        List<View> rows = rows(types.findViewById(R.id.recyclerView));
        assertEquals("[支付宝, 您还没有绑定支付宝]", visibleTexts(rows.get(0)).subList(0, 2).toString());
        assertEquals("[银行卡, 当前默认账号：6214830112345672]", visibleTexts(rows.get(2)).subList(0, 2).toString());
        // Row 1 reuses the Alipay list screen with type extra 2, while the Alipay test below opens
        // that list with type 1. The bank-card row opens its own list screen.
        click(rows.get(1));
        Intent list = nextStarted();
        assertEquals(AliAccountListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("type", 0));
        click(rows.get(2));
        assertEquals(BankCardListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bankCardsCanBeMadeDefaultDeletedAndOpenedForEditing() throws Exception {
        login();
        BankCardListActivity cards = start(BankCardListActivity.class);
        answered();
        List<View> rows = rows(cards.findViewById(R.id.rlv_list));
        assertEquals("[招商银行, 杭州文三路支行, 6214830112345672, 王店长, 默认收款账户, 编辑, 删除]", visibleTexts(rows.get(0)).toString());
        // Tapping the check on the card that is already the default only shows a toast. Tapping it
        // on row 1 makes that card the default on the server (index 1 gets is_default 1), and row
        // 0's label changes to the set-as-default prompt.
        click(rows.get(0).findViewById(R.id.layout_check));
        assertEquals("无需重复设置", lastToast());
        click(rows.get(1).findViewById(R.id.layout_check));
        answered();
        assertEquals("设置成功", lastToast());
        assertEquals("设置为默认收款账户", ((TextView) rows.get(0).findViewById(R.id.cb_default)).getText().toString());
        assertEquals(1, cards("3").get(1).getAsJsonObject().get("is_default").getAsInt());
        // Deleting asks for confirmation in a dialog. Once it is confirmed the list reloads, so
        // the former second card moves to row 0 and the server's type-3 list shrinks to one entry.
        click(rows.get(0).findViewById(R.id.tv_delete));
        assertTrue(visibleTexts(cards.findViewById(android.R.id.content)).contains("确定删除该提现账户吗"));
        click(findText(cards, "确定"));
        answered();
        assertEquals("删除成功", lastToast());
        rows = rows(cards.findViewById(R.id.rlv_list));
        assertEquals("中国工商银行", ((TextView) rows.get(0).findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals(1, cards("3").size());
        // The type extra tells the two modes apart: edit sends 1 and the add entry sends 2. The
        // add test below shows that 2 gives the add title.
        click(rows.get(0).findViewById(R.id.tv_edit));
        Intent edit = nextStarted();
        assertEquals(BankCardEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("type", 0));
        // The add entry is tapped through the label's parent view, not through the TextView
        // itself.
        click((View) findText(cards, "+ 添加银行卡").getParent());
        assertEquals(2, nextStarted().getIntExtra("type", 0));
    }

    @Test
    public void aNewBankCardTakesItsBankFromThePickerAndNeedsTheSmsCode() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankCardEditActivity.class).putExtra("type", 2);
        BankCardEditActivity form = start(BankCardEditActivity.class, intent);
        assertTrue(visibleTexts(form.findViewById(R.id.titlebar)).contains("新增银行卡"));
        // The bank picker puts its rows inside the first child of the indexable layout. Tapping
        // the matching row closes the picker and fills the bank name on the form.
        click(form, R.id.ll_bank);
        ChangePubActivity banks = follow(ChangePubActivity.class);
        for (View row : rows(((ViewGroup) banks.findViewById(R.id.indexableLayout)).getChildAt(0))) {
            if (visibleTexts(row).contains("招商银行")) click(row);
        }
        assertEquals("招商银行", text(form, R.id.et_bank_name));
        type(form, R.id.et_branch, "杭州高新支行");
        type(form, R.id.et_ali_realname, "王店长");
        type(form, R.id.et_ali_mobile, OWNER_TEL);
        // a card number that fails the check keeps submit disabled
        type(form, R.id.et_ali_account, "6217003300123453");
        type(form, R.id.et_ali_code, "000000");
        settle();
        assertFalse(form.findViewById(R.id.tv_submit).isEnabled());
        // This number differs from the refused one only in its last digit, and that alone enables
        // submit.
        type(form, R.id.et_ali_account, "6217003300123452");
        settle();
        assertTrue(form.findViewById(R.id.tv_submit).isEnabled());
        // a code the server did not send is refused
        click(form, R.id.tv_submit);
        answered();
        assertEquals("验证码错误或已失效", lastToast());
        // A real code is requested and typed. later() then separates this submit from the refused
        // one just before it.
        smsCode(form, OWNER_TEL);
        later();
        click(form, R.id.tv_submit);
        answered();
        assertEquals("添加成功", lastToast());
        assertTrue(form.isFinishing());
        // The new card is added after the two seeded cards at index 2 and is not made the default.
        // The string joins bid, bank, branch, number and is_default so that all of them are
        // checked in one assertion.
        JsonObject card = cards("3").get(2).getAsJsonObject();
        assertEquals("7 招商银行 杭州高新支行 6217003300123452 0", card.get("bid").getAsString() + " " + card.get("bank").getAsString() + " "
                + card.get("branch").getAsString() + " " + card.get("account").getAsString() + " " + card.get("is_default").getAsInt());
    }

    @Test
    public void editingABankCardSavesTheChangedBranch() throws Exception {
        login();
        BankCardListActivity cards = start(BankCardListActivity.class);
        answered();
        // Editing row 0 opens the form with that card's number already filled in. Only the branch
        // changes, and the server's first card must show the new branch afterwards.
        click(rows(cards.findViewById(R.id.rlv_list)).get(0).findViewById(R.id.tv_edit));
        BankCardEditActivity form = follow(BankCardEditActivity.class);
        assertTrue(visibleTexts(form.findViewById(R.id.titlebar)).contains("编辑银行卡"));
        assertEquals("6214830112345672", text(form, R.id.et_ali_account));
        type(form, R.id.et_branch, "杭州城西支行");
        smsCode(form, OWNER_TEL);
        settle();
        click(form, R.id.tv_submit);
        answered();
        assertEquals("修改成功", lastToast());
        assertEquals("杭州城西支行", cards("3").get(0).getAsJsonObject().get("branch").getAsString());
    }

    @Test
    public void anAlipayAccountIsAddedWithItsQrCodeThenEdited() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliAccountListActivity.class).putExtra("type", 1);
        AliAccountListActivity list = start(AliAccountListActivity.class, intent);
        answered();
        // The Add button is the right-hand text of the title bar. Its visibility is checked again
        // once an account exists.
        TextView add = ((CommonTitleBar) list.findViewById(R.id.titlebar)).getRightTextView();
        assertEquals("新增", add.getText().toString());
        click(add);
        AliAccountEditActivity form = follow(AliAccountEditActivity.class);
        assertTrue(visibleTexts(form.findViewById(R.id.titlebar)).contains("新增支付宝"));
        // A value that is not a phone-style account is refused with a toast. The 11-digit number
        // typed next gets past that check.
        type(form, R.id.et_ali_account, "wang@example");
        click(form, R.id.tv_submit);
        assertEquals("请输入正确的账号", lastToast());
        type(form, R.id.et_ali_account, "13900001111");
        type(form, R.id.et_ali_realname, "王店长");
        type(form, R.id.et_ali_mobile, OWNER_TEL);
        smsCode(form, OWNER_TEL);
        later();
        click(form, R.id.tv_submit);
        // With the account, name, phone and code all valid, submit is still blocked while no QR
        // code has been uploaded.
        assertEquals("请上传二维码", lastToast());
        // the QR code: the user picks a picture in the gallery, which is uploaded at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions granted above let this tap open the picture selector without a
        // permission prompt.
        click(form, R.id.ll_alipay_code);
        File picture = File.createTempFile("qrcode", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The test does not drive the gallery. It builds a LocalMedia that points at a temporary
        // file holding only the PNG signature bytes and passes it straight to the selector's
        // static result listener, which the tap above left in place.
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        answered();
        later();
        click(form, R.id.tv_submit);
        answered();
        assertEquals("添加成功", lastToast());
        JsonObject account = cards("1").get(0).getAsJsonObject();
        // The stored img path is under the server's uploads folder, which shows that the picture
        // was uploaded before the account was saved.
        assertTrue(account.get("img").getAsString().contains("/uploads/booth/"));
        // the list reloads: one account per type, so "新增" is gone
        List<View> rows = rows(list.findViewById(R.id.rlv_list));
        assertEquals("[13900001111, 王店长, 已上传二维码]", visibleTexts(rows.get(0)).subList(0, 3).toString());
        assertEquals(View.GONE, add.getVisibility());

        // The edit form changes only the real name, and it needs a fresh SMS code before it can be
        // saved.
        click(rows.get(0).findViewById(R.id.tv_edit));
        AliAccountEditActivity edit = follow(AliAccountEditActivity.class);
        assertTrue(visibleTexts(edit.findViewById(R.id.titlebar)).contains("编辑支付宝"));
        type(edit, R.id.et_ali_realname, "王晓");
        smsCode(edit, OWNER_TEL);
        click(edit, R.id.tv_submit);
        answered();
        assertEquals("修改成功", lastToast());
        assertEquals("王晓", cards("1").get(0).getAsJsonObject().get("uname").getAsString());
    }

    @Test
    public void theFirstSafetyPasswordNeedsTwoEqualSixDigitEntries() throws Exception {
        login();
        SettingActivity settings = start(SettingActivity.class);
        answered();
        click(settings, R.id.ll_set_pwd);
        SettingSafePwdActivity set = follow(SettingSafePwdActivity.class);
        // hint(...) reports the live status line. Five digits give the length prompt and leave
        // submit disabled, two different six-digit entries give the mismatch message, and two
        // equal ones give the match message.
        assertEquals("请输入6位数密码", hint(set, "12345", "12345"));
        assertFalse(set.findViewById(R.id.tv_submit).isEnabled());
        assertEquals("密码不一致，请重新输入", hint(set, "123456", "123465"));
        assertEquals("两次密码相同", hint(set, "123456", "123456"));
        click(set, R.id.tv_submit);
        answered();
        assertEquals("设置成功", lastToast());
        assertTrue(set.isFinishing());
        // The password is checked directly on the server, apart from the UI.
        assertEquals("验证成功", api("sellsercash/checkPassword", "password", "123456").getAsString());
        // from now on settings open the password menu: change or retrieve
        SettingActivity again = start(SettingActivity.class);
        answered();
        click(again, R.id.ll_set_pwd);
        SafePwdActivity menu = follow(SafePwdActivity.class);
        click(menu, R.id.ll_pay_pwd);
        assertEquals(ChangeSafePwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(menu, R.id.ll_find_pwd);
        assertEquals(RetrieveSafePwdActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void changingTheSafetyPasswordNeedsTheOldOne() throws Exception {
        login();
        // The starting password is set through the API so that this test does not depend on the
        // set screen.
        api("setpassword/setPassword", "pwd1", "123456", "pwd2", "123456");
        ChangeSafePwdActivity change = start(ChangeSafePwdActivity.class);
        // A five-digit old password shows the error row and keeps submit disabled even though the
        // new entries match. Six digits enable submit, but the server still refuses an old
        // password that is wrong.
        type(change, R.id.et_old_pwd, "12345");
        assertEquals("两次密码相同", hint(change, "222222", "222222"));
        assertEquals(View.VISIBLE, change.findViewById(R.id.ll_pwd_error).getVisibility());
        assertEquals("密码错误", text(change, R.id.tv_status_error));
        assertFalse(change.findViewById(R.id.tv_submit).isEnabled());
        type(change, R.id.et_old_pwd, "654321");
        settle();
        assertTrue(change.findViewById(R.id.tv_submit).isEnabled());
        click(change, R.id.tv_submit);
        answered();
        assertEquals("原密码错误", lastToast());
        type(change, R.id.et_old_pwd, "123456");
        later();
        click(change, R.id.tv_submit);
        answered();
        assertEquals("修改成功", lastToast());
        assertTrue(change.isFinishing());
        // The previous password must now fail and the new one must pass.
        assertEquals("支付密码错误", api("sellsercash/checkPassword", "password", "123456").getAsString());
        assertEquals("验证成功", api("sellsercash/checkPassword", "password", "222222").getAsString());
    }

    @Test
    public void theSafetyPasswordIsRetrievedWithAnSmsCodeToTheUsersOwnPhone() throws Exception {
        login();
        api("setpassword/setPassword", "pwd1", "123456", "pwd2", "123456");
        // A 10-digit number never gets as far as the code prompt, so its hint comes back in the
        // second slot. A well-formed number that belongs to another user is refused only by the
        // server's toast after submit.
        assertEquals("请输入正确的手机号", retrieve("1380000000").second);
        assertEquals("手机号与当前账号不符", retrieve("13800000002").first);
        assertEquals("修改成功", retrieve(OWNER_TEL).first);
        assertEquals("验证成功", api("sellsercash/checkPassword", "password", "333333").getAsString());
    }

    // ---- helpers ----

    /** Fills the retrieve form for the phone, with the code sent to it; the toast after submitting and the live hint. */
    private android.util.Pair<String, String> retrieve(String tel) {
        RetrieveSafePwdActivity screen = start(RetrieveSafePwdActivity.class);
        type(screen, R.id.et_ali_mobile, tel);
        String hint = hint(screen, "333333", "333333");
        // Only the code prompt shows that the phone passed the form's own check. Any other hint is
        // returned at once with a null toast, so no code is requested.
        if (!"请输入验证码".equals(hint)) return android.util.Pair.create(null, hint);
        smsCode(screen, tel);
        // Once a code is typed, the status line switches to the match message for the equal
        // entries.
        assertEquals("两次密码相同", hint(screen, "333333", "333333"));
        click(screen, R.id.tv_submit);
        answered();
        return android.util.Pair.create(lastToast(), hint);
    }

    /** Types both new-password entries and returns the live hint under them. */
    private String hint(Activity screen, String pwd, String confirm) {
        type(screen, R.id.et_pwd, pwd);
        type(screen, R.id.et_pwd2, confirm);
        // settle() lets the text watchers update the status line before it is read.
        settle();
        return text(screen, R.id.tv_status);
    }

    /** The store's accounts of the type, as the server holds them. */
    private JsonArray cards(String type) throws Exception {
        // Type "3" holds bank cards and type "1" holds Alipay accounts, as the tests use them.
        return api("selleruser/index", "type", type).getAsJsonArray();
    }

    /** Asks for a code on the form and types the one the server sent to the phone. */
    private void smsCode(Activity form, String tel) {
        // The code on record before the tap is kept so that the wait ends only when a new code
        // arrives. Otherwise a code left from an earlier request, such as the add step before an
        // edit, would be typed.
        String before = server.lastCode(tel);
        click(form, R.id.bt_getCode);
        waitUntil(() -> server.lastCode(tel) != null && !server.lastCode(tel).equals(before));
        type(form, R.id.et_ali_code, server.lastCode(tel));
    }

    /** Waits past the one-second guard against double taps on submit buttons. */
    private void later() {
        // 1100 ms leaves a 100 ms margin over one second.
        long end = System.currentTimeMillis() + 1100;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
