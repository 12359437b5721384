/*
 * Shows a bottom popup where the user drills down from province to city to district through three
 * tabs above one shared list, and gives the three picked beans to the listener on submit. A tap on
 * a list item advances tabPos, relabels the tab just finished, swaps the list to the picked item's
 * children and stores the pick. A tab click either moves back, clearing the picks after that
 * level, or refuses to move forward past a level with no pick. The submit button is visible only
 * from the city pick on, and refuses until all three levels are set.
 */
package com.renvafen.home.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.renvafen.home.R;
import com.renvafen.home.bean.ChooseCityBean;
import com.renvafen.home.bean.GoodsClassifyCustomEnty;
import com.renvafen.home.view.EditableTitleTabLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

class ChooseCityView extends BottomPopupView {
    private RecyclerView rlv_list;
    private TextView tv_submit;
    private ImageView iv_cancle;
    private Context context;
    private RlvAdapter adapter;
    private ChooseCityUtil.OnChooseCityListener listener;
    /**
     * The bean most recently tapped in the list, read by the branches below to decide which level
     * it fills.
     */
    private ChooseCityBean selectBean;
    private List<ChooseCityBean> tagBeans;
    /**
     * Children of the picked province, replaced on each province pick and shown again when the
     * city tab is clicked; starts empty until a province is picked.
     */
    private List<ChooseCityBean> tagBeansCity;
    /**
     * Children of the picked city, replaced on each city pick and kept on screen while districts
     * are being picked.
     */
    private List<ChooseCityBean> tagBeansDistrict;
    private EditableTitleTabLayout tablayout;
    private ArrayList<CustomTabEntity> tabEntitys;
    /**
     * Number of levels picked along the current path, from 0 to tablayoutCount; after a pick it
     * equals the index of the next tab, e.g. 1 after a province, and tab clicks reset it.
     */
    private int tabPos = 0;
    /**
     * The picks handed to the listener; a click back on an earlier tab nulls every level after it.
     */
    private ChooseCityBean province, city, district;
    /**
     * Read from the tab layout once initLayout has set the three titles, so initLayout must run
     * before any item click.
     */
    private int tablayoutCount;

    public ChooseCityView(Context context, List<ChooseCityBean> tagBeans, ChooseCityUtil.OnChooseCityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.tagBeans = tagBeans;
        this.tagBeansCity = new ArrayList<>();
        this.tagBeansDistrict = new ArrayList<>();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rlv_list = findViewById(R.id.rlv_list);
        tv_submit = findViewById(R.id.tv_submit);
        iv_cancle = findViewById(R.id.iv_cancle);
        tablayout = findViewById(R.id.tablayout);
        // initLayout runs before initRlv so tablayoutCount is already set when the item listener
        // first compares tabPos with it.
        initLayout();
        initRlv();
        iv_cancle.setOnClickListener(v -> {
            dismiss();
        });
        tv_submit.setOnClickListener(v -> {
            // All three levels are required, and going back to an earlier tab nulls the later
            // ones, so the toast shows until they are picked again.
            if (province != null && city != null && district != null) {
                listener.onSuccess(province, city, district);
                dismiss();
            } else {
                ToastUtils.showShort("请选择完整地区");
            }

        });
    }

    public void initRlv() {
        rlv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RlvAdapter(tagBeans);
        adapter.bindToRecyclerView(rlv_list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectBean = (ChooseCityBean) adapter.getData().get(position);
            /**
             * 第一次进入 这时tabPos=0 添加tab+1 其余 不进入if
             * 点击tablayout 切换 不添加
             * 再走这个条件 就不会有点击第二项就分出第三项 表为重选中
             *
             * */
            if (tabPos < tablayoutCount) {
                tabPos = tabPos + 1;
            }

            // Writes the picked name on the tab of the level just filled (tabPos - 1); once tabPos
            // is capped at tablayoutCount, each later district tap overwrites the last tab's
            // label.
            tablayout.setTextStr(selectBean.getName(), tabPos - 1);
            if (tabPos <= tablayoutCount) {
                List<ChooseCityBean> childBeans;
                if (tabPos < tablayoutCount) {
                    // The last level has no following tab, so the current tab only moves forward
                    // after a province or city pick.
                    tablayout.setCurrentTab(tabPos, true);

                }
                if (selectBean.getChild() != null) {
                    childBeans = selectBean.getChild();
                } else {
                    childBeans = null;
                }
                // Trace with three tabs: a province tap takes tabPos from 0 to 1 and lands here, a
                // city tap takes it to 2, a district tap takes it to 3 and reaches the else
                // branch, and further district taps keep it at 3.
                if (tabPos == 1) {
                    province = selectBean;
                    tagBeansCity = childBeans;
                    if (tagBeans != null) {
                        for (int i = 0; i < tagBeans.size(); i++) {
                            // The checked flag drives the highlight colour in RlvAdapter.convert,
                            // so only the tapped row of this level stays highlighted.
                            tagBeans.get(i).setChecked(i == position);
                        }
                    }
                } else if (tabPos == 2) {

                    city = selectBean;
                    tagBeansDistrict = childBeans;
                    if (tagBeansCity != null) {
                        for (int i = 0; i < tagBeansCity.size(); i++) {
                            tagBeansCity.get(i).setChecked(i == position);
                        }
                    }

                } else {
                    district = selectBean;
                    if (tagBeansDistrict != null) {
                        for (int i = 0; i < tagBeansDistrict.size(); i++) {
                            tagBeansDistrict.get(i).setChecked(i == position);
                        }
                    }
                    // For a district pick the list keeps showing the same districts instead of
                    // children, so the user can re-pick on the last tab.
                    childBeans = tagBeansDistrict;
                }
                adapter.setNewData(childBeans);

            }
            changeBtnState();
        });
    }

    private void changeBtnState() {
        // Visible from the second-to-last level on; with three tabs that is tabPos 2 or 3, i.e.
        // once a city is picked and districts are showing.
        tv_submit.setVisibility(tabPos >= tablayoutCount - 1 ? View.VISIBLE : View.GONE);
    }

    public void initLayout() {

        tabEntitys = new ArrayList<>();

        tabEntitys.add(new GoodsClassifyCustomEnty("请选择省"));
        tabEntitys.add(new GoodsClassifyCustomEnty("请选择市"));
        tabEntitys.add(new GoodsClassifyCustomEnty("请选择区/县"));
        tablayout.setTabData(tabEntitys);
        tablayoutCount = tablayout.getTabCount();
        // Each tab view is found by its integer tag and given its own listener; finalI captures
        // the loop index for the lambda.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            int finalI = i;
            tablayout.findViewWithTag(i).setOnClickListener(v -> {
                // tabPos is first synced to the tab shown before this click; the branches below
                // overwrite it when they actually switch tabs.
                tabPos = tablayout.getCurrentTab();
                if (finalI == 0) {
                    // Going back to provinces restores the province list and resets the later tab
                    // labels. Clearing city and district keeps submit refusing until both are
                    // picked again.
                    adapter.setNewData(tagBeans);
                    tablayout.setTextStr("请选择市", 1);
                    tablayout.setTextStr("请选择区/县", 2);

                    city = null;
                    district = null;
                    tablayout.setCurrentTab(finalI, true);
                    tabPos = 0;
                } else if (finalI == 1) {
                    // Moving forward to cities needs a province first. Coming back from a later
                    // tab is always allowed, and clears the district, which must be picked again.
                    if (tablayout.getCurrentTab() < finalI && province == null) {
                        ToastUtils.showShort("请选择省");
                    } else {
                        adapter.setNewData(tagBeansCity);
                        tablayout.setTextStr("请选择区/县", 2);
                        district = null;
                        tablayout.setCurrentTab(finalI, true);
                        tabPos = 1;
                    }
                } else if (finalI == 2) {
                    // This branch never switches to the district tab; it only warns on a forward
                    // move without a city and otherwise leaves the list and tab as they are.
                    if (tablayout.getCurrentTab() < finalI && city == null) {
                        ToastUtils.showShort("请选择市");
                    }
                }
                // Every tab click scrolls the list back to the top, whether or not the tab
                // changed.
                rlv_list.scrollToPosition(0);
                changeBtnState();
            });
        }
    }


    /**
     * Binds each bean's name in the highlight colour when checked, dark grey otherwise.
     */
    static class RlvAdapter extends BaseQuickAdapter<ChooseCityBean, BaseViewHolder> {
        public RlvAdapter(List<ChooseCityBean> data) {
            super(R.layout.pop_choose_city_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChooseCityBean item) {
            helper.setText(R.id.tv_title, item.getName())
                    .setTextColor(R.id.tv_title, item.isChecked() ? ContextCompat.getColor(mContext, R.color.color_2f5fdd) :
                            ContextCompat.getColor(mContext, R.color.color_222222));
        }
    }

}
