/*
 * Main screen with three tabs, each shown as a fragment built through ARouter. processLogic wires
 * the tab texts and opens the first tab. showTab builds each fragment once and reuses it, then
 * marks only the chosen tab as selected. Back must be pressed twice within two seconds to leave.
 */
package com.renvafen.store;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrito.base.BaseActivity;

/**
 * 主页：首页、消息中心、财务管理三个 tab
 */
public class MainActivity extends BaseActivity {

    /**
     * The order must match the tabs array in processLogic, because both are looked up by the same
     * index.
     */
    private static final String[] PATHS = {"/home/HomeFragment", "/home/MssageFragment", "/home/FinanceManageFragment"};
    /**
     * Empty until a tab is first shown, so each fragment is built only when needed and then
     * reused.
     */
    private final Fragment[] fragments = new Fragment[PATHS.length];
    private TextView[] tabs;
    private long lastBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void processLogic() {
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_message), findViewById(R.id.tv_tab_finance)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    private void showTab(int index) {
        if (fragments[index] == null) {
            // The cast relies on each path being registered as a fragment route.
            fragments[index] = (Fragment) ARouter.getInstance().build(PATHS[index]).navigation();
        }
        changeFragment(R.id.fl_content, fragments[index]);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The chosen tab takes primaryColor and the others take grey 0xFF666666.
            tabs[i].setTextColor(i == index ? ContextCompat.getColor(this, R.color.primaryColor) : 0xFF666666);
        }
    }

    // 两秒内再按一次返回键才退出
    @Override
    public void onBackPressed() {
        // lastBack starts at 0, so the first press always shows the toast. A press at 1000 ms
        // after it exits, while one at 2500 ms shows the toast again.
        if (System.currentTimeMillis() - lastBack > 2000) {
            lastBack = System.currentTimeMillis();
            showToast("再按一次退出应用");
        } else {
            super.onBackPressed();
        }
    }
}
