/*
 * Narrows SimpleHttpCallback to HttpResponse payloads: the generic success call casts and forwards
 * to the abstract overload that subclasses implement, while failures and errors are only logged
 * unless a subclass overrides them.
 */
package cn.obdavio.http;

import cn.telvirix.SimpleHttpCallback;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.fragment.BaseDialogFragment;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.util.LogUtils;

public abstract class YachtHttpCallback extends SimpleHttpCallback {

    public YachtHttpCallback() {
    }

    public YachtHttpCallback(BaseActivity activity) {
        super(activity);
    }

    public YachtHttpCallback(BaseFragment fragment) {
        super(fragment);
    }

    public YachtHttpCallback(BaseDialogFragment dialogFragment) {
        super(dialogFragment);
    }

    @Override
    public void onSuccess(String url, Object httpResponse) {
        // A payload that is not an HttpResponse throws ClassCastException here.
        onSuccess(url, (HttpResponse) httpResponse);
    }

    @Override
    public void onFailure(String url, String errMsg) {
        // By default nothing reaches the user, only the log.
        LogUtils.e("onFailure = " + url + "    " + errMsg);
    }

    @Override
    public void onError(String url, Exception e) {
        LogUtils.e("onError = " + url + e.toString());
    }

    public abstract void onSuccess(String url, HttpResponse httpResponse);
}
