/*
 * Form for a store delivery plan: name, delivery day type, minimum order amount, delivery fee,
 * time window and selected communities. When a StoredeliveryItemBean is passed in, setData fills
 * the form and keeps that plan's id and status. Pickers and dialogs update both the shown text and
 * the raw fields that sub() sends. checkCanSub runs after each change and enables the submit
 * button only when the name, both amounts and the time text are non-empty. sub() posts to
 * addDelivery when edit is 0 and to auditDelivery otherwise, and on success returns result code
 * 201 and finishes.
 */
package com.renvafen.home.activity.setting.deliveryx;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.DeleveryPubItemBean;
import com.renvafen.home.bean.StoredeliveryItemBean;
import com.renvafen.home.bean.UpPubBean;
import com.renvafen.home.utils.DeleveryPickTimeUtils;
import com.renvafen.home.view.DeleveryMoneyDialog;
import com.renvafen.home.view.DeleveryTimeDayDialog;
import com.renvafen.home.view.SelectPubView;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseActivity;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.utils.DateUtils;
import com.galrito.widge.ClearEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/setting/DeleveryEditActivity")
public class DeleveryEditActivity extends BaseActivity {

    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_time_day)
    TextView tvTimeDay;
    @BindView(R2.id.container)
    FrameLayout container;
    @BindView(R2.id.et_name)
    ClearEditText etName;
    @BindView(R2.id.tv_less_money)
    TextView tvLessMoney;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.bt_sub)
    QMUIRoundButton btSub;


    /**
     * Filled from the Intent by the ARouter injector; null in add mode.
     */
    @Autowired
    StoredeliveryItemBean data;
    /**
     * 0 means add; any other value makes sub() send the plan id and call auditDelivery.
     */
    @Autowired
    int edit;

    DeleveryPickTimeUtils pickTimeUtils;
    /**
     * Sent as the "type" parameter; it starts at 1 and is overwritten by the loaded bean's type or
     * by the position picked in the day dialog.
     */
    private int sendDay = 1;
    /**
     * min_money and freight hold the bare amounts, without the unit suffix shown in the TextViews.
     */
    private String min_money;
    private String freight;
    /**
     * startTime and endTime hold "HH:mm" after a pick, or the server strings exactly as loaded.
     */
    private String startTime;
    private String endTime;
    private SelectPubView pubView;
    /**
     * status and id are set only by setData, so in add mode they stay 0 and null.
     */
    private int status;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_delevery_edit;
    }

    @Override
    protected void processLogic() {
        setTopBar("配送方案");

        // setData runs before SelectPubView is built so that status and id are ready for its
        // constructor.
        if (data != null) {
            //设置数据
            setData();
        }


        pickTimeUtils = new DeleveryPickTimeUtils(this);
        pickTimeUtils.setPickInterface(new DeleveryPickTimeUtils.PickInterface() {
            @Override
            public void onTimePick(Date start, Date end) {
                // A pick at 8:30 is stored as "08:30" for sending and shown as 08时30分.
                startTime = formatSendTime(start);
                endTime = formatSendTime(end);
                tvTime.setText(formatShowTime(start)
                        + " ~ " + formatShowTime(end));

                checkCanSub();
            }
        });

        // A loaded plan with status 1 passes an empty string; otherwise id is passed, which is
        // null in add mode.
        pubView = new SelectPubView(this, container, status == 1 ? "" : id);
        pubView.addToParent();

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so clearing the name disables submit again.
                checkCanSub();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Requires data to be non-null and the views to be bound, since it writes to them directly.
     */
    public void setData() {
        id = data.getD_id();
        status = data.getStatus();
        etName.setText(data.getName());
        int type = data.getType();
        // Any type other than 1 shows the next-day label; type 1 keeps the label already in the
        // layout.
        if (type != 1) {
            tvTimeDay.setText("次日配送");
        }
        sendDay = type;

        min_money = data.getMin_money();
        freight = data.getFreight();
        tvMoney.setText(freight + "元");
        tvLessMoney.setText(min_money + "元");
        startTime = data.getStart_time();
        endTime = data.getEnd_time();
        // A server time such as "08:30:00" is shown as 08时30分, while startTime and endTime keep
        // the server form for sending unless a new window is picked.
        tvTime.setText(formatServerTime(startTime) + " ~ " + formatServerTime(endTime));

        checkCanSub();
    }

    public String formatShowTime(Date date) {
        return DateUtils.format(date, "HH时mm分");

    }

    public String formatSendTime(Date date) {
        return DateUtils.format(date, "HH:mm");

    }

    /**
     * Expects the "HH:mm:ss" form; a string holding only hours and minutes does not parse.
     */
    public String formatServerTime(String time) {
        SimpleDateFormat serverFormat = new SimpleDateFormat("HH:mm:ss");
        Date date = null;
        try {
            date = serverFormat.parse(time);

        } catch (ParseException e) {
            // On a parse failure the trace is printed and null is handed to formatShowTime.
            e.printStackTrace();
        }
        return formatShowTime(date);


    }

    @OnClick({R2.id.tv_time_day, R2.id.tv_less_money, R2.id.tv_money, R2.id.tv_time,R2.id.bt_sub})
    public void onViewClicked(View view) {
        // This local id shadows the plan id field and holds the clicked view's id.
        int id = view.getId();
        if (id == R.id.tv_time_day) {
            DeleveryTimeDayDialog deleveryTimeDayDialog = new DeleveryTimeDayDialog(DeleveryEditActivity.this);
            deleveryTimeDayDialog.setOnPickTimeDay(new DeleveryTimeDayDialog.OnPickTimeDay() {
                @Override
                public void onPickTime(int position, String name) {
                    tvTimeDay.setText(name);
                    // The dialog position is stored as-is and becomes the submitted type value.
                    sendDay = position;
                }
            });
            new XPopup.Builder(DeleveryEditActivity.this).asCustom(deleveryTimeDayDialog).show();


        } else if (id == R.id.tv_less_money) {
            showMoneyDialog("最低起送金额",1);

        } else if (id == R.id.tv_money) {
            showMoneyDialog("配送费设置",2);


        } else if (id == R.id.tv_time) {
            pickTimeUtils.show();

        }else if (id == R.id.bt_sub){
            sub();

        }
    }

    /**
     * 显示金额dailog
     */
    public void showMoneyDialog(String title, int type) {
        // Type 1 edits the minimum order amount and type 2 the delivery fee; the type handed back
        // to onPick picks which field is updated.
        DeleveryMoneyDialog deleveryMoneyDialog = new DeleveryMoneyDialog(DeleveryEditActivity.this,type);
        deleveryMoneyDialog.setTvTitle(title);
        deleveryMoneyDialog.setOnPickListener(new DeleveryMoneyDialog.onPickListener() {
            @Override
            public void onPick(String content, int type) {
                // This type is the callback's own parameter; values other than 1 or 2 update
                // neither field.
                if (type == 1) {
                    tvLessMoney.setText(content + "元");
                    min_money = content;
                }
                if (type == 2) {
                    //配送费
                    tvMoney.setText(content + "元");
                    freight = content;
                }

                checkCanSub();
            }
        });
        XPopup.Builder builder = new XPopup.Builder(DeleveryEditActivity.this);
        builder.asCustom(deleveryMoneyDialog).show();
    }

    /**
     * 提交配送方案
     */
    public void sub() {
        String name = etName.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        // The plan id is sent only when editing.
        if (edit != 0) {
            params.put("id", id);
        }
        params.put("store_id", UserUtils.getStoreId());
        params.put("name", name);
        params.put("type", sendDay + "");
        params.put("min_money", min_money);
        params.put("freight", freight);
        params.put("start_time", startTime);
        params.put("end_time", endTime);

        List<DeleveryPubItemBean> selectData = pubView.getSelectData();
        // Parameters are built first, but an empty community selection shows a toast and returns
        // before any request is sent.
        if (selectData.size() <= 0) {
            showToast("请选择小区");
            return;
        }

        // Status is sent as "2" whatever status the loaded plan had.
        params.put("status", "2");

        List<UpPubBean> upPubBeans = new ArrayList<>();
        for (DeleveryPubItemBean pub : selectData) {
            // Each selected community becomes an UpPubBean holding its pub id as a string and its
            // name, and the whole list goes out as a single JSON string in "pub".
            UpPubBean upPubBean = new UpPubBean(pub.getPub_id() + "", pub.getName());
            upPubBeans.add(upPubBean);
        }
        params.put("pub", new Gson().toJson(upPubBeans));

        Net.post(String
                .format("storedelivery/%s", edit == 0 ? "addDelivery" : "auditDelivery"))
                .params(params).execute(new HttpDialogCallBack<String>(DeleveryEditActivity.this) {
            @Override
            public void onSuccess(String msg) {
                showToast(msg);
                // 201 is the result code DeliverySettingActivity checks before reloading its list.
                setResult(201);
                finish();
            }
        });
    }

    /**
     * 检测能否提交
     */
    public void checkCanSub() {
        // Disabled first so that every early return below leaves submit off.
        btSub.setEnabled(false);
        if (TextUtils.isEmpty(etName.getText().toString())) return;
        // The time window is judged by tvTime's shown text, not by startTime or endTime.
        String time = tvTime.getText().toString();
        if (TextUtils.isEmpty(min_money)) return;
        if (TextUtils.isEmpty(freight)) return;
        if (TextUtils.isEmpty(time)) return;
        btSub.setEnabled(true);
    }
}
