/*
 * Community tab: it builds a TabLayout and ViewPager with one HomeNewsFragment page per title in
 * TABS, and offers a publish action that opens either the publish screen or login. onHiddenChanged
 * switches whether the root view fits system windows, and onProcessor applies the visible state
 * once during setup.
 */
package cn.obdavio.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.zenderex.adapter.TabFragmentPagerAdapter;
import cn.zenderex.fragment.BaseFragment;
import cn.obdavio.activity.PublishNewsActivity;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.utils.LoginUtils;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.FragmentTabCommunityBinding;

import java.util.ArrayList;
import java.util.List;

public class TabCommunityFragment extends BaseFragment<FragmentTabCommunityBinding> {

    /**
     * Each title serves as both the tab text and the argument to HomeNewsFragment.newInstance,
     * which keeps the fragment and title lists below in the same order.
     */
    private static final String[] TABS = {"动态", "关注", "精选"};

    @Override
    public void onProcessor() {
        getContentBinding().setUi(this);
        TabLayout tabLayout = getContentBinding().tlTab;
        ViewPager viewPager = getContentBinding().vpContent;

        tabLayout.setBackgroundResource(R.color.colorBack);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        List<BaseFragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (String title : TABS) {
            HomeNewsFragment fragment = HomeNewsFragment.newInstance(title);
            fragmentList.add(fragment);
            titleList.add(title);
        }

        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i)));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titleList));
        // Links the tabs to the pager so that tab selection and swiping stay in step.
        tabLayout.setupWithViewPager(viewPager);

        // Applies the visible-state insets once at setup, since no hidden change has been reported
        // yet.
        onHiddenChanged(false);
    }

    @Override
    public int bindContentView() {
        return R.layout.fragment_tab_community;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The root view fits system windows only while visible. requestApplyInsets makes the new
        // setting take effect.
        if (getView() != null) {
            if (hidden) {
                getView().setFitsSystemWindows(false);
            } else {
                getView().setFitsSystemWindows(true);
            }
            getView().requestApplyInsets();
        }
        super.onHiddenChanged(hidden);
    }

    public void publish(View view) {
        // Logged-in users go to the publish screen. Others are sent to login in normal mode with a
        // plain startActivity, so no result comes back.
        if (LoginUtils.isLogin(getActivity())) {
            // 193: the publish screen's request code; the hosting activity does not read its result
            getActivity().startActivityForResult(new Intent(getActivity(), PublishNewsActivity.class), 193);
        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
            getContext().startActivity(intent);
        }
    }
}
