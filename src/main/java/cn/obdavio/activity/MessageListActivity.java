/*
 * Shows the user's messages in four tabs, 私信, 评论, 打赏 and 系统, each a MessageListFragment made for
 * its type. onProcessor builds the titlebar titled 我的消息 and sets the status bar text mode. It then
 * gives the pager of activity_message_list a TabFragmentPagerAdapter over the fragments and
 * titles, and links the tab layout to that pager.
 */
package cn.obdavio.activity;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.adapter.TabFragmentPagerAdapter;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.util.ResUtils;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.fragment.MessageListFragment;
import cn.obdavio.model.CommonTitleModel;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityMessageListBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My messages: four tabs (私信 评论 打赏 系统), each a MessageListFragment of its type.
 */
public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> {

    @Override
    public int bindContentView() {
        return R.layout.activity_message_list;
    }

    @Override
    public void onProcessor() {
        initTitlebar();
        setStatusbarTextMode(true);

        // Titles and fragments are in the same order, so tab i shows fragment i.
        List<String> titles = Arrays.asList("私信", "评论", "打赏", "系统");
        // Each fragment is a new instance for its message type. A new type must be added here and
        // its title added above at the same position.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(MessageListFragment.newInstance(MessageListFragment.TYPE_LETTER));
        fragments.add(MessageListFragment.newInstance(MessageListFragment.TYPE_COMMENT));
        fragments.add(MessageListFragment.newInstance(MessageListFragment.TYPE_REWARD));
        fragments.add(MessageListFragment.newInstance(MessageListFragment.TYPE_SYSTEM));

        // The support fragment manager is passed because the pages are fragments managed by this
        // activity.
        getContentBinding().vpMessageContent.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The tabs are built from the adapter's page titles.
        getContentBinding().tlMessageTab.setupWithViewPager(getContentBinding().vpMessageContent);
    }

    private void initTitlebar() {
        NormalTitlebarStrategy strategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(strategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("我的消息");

        TitlebarNormalLayoutBinding titlebarBinding = strategy.getTitlebarBinding();
        titlebarBinding.setModel(model);
        // fitsSystemWindows lets the titlebar root pad itself for the status bar, and
        // requestApplyInsets dispatches the insets again so the setting applies.
        titlebarBinding.getRoot().setFitsSystemWindows(true);
        titlebarBinding.getRoot().requestApplyInsets();
        titlebarBinding.ivTitleBack.setOnClickListener(view -> finish());
    }
}
