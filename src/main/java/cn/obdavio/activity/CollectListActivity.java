/*
 * Shows the user's collections as three top tabs, yacht, video and post, each a
 * CollectListFragment made for its type, under a normal titlebar titled 我的收藏. The tab list comes
 * from setNavigationTab, and onProcessor lets the base class do its processing first, then builds
 * the titlebar and sets the status bar text mode.
 */
package cn.obdavio.activity;

import cn.zenderex.activity.TopNavigationActivity;
import cn.zenderex.model.TabBean;
import cn.zenderex.util.ResUtils;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.fragment.CollectListFragment;
import cn.obdavio.model.CommonTitleModel;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * My collections: three top tabs (游艇 视频 帖子), each a CollectListFragment of its type.
 */
public class CollectListActivity extends TopNavigationActivity {

    @Override
    public void onProcessor() {
        super.onProcessor();
        initTitlebar();
        setStatusbarTextMode(true);
    }

    /**
     * Top tabs show only a name, so the icon and colour resources stay 0.
     */
    @Override
    public List<TabBean> setNavigationTab() {
        List<TabBean> tabs = new ArrayList<>();
        // Each tab gets its own fragment instance, and the order added here is the tab order, with
        // yacht first.
        tabs.add(new TabBean("游艇", 0, 0, 0, 0, CollectListFragment.newInstance(CollectListFragment.TYPE_YACHT)));
        tabs.add(new TabBean("视频", 0, 0, 0, 0, CollectListFragment.newInstance(CollectListFragment.TYPE_VIDEO)));
        tabs.add(new TabBean("帖子", 0, 0, 0, 0, CollectListFragment.newInstance(CollectListFragment.TYPE_POST)));
        return tabs;
    }

    private void initTitlebar() {
        NormalTitlebarStrategy strategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(strategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("我的收藏");

        TitlebarNormalLayoutBinding titlebarBinding = strategy.getTitlebarBinding();
        titlebarBinding.setModel(model);
        // fitsSystemWindows lets the titlebar root pad itself for the status bar, and
        // requestApplyInsets asks for the insets to be dispatched again so the change takes
        // effect.
        titlebarBinding.getRoot().setFitsSystemWindows(true);
        titlebarBinding.getRoot().requestApplyInsets();
        titlebarBinding.ivTitleBack.setOnClickListener(this::left);
    }
}
