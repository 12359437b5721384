/*
 * Bottom-sheet dialog that lets the user choose between store staff delivery and courier delivery,
 * then passes the choice on. It hosts the two fragments in a ViewPager under a tab strip. Each
 * fragment posts a DistributionEntity on LiveEventBus; the dialog keeps the latest one in entity
 * and enables submit from its flag. Submit reposts that entity on the "selected" channel and
 * closes, while cancel only closes. onStart sizes the window to full width and 66% of the screen
 * height at the bottom.
 */
package com.renvafen.home.utils.distribution;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.renvafen.home.R;
import com.galrito.viewpager.BaseFmtAdapter;

import java.util.ArrayList;
import java.util.List;

public class DistributionTypePop extends DialogFragment {

    private TextView tv_title;
    private TextView tv_submit;
    private ImageView iv_cancle;

    private SlidingScaleTabLayout tablayout;
    private ViewPager viewpager;

    /**
     * Tab titles, in the same order as the fragments added in initTablayout.
     */
    private String[] titles = {"商家配送", "快递配送"};

    /**
     * Type codes carried by DistributionEntity to tell staff delivery from courier delivery.
     */
    public static final  int PEOPLE = 2;
    public static final int EXPRESSAGE = 3;

    /**
     * Latest entity posted by either tab; null until one posts.
     */
    private DistributionEntity entity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //强制设置为无标题模式
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.pop_distribution_type, container, false);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_submit = rootView.findViewById(R.id.tv_submit);
        iv_cancle = rootView.findViewById(R.id.iv_cancle);
        tablayout = rootView.findViewById(R.id.tablayout);
        viewpager = rootView.findViewById(R.id.viewpager);

        initTablayout();


        iv_cancle.setOnClickListener(v -> {
            dismiss();
        });
        tv_submit.setOnClickListener(v -> {
            // Before any tab has posted, submit does nothing. Once one has, the entity is sent
            // even if its flag is false, and only the button's enabled state guards that case.
            if (entity != null){
                LiveEventBus.get("selected")
                        .post(entity);

                dismiss();
            }

        });


        // Registering with this dialog as owner ties the observer to the dialog's lifecycle.
        // Whichever tab posted last wins, so the submit state follows that tab's flag.
        LiveEventBus.get(DistributionEntity.class)
                .observe(this, entity -> {

                    this.entity = entity;

                    tv_submit.setEnabled(entity.isEnable());

                });


        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();

        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // getAttributes returns the window's own attributes object, so Animation_InputMethod
            // set below on the same object replaces this value before setAttributes applies it.
            dialogWindow.getAttributes().windowAnimations = R.style.diaglog_in_out_bottom;// 添加动画
            //设置宽高
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            int screenHeight = ScreenUtils.getScreenHeight();
            // For example, a 1920 px screen gives a 1267 px dialog.
            layoutParams.height = (int) (screenHeight * 0.66);
            layoutParams.gravity = Gravity.BOTTOM;// 显示的位置

            layoutParams.windowAnimations = android.R.style.Animation_InputMethod;//进入退出的动画，这里为底部弹起动画

            dialogWindow.setAttributes(layoutParams);
        }

    }



    private void initTablayout() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DistributionPeopleFragment());
        fragments.add(new DistributionExpressageFragment());
        // Keeps both fragments alive off screen, so each keeps its fetched list and typed text
        // across tab switches.
        viewpager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager makes both fragments children of this dialog.
        viewpager.setAdapter(new BaseFmtAdapter(getChildFragmentManager(), fragments, null));

        // Links tabs to pages; titles must have one entry per fragment.
        tablayout.setViewPager(viewpager, titles);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Event posted by both tabs, whose type field tells which tab sent it.
     */
    public static class DistributionEntity implements LiveEvent{

        /**
         * Defaults to PEOPLE, but both constructors overwrite it.
         */
        private int type = DistributionTypePop.PEOPLE;//配送方式
        private String id;
        private String name;
        private String code;
        private boolean enable ;

        //快递
        public  DistributionEntity(int type, String id, String name, String code, boolean enable) {
            this.type = type;
            this.id = id;
            this.name = name;
            this.code = code;
            this.enable = enable;
        }

        //商家配送
        public  DistributionEntity(int type, String id, boolean enable) {
            this.type = type;
            this.id = id;
            this.enable = enable;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getId() {
            // These getters map null to the empty string, so a PEOPLE entity reports "" for name
            // and code.
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name  == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code  == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
