/*
 * Title bar strategy for activities whose title and left and right buttons change; it returns the
 * publish title bar layout and its binding.
 */
package cn.obdavio.core;

import cn.zenderex.core.ITitlebarStrategy;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.TitlebarPublishLayoutBinding;

/**
 * Activity中 标题，左按钮，右按钮有变化的（三点在右边）
 */

public class PublishTitlebarStrategy extends ITitlebarStrategy<TitlebarPublishLayoutBinding> {

    @Override
    public int getTitleLayoutRes() {
        return R.layout.titlebar_publish_layout;
    }

}
