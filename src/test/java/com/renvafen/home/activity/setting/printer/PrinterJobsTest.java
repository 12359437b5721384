/*
 * Walks printers through their whole life on the list and add/edit screens against the seeded
 * server, in one test method whose steps depend on each other. The seed lists one online printer.
 * A second printer is added after its type is chosen from a bottom sheet and its communities from
 * the chooser screen, then edited, and finally the first printer is deleted. Each step is checked
 * both on screen and in the server's records through api(...) calls.
 */
package com.renvafen.home.activity.setting.printer;

import com.renvafen.store.AppTestCase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.renvafen.home.R;
import com.renvafen.home.activity.setting.address.ChooseCommunityActivity;

import org.junit.Test;

import java.util.List;

/** Jobs 45–46 (and 23, the bottom sheet, for the printer type): printers listed, added, edited, deleted. */
public class PrinterJobsTest extends AppTestCase {

    @Test
    public void aPrinterIsAddedWithItsTypeAndCommunitiesEditedAndDeleted() throws Exception {
        login();
        PrintSettingListActivity list = start(PrintSettingListActivity.class);
        answered();
        assertEquals("[前台小票机 在线 文鼎苑]", rowTexts(list.findViewById(R.id.rlv_list)).toString());
        click(list, R.id.tv_add);
        PrinterAddEditActivity add = follow(PrinterAddEditActivity.class);
        answered();
        // In add mode the title bar's center text reads as adding a printer; the same activity
        // serves editing when opened from a list row.
        assertEquals("添加打印机", ((com.jh.titlebar.widget.CommonTitleBar) add.findViewById(R.id.titlebar)).getCenterTextView().getText().toString());
        View submit = add.findViewById(R.id.tv_add);
        type(add, R.id.et_printer_name, "后厨打印机");
        type(add, R.id.tv_printer_port, "918500002");
        type(add, R.id.tv_printer_pwd, "k3m9");
        type(add, R.id.tv_printer_count, "2");
        // settle() lets the input listeners run. Even with name, terminal, secret and count
        // filled, submit stays disabled until a type is chosen.
        settle();
        assertFalse("no type yet", submit.isEnabled());

        // job 23: the sheet of printer types from the server, single choice
        click(add, R.id.tv_printer_type);
        View ok = add.findViewById(R.id.tv_submit);
        assertEquals("打印机类型", text(add, R.id.tv_title));
        List<View> types = rows(add.findViewById(R.id.rlv_list));
        assertEquals("[飞鹅云打印机, 易联云打印机]", rowTexts(add.findViewById(R.id.rlv_list)).toString());
        assertFalse(ok.isEnabled());
        click(types.get(1));
        assertTrue(ok.isEnabled());
        click(rows(add.findViewById(R.id.rlv_list)).get(1));
        // Choice is a toggle: tapping the chosen row again clears it and disables confirm, so the
        // next tap re-selects it before confirming.
        assertFalse("tapping the chosen one again unchooses it", ok.isEnabled());
        click(rows(add.findViewById(R.id.rlv_list)).get(1));
        assertEquals("确定", text(add, R.id.tv_submit));
        click(ok);
        // Confirming copies the chosen type's name into the form's type field, which enables
        // submit once settled.
        assertEquals("易联云打印机", text(add, R.id.tv_printer_type));
        settle();
        assertTrue(submit.isEnabled());
        click(submit);
        // Communities are checked only when submit is tapped; with none chosen, it toasts and
        // sends nothing.
        assertEquals("请选择小区", lastToast());
        click(add, R.id.iv_choose_community);
        ChooseCommunityActivity choose = follow(ChooseCommunityActivity.class);
        answered();
        // Check-all picks both seeded communities. They come back as removable chips, each ending
        // in ×.
        click(choose, R.id.cb_check_all);
        click(choose, R.id.tv_submit);
        assertEquals("[文鼎苑 ×, 嘉绿苑 ×]", rowTexts(add.findViewById(R.id.rlv_community)).toString());
        // Waits a second after the earlier submit tap, so the next tap is not treated as a repeat.
        pauseFor(1000);
        click(submit);
        answered();
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());

        // the list shows it (a new printer is offline until it reports in); edit keeps terminal and secret
        list = start(PrintSettingListActivity.class);
        answered();
        // The new printer lists as offline, and its communities are joined with 、 in one cell.
        assertEquals("[前台小票机 在线 文鼎苑, 后厨打印机 离线 文鼎苑、嘉绿苑]", rowTexts(list.findViewById(R.id.rlv_list)).toString());
        click(rows(list.findViewById(R.id.rlv_list)).get(1));
        PrinterAddEditActivity edit = follow(PrinterAddEditActivity.class);
        answered();
        assertEquals("易联云打印机", text(edit, R.id.tv_printer_type));
        // In edit mode the terminal field is locked; the server check below confirms the terminal
        // is unchanged.
        assertFalse(edit.findViewById(R.id.tv_printer_port).isEnabled());
        assertEquals("[文鼎苑 ×, 嘉绿苑 ×]", rowTexts(edit.findViewById(R.id.rlv_community)).toString());
        // Removes the first chip, 文鼎苑, so the server later keeps only 嘉绿苑 for this printer.
        click(rows(edit.findViewById(R.id.rlv_community)).get(0).findViewById(R.id.iv_del));
        type(edit, R.id.tv_printer_count, "3");
        settle();
        // a name changed just before the tap is saved too
        type(edit, R.id.et_printer_name, "后厨小票机");
        click(edit, R.id.tv_add);
        answered();
        assertEquals("修改成功", lastToast());
        // print_id 2 is the printer added above. Its saved count is 3 and its terminal is still
        // the one typed at creation.
        assertEquals("后厨小票机", api("printorder/getDetail", "print_id", "2").getAsJsonObject().get("print_name").getAsString());
        JsonArray printers = api("printorder/getList").getAsJsonArray();
        assertEquals("嘉绿苑", printers.get(1).getAsJsonObject().get("pubs_name").getAsString());
        assertEquals("3 918500002", api("printorder/getDetail", "print_id", "2").getAsJsonObject().get("print_num").getAsString()
                + " " + api("printorder/getDetail", "print_id", "2").getAsJsonObject().get("print_terminal").getAsString());

        // `list` is still the list screen started before editing; its first row is the seeded
        // printer, which is deleted next.
        click(rows(list.findViewById(R.id.rlv_list)).get(0));
        edit = follow(PrinterAddEditActivity.class);
        answered();
        // The title bar's right action asks for confirmation; only after confirming does the
        // server list shrink to one printer.
        clickTitleRight(edit);
        assertTrue(visibleTexts(edit.findViewById(android.R.id.content)).contains("确定删除打印机吗？"));
        clickText(edit, "确定");
        answered();
        assertEquals("删除成功", lastToast());
        assertEquals(1, api("printorder/getList").getAsJsonArray().size());
    }
}
