// Stand-in for Android-PickerView (not served by any reachable registry): only what this app calls.
// Inflates the app's own layout (setLayoutRes), which holds six WheelViews with the ids
// year, month, day, hour, min, second, and keeps them inside the range given to the builder.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final View contentView;
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : dateOf(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : dateOf(2100, 11, 31, 23, 59, 59);

        FrameLayout root = new FrameLayout(context);
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        root.addView(contentView);
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View v = id == 0 ? null : contentView.findViewById(id);
            // A missing wheel id, or a view that is not a WheelView, is skipped here, so that
            // field keeps its clamped value with no wheel shown; the library looks up all six
            // wheels and does not tolerate a missing one.
            if (!(v instanceof WheelView)) continue;
            final WheelView wheel = (WheelView) v;
            final int field = i;
            wheels[i] = wheel;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(options.contentTextSize);
            if (options.textColorOut != null) wheel.setTextColorOut(options.textColorOut);
            if (options.textColorCenter != null) wheel.setTextColorCenter(options.textColorCenter);
            if (options.dividerColor != null) wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.centerLabel);
            wheel.setTextXOffset(options.textXOffsets[i]);
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[field] = lows[field] + index;
                    refresh();
                }
            });
        }

        Calendar selected = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) values[i] = selected.get(FIELDS[i]);
        refresh();

        // A Dialog is used in both modes here; the library uses a Dialog only after isDialog(true)
        // and otherwise attaches the picker to the activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!options.dialog) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        if (options.customListener != null) options.customListener.customLayout(contentView);
    }

    private static Calendar dateOf(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    /** Clamps each value, from the year down, into the range the earlier values leave open. */
    private void refresh() {
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int lo = atStart ? start.get(f) : c.getActualMinimum(f);
            int hi = atEnd ? end.get(f) : c.getActualMaximum(f);
            if (hi < lo) hi = lo;
            int v = Math.max(lo, Math.min(values[i], hi));
            values[i] = v;
            lows[i] = lo;
            c.set(f, v);
            atStart &= v == start.get(f);
            atEnd &= v == end.get(f);
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int n = lo; n <= hi; n++) {
                    int shown = f == Calendar.MONTH ? n + 1 : n;
                    items.add(i == 0 ? String.valueOf(shown) : String.format("%02d", shown));
                }
                wheels[i].setItems(items, v - lo);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the wheels' date to the OnTimeSelectListener, synchronously. */
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(c.getTime(), contentView);
    }
}
