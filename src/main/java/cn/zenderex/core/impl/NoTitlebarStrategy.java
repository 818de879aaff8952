/*
 * An ITitlebarStrategy whose getTitleLayoutRes gives 0, the invalid resource id, so it names no
 * title layout.
 */
package cn.zenderex.core.impl;

import cn.zenderex.core.ITitlebarStrategy;

public final class NoTitlebarStrategy extends ITitlebarStrategy {
    @Override
    public int getTitleLayoutRes() {
        return 0;
    }
}
