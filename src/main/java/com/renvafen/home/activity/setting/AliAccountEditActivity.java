package com.renvafen.home.activity.setting;

import android.Manifest;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.AddBankBean;
import com.renvafen.home.bean.BankAccountItemBean;
import com.renvafen.home.bean.UpPickBean;
import com.renvafen.home.presenter.setting.AliAccountEditPresenter;
import com.renvafen.home.utils.GetCodeUtils;
import com.renvafen.home.utils.UpPickHelp;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.galrito.base.BaseActivity;
import com.galrito.imageloader.ImageLoader;
import com.galrito.utils.picselector.PictureSelectorConfig;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Alipay / WeChat withdrawal account form. Type 1 edits an Alipay account, 2 adds one, 3 edits a
 * WeChat account, 4 adds one; the edit types carry the account in "data".
 */
@Route(path = "/setting/AliAccountEditActivity")
public class AliAccountEditActivity extends BaseActivity<AliAccountEditPresenter> {

    @Autowired
    public int type;

    @Autowired
    public BankAccountItemBean data;

    @BindView(R2.id.et_ali_account)
    EditText etAliAccount;
    @BindView(R2.id.et_ali_realname)
    EditText etAliRealname;
    @BindView(R2.id.et_ali_mobile)
    EditText etAliMobile;
    @BindView(R2.id.et_ali_code)
    EditText etAliCode;
    @BindView(R2.id.iv_alipay_code)
    ImageView ivAlipayCode;
    @BindView(R2.id.ll_alipay_code)
    LinearLayout llAlipayCode;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.bt_getCode)
    QMUIRoundButton btGetCode;

    private AddBankBean addBankBean = new AddBankBean();
    /**
     * The uploaded QR-code url.
     */
    private String img;

    @Override
    protected int getLayoutId() {
        return R.layout.ali_account_edit_activity;
    }

    @Override
    protected AliAccountEditPresenter getPresenter() {
        return new AliAccountEditPresenter();
    }

    @Override
    protected void processLogic() {
        setTopBar((isEdit() ? "编辑" : "新增") + (isAli() ? "支付宝" : "微信"));
        tvTips.setText(isAli() ? "请上传支付宝收款二维码" : "请上传微信收款二维码");

        //获取验证码
        GetCodeUtils.getCodeWithInput(2, etAliMobile, etAliCode, btGetCode, this);

        if (isEdit() && data != null) {
            setEditData(data);
        }

        //上传收款二维码
        RxView.clicks(llAlipayCode).throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted) {
                        PictureSelectorConfig.getInstance().createMulti(mActivity, 1, null, true, false, listener);
                    } else {
                        showToast("请开启相关权限");
                    }
                });

        //防抖动
        RxView.clicks(tvSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (isEdit()) {
                        mPresenter.edit();
                    } else {
                        mPresenter.submit();
                    }
                });
    }

    private boolean isAli() {
        return type == 1 || type == 2;
    }

    private boolean isEdit() {
        return type == 1 || type == 3;
    }

    public void setEditData(BankAccountItemBean data) {
        etAliAccount.setText(data.getAccount());
        etAliRealname.setText(data.getUname());
        etAliMobile.setText(data.getTel());
        addBankBean.setId(data.getId() + "");
        if (!StringUtils.isEmpty(data.getImg())) {
            img = data.getImg();
            ImageLoader.getInstance().displayImage(ivAlipayCode, img);
        }
    }

    /**
     * The picked picture is uploaded at once; its url becomes the account's QR code.
     */
    private OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            if (result == null || result.isEmpty()) {
                return;
            }
            UpPickHelp.upPick(result.get(0).getCompressPath(), AliAccountEditActivity.this, new UpPickHelp.UpCallBack() {
                @Override
                public void onFinish(UpPickBean upPickBean) {
                    img = upPickBean.getUrl();
                    ImageLoader.getInstance().displayImage(ivAlipayCode, img);
                }

                @Override
                public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

                }
            });
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Builds the request from the form. The channel is 1 for Alipay and 2 for WeChat; bank, branch
     * and bid do not apply and are sent empty.
     */
    public AddBankBean getAddBankBean() {
        addBankBean.setAccount(etAliAccount.getText().toString().trim());
        addBankBean.setUname(etAliRealname.getText().toString().trim());
        addBankBean.setPhone(etAliMobile.getText().toString().trim());
        addBankBean.setCode(etAliCode.getText().toString().trim());
        addBankBean.setImg(img);
        addBankBean.setType(isAli() ? 1 : 2);
        addBankBean.setBank("");
        addBankBean.setBranch("");
        addBankBean.setBid("");
        return addBankBean;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }
}
