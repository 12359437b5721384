/*
 * Screen for adding or editing a delivery address; type 1 with a data bean means editing. Five
 * text inputs feed the cached text fields and decide whether the submit button is enabled. The
 * area picker supplies the province, city and area ids, and ChoosePubView, placed in container,
 * holds the chosen communities. Submitting, deleting and loading the detail go through the
 * presenter, and getAddressDetail writes a loaded address back into the inputs. A nonzero
 * agent_pub_id hides the community chooser, removes delete and drops the need to pick a community.
 */
package com.renvafen.home.activity.setting.address;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.ChooseCityBean;
import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.DistributionSitesListBean;
import com.renvafen.home.presenter.setting.DistributionSitesAddEditPresenter;
import com.renvafen.home.utils.ChooseCityUtil;
import com.renvafen.home.utils.ChooseTagPop;
import com.renvafen.home.view.ChoosePubView;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DistributionSitesAddEditActivity extends BaseActivity<DistributionSitesAddEditPresenter>{
    /**
     * Set from the "type" extra by the routing injector; 1 selects edit behaviour in processLogic.
     */
    @Autowired
    public int type = 0;
    /**
     * The row being edited; its aid and agent_pub_id are read only when type is 1.
     */
    @Autowired
    public DistributionSitesListBean data;
    @BindView(R2.id.et_printer_name)
    EditText etPrinterName;
    @BindView(R2.id.tv_printer_type)
    TextView tvPrinterType;
    @BindView(R2.id.tv_printer_port)
    AppCompatEditText tvPrinterPort;
    @BindView(R2.id.tv_printer_count)
    TextView tvPrinterCount;
    @BindView(R2.id.tv_detail)
    AppCompatEditText tvDetail;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    @BindView(R2.id.container)
    FrameLayout container;
    @BindView(R2.id.ll_choose_pub)
    LinearLayout llChoosePub;

    /**
     * Stays empty in add mode and is passed to submit as such; in edit mode it is set from
     * data.getAid().
     */
    private String addressId = "";
    private ChooseCityUtil cityUtil;

    /**
     * Stays 0 unless an edited address carries one; 0 is the case that requires communities and
     * allows delete.
     */
    private int agent_pub_id;
    /**
     * name, username, mobile, adr and details are rewritten by the combined text stream whenever
     * an input changes, and are read only at submit time.
     */
    private String name;
    private String username;
    private String mobile;
    /**
     * The three ids come only from the area picker or getAddressDetail, never from the text
     * inputs.
     */
    private String pro_id;
    private String city_id;
    private String area_id;
    private String adr;
    private String details;
    private ChoosePubView pubView;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.distribution_sites_add_edit_activity;
    }

    @Override
    protected DistributionSitesAddEditPresenter getPresenter() {
        return new DistributionSitesAddEditPresenter();
    }

    @Override
    protected void processLogic() {
        // Registration is undone in onDestroy. EventBus needs a @Subscribe method on this class
        // for register to succeed, and refreshData is that method.
        EventBus.getDefault().register(this);
        cityUtil = new ChooseCityUtil(mActivity, tvPrinterCount);
        // Detail loading and the agent check need both type 1 and a non-null data, whereas the
        // title and button text below depend on type alone.
        if(type == 1 && data != null){
            addressId = data.getAid();
            agent_pub_id = data.getAgent_pub_id();
            if(agent_pub_id != 0){
                llChoosePub.setVisibility(View.GONE);
            }
            mPresenter.getAddressDetail(addressId);
        }
        // The right-hand delete text is set only for an edited address without agent_pub_id;
        // otherwise an empty string is passed.
        setTopBar(type == 1 ? "编辑地址" : "新增地址", type == 1 && agent_pub_id == 0? "删除":"");
        tvAdd.setText(type == 1?"保存":"添加");
        titlebar.setListener((view, action, extra) -> {
            // action 3 is the delete action in the top bar, any other action closes the page
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                // Delete is offered under the same condition that set the right text, and it runs
                // only after the confirm dialog is accepted.
                if(type == 1 && agent_pub_id == 0){
                    new XPopup.Builder(mActivity).asConfirm("提示", "确定删除配送地址吗？",() ->{
                                mPresenter.deleteAddress(addressId);
                            }
                    ).show();
                }
            } else {
                finish();
            }
        });
        // The chooser must exist before initClick, because the submit handler reads its selection.
        pubView = new ChoosePubView(this, container);
        pubView.addToParent();

        initClick();
    }

    private void initClick() {
        // The picker callback stores the three ids and writes the joined names into the area
        // field, which then feeds adr through the combined stream below.
        RxView.clicks(tvPrinterCount)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindLifecycle())
                .subscribe(v-> {
                    cityUtil.start((ChooseCityBean pro, ChooseCityBean city, ChooseCityBean area) -> {
                        pro_id = pro.getId();
                        city_id = city.getId();
                        area_id = area.getId();
                        tvPrinterCount.setText(String.format("%s%s%s", pro.getName(), city.getName(), area.getName()));
                    });
                });

        RxView.clicks(tvAdd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindLifecycle())
                .subscribe(v->{
                    // Only addresses without agent_pub_id must name at least one community;
                    // agent-linked ones submit whatever the view holds.
                    if(agent_pub_id == 0){
                        if(pubView.getSelectData().size() == 0){
                            showToast("请选择小区");
                            return;
                        }
                    }
                    mPresenter.submit(agent_pub_id
                            , type
                            , addressId
                            , name
                            , username
                            , mobile
                            , pro_id
                            , city_id
                            , area_id
                            , adr
                            , details
                            , pubView.getSelectData()
                    );
                });

        // combineLatest waits until all five inputs have emitted. RxTextView emits each field's
        // current text on subscribe, so the first result comes about 500 ms after setup. By
        // position, etPrinterName gives name, tvPrinterType gives username, tvPrinterPort gives
        // mobile, tvDetail gives details and tvPrinterCount gives adr.
        Observable.combineLatest(
                RxTextView.textChanges(etPrinterName).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(tvPrinterType).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(tvPrinterPort).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(tvDetail).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(tvPrinterCount).debounce(500, TimeUnit.MILLISECONDS),
                (nameText, usernameText, mobileText, detailsText, areaText) -> {
                    name = nameText.toString();
                    username = usernameText.toString();
                    mobile = mobileText.toString();
                    details = detailsText.toString();
                    adr = areaText.toString();

                    // The warning checks only the mobile pattern, while the result below also
                    // accepts a landline number through isTel.
                    if(!StringUtils.isEmpty(mobile) && !RegexUtils.isMobileExact(mobile)){
                        showToast("请输入正确的配送点电话");
                    }

                    // Submit is enabled only when name, contact, area and details are non-empty
                    // and the phone matches a mobile or landline pattern; for example, empty
                    // details keep it disabled whatever else is filled.
                    return !StringUtils.isEmpty(name) && !StringUtils.isEmpty(username)
                            && !StringUtils.isEmpty(adr) && ((RegexUtils.isMobileExact(mobile)) || RegexUtils.isTel(mobile)) && !StringUtils.isEmpty(details);
                })
                .compose(bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(canSubmit -> {
                    tvAdd.setEnabled(canSubmit);
                });
    }

    /**
     * The texts set here pass through the combined stream, which refreshes name, username, mobile,
     * adr and details from them. The three ids are not in that stream, so they are copied
     * directly.
     */
    public void getAddressDetail(DistributionSitesListBean listBean){
        etPrinterName.setText(listBean.getName());
        tvPrinterType.setText(listBean.getUsername());
        tvPrinterPort.setText(listBean.getMobile());
        tvPrinterCount.setText(listBean.getPca());
        pro_id = listBean.getPro_id();
        city_id = listBean.getCity_id();
        area_id = listBean.getArea_id();
        tvDetail.setText(listBean.getAddress());

        // Saved communities replace the chooser's list only when there is at least one; an empty
        // list leaves the view as it is.
        if(listBean.getAddress_pub().size() > 0){
            List<ChooseTagBean> selectList = new ArrayList<>();
            selectList.addAll(listBean.getAddress_pub());
            pubView.getAddEditAdapter().setNewData(selectList);
        }
    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        mPresenter.getAddressDetail(addressId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in processLogic.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshData(ChooseTagPop.ChooseTagEvent event){

    }
}
