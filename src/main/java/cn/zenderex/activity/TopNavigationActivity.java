/*
 * Top tab screen. onProcessor takes the TabBean list from setNavigationTab and splits it into
 * parallel fragment and title lists. Both lists feed a TabFragmentPagerAdapter on the ViewPager,
 * which the TabLayout then follows.
 */
package cn.zenderex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.zenderex.R;
import cn.zenderex.adapter.TabFragmentPagerAdapter;
import cn.zenderex.databinding.ActivityTopNavigationBinding;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.model.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：顶部有标签的activity
 * 作用：组成标签式界面
 */
public abstract class TopNavigationActivity extends BaseActivity<ActivityTopNavigationBinding> {

    private List<BaseFragment> list_fragment;//定义要装fragment的列表
    private BaseFragment fragment;
    private ViewPager vpContent;
    private TabLayout tlTab;

    @Override
    public int bindContentView() {
        return R.layout.activity_top_navigation;
    }

    //顶部左上角的点击事件
    public void left(View view) {
        finish();
    }

    @Override
    public void onProcessor() {
        tlTab = getContentBinding().tlTab;
        vpContent = getContentBinding().vpContent;
        list_fragment = new ArrayList<>();//初始化fragment列表

        List<String> list_title = new ArrayList<>();//标题列表
        List<TabBean> tabs = setNavigationTab();
        // Titles and fragments stay index-aligned because both come from the same bean in one
        // pass.
        for (TabBean tab : tabs) {
            list_fragment.add(tab.getFragment());
            list_title.add(tab.getName());
        }

        for (int i = 0; i < list_title.size(); i++) {
            tlTab.addTab(tlTab.newTab().setText(list_title.get(i)));//为Tab赋值
        }

        TabFragmentPagerAdapter fragmentAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list_fragment, list_title);//适配器

        vpContent.setAdapter(fragmentAdapter);//为ViewPager赋值
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the tabs
        // added above.
        tlTab.setupWithViewPager(vpContent);//填充
    }

    /**
     * 导航栏内容
     */
    public abstract List<TabBean> setNavigationTab();
}
