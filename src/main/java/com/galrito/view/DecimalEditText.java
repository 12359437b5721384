/*
 * Restricts decimal entry with one InputFilter installed at construction: it caps the digits after
 * the point, caps the length of the integer part, turns a leading point into "0." and turns off
 * long-press selection. The limits come from XML attributes, defaulting to two decimals and no
 * integer cap, and the filter reads them on every edit.
 */
package com.galrito.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import com.galrito.base.R;

public class DecimalEditText extends EditText
{
    private static final int DEFAULT_DECIMAL_NUMBER = 2;
    private static final int DEFAULT_DECIMAL_MAXLENGTH = Integer.MAX_VALUE;
    private int mDecimalNumber = DEFAULT_DECIMAL_NUMBER;

    private int mDecimalMaxLength = DEFAULT_DECIMAL_MAXLENGTH;

    public DecimalEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText);
        mDecimalNumber = a.getInt(R.styleable.DecimalEditText_decimalNumber, DEFAULT_DECIMAL_NUMBER);
        mDecimalMaxLength = a.getInt(R.styleable.DecimalEditText_decimalMaxLength, DEFAULT_DECIMAL_MAXLENGTH);
        a.recycle();

        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs)
    {
        this(context, attrs, R.attr.editTextStyle);
    }

    public DecimalEditText(Context context)
    {
        this(context, null, R.attr.editTextStyle);
    }

    private void init()
    {
        //限制小数位数
        InputFilter inputFilter = new InputFilter()
        {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
            {
                String texStr = dest.toString();
                if (source.equals(".") && texStr.length() == 0)
                {
                    // A point typed into an empty field becomes "0.", so the text never starts
                    // with a bare point.
                    return "0.";
                }
                else if (texStr.contains("."))
                {
                    int index = texStr.indexOf(".");
                    // This is the count of digits past the point once the input replaces dstart..dend.
                    // With two decimals and "1.23", typing at the end gives 3, which is rejected.
                    String result = texStr.substring(0, dstart) + source.subSequence(start, end) + texStr.substring(dend);
                    int length = result.contains(".") ? result.length() - 1 - result.indexOf(".") : 0;
                    // The second test refuses edits at or before the point once the integer part
                    // already holds mDecimalMaxLength digits; with a limit of 3, typing into
                    // "123.4" ahead of the point is refused.
                    if (length >= mDecimalNumber + 1 || (dstart <= mDecimalMaxLength && index >= mDecimalMaxLength))
                    {
                        return "";
                    }
                }
                else if (texStr.length() >= mDecimalMaxLength && !source.equals("."))
                {
                    return "";
                }
                // Returning null keeps the typed text unchanged.
                return null;
            }
        };

        setFilters(new InputFilter[]{inputFilter});

        //禁止输入框出现选择复制及弹窗
        setLongClickable(false);
        setTextIsSelectable(false);
    }

    public int getDecimalNumber() {
        return mDecimalNumber;
    }

    /**
     * The new count applies from the next edit on; text already entered is not trimmed.
     */
    public void setDecimalNumber(int decimalNumber) {
        this.mDecimalNumber = decimalNumber;
    }
}
