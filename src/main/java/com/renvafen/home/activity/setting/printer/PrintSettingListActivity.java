/*
 * Shows the saved printer settings as a vertical list and sends the user to the shared add/edit
 * screen. The add button opens that screen with type 2, and tapping a row opens it with type 1
 * plus that row's bean as "data". The list is requested through the presenter's getListData on
 * setup, on every resume and on retry. setListData is the public entry that swaps a new list into
 * the adapter, so initRlv must have created the adapter before any list is handed in.
 */
package com.renvafen.home.activity.setting.printer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.setting.PrintSettingListAdapter;
import com.renvafen.home.bean.PrintSettingListBean;
import com.renvafen.home.presenter.setting.PrintSettingListPresenter;
import com.galrito.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrintSettingListActivity extends BaseActivity<PrintSettingListPresenter> {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.tv_add)
    TextView tvAdd;

    /**
     * Starts as the empty list given to the adapter in initRlv; setListData later replaces the
     * reference with whatever list it receives.
     */
    private List<PrintSettingListBean> listBeans;
    private PrintSettingListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.print_setting_list_activity;
    }

    @Override
    protected PrintSettingListPresenter getPresenter() {
        return new PrintSettingListPresenter();
    }

    @Override
    protected void processLogic() {

        setTopBar("打印设置");
        // throttleFirst keeps only the first tap in any one-second window, so a double tap opens
        // the add screen once; type 2 puts the add/edit screen in add mode, since only type 1
        // means edit there.
        RxView.clicks(tvAdd).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindLifecycle())
                .subscribe(o -> withValueActivity("/print/PrinterAddEditActivity")
                        .withInt("type", 2)
                        .navigation());
        // Runs before refresh because setListData dereferences the adapter created here.
        initRlv();
        refresh();
    }


    private void initRlv() {
        listBeans = new ArrayList<>();
        adapter = new PrintSettingListAdapter(listBeans);
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's own data, which after setListData is the list
                // last passed in, so the position matches the row on screen.
                PrintSettingListBean listBean = (PrintSettingListBean) adapter.getData().get(position);
                withValueActivity("/print/PrinterAddEditActivity")
                        .withInt("type", 1)
                        .withParcelable("data", listBean)
                        .navigation();
            }
        });

    }

    /**
     * Replaces the field and the adapter's data together, so later row taps resolve against this
     * list.
     */
    public void setListData(List<PrintSettingListBean> listBeans) {
        this.listBeans = listBeans;
        adapter.setNewData(listBeans);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes the list show any additions, edits or deletions made on
        // the add/edit screen once the user comes back.
        refresh();
    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        // A retry goes through the same presenter call as setup and resume.
        refresh();
    }

    private void refresh() {
        mPresenter.getListData();
    }

}
