/*
 * Builds the form for adding or editing one printer. In edit mode (type 1) with a bean, it
 * requests the printer's details by print_id and fills the form from getPrinterDetail; otherwise
 * it starts empty. getPrinterTagList supplies the choices for the type popup. The picked type
 * arrives through the EventBus in refreshData, which keeps the shown type name and printerTypeId
 * in step. The submit button is enabled only while all five text fields are non-empty, and a tap
 * passes the current values to the presenter's submit.
 */
package com.renvafen.home.activity.setting.printer;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.PrintSettingListBean;
import com.renvafen.home.bean.PrinterDetailBean;
import com.renvafen.home.presenter.setting.PrinterAddEditPresenter;
import com.renvafen.home.utils.ChooseTagPop;
import com.renvafen.home.view.SelectPubView;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/print/PrinterAddEditActivity")
public class PrinterAddEditActivity extends BaseActivity<PrinterAddEditPresenter> {

    @BindView(R2.id.et_printer_name)
    EditText etPrinterName;
    @BindView(R2.id.tv_printer_type)
    TextView tvPrinterType;
    @BindView(R2.id.tv_printer_port)
    AppCompatEditText tvPrinterPort;
    @BindView(R2.id.tv_printer_pwd)
    AppCompatEditText tvPrinterPwd;
    @BindView(R2.id.tv_printer_count)
    AppCompatEditText tvPrinterCount;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    @BindView(R2.id.container)
    FrameLayout container;

    /**
     * Filled from the intent; 1 selects edit mode, and any other value, including the default 0
     * and the 2 sent by the list screen, gives add mode.
     */
    @Autowired
    public int type = 0 ;
    @Autowired
    public PrintSettingListBean data;
    public int status = 1;
    /**
     * Null until getPrinterTagList stores the tags; while null, the type picker only shows a
     * toast.
     */
    private List<ChooseTagBean> printerTagList;
    private SelectPubView pubView;
    /**
     * In add mode print_id keeps its initial value; printerTypeId stays null until refreshData or
     * getPrinterDetail sets it.
     */
    private String port, name, pwd, count,print_id="",printerTypeId;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.printer_add_edit_activity;
    }

    @Override
    protected PrinterAddEditPresenter getPresenter() {
        return new PrinterAddEditPresenter();
    }

    @Override
    protected void processLogic() {
        // Registered before any popup can open so that refreshData receives the picked type;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        setTopBar(type==1? "编辑打印机":"添加打印机",type==1? "删除":"");
        tvAdd.setText(type == 1 ? "保存" : "添加");
        // With type 1 but no bean, the titles still read as edit, but no detail is requested and
        // print_id keeps its initial value.
        if (type == 1 && data!=null){
            print_id = data.getPrint_id();
            mPresenter.getPrinterDetail(print_id);
            etPrinterName.setText(data.getPrint_name());
        }
        // Only the right-hand text gets special handling; any other title bar action closes the
        // screen.
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                // Deleting is possible only in edit mode and asks for confirmation in a popup
                // before calling the presenter with print_id.
                if (type==1){
                    new XPopup.Builder(mActivity)
                            .asConfirm("提示", "确定删除打印机吗？",()->{
                                mPresenter.deletePrinter(print_id);
                            })
                            .show();
                }
            } else {
                this.finish();
            }
        });

        pubView = new SelectPubView(this,container);
        pubView.addToParent();

        initClick();
        mPresenter.getPrinterTag();
    }

    private void initClick() {

        RxView.clicks(tvPrinterType).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindLifecycle())
                .subscribe(o -> {
                    if (printerTagList == null) {
                        showToast("数据异常请稍后再试");
                        return;
                    }
                    new XPopup.Builder(mActivity)
                            .atView(tvPrinterType)
                            .asCustom(new ChooseTagPop(mActivity, "打印机类型", printerTagList, true)).show();
                });

        RxView.clicks(tvAdd).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindLifecycle())
                .subscribe(o -> {
                    // Sends the fields as they read at the tap; the combineLatest block below
                    // only enables the button.
                    mPresenter.submit(type, print_id, etPrinterName.getText().toString(), printerTypeId, tvPrinterPort.getText().toString(),
                            tvPrinterPwd.getText().toString(), tvPrinterCount.getText().toString(), pubView.getSelectData());
                });

        // combineLatest emits once all five sources have emitted, then on every change after that.
        // textChanges emits the current text on subscribe, so the button state is set about 500 ms
        // after setup even if no field is touched.
        Observable.combineLatest(RxTextView.textChanges(etPrinterName).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(tvPrinterType).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(tvPrinterPort).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(tvPrinterPwd).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(tvPrinterCount).debounce(500, TimeUnit.MILLISECONDS),

                (nameText, typeText, portText, pwdText, countText) -> {
                    name = nameText.toString();
                    String type = typeText.toString();
                    port = portText.toString();
                    pwd = pwdText.toString();
                    count = countText.toString();
                    // The local type holds the shown type text, not the mode field, and
                    // printerTypeId plays no part here. debounce delivers on a background
                    // scheduler, so the result is moved to the main thread before tvAdd is
                    // changed.
                    return !StringUtils.isEmpty(name) && !StringUtils.isEmpty(type) && !StringUtils.isEmpty(port)
                            && !StringUtils.isEmpty(pwd)&& !StringUtils.isEmpty(count);
                }).compose(this.bindLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(canSubmit -> tvAdd.setEnabled(canSubmit));

    }

    @Subscribe
    public void refreshData(ChooseTagPop.ChooseTagEvent event) {
        // An empty selection leaves the previous type in place. Only a single-choice event sets
        // the type, and its first tag supplies both the shown title and printerTypeId.
        if (event.getTagBeans().size() == 0) {
            return;
        }
        if (event.isSingle()) {
            tvPrinterType.setText(event.getTagBeans().get(0).getTitle());
            printerTypeId =event.getTagBeans().get(0).getId();
        }

    }

    public void getPrinterTagList(List<ChooseTagBean> printerTagList) {
        this.printerTagList = printerTagList;
    }

    /**
     * Port and password are disabled so they cannot change while editing, but count stays
     * editable; the name is already set from the list bean. The pub tags are copied into a new
     * list for the adapter, and an empty pub list leaves the view's current data unchanged.
     */
    public void getPrinterDetail(PrinterDetailBean data) {
        tvPrinterType.setText(data.getType_name());
        printerTypeId = data.getType_id();
        tvPrinterPort.setText(data.getPrint_terminal());
        tvPrinterPort.setEnabled(false);
        tvPrinterPwd.setText(data.getPrint_secret());
        tvPrinterPwd.setEnabled(false);
        tvPrinterCount.setText(data.getPrint_num());
        if (data.getPub().size()>0){
            List<ChooseTagBean> tagBeans = new ArrayList<>();
            tagBeans.addAll(data.getPub());
            pubView.getAddEditAdapter().setNewData(tagBeans);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
