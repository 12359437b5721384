/*
 * Builds one dialog-style date picker per instance from a custom layout and passes the chosen date
 * to an optional callback. Both constructors store the context and the day flag and then call
 * init, which creates the picker once; show only redisplays that same picker. The confirm button
 * makes the picker report its wheels, which runs the select listener, which forwards the Date to
 * pickInterface if one is set by then.
 */
package com.renvafen.home.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.renvafen.home.R;

import java.util.Calendar;
import java.util.Date;

public class PickTimeUtils {
    private TimePickerView pvCustomTime;
    private Context context;
    private boolean showday;
    /**
     * Read when a date is selected, not when the picker is built, so it may be set after
     * construction or replaced between shows.
     */
    private PickInterface pickInterface;

    public void setPickInterface(PickInterface pickInterface) {
        this.pickInterface = pickInterface;
    }

    public PickTimeUtils(Context context) {
        this.context = context;
        this.showday = false;
        init();
    }

    public PickTimeUtils(Context context, boolean showday) {
        this.context = context;
        this.showday = showday;
        init();
    }

    public void show() {
        pvCustomTime.show();
    }

    /**
     * The setType flags follow the library's year, month, day, hour, minute, second order, so only
     * the year and month wheels show unless showday adds the day wheel; the hour, minute and
     * second labels and offsets apply to wheels that stay hidden.
     */
    private void init() {
        // 在Java中，月份是从0开始计数的，所以1月就是0
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The range runs from 1 January 2019 up to endDate, which is taken once here, so the upper
        // bound stays at the moment this instance was built.
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器 ，自定义布局

        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (pickInterface != null) {
                    pickInterface.onTimePick(date);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(true)
                .setDividerType(WheelView.DividerType.WRAP)
                .setLayoutRes(R.layout.time_center_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // These listeners read the pvCustomTime field, which is only
                                // assigned after build() returns; clicks come after construction,
                                // so the field is set by then.
                                pvCustomTime.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });
                        v.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData must run before dismiss, because it reads the wheels
                                // and fires onTimeSelect; cancel and close skip it, so they never
                                // reach pickInterface.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(16)
                .setTextColorOut(Color.parseColor("#888888"))
                .setTextColorCenter(Color.BLACK)
                .setType(new boolean[]{true, true, showday, false, false, false})
                .setLabel("", "", "", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(true)
                .setDividerColor(Color.parseColor("#E7E7E7"))
                .setLineSpacingMultiplier(2.0f)
                .isDialog(true)
                .build();
    }

    /**
     * Implemented by callers to receive the Date built from the wheels when confirm is pressed.
     */
    public interface PickInterface {
        void onTimePick(Date date);
    }
}
