/*
 * Centered popup that shows a shipment's carrier, tracking number and trace timeline. The
 * constructor only stores the carrier code, carrier name and tracking number. onCreate binds views
 * and sets up the list adapter, then posts the carrier code and tracking number with the user
 * token and fills the adapter from the response. The context passed in must implement
 * LifecycleOwner, which is cast in the constructor, and Iview, which is cast when the request
 * callback is built; otherwise a ClassCastException is thrown. Tapping the number row copies the
 * tracking number to the clipboard.
 */
package com.renvafen.home.utils.logisticsinfo;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alex.textview.view.LinkTextView;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvafen.home.R;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.base.Iview;
import com.galrito.net.HttpCallBack;
import com.galrito.utils.ClipboardUtils;

import java.util.Collections;
import java.util.List;

public class LogisticsInformationPop extends CenterPopupView {
    private Context context;
    private LifecycleOwner owner;

    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvSn;
    private LinearLayout llSn;
    private RecyclerView rlvList;
    private BaseAdapter<LogisticsInformationEntity.TracesBean> adapter;
    private String shipperCode;
    private String shipperName;
    private String logisticCode;

    public LogisticsInformationPop(Context context, String shipperCode, String shipperName, String logisticCode) {
        super(context);
        this.context = context;
        this.shipperCode = shipperCode;
        this.logisticCode = logisticCode;
        this.shipperName = shipperName;
        // The cast fails at construction if the context is not a LifecycleOwner.
        owner = (LifecycleOwner) context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_logistics_information;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.ivClose);
        tvTitle = findViewById(R.id.tvTitle);
        tvSn = findViewById(R.id.tvSn);
        llSn = findViewById(R.id.llSn);
        rlvList = findViewById(R.id.rlvList);
        ivClose.setOnClickListener(v -> dismiss());
        llSn.setOnClickListener(v -> {
            ClipboardUtils.copyText(logisticCode);
            ToastUtils.showShort("复制成功");
        });
        // The adapter must exist before getData runs, because the success callback writes into it.
        initRlv();
        getData();
        // The header labels come from the constructor values, not from the response.
        tvTitle.setText(String.format("物流平台：%s", shipperName));
        tvSn.setText(String.format("物流单号：%s", logisticCode));

    }

    private void initRlv() {
        adapter = new BaseAdapter<LogisticsInformationEntity.TracesBean>(R.layout.pop_logistics_information_item) {
            @Override
            protected void convert(IViewHolder holder, LogisticsInformationEntity.TracesBean item) {
                // The accept-time text is parsed with TimeUtils' default pattern into millis, then
                // re-formatted into separate month-day and hour-minute labels.
                long date = TimeUtils.string2Millis(item.getAcceptTime());
                // The first row gets one dot drawable and every other row gets another. The
                // connecting line's visibility depends on whether this row is the last one in
                // mData.
                holder
                        .setBackgroundRes(R.id.vStatus, holder.getAdapterPosition() == 0 ? R.drawable.oval_24c872 : R.drawable.oval_c6c6)
                        .setGone(R.id.vLine, holder.getAdapterPosition() != mData.size() - 1)
                        .setText(R.id.tvDate, TimeUtils.millis2String(date, "MM-dd"))
                        .setText(R.id.tvTime, TimeUtils.millis2String(date, "HH:mm"))
                        .setText(R.id.tvInfo, item.getAcceptStation());
                ((LinkTextView) holder.getView(R.id.tvInfo)).setOnLinkClickListener(new LinkTextView.OnLinkClickListener() {
                    @Override
                    public void onTelLinkClick(String phoneNumber) {
                        PhoneUtils.dial(phoneNumber);
                    }

                    @Override
                    public void onMailLinkClick(String mailAddress) {
                    }

                    @Override
                    public void onWebUrlLinkClick(String url) {
                    }
                });

            }
        };
        rlvList.setAdapter(adapter);
        rlvList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected int getMaxWidth() {
        // Returns 90 percent of the window width, truncated: a 1080 px window gives 972.
        return (int) (XPopupUtils.getWindowWidth(context) * 0.9);
    }

    private void getData() {
        Net.post("order/getGoodsExpress")
                .params("token", UserUtils.getToken())
                .params("ShipperCode", shipperCode)
                .params("LogisticCode", logisticCode)
                .execute(new HttpCallBack<LogisticsInformationEntity>((Iview) context) {
                    @Override
                    public void onSuccess(LogisticsInformationEntity logisticsInformationEntity) {
                        // getTraces never returns null, so this check also covers a missing list.
                        // In that case a toast is shown and the list keeps its current data, which
                        // starts empty.
                        List<LogisticsInformationEntity.TracesBean> tracesBeans = logisticsInformationEntity.getTraces();
                        if (tracesBeans.isEmpty()) {
                            ToastUtils.showShort("暂无物流信息");
                            return;
                        }
                        // Reverses the response list in place, so the last trace in the response
                        // lands at position 0 and gets the first-row styling.
                        Collections.reverse(tracesBeans);
                        adapter.setNewData(tracesBeans);
                    }
                });
    }
}
