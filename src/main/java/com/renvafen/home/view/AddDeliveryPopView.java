/*
 * Centered form popup for adding a staff member or, when built with a DeliveryItemBean, editing
 * one. onCreate binds views, prefills name and phone from the bean, and passes the phone field,
 * code field and code button to GetCodeUtils. On save, canSub copies the three inputs into fields
 * and validates them. Only then does subData post them to an add or audit endpoint, chosen by
 * whether a bean was given; on success it notifies the listener and closes the popup.
 */
package com.renvafen.home.view;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.DeliveryItemBean;
import com.renvafen.home.utils.GetCodeUtils;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.galrito.base.Iview;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.utils.ToastUtils;
import com.galrito.widge.ClearEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AddDeliveryPopView extends CenterPopupView {
    @BindView(R2.id.et_name)
    ClearEditText etName;
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.bt_add)
    QMUIRoundButton btAdd;
    @BindView(R2.id.bt_getCode)
    QMUIRoundButton btGetCode;
    @BindView(R2.id.et_code)
    ClearEditText etCode;
    private Iview iview;
    private String name;
    private String phone;
    private String code;
    private String uid;
    private DeliveryItemBean bean;

    /**
     * Optional; it is checked for null before use.
     */
    private OnChangeNotify onChangeNotify;

    public interface OnChangeNotify {
        void onChanged();
    }

    public void setOnChangeNotify(OnChangeNotify onChangeNotify) {
        this.onChangeNotify = onChangeNotify;
    }

    /**
     * Add mode: bean stays null, so setData skips the prefill and subData uses the add endpoint.
     */
    public AddDeliveryPopView(Iview iview) {
        super(iview.getIviewContext());
        this.iview = iview;
    }

    /**
     * Edit mode: the bean drives the prefill, the id that is sent, and the choice of the audit
     * endpoint.
     */
    public AddDeliveryPopView(Iview iview, DeliveryItemBean bean) {
        super(iview.getIviewContext());
        this.iview = iview;
        this.bean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.adddelivery_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        setData();
        GetCodeUtils.getCodeWithInput(2, etPhone, etCode, btGetCode, iview);

    }

    /**
     * 设置初始数据
     */
    private void setData() {
        if (bean == null) {
            return;
        }

        etName.setText(bean.getName());
        etPhone.setText(bean.getTel());
        // This is the only place uid is set; the numeric staff id becomes a string, so 42 becomes
        // "42".
        uid = bean.getStaff_id() + "";
    }

    @OnClick({R2.id.iv_close, R2.id.bt_order, R2.id.bt_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.bt_save) {
            // canSub fills name, phone and code, which subData then reads, so canSub must run
            // first.
            if (canSub()) {
                subData();
            }
        }
    }

    public void subData() {
        String url;
        if (bean == null) {
            url = "sellerstaff/addStaff";
        } else {
            url = "sellerstaff/audit";
        }
        Net.post(url)
                .params("token", UserUtils.getToken())
                .params("id", uid)
                .params("tel", phone)
                .params("username", name)
                .params("head_img", "")
                .params("store_id", UserUtils.getStoreId())
                .params("code", code)
                .execute(new HttpDialogCallBack<String>(iview) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        if (onChangeNotify != null) {
                            onChangeNotify.onChanged();
                        }
                        AddDeliveryPopView.this.dismiss();
                    }
                });
    }

    /**
     * Checks name, then code, then phone; the first failure shows its toast and returns false. The
     * phone must match RegexUtils' simple mobile pattern, so an empty phone fails there. Inputs
     * are not trimmed, so a name made only of spaces passes.
     */
    public boolean canSub() {
        name = etName.getText().toString();
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }

        return true;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Hides the soft keyboard the form's edit fields may have left open once the popup closes.
        KeyboardUtils.hideSoftInput(this);
    }
}
