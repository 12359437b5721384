/*
 * Shows a two-tab screen of message lists, one MessageListFragment per tab. Each fragment is
 * created with its tab index as its type, and that type picks the platform parameter the fragment
 * sends. The fragments go into the ViewPager through BaseFmtAdapter, and the tab layout is linked
 * to the same pager with the same titles array, so tab order matches fragment order.
 */
package com.renvafen.home.activity.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.renvafen.home.R;
import com.galrito.base.BaseActivity;
import com.galrito.viewpager.BaseFmtAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    SlidingScaleTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void processLogic() {
        setTopBar("消息中心");
        String[] titles = {"系统消息", "客户消息"};
        List<Fragment> fragments = new ArrayList<>();
        // The index i becomes the fragment's type, so titles[0] pairs with type 0 and titles[1]
        // with type 1.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(MessageListFragment.show(i));
        }
        // The limit equals the fragment count (2), so both pages are kept alive when switching
        // tabs instead of being rebuilt.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new BaseFmtAdapter(getSupportFragmentManager(), fragments, null));
        tablayout.setViewPager(viewPager, titles);
    }
}
