/*
 * Builds the home tab: a title bar whose buttons call message, search and publish, over a tab
 * strip and pager holding one HomeNewsFragment per entry of NEWS_TABS. onProcessor sets up the
 * title bar first, then the pager and the tabs. onHiddenChanged changes the title bar's
 * window-inset fitting each time the tab is shown or hidden. message and publish check the login
 * state and send a logged-out user to the login screen in normal mode instead.
 */
package cn.obdavio.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.zenderex.adapter.TabFragmentPagerAdapter;
import cn.zenderex.fragment.BaseFragment;
import cn.obdavio.activity.MessageListActivity;
import cn.obdavio.activity.PublishNewsActivity;
import cn.obdavio.activity.SearchNewsActivity;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.core.HomeTitlebarStrategy;
import cn.obdavio.utils.LoginUtils;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.FragmentTabHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Home Tab主页Fragment
 */
public class TabHomeFragment extends BaseFragment<FragmentTabHomeBinding> {
    /**
     * Tab labels; each entry becomes both a page and its tab text in this order, so adding an
     * entry adds a page.
     */
    private static final String[] NEWS_TABS = {"推荐", "资讯", "经销商", "俱乐部", "模特", "图库"};

    private ViewPager vpContent;
    private TabLayout tlTab;

    private List<BaseFragment> fragments;

    @Override
    public void onProcessor() {
        // 初始化标题栏
        initTitlebar();
        tlTab = getContentBinding().tlTab;
        vpContent = getContentBinding().vpContent;
        fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Fragments and titles grow in step, so index i of both lists refers to the same tab when
        // the adapter receives them.
        for (String tab : NEWS_TABS) {
            fragments.add(HomeNewsFragment.newInstance(tab));
            titles.add(tab);
        }

        for (int i = 0; i < titles.size(); i++) {
            tlTab.addTab(tlTab.newTab().setText(titles.get(i)));
        }


        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);

        vpContent.setAdapter(adapter);
        // Links the strip and the pager so a tab tap switches pages and a swipe moves the selected
        // tab.
        tlTab.setupWithViewPager(vpContent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the visible tab fits system windows; requestApplyInsets then makes the title bar
        // lay out against the insets again. On showing, the strip is linked to the pager once
        // more.
        if (hidden) {
            getTitlebarStrategy().getTitlebarBinding().getRoot().setFitsSystemWindows(false);
        } else {
            getContentBinding().tlTab.setupWithViewPager(vpContent);
            getTitlebarStrategy().getTitlebarBinding().getRoot().setFitsSystemWindows(true);
        }
        getTitlebarStrategy().getTitlebarBinding().getRoot().requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

    /**
     * 初始化标题栏
     */
    private void initTitlebar() {
        HomeTitlebarStrategy strategy = new HomeTitlebarStrategy();
        setTitlebarStrategy(strategy);
        // Binds this fragment as the title bar's ui variable; calling onHiddenChanged(false) then
        // applies the shown-state insets during setup.
        strategy.getTitlebarBinding().setUi(TabHomeFragment.this);
        onHiddenChanged(false);
    }

    @Override
    public int bindContentView() {
        return R.layout.fragment_tab_home;
    }

    public void message(View view) {
        if (LoginUtils.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MessageListActivity.class));
        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
            getContext().startActivity(intent);
        }
    }

    public void search(View view) {
        startActivity(new Intent(getActivity(), SearchNewsActivity.class));
    }

    public void publish(View view) {
        if (LoginUtils.isLogin(getActivity())) {
            // Started from the host activity with request code 193, so the result reaches the
            // activity's onActivityResult rather than this fragment's.
            getActivity().startActivityForResult(new Intent(getActivity(), PublishNewsActivity.class), 193);
        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
            getContext().startActivity(intent);
        }
    }
}
