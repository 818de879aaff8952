/*
 * Tracks every live activity in a stack from creation to destruction, and prepares the screen for
 * activities that extend BaseActivity. onActivityCreated pushes the activity and applies the
 * immersive status bar tint. It then inflates the data-bound layout and hands the binding and
 * state layout back through the LifecycleProcessor methods. After that it calls onProcessor and
 * attaches a fragment lifecycle listener. onActivityDestroyed removes the activity again, so the
 * stack holds only activities not yet destroyed. finishActivityClass and finishAllActivity read
 * that same stack to close activities in bulk.
 */
package cn.zenderex.activity;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.zenderex.core.LifecycleProcessor;
import cn.zenderex.core.impl.StateLayoutManager;
import cn.zenderex.core.impl.StatusbarTintManager;
import cn.zenderex.fragment.FragmentLifecycleCallback;

import java.util.Iterator;
import java.util.Stack;

/**
 * 功能：整个应用activity的生命周期监听
 * 作用：主要是用来管理栈内activity
 */
public class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Ordered by creation, so the most recently created activity sits on top and search counts
     * positions from it.
     */
    private Stack<Activity> stack;

    public ActivityLifecycleCallback() {
        stack = new Stack<>();//建立一个栈

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        addActivity(activity);
        // The casts below rely on BaseActivity being both an AppCompatActivity and a
        // LifecycleProcessor; any other activity is only tracked.
        if (activity instanceof BaseActivity) {
            //沉浸式状态栏
            StatusbarTintManager.setImmerserTint(activity.getWindow());

            //初始化布局
            initLayout((AppCompatActivity) activity);
            //fragment生命周期监听
            registerFragmentLifecycleCallback((AppCompatActivity) activity);
        }
    }


    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);

    }

    /**
     * 初始化布局
     *
     * @param activity 别的activity
     */
    private void initLayout(AppCompatActivity activity) {
        LifecycleProcessor processor = (LifecycleProcessor) activity;
        // When the layout id equals NO_LAYOUT_RES (0), inflation, content binding and the state
        // layout are skipped, but onProcessor still runs, with getContentBinding returning null.
        if (processor.bindContentView() != BaseActivity.NO_LAYOUT_RES) {
            ViewDataBinding binding = DataBindingUtil.setContentView(activity, processor.bindContentView());
            // Binding content first lets the title bar strategy add its view to the root before
            // StateLayoutManager wraps that root as its content view.
            processor.bindContentBinding(binding);
            processor.bindStateLayout(StateLayoutManager.newBuilder(activity)
                    .setContentView(binding.getRoot())
                    .build());

        }

        // Runs last, so subclass setup sees the binding, title bar and state layout already in
        // place.
        processor.onProcessor();
    }

    /**
     * fragment生命周期监听器
     *
     * @param activity 别的activity
     */
    private void registerFragmentLifecycleCallback(AppCompatActivity activity) {
        // Passing true also reports fragments nested in child fragment managers.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleCallback(), true);
    }


    /**
     * 添加activity至栈中
     *
     * @param activity 别的activity
     */
    private void addActivity(Activity activity) {
        stack.add(activity);
    }

    /**
     * 移除activity
     *
     * @param activity 别的activity
     */
    private void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    /**
     * 返回activity在栈中的位置
     *
     * @param activity 别的activity
     * @return 返回在当前栈中的位置
     */
    public int searchActivity(Activity activity) {
        // Stack.search gives 1 for the newest activity and counts down the stack, or -1 if absent;
        // with A created and then B, B is 1 and A is 2.
        return stack.search(activity);
    }


    /**
     * 关闭activity
     * @param activity 要关闭的activity
     */
    private void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * 关闭所有指定的activity
     *
     * @param target 栈中指定关闭的activity
     */
    public void finishActivityClass(Class<? extends Activity> target) {
        if (null == target) {
            return;
        }

        // Removing through the iterator keeps the walk valid while the stack shrinks; only
        // instances of exactly this class match, not subclasses.
        Iterator<Activity> iterator = stack.iterator();

        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (next.getClass().equals(target)) {
                iterator.remove();
                finishActivity(next);
            }
        }
    }

    /**
     * 关闭所有的activity
     */
    public void finishAllActivity() {
        // Pops from newest to oldest, and each activity leaves the stack before finish, so its
        // later onActivityDestroyed removal finds nothing.
        while (!stack.isEmpty()) {
            stack.pop().finish();
        }

    }

}
