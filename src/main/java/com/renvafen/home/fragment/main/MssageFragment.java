/*
 * Builds a two-tab message screen. processLogic titles the bar, hides its left button and creates
 * one MessageListFragment per tab title, passing the tab index. It puts those fragments into a
 * ViewPager and links the SlidingScaleTabLayout to that pager.
 */
package com.renvafen.home.fragment.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.activity.message.MessageListFragment;
import com.galrito.base.BaseFmt;
import com.galrito.viewpager.BaseFmtAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MssageFragment extends BaseFmt {
    @BindView(R2.id.tablayout)
    SlidingScaleTabLayout tablayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void processLogic() {
        setTopBar("消息中心");
        titlebar.getLeftImageButton().setVisibility(View.GONE);
        final String[] titles = {"系统消息", "客户消息"};
        List<Fragment> fragments = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            // The index passed here matches the position in titles, so fragment 0 pairs with the
            // first title and fragment 1 with the second.
            fragments.add(MessageListFragment.show(i));
        }
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new BaseFmtAdapter(getChildFragmentManager(), fragments, null));
        // The tab layout is linked after setAdapter because it reads its pages from the pager's
        // adapter, and the same titles array labels the tabs.
        tablayout.setViewPager(viewPager, titles);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }
}
