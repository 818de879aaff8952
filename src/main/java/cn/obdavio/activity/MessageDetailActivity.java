/*
 * Shows one private-letter conversation. bindContentView gives activity_message_detail, and
 * onProcessor builds a normal titlebar titled 私信, sets the status bar text mode and adds a
 * MessageDetailFragment to the fl_message_detail container.
 */
package cn.obdavio.activity;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.ResUtils;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.fragment.MessageDetailFragment;
import cn.obdavio.model.CommonTitleModel;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityMessageDetailBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

/**
 * One private-letter conversation, shown by a MessageDetailFragment.
 */
public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {

    @Override
    public int bindContentView() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void onProcessor() {
        initTitlebar();
        setStatusbarTextMode(true);

        // The fragment is created without arguments, and commit only schedules the transaction, so
        // the fragment attaches after onProcessor returns.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_message_detail, new MessageDetailFragment()).commit();
    }

    private void initTitlebar() {
        NormalTitlebarStrategy strategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(strategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("私信");

        TitlebarNormalLayoutBinding titlebarBinding = strategy.getTitlebarBinding();
        titlebarBinding.setModel(model);
        // With fitsSystemWindows the titlebar root pads itself for the status bar, and
        // requestApplyInsets makes the view receive the insets again.
        titlebarBinding.getRoot().setFitsSystemWindows(true);
        titlebarBinding.getRoot().requestApplyInsets();
        titlebarBinding.ivTitleBack.setOnClickListener(view -> finish());
    }
}
