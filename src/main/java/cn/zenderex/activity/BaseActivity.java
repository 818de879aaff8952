/*
 * Base for data-bound screens. ActivityLifecycleCallback inflates the layout id from
 * bindContentView, then returns the binding and a StateLayoutManager through bindContentBinding
 * and bindStateLayout before calling onProcessor. Binding the content also inflates the current
 * title bar strategy's layout at index 0 of the root, unless the strategy is NoTitlebarStrategy.
 * The state layout drives loading, error and back handling, where back first returns from a state
 * view to the content. Permission requests go through EasyPermissions; when every permission is
 * granted, a no-argument method named by the caller is invoked by reflection on the stored
 * activity.
 */
package cn.zenderex.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zenderex.core.ITitlebarStrategy;
import cn.zenderex.core.LifecycleProcessor;
import cn.zenderex.core.impl.NoTitlebarStrategy;
import cn.zenderex.core.impl.StateLayoutManager;
import cn.zenderex.core.impl.StatusbarTintManager;
import cn.zenderex.permissions.AppSettingsDialog;
import cn.zenderex.permissions.EasyPermissions;
import cn.zenderex.util.LogUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 功能：Activity的base类
 * 作用：封装一些常用的通识方法
 */

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements LifecycleProcessor<T>, EasyPermissions.PermissionCallbacks {

    /**
     * Returned from bindContentView to skip inflation; the lifecycle callback then never binds
     * content or a state layout.
     */
    @LayoutRes
    public static final int NO_LAYOUT_RES = 0;

    private T contentBinding;

    private StateLayoutManager stateLayoutManager;

    /**
     * One request code serves every request made through requestPermission.
     */
    private static final int REQUEST_PERMISSION_CODE = 0xa1;

    /**
     * 当前的activity
     */
    private BaseActivity activity;

    /**
     * 当前操作的方法
     */
    private String methodName;


    /**
     * Defaults to no title bar, so bindContentBinding adds nothing unless another strategy was set
     * first.
     */
    private ITitlebarStrategy titlebarStrategy = new NoTitlebarStrategy();

    @Override
    public final void bindContentBinding(@NonNull T binding) {
        this.contentBinding = binding;
        // A strategy set before content binding takes effect here, once the root view exists.
        bindTitlebarStrategy(titlebarStrategy);
    }

    public T getContentBinding() {
        return contentBinding;
    }

    /**
     * 状态栏字体颜色切换
     *
     * @param isDarkText true = 黑色
     */
    protected void setStatusbarTextMode(boolean isDarkText) {
        StatusbarTintManager.setStatusbarTextMode(getWindow(), isDarkText);
    }

    /**
     * 状态栏的颜色
     *
     * @param colorId 颜色值
     */
    protected void setStatusbarColor(@ColorInt int colorId) {
        StatusbarTintManager.setStatusbarColor(getWindow(), colorId);
    }

    /**
     * @param titlebarStrategy 标题栏策略
     */
    public void setTitlebarStrategy(ITitlebarStrategy titlebarStrategy) {
        this.titlebarStrategy = titlebarStrategy;
        // Inflates at once, so any strategy other than NoTitlebarStrategy needs the content
        // binding to exist already.
        bindTitlebarStrategy(this.titlebarStrategy);
    }

    public ITitlebarStrategy getTitlebarStrategy() {
        return titlebarStrategy;
    }

    private void bindTitlebarStrategy(ITitlebarStrategy strategy) {
        if (!(strategy instanceof NoTitlebarStrategy)) {
            // Inflated with a null parent, so the layout params are given on addView: full width,
            // wrapped height, first among the root's children.
            View titlebarView = LayoutInflater.from(this).inflate(strategy.getTitleLayoutRes(), null);
            ((ViewGroup) getContentBinding().getRoot()).addView(titlebarView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The title bar's own binding is handed to the strategy.
            strategy.setTitlebarBinding(DataBindingUtil.bind(titlebarView));
        }
    }

    @Override
    public final void bindStateLayout(StateLayoutManager stateLayout) {
        this.stateLayoutManager = stateLayout;
    }


    public StateLayoutManager getStateLayoutManager() {
        return stateLayoutManager;
    }

    /**
     * 显示正在加载
     */
    public void showLoading() {
        if (stateLayoutManager != null) {
            // Posted through runOnUiThread so callers on background threads can toggle the state
            // view.
            runOnUiThread(() -> stateLayoutManager.showLoading());
        }
    }

    /**
     * 取消正在加载
     */
    public void dismissLoading() {
        if (stateLayoutManager != null) {
            runOnUiThread(() -> stateLayoutManager.dismissLoading());           }
    }

    public void showNetError(){
        stateLayoutManager.showNetWorkError();
    }

    @Override
    public void onBackPressed() {
        // While a state view is showing, back returns to the content instead of leaving the
        // activity.
        if (stateLayoutManager != null && stateLayoutManager.isStateLayout()) {
            stateLayoutManager.showContent();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 申请权限
     * @param rationale 申请权限提示
     * @param activity 当前类
     * @param methodName 执行的方法名
     * @param perm 申请的权限
     */
    public void requestPermission(@NonNull String rationale, @NonNull BaseActivity activity, @NonNull String methodName, @NonNull @Size(min = 1) String... perm) {
        // Target and method name are kept until the grant callback; a later request overwrites
        // them.
        this.activity = activity;
        this.methodName = methodName;
        EasyPermissions.requestPermissions(this, rationale, REQUEST_PERMISSION_CODE, perm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtils.e("权限全部被授予");
        if (null != activity && !TextUtils.isEmpty(methodName)) {
            try {
                LogUtils.e("activity = " + activity);
                // getDeclaredMethod finds only a no-argument method declared on the activity's own
                // class, not inherited ones; any lookup or invocation failure is logged and
                // swallowed.
                Method method = activity.getClass().getDeclaredMethod(methodName);
                method.invoke(activity);
            } catch (Exception e) {
                LogUtils.e("", e);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (perms.isEmpty()) {
            return;
        }
        String[] permsArray = new String[perms.size()];
        perms.toArray(permsArray);
        // When somePermissionDenied reports true, the app settings dialog is shown so permissions
        // can be granted from system settings; otherwise the denial is only logged.
        if (EasyPermissions.somePermissionDenied(this, permsArray)) {
            LogUtils.e("权限被拒绝，且不再提示");
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            LogUtils.e("权限被拒绝");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
