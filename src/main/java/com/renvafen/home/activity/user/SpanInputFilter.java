/*
 * Drops any incoming text that carries an underline span by replacing the whole insertion with an
 * empty string. Any other input passes through unchanged.
 */
package com.renvafen.home.activity.user;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

/**
 * 拦截带下划线样式的输入内容
 */
public class SpanInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        SpannableString spannableString = new SpannableString(source);
        // All of the source is scanned, not just the range from start to end. Returning null after
        // the loop tells the framework to keep the input exactly as given.
        Object[] spans = spannableString.getSpans(0, spannableString.length(), Object.class);
        if (spans != null) {
            for (Object span : spans) {
                //这里进行判断输入内容是否含有下划线，有则返回空字符串
                if (span instanceof UnderlineSpan) {
                    return "";
                }
            }
        }
        return null;
    }
}
