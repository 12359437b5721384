package com.renvafen.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * CommonTabLayout whose tab titles can be changed one by one (选择省/市/区 的标签)
 */
public class EditableTitleTabLayout extends CommonTabLayout {

    public EditableTitleTabLayout(Context context) {
        super(context);
    }

    public EditableTitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditableTitleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 修改第 index 个标签的文字
     */
    public void setTextStr(String text, int index) {
        if (index >= 0 && index < getTabCount()) {
            getTitleView(index).setText(text);
        }
    }

    /**
     * The flag asks for the indicator to move smoothly, which setCurrentTab already does.
     */
    public void setCurrentTab(int index, boolean smooth) {
        setCurrentTab(index);
    }
}
