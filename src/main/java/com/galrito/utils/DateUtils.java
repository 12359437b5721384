package com.galrito.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * pattern is a SimpleDateFormat pattern, e.g. "yyyy/MM/dd HH:mm", in the device's time zone.
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateByFormat(Date date, String format) {
        return format(date, format);
    }
}
