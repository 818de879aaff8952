/*
 * Main screen with five bottom tabs: home, video, yacht, community and mine. setTabs returns them
 * in display order, and newTab gives each one the same active and inactive icons and colours.
 */
package cn.obdavio.activity;

import android.support.annotation.NonNull;

import cn.zenderex.activity.BottomNavigationActivity;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.model.TabBean;
import cn.obdavio.fragment.TabCommunityFragment;
import cn.obdavio.fragment.TabHomeFragment;
import cn.obdavio.fragment.TabMineFragment;
import cn.obdavio.fragment.TabVideoFragment;
import cn.obdavio.fragment.TabYachtFragment;

import com.achao0721014.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面: the five tabs home, video, yacht, community and mine, home first.
 */
public class MainHomeActivity extends BottomNavigationActivity {

    @NonNull
    @Override
    protected List<TabBean> setTabs() {
        // The order added is the order shown, so home is the first tab.
        List<TabBean> tabs = new ArrayList<>();
        tabs.add(newTab("首页", new TabHomeFragment()));
        tabs.add(newTab("视频", new TabVideoFragment()));
        tabs.add(newTab("游艇", new TabYachtFragment()));
        tabs.add(newTab("社区", new TabCommunityFragment()));
        tabs.add(newTab("我的", new TabMineFragment()));
        return tabs;
    }

    /**
     * Every tab has the same icons and colours; its name tells it apart.
     */
    private TabBean newTab(String name, BaseFragment fragment) {
        // For both the drawable and the colour, the active resource comes before the inactive one.
        return new TabBean(name, R.drawable.base_tab_active, R.drawable.base_tab_inactive,
                R.color.colorViewPrimary, R.color.base_tab_inactive, fragment);
    }
}
