/*
 * FragmentPagerAdapter over caller-supplied fragment and title lists in which pages leaving the
 * pager are hidden rather than detached, and pages coming back are shown again. The page count
 * follows the titles list, so the fragment list needs at least as many entries.
 */
package cn.zenderex.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.zenderex.fragment.BaseFragment;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private List<BaseFragment> list_fragment;
    private List<String> list_Title;

    public TabFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fm=fm;
        this.list_fragment = fragments;
        this.list_Title = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_Title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        BaseFragment fragment = list_fragment.get(position);
        fm.beginTransaction().hide(fragment).commit();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super reattaches the fragment it finds by tag or adds getItem(position); showing it then
        // undoes any earlier hide from destroyItem.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(f).commit();
        return f;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged treat every page as changed and rebuild each
        // one.
        return POSITION_NONE;
    }
}
