/*
 * Shows a list of entries fetched for the current store and a chosen county, and lets the user
 * open an application screen for one of them. processLogic sets up the title bar, the area picker
 * and the list. The area picker stores the three chosen ids and reloads the list. The
 * HttpListHelper builds each request from the store id and countyId at load time, so every refresh
 * sends the latest choice. The list also reloads on pull-to-refresh and in onResume.
 */
package com.renvafen.home.activity.community;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.community.CommunityManagementAdapter;
import com.renvafen.home.bean.ChooseCityBean;
import com.renvafen.home.bean.CommunityManagementBean;
import com.renvafen.home.presenter.community.CommunityAddPrenter;
import com.renvafen.home.utils.ChooseCityUtil;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.request.BaseRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class CommunityAddActivity extends BaseActivity<CommunityAddPrenter> {
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.tv_choose_province)
    TextView tvChooseProvince;
    @BindView(R2.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R2.id.tv_choose_city)
    TextView tvChooseCity;
    @BindView(R2.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R2.id.tv_choose_county)
    TextView tvChooseCounty;
    @BindView(R2.id.rl_county)
    RelativeLayout rlCounty;

    private ChooseCityUtil cityUtil;

    /**
     * Ids of the area picked through cityUtil, all null until the first choice; only countyId goes
     * into the list request.
     */
    String provinceId;
    String cityId;
    String countyId;

    private CommunityManagementAdapter adapter;
    /**
     * Created in initRecyclerVeiw; the refreshData calls in onResume and in the picker callback
     * need it to exist by then.
     */
    HttpListHelper<BaseListBean<CommunityManagementBean>, CommunityManagementBean> listHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.community_add_activity;
    }

    @Override
    protected CommunityAddPrenter getPresenter() {
        return new CommunityAddPrenter();
    }

    @Override
    protected void processLogic() {
        cityUtil=new ChooseCityUtil(mActivity,rlProvince);
        setTopBar("社区管理","我的申请");
        // The right text action opens the application list; any other title-bar action closes this
        // screen.
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT){
                jumpActivity("/Community/CommunityApplyListActivity");
            }else {
                finish();
            }
        });
        setImmersionBar(R.color.whiteColor,true);
        initRecyclerVeiw();
        // throttleFirst keeps the first tap and drops further taps for one second, so taps at 0 ms
        // and 300 ms open the picker once; bindToLifecycle ends the stream with the activity.
        RxView.clicks(rlProvince)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
            cityUtil.start(new ChooseCityUtil.OnChooseCityListener() {
                @Override
                public void onSuccess(ChooseCityBean province, ChooseCityBean city, ChooseCityBean county) {
                    // All three ids are replaced together before the reload, so the new request
                    // carries the new countyId.
                    CommunityAddActivity.this.provinceId = province.getId();
                    CommunityAddActivity.this.cityId = city.getId();
                    CommunityAddActivity.this.countyId = county.getId();
                    // The three names are joined with no separator in the province field, e.g.
                    // names P, C and D show as PCD.
                    CommunityAddActivity.this.tvChooseProvince.setText(province.getName() + city.getName() + county.getName());
                    listHelper.refreshData();
                }
            });
        });
    }

    public void initRecyclerVeiw() {
        rlvList.setLayoutManager(new LinearLayoutManager(getIviewContext()));
        adapter = new CommunityManagementAdapter(1);
        adapter.bindToRecyclerView(rlvList);

        // A child-view tap opens the apply screen and passes the tapped row's pub_id as the string
        // extra id, which CommunityAddApplyActivity receives in its id field.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommunityManagementBean item =((CommunityManagementBean)adapter.getData().get(position));
            withValueActivity("/Community/CommunityAddApplyActivity")
                    .withString("id",item.getPub_id())
                    .navigation();
        });

        // Only pull-to-refresh is enabled; there is no loading of further rows from the bottom.
        refreshLayout.setEnableLoadMore(false);

        listHelper = new HttpListHelper<BaseListBean<CommunityManagementBean>, CommunityManagementBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return CommunityAddActivity.this.adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // Built anew on every load, so store_id and area hold the values at that moment;
                // before any area is chosen, area is given the null countyId.
                return Net.post("sellerpubask/getPub")
                        .params("store_id", UserUtils.getStoreId())
                        .params("area",CommunityAddActivity.this.countyId);
            }
        };
        /**
         * 设置刷新监听
         */
        refreshLayout.setOnRefreshListener(refreshlayout ->  listHelper.refreshData(refreshLayout));
        /**
         * 刷新数据
         */
        listHelper.refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, for example when coming back
        // from CommunityAddApplyActivity.
        listHelper.refreshData();
    }
}
