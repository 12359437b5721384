/*
 * Lets the user pick a courier from a list fetched from the server and type a tracking number. It
 * also keeps the enclosing dialog told whether the courier option is ready to submit. initData
 * starts the courier list request, and until that list arrives a tap on the type field only shows
 * a toast. Picking a courier stores its id, name and code in fields that the later posts read. A
 * combined text stream over the four fields and onFmVisible both post a DistributionEntity of type
 * EXPRESSAGE on LiveEventBus, which DistributionTypePop keeps as its pending choice.
 */
package com.renvafen.home.utils.distribution;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.DistributionExpressageEntity;
import com.renvafen.network.Net;
import com.galrito.base.BaseFmt;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpCallBack;
import com.galrito.utils.RxView;
import com.galrito.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DistributionExpressageFragment extends BaseFmt {

    @BindView(R2.id.tv_type)
    TextView tvType;

    @BindView(R2.id.et_sn_code)
    EditText etSnCode;

    @BindView(R2.id.et_postcode)
    EditText etPostcode;

    @BindView(R2.id.et_msg)
    EditText etMsg;

    /**
     * Null until the courier request succeeds; the tap handler treats null as not loaded yet.
     */
    private List<DistributionExpressageEntity> expressageEntities;

    /**
     * Set from the chosen courier and null until a choice is made; both the combined stream and
     * onFmVisible read them.
     */
    private String id;
    private String name;
    private String code;//快递Code

    @Override
    protected int getLayoutId() {
        return R.layout.pop_distribution_expressage;
    }

    @Override
    protected void processLogic() {

        // Tap handler for the type text view, which opens the courier list anchored below it.
        RxView.setOnClickListeners(v -> {


            if (expressageEntities != null){
                DistributionExpressagePop.show(context, tvType, expressageEntities, new DistributionExpressagePop.ChooseListener() {
                    @Override
                    public void chooseSuccess(List<DistributionExpressageEntity> couriers, int position) {
                        DistributionExpressageEntity entity = couriers.get(position);
                        id = entity.getId();
                        name = entity.getName();
                        code = entity.getCode();
                        // Setting the text also fires the type field's textChanges stream, so
                        // after the 500 ms debounce a new enabled flag is posted.
                        tvType.setText(name);
                    }
                });
            }else {

                ToastUtils.show("网络异常请稍后再试");
            }




        },tvType);


        // combineLatest emits only after each of the four debounced streams has produced a value
        // (RxTextView emits the current text on subscribe), then again on any later change. For
        // example, a chosen courier with an empty tracking number gives false, and typing a number
        // then gives true.
        Observable<Boolean> deliverOb = Observable.combineLatest(
                RxTextView.textChanges(tvType).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etSnCode).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etPostcode).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etMsg).debounce(500, TimeUnit.MILLISECONDS)
                , (typeText, snCodeText, postcodeText, msgText) -> {
                    //进行更新查询判断(null,"" 的判断)
                    String type = typeText.toString();
                    // The postcode and message fields never affect the result.
                    String snCode = snCodeText.toString();

                    boolean enabled = false;
                    if (!StringUtils.isEmpty(type) && !StringUtils.isEmpty(snCode) ) {
                        enabled = true;
                    }
                    return enabled;
                });

        // Every combined emission posts a fresh entity, read on the main thread until the view is
        // destroyed. The dialog keeps the most recent one, whichever tab posted it.
        deliverOb.observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(b -> LiveEventBus.get(DistributionTypePop.DistributionEntity.class)
                .post(new DistributionTypePop.DistributionEntity(DistributionTypePop.EXPRESSAGE,id,code,etSnCode.getText().toString(),b)));

    }

    @Override
    protected void initData() {
        super.initData();
        getDelivery();
    }

    @Override
    public void onFmVisible() {
        super.onFmVisible();
        // Reposts state when this tab becomes visible, judging readiness by a chosen courier id
        // alone and not the tracking number. As in the stream's post, the courier code fills the
        // entity's name slot and the typed number its code slot.
        LiveEventBus.get(DistributionTypePop.DistributionEntity.class)
                .post(new DistributionTypePop.DistributionEntity(DistributionTypePop.EXPRESSAGE,id, code,etSnCode.getText().toString(), !StringUtils.isEmpty(id)));
    }

    //获取快递列表
    public void getDelivery() {

        // Sends no parameters. Nothing is set on failure, so the list stays null and taps keep
        // showing the toast.
        Net.post("order/getExpress")
                .execute(new HttpCallBack<List<DistributionExpressageEntity>>(this, TipViewType.NULL) {
                    @Override
                    public void onSuccess(List<DistributionExpressageEntity> t) {

                        expressageEntities = t;

                    }

                });
    }
}
