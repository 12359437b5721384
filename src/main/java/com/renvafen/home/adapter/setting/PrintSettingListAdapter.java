/*
 * Shows each printer as a print_setting_list_item row with its name, linked community names and an
 * online-state badge. The list is handed to the base adapter at construction.
 */
package com.renvafen.home.adapter.setting;

import com.renvafen.home.R;
import com.renvafen.home.bean.PrintSettingListBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

import java.util.List;

public class PrintSettingListAdapter extends BaseAdapter<PrintSettingListBean> {
    public PrintSettingListAdapter(List<PrintSettingListBean> data) {
        super(R.layout.print_setting_list_item, data);
    }

    /**
     * The badge background and the badge text are chosen separately. The background uses the first
     * drawable only when online is 1, while the label tells 1, 2 and all other values apart, so 2
     * gets the second drawable with the 缺纸 label.
     */
    @Override
    protected void convert(IViewHolder helper, PrintSettingListBean item) {
        helper.setText(R.id.tv_name, item.getPrint_name())
                .setText(R.id.tv_content, item.getPubs_name())
                .setBackgroundRes(R.id.tv_state, item.getOnline() == 1 ? R.drawable.bg_color_3fcf61 : R.drawable.bg_color_f65833)
                .setText(R.id.tv_state, onlineLabel(item.getOnline()));
    }

    /**
     * Maps the online code to a label: 1 gives 在线, 2 gives 缺纸, and any other value, such as 0 or
     * -1, gives 离线.
     */
    private String onlineLabel(int online){
        switch (online){
            case 1:
                return "在线";
            case 2:
                return "缺纸";
            default:
                return "离线";
        }
    }
}
