/*
 * Title bar strategy for activities with a search header; it returns the search title bar layout
 * paired with its generated binding class.
 */
package cn.obdavio.core;

import cn.zenderex.core.ITitlebarStrategy;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.TitlebarSearchLayoutBinding;

/**
 * Activity 搜索-Header
 */

public class SearchTitlebarStrategy extends ITitlebarStrategy<TitlebarSearchLayoutBinding>{

    @Override
    public int getTitleLayoutRes() {
        return R.layout.titlebar_search_layout;
    }
}
