/*
 * Drives three picker screens through the helpers of AppTestCase: the single community picker
 * reached from goods management, the bottom-sheet community pick on the full order list, and the
 * bank picker opened from the bank card form. Each test logs in, starts the calling screen, opens
 * the picker through that screen's own control, and checks the rows it lists. Where the picker has
 * a search box, the test narrows the rows with typed queries. Each test ends by checking that the
 * chosen name lands in the calling screen's field.
 */
package com.renvafen.home.activity;

import com.renvafen.store.AppTestCase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.renvafen.home.R;
import com.renvafen.home.activity.goods.GoodManageActivity;
import com.renvafen.home.activity.order.ChooseCommunitySingleActivity;
import com.renvafen.home.activity.order.OrderAllListActivity;
import com.renvafen.home.activity.setting.BankCardEditActivity;
import com.renvafen.home.bean.PubItemBean;
import com.renvafen.home.fragment.SearchFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs 21, 23 and 24: the single community picker, the bottom-sheet pick, the bank picker. */
public class PickerJobsTest extends AppTestCase {

    @Test
    public void theSinglePickerSearchesTheStoresCommunitiesAndFiltersTheGoodsList() {
        login();
        GoodManageActivity goods = start(GoodManageActivity.class);
        answered();
        click(goods, R.id.fl_search);
        ChooseCommunitySingleActivity picker = follow(ChooseCommunitySingleActivity.class);
        settle();
        // Both communities are listed before any query, each row reading name then address, and
        // the order of this list is part of the check.
        assertEquals("[文鼎苑 浙江省杭州市西湖区, 嘉绿苑 浙江省杭州市西湖区]", rowTexts(picker.findViewById(R.id.rlv_result)).toString());
        type(picker, R.id.et_search, "万科");
        settle();
        // A query found in neither row empties the list and shows the no-result view; waitUntil
        // polls for that view rather than relying on one settle.
        waitUntil(() -> picker.findViewById(R.id.tv_no_result).getVisibility() == View.VISIBLE);
        assertTrue(rows(picker.findViewById(R.id.rlv_result)).isEmpty());
        // 文一西路 occurs in neither row's shown text, yet 嘉绿苑 is kept, so the filter matches on more
        // than the shown name and address.
        type(picker, R.id.et_search, "文一西路");
        waitUntil(() -> picker.findViewById(R.id.tv_no_result).getVisibility() == View.GONE);
        assertEquals("[嘉绿苑 浙江省杭州市西湖区]", rowTexts(picker.findViewById(R.id.rlv_result)).toString());
        // Choosing the row finishes the picker, and after the answer the goods screen shows the
        // community name alone, without its address.
        click(rows(picker.findViewById(R.id.rlv_result)).get(0));
        assertTrue(picker.isFinishing());
        answered();
        assertEquals("嘉绿苑", text(goods, R.id.tv_search));
    }

    @Test
    public void theBottomSheetOffersTheServersCommunitiesForTheOrderFilter() {
        login();
        OrderAllListActivity orders = start(OrderAllListActivity.class);
        answered();
        click(orders, R.id.rl_community);
        ViewGroup content = orders.findViewById(android.R.id.content);
        // The sheet is taken as the last child of the content frame, so this relies on the click
        // having added it on top of the screen.
        View sheet = content.getChildAt(content.getChildCount() - 1);
        View ok = sheet.findViewById(R.id.tv_submit);
        // Top to bottom: the sheet's title, the two communities, then the confirm button.
        assertEquals("[选择小区, 文鼎苑, 嘉绿苑, 确定]", visibleTexts(sheet).toString());
        // Confirm stays disabled until a row is checked.
        assertFalse(ok.isEnabled());
        // Row 1 is 嘉绿苑, the second of the two listed.
        click(rows(sheet.findViewById(R.id.rlv_list)).get(1));
        assertTrue(ok.isEnabled());
        click(ok);
        answered();
        assertEquals("嘉绿苑", text(orders, R.id.tv_choose_community));
        // Once confirmed, the sheet's button is no longer shown, so the sheet has been dismissed.
        assertFalse(ok.isShown());
    }

    @Test
    public void theBankPickerListsTheBanksByLetterSearchesAndHandsTheChoiceToTheCardForm() {
        login();
        BankCardEditActivity form = start(BankCardEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankCardEditActivity.class).putExtra("type", 2));
        click(form, R.id.ll_bank);
        ChangePubActivity banks = follow(ChangePubActivity.class);
        // The indexed list is the first child of the indexable layout, and its rows mix
        // one-character letter headers with bank names.
        View list = ((ViewGroup) banks.findViewById(R.id.indexableLayout)).getChildAt(0);
        List<String> letters = new ArrayList<>();
        int count = 0;
        // A row of length one counts as a letter header and every other row as a bank, giving 8
        // headers and 20 banks here.
        for (String row : rowTexts(list)) {
            if (row.length() == 1) letters.add(row);
            else count++;
        }
        assertEquals("[B, G, H, J, P, S, X, Z]", letters.toString());
        assertEquals(20, count);
        // Each header comes right before its banks: B, its two banks, then G and its first bank.
        assertEquals("[B, 北京银行, 渤海银行, G, 广发银行]", rowTexts(list).subList(0, 5).toString());
        // search: by pinyin prefix or by name
        type(banks, R.id.et_search, "zhao");
        // waitUntil compares the whole result list, so any extra bank keeps it waiting until it
        // fails.
        waitUntil(() -> rowTexts(banks.findViewById(R.id.rlv_result)).toString().equals("[招商银行]"));
        type(banks, R.id.et_search, "花旗");
        // 花旗 matches none of the listed banks, so the no-result view appears.
        waitUntil(() -> banks.findViewById(R.id.tv_no_result).getVisibility() == View.VISIBLE);
        type(banks, R.id.et_search, "浙商");
        waitUntil(() -> rowTexts(banks.findViewById(R.id.rlv_result)).toString().equals("[浙商银行]"));
        // A later match hides the no-result view again.
        assertEquals(View.GONE, banks.findViewById(R.id.tv_no_result).getVisibility());
        click(rows(banks.findViewById(R.id.rlv_result)).get(0));
        assertTrue(banks.isFinishing());
        // The chosen bank is already in the form's bank name field when the picker reports
        // finishing, with no wait in between.
        assertEquals("浙商银行", text(form, R.id.et_bank_name));
        // a list bound anew is searched with the query typed last
        PubItemBean other = new PubItemBean();
        // 浙商 was the last query typed and does not occur in 北京银行, so binding this one-item list
        // must give no rows rather than the unfiltered item.
        other.setFieldIndexBy("北京银行");
        ((SearchFragment) banks.getSupportFragmentManager().findFragmentById(R.id.search_fragment)).bindDatas(Collections.singletonList(other));
        waitUntil(() -> banks.findViewById(R.id.tv_no_result).getVisibility() == View.VISIBLE);
        assertTrue(rows(banks.findViewById(R.id.rlv_result)).isEmpty());
    }
}
