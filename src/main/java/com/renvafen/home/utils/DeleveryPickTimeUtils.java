/*
 * Shows a bottom time picker with only hour and minute wheels, limited to the range from now to
 * the same time tomorrow, and uses it in two steps to collect a start time and an end time. show()
 * resets to the start step. The first tap on tv_next stores the picked time in mDate and switches
 * the texts to the end step. The second tap reads the wheels again, hands both times to
 * pickInterface and closes the picker. tv_pre goes back to the start step by clearing mDate.
 */
package com.renvafen.home.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.renvafen.home.R;
import com.galrito.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DeleveryPickTimeUtils {
    private Context context;

    private PickInterface pickInterface;

    public void setPickInterface(PickInterface pickInterface) {
        this.pickInterface = pickInterface;
    }

    public DeleveryPickTimeUtils(Context context) {
        this.context = context;
        init();
    }

    /**
     * Start time from the first step; null means the picker is still on the start step, which is
     * what both onTimeSelect and the tv_next handler branch on.
     */
    private Date mDate;


    private TimePickerView pvCustomTime;

    /**
     * Resetting first makes every opening start at the start step, even if the picker was last
     * closed midway or after finishing.
     */
    public void show() {
        reSet();
        pvCustomTime.show();
    }


    private TextView title;
    private TextView tv_describe;
    private TextView tv_pre;
    private TextView tv_next;

    private void init() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Upper bound for setRangDate: one day after now, so the wheels cannot go past this time
        // tomorrow.
        endDate.add(Calendar.DATE, 1);
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // On the first read mDate is null, so no callback fires and the picked time only
                // becomes the start. On the second read the pair (start, this time) is reported.
                // mDate is then overwritten with the end time, which the next show() clears again.
                if (pickInterface != null && mDate != null) {
                    pickInterface.onTimePick(mDate, date);
                }
                mDate = date;
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(false)
                .setDividerType(WheelView.DividerType.WRAP)
                .setLayoutRes(R.layout.time_delevery_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These views exist only once this layout callback has run, which is why
                        // reSet checks tv_pre for null.
                        title = v.findViewById(R.id.tv_title);
                        tv_describe = v.findViewById(R.id.tv_describe);
                        tv_pre = v.findViewById(R.id.tv_pre);
                        tv_next = v.findViewById(R.id.tv_next);
                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mDate == null) {
                                    pvCustomTime.returnData();
                                    tv_describe.setVisibility(View.VISIBLE);
                                    title.setText("请选择结束时间");
                                    // Formatting mDate here depends on returnData() having just
                                    // run onTimeSelect and stored the start time.
                                    tv_describe.setText("您选择的开始时间为：" + DateUtils.format(mDate, "HH时mm分"));
                                    tv_pre.setVisibility(View.VISIBLE);
                                    tv_next.setText("完成");

                                } else {
                                    //关闭popwindow
                                    pvCustomTime.returnData();
                                    // Reading the wheels before dismissing lets onTimeSelect
                                    // report the start and end pair before the picker closes.
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        tv_pre.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reSet();
                            }
                        });
                    }
                })
                .setContentTextSize(48)
                .setTextColorOut(Color.parseColor("#DBDCE0"))
                .setTextColorCenter(Color.parseColor("#132144"))
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setDividerColor(Color.parseColor("#ffffff"))
                .setLineSpacingMultiplier(1.3f)
                .isDialog(false)
                .build();
    }

    public void reSet() {
        mDate = null;
        // Before the custom layout is bound, only mDate is cleared.
        if (tv_pre == null) return;
        tv_pre.setVisibility(View.GONE);
        tv_describe.setVisibility(View.INVISIBLE);
        title.setText("请选择开始时间");
        tv_next.setText("下一步");
    }

    /**
     * Called once per completed two-step pick, with the start time from the first step and the end
     * time from the second.
     */
    public interface PickInterface {
        void onTimePick(Date startDate, Date endDate);
    }
}
