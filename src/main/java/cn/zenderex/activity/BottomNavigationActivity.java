/*
 * Main screen with a bottom navigation bar whose items and fragments come from the subclass's
 * setTabs list, one TabBean per tab. onProcessor configures the bar, builds one item and collects
 * one fragment per bean. It adds the fragment at selectedPosition to fl_tab_content and records it
 * in mFragment. Tab selections then go through switchFragment, which hides the current fragment
 * and adds or shows the chosen one. Each fragment is therefore added once and kept while hidden.
 * Back exits the app.
 */
package cn.zenderex.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import cn.zenderex.R;
import cn.zenderex.databinding.ActivityBottomNavigationBinding;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.model.TabBean;
import cn.zenderex.util.AppExitUtils;
import cn.zenderex.util.ToastUtils;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：包含底部导航栏的基础activity
 * 作用：多fragment组合成一个主界面
 */

public abstract class BottomNavigationActivity extends BaseActivity<ActivityBottomNavigationBinding> implements BottomNavigationBar.OnTabSelectedListener {

    protected BottomNavigationBar navigationBar;

    private List<TabBean> tabs;

    /**
     * Mode and background style are applied to the bar in onProcessor before initialise.
     */
    private int bottomMode = BottomNavigationBar.MODE_FIXED;
    private int bottomBackgroundStyle = BottomNavigationBar.BACKGROUND_STYLE_STATIC;

    private int selectedPosition = 0;

    private List<BaseFragment> tabFragments;

    private Fragment mFragment;

    @Override
    public int bindContentView() {
        return R.layout.activity_bottom_navigation;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A fragment that reports isAdded when it attaches is removed again;
        // commitAllowingStateLoss permits this even after the activity's state was saved.
        if (fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        AppExitUtils.exit();
    }

    @Override
    public void onProcessor() {
        navigationBar = getContentBinding().bnbTabContainer;
        navigationBar.setTabSelectedListener(this);
        navigationBar.setMode(bottomMode);
        navigationBar.setBackgroundStyle(bottomBackgroundStyle);
        tabs = setTabs();
        tabFragments = new ArrayList<>();
        // A null or empty list shows a toast and returns, leaving the bar without items and no
        // fragment added.
        if (null != tabs && !tabs.isEmpty()) {
            for (TabBean bean : tabs) {
                navigationBar.addItem(new BottomNavigationItem(bean.getIconActive(), bean.getName()).setInactiveIconResource(bean.getIconInActive()).setActiveColorResource(bean.getActiveColor()).setInActiveColorResource(bean.getInActiveColor()));
                tabFragments.add(bean.getFragment());
            }
        } else {
            ToastUtils.toastShort("tabs为空");
            return;
        }
        navigationBar.setFirstSelectedPosition(selectedPosition > tabs.size() ? tabs.size() : selectedPosition);
        navigationBar.initialise();
        // The first fragment is added directly and stored as mFragment, so the switchFragment call
        // below finds it already current and does nothing.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_tab_content, tabFragments.get(selectedPosition)).commit();
        mFragment = tabFragments.get(selectedPosition);
        switchFragment(selectedPosition);
    }

    public void switchFragment(int position) {
        Fragment fragment = tabFragments.get(position);
        // Switches only when the chosen fragment differs from the visible one, so reselecting a
        // tab changes nothing.
        if (mFragment == null || mFragment != fragment) {
            // Fragments are added on their first visit and only shown afterwards, so their views
            // survive tab changes.
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(mFragment).add(R.id.fl_tab_content, fragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(mFragment).show(fragment).commit();
            }
            mFragment = fragment;
        }
    }

    /**
     * 设置fragment的tab
     *
     * @return tab的model
     */
    @NonNull
    protected abstract List<TabBean> setTabs();

    @Override
    public void onTabSelected(int position) {
        switchFragment(position);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }


}
