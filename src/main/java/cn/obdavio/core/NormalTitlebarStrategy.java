/*
 * Title bar strategy for activities with no title or a short one; it returns the normal title bar
 * layout, paired with its generated binding type.
 */
package cn.obdavio.core;

import cn.zenderex.core.ITitlebarStrategy;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

/**
 * Activity 正常Header
 * 注：没有title 或 有title内容少的Activity中使用
 */

public class NormalTitlebarStrategy extends ITitlebarStrategy<TitlebarNormalLayoutBinding> {

    @Override
    public int getTitleLayoutRes() {
        return R.layout.titlebar_normal_layout;
    }

}
