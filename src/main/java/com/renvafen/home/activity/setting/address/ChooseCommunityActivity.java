/*
 * Lets the user pick communities from a list that is loaded once from the selleraddress/getPub
 * endpoint, narrow the list by typed text, tick rows one by one or all at once, and send the picks
 * back. Row taps and the select-all box both update selectBeans, a map keyed by pub_id. After
 * either one, notifySelectList reconciles that map with the adapter's rows, syncs the select-all
 * box and refreshes the submit label. The isCheckBox flag tells the select-all listener whether a
 * box change came from a row tap, in which case it must not rewrite the rows. Submitting posts the
 * picks as a ChoosePubEvent on EventBus and closes the page.
 */
package com.renvafen.home.activity.setting.address;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.ChooseCommunityAdapter;
import com.renvafen.home.bean.DeleveryPubItemBean;
import com.renvafen.home.view.ChoosePubView;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BaseActivity;
import com.galrito.net.HttpViewCallBack;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

//选择小区
public class ChooseCommunityActivity extends BaseActivity {
    @BindView(R2.id.rlv_result)
    RecyclerView rlvResult;
    @BindView(R2.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.ql_search)
    QMUIRoundLinearLayout qlSearch;
    @BindView(R2.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    /**
     * Keyed by pub_id, so a community is held once however often it is ticked. Values are the
     * tapped beans themselves, or the fresh copies that select-all builds.
     */
    private Map<Integer, DeleveryPubItemBean>  selectBeans;//已被选中的数据
    private ChooseCommunityAdapter adapter;
    /**
     * Starts as the list handed to the adapter, and the handlers below later repoint it to
     * adapter.getData().
     */
    private List<DeleveryPubItemBean> mDatas;
    /**
     * Stays null until getPubList succeeds. bindQueryText uses that null to defer filtering, and
     * notifySelectList compares the selection size with its size, so it must be loaded before that
     * runs.
     */
    private List<DeleveryPubItemBean> allList; //获取的全部数据
    private String mQueryText;//过滤的文案
    /**
     * False only between a row tap and the following notifySelectList, so a box change caused by
     * that sync does not rebuild the rows. It starts true, so the user's first toggle of the box
     * is honoured.
     */
    private boolean isCheckBox = true;

    @Override
    protected int getLayoutId() {
        return R.layout.choose_community_activity;
    }

    @Override
    protected void processLogic() {
        setTopBar("添加小区");
        initAdapter();

        // Tapping the search bar moves focus to the text field and forces the soft keyboard open;
        // throttleFirst drops further taps within one second.
        RxView.clicks(qlSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    etSearch.setFocusable(true);
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.requestFocus();

                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                });

        // The event carries the snapshot list built by getSelectList, and the page finishes right
        // after posting it.
        RxView.clicks(tvSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            ChoosePubView.ChoosePubEvent event = new ChoosePubView.ChoosePubEvent(getSelectList());
            EventBus.getDefault().post(event);
            finish();
        });

        // Filtering waits until typing pauses for 500 ms. debounce emits on a background
        // scheduler, so observeOn returns to the main thread before the adapter is touched.
        RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> bindQueryText(s.toString().trim()));

        // RxBinding also emits the box's current state on subscribe; the adapter is empty at that
        // point, so only the "all" broadcast goes out. The broadcast is sent before the isCheckBox
        // check, so it fires even for changes caused by notifySelectList.
        RxCompoundButton.checkedChanges(cbCheckAll).subscribe(checked -> {
            LiveEventBus.get("all").postAcrossApp(checked);
            if(!isCheckBox){
                return;
            }
            if(adapter.getData().size() > 0){
                mDatas = adapter.getData();
                List<DeleveryPubItemBean> list = new ArrayList<>();
                // Unticking clears the whole map, including pub_ids not in the current adapter
                // data, while ticking only adds.
                if(!checked){
                    selectBeans.clear();
                }
                for (int i = 0; i < mDatas.size(); i++) {
                    // Each row is rebuilt as a new bean with the same fields and the new flag, so
                    // the diff sees distinct old and new objects and can detect the flip. A copy
                    // enters selectBeans only if its pub_id is not already there.
                    DeleveryPubItemBean item = new DeleveryPubItemBean();
                    item.setChecked(checked);
                    item.setPub_id(mDatas.get(i).getPub_id());
                    item.setName(mDatas.get(i).getName());
                    item.setWname(mDatas.get(i).getWname());
                    item.setPca(mDatas.get(i).getPca());
                    item.setAddress(mDatas.get(i).getAddress());

                    if (item.isChecked() && !selectBeans.containsKey(item.getPub_id())) {
                        selectBeans.put(item.getPub_id(), item);
                    }
                    list.add(item);
                }
                // The diff matches rows by pub_id and sends ITEM_PAYLOAD for rows whose checked
                // flag flipped, so only those rows rebind.
                adapter.setNewDiffData(new RlvAdapterCallback(list));
                notifySelectList();
            }
        });

        getPubList();

        // A Boolean on the "tag" channel shows the empty-result text when true and hides it when
        // false; the selection is then re-synced against the adapter's rows.
        LiveEventBus.get("tag", Boolean.class).observe(this, noResult -> {
            tvNoResult.setVisibility(noResult? View.VISIBLE: View.GONE);
            notifySelectList();
        });
    }

    /**
     * Order follows HashMap iteration over pub_id keys, not the on-screen order.
     */
    private List<DeleveryPubItemBean> getSelectList(){
        List<DeleveryPubItemBean> selectList = new ArrayList<>();
        for (DeleveryPubItemBean value: selectBeans.values()){
            selectList.add(value);
        }
        return selectList;
    }

    //通知数据更改
    private void notifySelectList(){
        // Rows in the adapter decide their own membership: a checked row is added if missing and
        // an unchecked row is removed. pub_ids absent from the adapter data stay as they are.
        mDatas = adapter.getData();

        for (int i = 0; i < mDatas.size(); i++) {
            DeleveryPubItemBean item = mDatas.get(i);
                if (mDatas.get(i).isChecked()) {
                    if(!selectBeans.containsKey(item.getPub_id())){
                        selectBeans.put(item.getPub_id(), item);
                    }
                }else {
                    selectBeans.remove(item.getPub_id());
                }
        }

        // The selection is compared with the full loaded list, not with the adapter rows: with 3
        // communities loaded, 2 picks keep the box unticked and the third ticks it. setChecked
        // notifies only on a real change. In the else branch isCheckBox is reset first, so ticking
        // here runs the select-all rebuild, while unticking after a row tap is skipped by the
        // listener.
        if(selectBeans.size() < allList.size()){
            cbCheckAll.setChecked(false);
            isCheckBox = true;
        }else{
            isCheckBox = true;
            cbCheckAll.setChecked(true);
        }

        notifyBtn();
    }

    /**
     * processLogic calls this before wiring the other streams, all of which use selectBeans and
     * adapter.
     */
    private void initAdapter() {
        selectBeans = new HashMap<>();
        mDatas = new ArrayList<>();
        adapter = new ChooseCommunityAdapter(this ,mDatas);
        rlvResult.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvResult.setHasFixedSize(true);
        rlvResult.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the coming box change as a side effect of this tap, so the select-all
                // listener leaves the rows alone.
                isCheckBox = false;
                mDatas = adapter.getData();
                // The tapped bean is flipped in place, so the same object sits in both the rows
                // and selectBeans. Only this row is rebound, with the checked payload.
                mDatas.get(position).setChecked(!mDatas.get(position).isChecked());

                if (mDatas.get(position).isChecked()) {
                    if(!selectBeans.containsKey(mDatas.get(position).getPub_id())){
                        selectBeans.put(mDatas.get(position).getPub_id(), mDatas.get(position));
                    }
                }else {
                    selectBeans.remove(mDatas.get(position).getPub_id());
                }
                adapter.notifyItemChanged(position, ChooseCommunityAdapter.ITEM_PAYLOAD);
                notifySelectList();
            }
        });

    }

    /**
     * The button is enabled only with at least one pick, and then shows the count; for example,
     * two picks give "确定(2)". With none it is disabled and shows the plain label.
     */
    private void notifyBtn(){
        tvSubmit.setEnabled(selectBeans.size() > 0);
        if(tvSubmit.isEnabled()){
            tvSubmit.setText(String.format("确定(%s)", selectBeans.size()));
        }else {
            tvSubmit.setText("确定");
        }
    }

    /**
     * Refills mDatas in place and hands it to the adapter. A query typed before the data arrived
     * is applied now, so the first display is already filtered.
     */
    public void bindDatas(final List<DeleveryPubItemBean> items) {
        mDatas.clear();
        mDatas.addAll(items);

        adapter.setNewData(mDatas);
        if (mQueryText != null) {
            adapter.getFilter().filter(mQueryText);
        }
    }

    /**
     * Queries are lowercased before filtering. Once the list has loaded, the select-all box is
     * visible only for an empty query, so it is hidden while a filter narrows the list.
     */
    public void bindQueryText(final String queryText) {
        // Until the list has loaded the query is only stored; bindDatas applies it.
        if (allList == null) {
            this.mQueryText = queryText.toLowerCase();
        } else {
            adapter.getFilter().filter(queryText.toLowerCase());
            cbCheckAll.setVisibility(StringUtils.isEmpty(queryText) ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Asks for a single page of up to 1000 entries, and no further pages are requested. On
     * success, allList and the adapter get the same data, which switches bindQueryText from
     * storing the query to filtering.
     */
    public void getPubList(){
        Net.post("selleraddress/getPub")
                .params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .params("page","1")
                .params("pagesize","1000")
                .execute(new HttpViewCallBack<BaseListBean<DeleveryPubItemBean>>(this){
                    @Override
                    public void onSuccess(BaseListBean<DeleveryPubItemBean> bean) {
                        allList = bean.getData();
                        bindDatas(bean.getData());
                    }
                });
    }

    /**
     * Drives setNewDiffData: rows match by pub_id, and they count as unchanged only when the
     * checked flag is also equal.
     */
    static class RlvAdapterCallback extends BaseQuickDiffCallback<DeleveryPubItemBean> {

        public RlvAdapterCallback(List<DeleveryPubItemBean> data){
            super(data);
        }

        @Override
        public boolean areItemsTheSame(DeleveryPubItemBean oldItem, DeleveryPubItemBean newItem) {
            return oldItem.getPub_id() == newItem.getPub_id();
        }

        @Override
        public boolean areContentsTheSame(DeleveryPubItemBean oldItem, DeleveryPubItemBean newItem) {
            return oldItem.getPub_id() == newItem.getPub_id() && oldItem.isChecked() == newItem.isChecked();
        }

        @Override
        protected Object getChangePayload(DeleveryPubItemBean oldItem, DeleveryPubItemBean newItem) {
            // (!old) == new is true exactly when the flags differ; for example, old false and new
            // true gives true == true. The adapter then gets ITEM_PAYLOAD for a partial rebind,
            // and otherwise null, which means a full rebind.
            if(!oldItem.isChecked() == newItem.isChecked()){
                return ChooseCommunityAdapter.ITEM_PAYLOAD;
            }
            return null;
        }
    }
}
