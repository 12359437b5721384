/*
 * Centered popup for choosing between two day options. timeDay and timeText start as day 1 with
 * the first row's label, which is read when the popup is created. Tapping a row updates the check
 * icons and both values. Confirm sends the current pair to the optional listener and closes the
 * popup.
 */
package com.renvafen.home.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.lxj.xpopup.core.CenterPopupView;

public class DeleveryTimeDayDialog extends CenterPopupView {
    @BindView(R2.id.iv_today)
    ImageView ivToday;
    @BindView(R2.id.iv_tomorrow)
    ImageView ivTomorrow;
    @BindView(R2.id.tv_today)
    TextView tvToday;
    @BindView(R2.id.tv_tommorow)
    TextView tvTommorow;
    /**
     * Optional; if it is null, confirm just closes the popup.
     */
    private OnPickTimeDay onPickTimeDay;

    public DeleveryTimeDayDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.delevery_time_day;
    }

    public void setOnPickTimeDay(OnPickTimeDay onPickTimeDay) {
        this.onPickTimeDay = onPickTimeDay;
    }

    /**
     * Set to 1 by the first row and 2 by the second; confirm always reports the last row tapped,
     * or 1 if none was tapped.
     */
    int timeDay = 1;
    String timeText;

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Seeds the text from the first row, so confirming without a tap reports day 1 with that
        // label.
        timeText = tvToday.getText().toString();
    }

    @OnClick({R2.id.iv_close, R2.id.confirm_button, R2.id.ql_today, R2.id.ql_tomorrow})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.confirm_button) {
            if (onPickTimeDay != null)
                onPickTimeDay.onPickTime(timeDay, timeText);
            dismiss();
        } else if (id == R.id.ql_today) {
            setIv(ivToday);
            timeDay = 1;
            timeText = tvToday.getText().toString();

        } else if (id == R.id.ql_tomorrow) {
            setIv(ivTomorrow);
            timeDay = 2;
            timeText = tvTommorow.getText().toString();
        }
    }

    /**
     * Resets both icons before checking the given one, so after each call exactly one of the two
     * appears checked.
     */
    public void setIv(ImageView imageView) {
        ivToday.setImageResource(R.mipmap.icon_unchecked);
        ivTomorrow.setImageResource(R.mipmap.icon_unchecked);
        imageView.setImageResource(R.mipmap.icon_checked);
    }

    /**
     * Gets the chosen day number (1 or 2) and its label text.
     */
    public interface OnPickTimeDay {
        void onPickTime(int day, String time);
    }
}
