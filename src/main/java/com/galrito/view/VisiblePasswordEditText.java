/*
 * Adds a tap-to-reveal eye icon to a password field. init loads and sizes two icons and calls
 * update, which sets the input type and the right-hand icon from mHide. A touch listener flips
 * mHide when a finger lifts over the icon and calls update again. Setup is skipped in the layout
 * editor.
 */
package com.galrito.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.galrito.base.R;

public class VisiblePasswordEditText extends EditText
{
    /**
     * This starts true, so the field opens masked whatever inputType the layout gives.
     */
    private boolean mHide = true;

    private Drawable mPasswordShow;
    private Drawable mPasswordHide;

    public VisiblePasswordEditText(Context context)
    {
        super(context);
        if (!isInEditMode()) {
            init();
        }
    }

    public VisiblePasswordEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (!isInEditMode()) {
            init();
        }
    }

    public VisiblePasswordEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            init();
        }
    }

    private void init()
    {
        mPasswordShow = this.getResources().getDrawable(R.drawable.user_psd_see_open);
        mPasswordHide = this.getResources().getDrawable(R.drawable.user_psd_see_close);
        // setCompoundDrawables uses the bounds as set, so each icon is sized to its own intrinsic
        // size here.
        mPasswordShow.setBounds(0, 0, mPasswordShow.getIntrinsicWidth(), mPasswordShow.getIntrinsicHeight());
        mPasswordHide.setBounds(0, 0, mPasswordHide.getIntrinsicWidth(), mPasswordHide.getIntrinsicHeight());

        update();

        this.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (getCompoundDrawables()[2] != null)
                {
                    if (event.getAction() == MotionEvent.ACTION_UP)
                    {
                        // The hit area is the hidden-state icon's width left of the right padding:
                        // a width of 600, padding of 20 and a 48-pixel icon accept x above 532.
                        if (event.getX() > getWidth() - getPaddingRight() - mPasswordHide.getIntrinsicWidth())
                        {
                            mHide = !mHide;
                            update();
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, such as placing the
                // cursor.
                return false;
            }
        });
    }

    private void update()
    {
        // Only the right slot changes; the other three drawables are kept.
        Drawable[] drawables = getCompoundDrawables();
        if (mHide)
        {
            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//设置隐藏密码
            setCompoundDrawables(drawables[0], drawables[1], mPasswordHide, drawables[3]);
        }
        else
        {
            this.setInputType(InputType.TYPE_CLASS_TEXT);
            setCompoundDrawables(drawables[0], drawables[1], mPasswordShow, drawables[3]);
        }

        this.setSelection(this.getText().length());//设置光标在最后
    }
}
