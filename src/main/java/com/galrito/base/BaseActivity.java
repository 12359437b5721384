/*
 * Base screen for an MVP-style app. onCreate inflates the subclass layout, binds views and route
 * extras, and sets up the status bar. It then wraps the content in a StatusViewManager, attaches
 * the optional presenter and hands over to beforeProcessLogic and processLogic. The Iview
 * callbacks let a presenter drive a loading dialog, an in-page loading, success or error state,
 * and toasts, while RxLifecycle transformers tie its streams to this activity. Helpers cover
 * navigation by class or route path, title bar setup with status bar tinting, runtime permissions
 * through EasyPermissions, and switching fragments inside one container by hiding and showing
 * them.
 */
package com.galrito.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jh.titlebar.widget.CommonTitleBar;
import com.galrito.library.loading.SpotsDialog;
import com.galrito.utils.ActivityManagerUtils;
import com.galrito.utils.PermissionsNameHelp;
import com.galrito.view.StatusViewManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public abstract class BaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements Iview, StatusViewManager.onRetryClick, EasyPermissions.PermissionCallbacks {
    /**
     * Null unless getPresenter is overridden; onCreate and onDestroy both check for null before
     * touching it.
     */
    protected T mPresenter;
    protected Activity mActivity;
    protected RxPermissions rxPermissions;
    protected StatusViewManager statusViewManager;
    protected ImmersionBar mImmersionBar;
    protected CommonTitleBar titlebar;    //通用标题
    private Unbinder unbinder;

    protected TextView top_title;
    protected ImageView top_left, top_right_iv;
    protected TextView top_right;

    protected FrameLayout top_view;

    protected SpotsDialog spotsDialog;

    /**
     * The fragment last shown through changeFragment; it is null until the first switch, and only
     * changeFragment updates it.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //友盟
        PushAgent.getInstance(this).onAppStart();

        addActivity();//管理类添加Activity

        rxPermissions = new RxPermissions(this);
        mActivity = this;
        // Inflated with a null parent and kept in a local, so the same root can be handed to
        // StatusViewManager below.
        View view = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(view);

        // Binding has to follow setContentView, since the views are looked up in the content that
        // was just set.
        unbinder = KnifeKit.bind(this); //绑定ButterKnife
        ARouter.getInstance().inject(this);//路由注入

        // mImmersionBar must exist before setImmersionBar runs, because every setImmersionBar
        // overload ends in a call on it.
        initImmersionBar();
        setImmersionBar();//初始化状态栏

        // Created after the content view is set so it can work on the inflated root; the loading,
        // error and top offset values come from overridable getters.
        statusViewManager = StatusViewManager.createView(this, view, getLoadingShow(), getErrorShow(),
                getStatusViewMarginTop());

        // The presenter is attached before beforeProcessLogic and processLogic, so subclass setup
        // in those methods can already call it.
        mPresenter = getPresenter();     //获取p
        if (mPresenter != null)
            mPresenter.attachView(this);  //p获取v

        beforeProcessLogic(savedInstanceState);//在设置下流程之前

        processLogic();                   //流程操作
    }

    /**
     * 添加Activity
     */
    protected void addActivity() {
        ActivityManagerUtils.getActivityManager().addActivity(this);//管理类添加Activity
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    private void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true);
    }

    /**
     * 设置状态栏
     */
    protected void setImmersionBar() {
        // Default tint is a primaryColor status bar, a white navigation bar and light status bar
        // text.
        setImmersionBar(R.color.primaryColor, false);
    }

    /**
     * 设置颜色状态栏背景
     *
     * @param id         颜色资源id
     * @param isDarkFont 是否深色字体
     */
    protected void setImmersionBar(int id, boolean isDarkFont) {
        // Here id is a colour resource id and is resolved first; the navigation bar always takes
        // the whiteColor resource.
        setImmersionBar(getResources().getColor(id),
                getResources().getColor(R.color.whiteColor), isDarkFont);
    }

    /**
     * 设置颜色状态栏背景
     *
     * @param color      颜色值
     * @param isDarkFont 是否深色字体
     */
    protected void setImmersionBarInt(int color, boolean isDarkFont) {
        setImmersionBar(color,
                Color.WHITE, isDarkFont);
    }

    /**
     * 设置颜色状态栏背景
     *
     * @param statusBarColor     状态栏颜色
     * @param navigationBarColor 导航栏颜色
     * @param isDarkFont         是否深色字体
     */
    protected void setImmersionBar(int statusBarColor, int navigationBarColor, boolean isDarkFont) {
        // Each call reconfigures the shared ImmersionBar and applies it with init(), so a later
        // call overrides earlier settings.
        mImmersionBar.statusBarColorInt(statusBarColor)
                .navigationBarColorInt(navigationBarColor)
                .navigationBarDarkIcon(true)//底部导航深色
                .statusBarDarkFont(isDarkFont) //android M版本需设置黑色有效
                .init();
    }


    /**
     * getClass跳转
     */
    public void jumpToContainerActivity(Class clazz, Bundle bundle) {
        // The target travels by its canonical name, so anonymous and local classes, whose
        // canonical name is null, cannot be used here.
        ContainerActivity.startContainerActivity(this, clazz.getCanonicalName(), bundle);
    }

    /**
     * getClass跳转
     */
    public void jumpToContainerActivity(Class clazz) {
        ContainerActivity.startContainerActivity(this, clazz.getCanonicalName());
    }


    public void jumpActivity(Class<?> clz) {
        jumpActivity(clz, false, null);
    }

    public void jumpActivity(Class<?> clz, boolean flag) {
        jumpActivity(clz, flag, null);
    }

    public void jumpActivity(Class<?> clz, Bundle bundle) {
        jumpActivity(clz, false, bundle);
    }

    /**
     * Bundle extras are copied only when non-null; when flag is true this activity finishes right
     * after starting the target.
     */
    public void jumpActivity(Class<?> clz, boolean flag, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (flag) {
            mActivity.finish();
        }
    }

    //跳转
    public void jumpActivity(String path) {
        jumpActivity(path, false);
    }

    //路由带请求码
    public void jumpActivity(String path, int requestCode) {
        ARouter.getInstance().build(path)
                .navigation(this, requestCode);
    }

    /**
     * Navigates by route path with no extras; when flag is true this activity finishes afterwards.
     */
    public void jumpActivity(String path, boolean flag) {
        ARouter.getInstance()
                .build(path).navigation();
        if (flag)
            mActivity.finish();
    }

    //跳转
    public Postcard withValueActivity(String path) {
        return withValueActivity(path, false);
    }

    /**
     * Only builds the Postcard, so the caller adds values and calls navigation itself; with flag
     * true this activity is finished before that navigation happens.
     */
    public Postcard withValueActivity(String path, boolean flag) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (flag)
            mActivity.finish();
        return postcard;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Session timing plus a page start keyed by the concrete class name, matched by onPageEnd
        // in onPause.
        MobclickAgent.onResume(this);
        //        友盟数据统计
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        //      友盟数据统计
        MobclickAgent.onPageEnd(this.getClass().getName());
    }


    @Override
    protected void onDestroy() {
        // The dialog and the status view are torn down, and the activity is removed from the
        // manager, before super.onDestroy; unbinding and presenter detach come after it.
        dimissLoadingDialog();//销毁弹框
        statusViewManager.onDestory();
        ActivityManagerUtils.getActivityManager().finishActivity(this);

        super.onDestroy();
        KnifeKit.unbind(unbinder);
        if (mPresenter != null)
            mPresenter.detachView();
    }


    @Override
    public void onLoadByDialog() {
        // Any dialog already held is dismissed first, so repeated calls keep a single dialog in
        // spotsDialog.
        dimissLoadingDialog();
        spotsDialog = new SpotsDialog(this, "正在加载...");
        spotsDialog.show();
    }

    @Override
    public void onLoadByView() {
        statusViewManager.onLoad();
    }

    @Override
    public void onSuccess() {
        dimissLoadingDialog();         //隐藏dialog
        statusViewManager.onSuccess();  //显示列表
    }

    @Override
    public void onReLoadErrorShow(ErrorMsgBean errorMsgBean) {
        dimissLoadingDialog();
        // Only retryable errors register this activity as the retry listener, so onRetryLoad fires
        // only for them; other errors show the message and image with no retry action.
        if (errorMsgBean.isCanRetry()) {
            statusViewManager.onNoNet(errorMsgBean.getErrorMsg(), errorMsgBean.getImageRes(), this);
        } else {
            statusViewManager.onNoNet(errorMsgBean.getErrorMsg(), errorMsgBean.getImageRes(), null);
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void onRetryLoad() {

    }

    protected abstract int getLayoutId();//布局id

    protected abstract void processLogic();//流程操作

    /**
     * Return the presenter for this screen; onCreate attaches it and onDestroy detaches it.
     */
    protected T getPresenter() {
        return null;
    }//初始化mvp

    public void beforeProcessLogic(Bundle savedInstanceState) {
    }//在processLogic前调用

    /**
     * Returns -1 unless overridden, and the value is passed to StatusViewManager.createView along
     * with getErrorShow.
     */
    public int getLoadingShow() {
        return -1;
    }

    public int getErrorShow() {
        return -1;
    }


    @SuppressWarnings("unchecked")
    protected final <V> V $(int viewId) {//获取View
        return (V) findViewById(viewId);
    }

    @SuppressWarnings("unchecked")
    protected final <V> V $(View view, int viewId) {//获取View
        return (V) view.findViewById(viewId);
    }

    /**
     * 增加通用的titlebar
     */
    protected void setTopBar(String text) {
        // Does nothing when the layout has no R.id.titlebar, and every other setTopBar overload
        // relies on this same null check.
        titlebar = findViewById(R.id.titlebar);
        if (titlebar != null) {
            //设置titlebar 文字
            titlebar.getCenterTextView().setText(text);
            // Left actions go to topLeftClick and right text or button actions go to
            // topRightClick; any other action is ignored.
            titlebar.setListener((v, action, extra) -> {
                // 1、2 为左侧文字/按钮，3、4 为右侧文字/按钮
                if (action == 1 || action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    topLeftClick();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT || action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                    topRightClick();
                }
            });
            setCommonTitlebarColor();
        }
    }

    public void topLeftClick() {
        onBackPressed();
    }

    public void topRightClick() {
    }

    /**
     * 根据titlebar背景修改状态栏颜色
     */
    public void setCommonTitlebarColor() {
        // Needs titlebar to be non-null; setTopBar calls this only after that check.
        int color = titlebar.getTitleBarColor();
        // Weighted RGB brightness with 192 as the cut-off for dark status bar text. For example,
        // white gives 255, so the text is dark. The colour (51, 153, 255) gives 15.249 + 89.811 +
        // 29.07 = 134, so the text is light.
        int brightness = (int) (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114);
        if (brightness >= 192) {
            setImmersionBarInt(color, true);
        } else {
            setImmersionBarInt(color, false);
        }
    }

    /**
     * 增加通用的titlebar 设置左边icon
     */
    protected void setTopBar(String title, int res) {
        setTopBar(title, true, res);
    }

    protected void setTopBar(String title, boolean isShow, int res) {
        setTopBar(title);
        if (titlebar != null) {
            // The image is still set even when the button is hidden.
            titlebar.getLeftImageButton().setVisibility(isShow ? View.VISIBLE : View.GONE);
            titlebar.getLeftImageButton().setImageResource(res);
        }
    }

    /**
     * 设置右边文字
     */
    protected void setTopBar(String title, String right) {
        setTopBar(title);
        if (titlebar != null) {
            titlebar.getRightTextView().setText(right);
        }
    }

    protected void setTopBarRight(String title, int res) {
        setTopBar(title);
        if (titlebar != null) {
            titlebar.getRightImageButton().setImageResource(res);
        }
    }

    /**
     * 获取顶部偏移
     */
    protected int getStatusViewMarginTop() {
        // 45dp converted to pixels; override this to change how far the status views sit from the
        // top.
        return SizeUtils.dp2px(45);
    }


    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent event) {
        return this.bindUntilEvent(event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle(FragmentEvent event) {
        // Activities work only with ActivityEvent, so this overload always throws.
        throw new IllegalStateException("Could not user FragmentEvent in Activity");
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent activityEvent, FragmentEvent fragmentEvent) {
        // fragmentEvent is ignored, and the binding ends at activityEvent.
        return bindLifecycle(activityEvent);
    }

    @Override
    public void onLowMemory() {
        // Requests a garbage collection before the framework handles the low-memory call.
        Runtime.getRuntime().gc();
        super.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 滑动到顶部
     */
    public void setViewClickToTop(View textView, LinearLayoutManager linearLayoutManager) {
        if (textView == null) {
            return;
        }
        // A null view returns before any listener is installed; the listener keeps a reference to
        // linearLayoutManager.
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Jumps to the first item with zero offset, and clearing stackFromEnd keeps the
                // list laid out from the top.
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                linearLayoutManager.setStackFromEnd(false);
            }
        });
    }

    private void dimissLoadingDialog() {
        if (spotsDialog != null) {
            if (spotsDialog.isShowing()) {
                spotsDialog.dismiss();
                spotsDialog = null;
            }
        }
    }


    /**
     * 权限相关
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions turns the raw result into onPermissionsGranted or
        // onPermissionsDenied calls on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only permanently denied permissions bring up the app settings dialog; ordinary denials
        // get no action here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String name = PermissionsNameHelp.getPermissionsMulti(perms);
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale(name)
                    .setNegativeButton("暂不")
                    .setPositiveButton("设置")
                    .setThemeResId(R.style.AlertDialogTheme)
                    .build()
                    .show();
        }
    }

    /**
     * 请求权限
     *
     * @param requestCode 请求码
     * @param perms       权限字符串
     */
    public void requsetPerMission(int requestCode, String... perms) {
        // Only the missing permissions are requested, but the rationale text names the full perms
        // list.
        String[] missing = hasPermissions(this, perms);
        if (missing == null) {
            //权限都获取了
            PerMissionSuccess(requestCode);
            return;
        }

        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(this, requestCode, missing)
                        .setRationale(PermissionsNameHelp.getPermissionsMulti(perms))
                        .setPositiveButtonText("设置")
                        .setNegativeButtonText("暂不")
                        .setTheme(R.style.AlertDialogTheme)
                        .build());
    }

    /**
     * 权限申请完成后处理
     *
     * @param requestCode 请求码
     */
    private void PerMissionSuccess(int requestCode) {
        // Feeds a one-element granted result through EasyPermissions, so the already-granted case
        // reaches the same callbacks as a real grant, under the same requestCode.
        String[] strings = new String[1];
        strings[0] = "SUCCESS";
        int[] grantResults = new int[1];
        grantResults[0] = PackageManager.PERMISSION_GRANTED;
        EasyPermissions.onRequestPermissionsResult(requestCode, strings, grantResults, this);
    }

    /**
     * @param context context
     * @param perms   权限字符串
     * @return 未授予的权限，全部已授予时返回 null
     */
    public static String[] hasPermissions(Context context, String... perms) {
        // Always return null for SDK < M, let the system deal with the permissions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 permissions are granted at install time, so null means nothing is
            // missing.
            return null;
        }

        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }
        // Created lazily; it stays null when every permission is granted or perms is empty, and
        // both cases return null. For example, CAMERA granted and RECORD_AUDIO not granted gives
        // {RECORD_AUDIO}.
        List<String> listPre = null;
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm)
                    != PackageManager.PERMISSION_GRANTED) {
                if (listPre == null) {
                    listPre = new ArrayList<>();
                }
                listPre.add(perm);
            }
        }
        if (listPre == null || listPre.isEmpty()) {
            return null;
        }
        return listPre.toArray(new String[listPre.size()]);
    }


    /**
     * fragment切换
     *
     * @param containerId 容器id
     * @param to          目标fragment
     */
    public void changeFragment(int containerId, Fragment to) {

        // Returns early for the fragment that is already current; on the first call
        // mCurrentFragment is null, so equals is false.
        if (to.equals(mCurrentFragment)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!to.isAdded()) {
            // Added only once; later switches just show or hide it.
            transaction.add(containerId, to, to.getClass().getName());
        }
        if (to.isHidden()) {
            transaction.show(to);
        }
        // The previous fragment is hidden rather than removed, so it keeps its state for the next
        // switch.
        if (mCurrentFragment != null && mCurrentFragment.isVisible()) {
            transaction.hide(mCurrentFragment);
        }
        mCurrentFragment = to;
        // Allowing state loss lets the switch commit even after onSaveInstanceState, though such a
        // transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Lifecycle getIviewLifecycle() {
        return getLifecycle();
    }

    @Override
    public Activity getIviewActivity() {
        return this;
    }

    @Override
    public Context getIviewContext() {
        return this;
    }
}
