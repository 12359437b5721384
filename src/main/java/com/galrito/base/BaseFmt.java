/*
 * Base fragment for MVP screens. onCreateView inflates the subclass layout inside a FrameLayout,
 * binds views through KnifeKit, creates and attaches the presenter, and builds the
 * StatusViewManager over the content view. Visibility is tracked with three flags: prepared marks
 * that onViewCreated has run, lastVisible holds the last computed visibility so repeated callbacks
 * with the same state do nothing, and dataInited limits initData to once per view. Both
 * setUserVisibleHint and onHiddenChanged go through visibilityChanged, so ViewPager paging and
 * show/hide transactions drive the same hooks. The Iview callbacks map to the loading dialog, the
 * status views and toasts, and onDestroyView resets the flags and detaches the presenter.
 */
package com.galrito.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galrito.library.loading.SpotsDialog;
import com.galrito.view.StatusViewManager;
import com.jh.titlebar.widget.CommonTitleBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * The fragment twin of BaseActivity, with lazy loading: initData() runs the first time the view
 * exists and the fragment is visible (ViewPager page or show/hide), onShow()/onHide() on each later
 * visibility change.
 */
public abstract class BaseFmt<T extends BasePresenter> extends RxFragment implements Iview, StatusViewManager.onRetryClick {
    /**
     * Null unless the subclass overrides getPresenter; it is attached in onCreateView and detached
     * in onDestroyView, so presenter calls outside that window see no view.
     */
    protected T mPresenter;
    protected Context context;
    protected Activity activity;
    protected CommonTitleBar titlebar;    //通用标题
    protected StatusViewManager statusViewManager;
    protected SpotsDialog spotsDialog;

    private Unbinder unbinder;
    private boolean prepared;       //视图已创建
    /**
     * Reset in onDestroyView, so initData runs again when a new view is created for the same
     * fragment instance.
     */
    private boolean dataInited;     //initData 已执行
    private boolean lastVisible;    //上次的可见状态

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is wrapped in a FrameLayout so the status views can be laid over it.
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The view is inflated with root as parent but not attached, so it gets FrameLayout layout
        // params and is then added explicitly.
        View view = inflater.inflate(getLayoutId(), root, false);
        root.addView(view);

        // Binding comes first: getPresenter may use bound views.
        unbinder = KnifeKit.bind(this, root);
        mPresenter = getPresenter();
        if (mPresenter != null)
            mPresenter.attachView(this);

        // Status views are laid over the inflated content view, not over root, offset from the top
        // by getStatusViewMarginTop().
        statusViewManager = StatusViewManager.createView(context, view, -1, -1, getStatusViewMarginTop());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // processLogic runs before prepared is set, so any visibility callback it triggers returns
        // early in visibilityChanged; the state is then read on the next line.
        processLogic();
        prepared = true;
        // Example: a ViewPager page that is off screen has getUserVisibleHint false, so
        // lastVisible is false and initData waits until setUserVisibleHint(true) reaches
        // visibilityChanged.
        lastVisible = isFragmentVisible();
        if (lastVisible) {
            onFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibilityChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibilityChanged();
    }

    /**
     * Fires hooks only on a real transition: the first time it becomes visible it calls
     * onFirstVisible, later ones call onFmVisible then onShow, and becoming invisible calls
     * onHide.
     */
    private void visibilityChanged() {
        // Before the view exists nothing runs; onViewCreated picks up the state.
        if (!prepared) {
            return;
        }
        boolean visible = isFragmentVisible();
        if (visible == lastVisible) {
            return;
        }
        lastVisible = visible;
        if (visible) {
            if (!dataInited) {
                onFirstVisible();
            } else {
                onFmVisible();
                onShow();
            }
        } else {
            onHide();
        }
    }

    /**
     * Order is immersion bar, then onFmVisible, then initData, so onFmVisible also runs on the
     * first appearance and before data loading; dataInited is set before initData is called.
     */
    private void onFirstVisible() {
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
        onFmVisible();
        dataInited = true;
        initData();
    }

    /**
     * 首次可见时加载数据
     */
    protected void initData() {
    }

    /**
     * 每次可见
     */
    public void onFmVisible() {
    }

    /**
     * 再次显示
     */
    public void onShow() {
    }

    /**
     * 隐藏
     */
    public void onHide() {
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isFragmentVisible() {
        // getUserVisibleHint defaults to true, so a fragment outside a ViewPager counts as visible
        // once its view exists unless it is hidden.
        return prepared && getUserVisibleHint() && !isHidden();
    }

    /**
     * False when the host activity owns the status bar.
     */
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Called once per view, on first visibility, when immersionBarEnabled returns true; empty by
     * default.
     */
    public void initImmersionBar() {
    }

    @Override
    public void onDestroyView() {
        // The dialog and status views are released and the flags cleared before super, then
        // bindings are removed and the presenter detached, so BasePresenter.showToast afterwards
        // does nothing.
        dimissLoadingDialog();
        statusViewManager.onDestory();
        prepared = false;
        dataInited = false;
        super.onDestroyView();
        KnifeKit.unbind(unbinder);
        if (mPresenter != null)
            mPresenter.detachView();
    }

    protected abstract int getLayoutId();//布局id

    protected abstract void processLogic();//流程操作

    protected T getPresenter() {
        return null;
    }

    /**
     * 获取顶部偏移
     */
    protected int getStatusViewMarginTop() {
        // 45dp converted to pixels for the current screen density.
        return SizeUtils.dp2px(45);
    }

    /**
     * 增加通用的titlebar
     */
    protected void setTopBar(String text) {
        // Looks up R.id.titlebar in the fragment's view; while getView is null no title bar is set
        // and the listener is not installed.
        titlebar = getView() == null ? null : getView().findViewById(R.id.titlebar);
        if (titlebar != null) {
            titlebar.getCenterTextView().setText(text);
            // Left text or button goes to topLeftClick, right text or button to topRightClick; any
            // other action is ignored.
            titlebar.setListener((v, action, extra) -> {
                // 1、2 为左侧文字/按钮，3、4 为右侧文字/按钮
                if (action == 1 || action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    topLeftClick();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT || action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                    topRightClick();
                }
            });
        }
    }

    /**
     * 设置右边文字
     */
    protected void setTopBar(String title, String right) {
        // titlebar is assigned by setTopBar(title), so the right text is only applied when that
        // lookup found a title bar.
        setTopBar(title);
        if (titlebar != null) {
            titlebar.getRightTextView().setText(right);
        }
    }

    /**
     * The default left action hands off to the host activity's back handling, using the activity
     * stored in onAttach.
     */
    public void topLeftClick() {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void topRightClick() {
    }

    public void jumpActivity(String path) {
        // Navigates to the route with no extras; withValueActivity returns the Postcard so callers
        // can add extras before calling navigation().
        ARouter.getInstance().build(path).navigation();
    }

    public Postcard withValueActivity(String path) {
        return ARouter.getInstance().build(path);
    }

    @Override
    public void onLoadByDialog() {
        // A dialog still on screen is dismissed first, so at most one SpotsDialog is held at a
        // time.
        dimissLoadingDialog();
        spotsDialog = new SpotsDialog(getActivity(), "正在加载...");
        spotsDialog.show();
    }

    @Override
    public void onLoadByView() {
        statusViewManager.onLoad();
    }

    @Override
    public void onSuccess() {
        dimissLoadingDialog();
        statusViewManager.onSuccess();
    }

    @Override
    public void onReLoadErrorShow(ErrorMsgBean errorMsgBean) {
        dimissLoadingDialog();
        // A retry is offered only when ErrorMsgBean.isCanRetry is true; passing this sends the
        // retry click to onRetryLoad, which is empty unless overridden.
        statusViewManager.onNoNet(errorMsgBean.getErrorMsg(), errorMsgBean.getImageRes(),
                errorMsgBean.isCanRetry() ? this : null);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRetryLoad() {
    }

    private void dimissLoadingDialog() {
        if (spotsDialog != null && spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, and onLoadByDialog then
        // builds a new dialog each time.
        spotsDialog = null;
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // RxLifecycle ends the stream at the fragment event that pairs with the current one.
        return this.bindToLifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent event) {
        // A fragment has only FragmentEvent values, so the activity-event variant throws; shared
        // code can use the two-argument form instead.
        throw new IllegalStateException("Could not user ActivityEvent in Fragment");
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle(FragmentEvent event) {
        return this.bindUntilEvent(event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent activityEvent, FragmentEvent fragmentEvent) {
        // Ignores the ActivityEvent and binds to the FragmentEvent, which lets presenter code
        // written for both hosts pass both.
        return bindLifecycle(fragmentEvent);
    }

    @Override
    public Lifecycle getIviewLifecycle() {
        return getLifecycle();
    }

    @Override
    public Activity getIviewActivity() {
        return getActivity();
    }

    @Override
    public Context getIviewContext() {
        return getContext();
    }
}
