/*
 * Returns R.layout.common_titlebar_layout from getTitleLayoutRes as the title bar layout this
 * ITitlebarStrategy selects.
 */
package cn.zenderex.core.impl;

import cn.zenderex.R;
import cn.zenderex.core.ITitlebarStrategy;

public final class CommonTitlebarStrategy extends ITitlebarStrategy {
    @Override
    public int getTitleLayoutRes() {
        return R.layout.common_titlebar_layout;
    }
}
