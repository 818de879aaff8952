/*
 * Returns the home screen title bar layout resource; the generic parameter is the data-binding
 * class generated from that same layout.
 */
package cn.obdavio.core;

import cn.zenderex.core.ITitlebarStrategy;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.TitlebarHomeLayoutBinding;

/**
 * 首页
 */

public class HomeTitlebarStrategy extends ITitlebarStrategy<TitlebarHomeLayoutBinding>{

    @Override
    public int getTitleLayoutRes() {
        return R.layout.titlebar_home_layout;
    }
}
