/*
 * Base for binding-backed activities that switches the status bar to dark icons on API 23 and
 * above each time the activity starts.
 */
package cn.obdavio.activity;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.view.View;

import cn.zenderex.activity.BaseActivity;

public abstract class YachtBaseActivity<T extends ViewDataBinding> extends BaseActivity<T>{

    @Override
    protected void onStart() {
        super.onStart();

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. OR-ing it into the current
        // flags keeps every other system UI flag already set.
        if(Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            int flag = getWindow().getDecorView().getSystemUiVisibility();
            flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }
}
