/*
 * A do-nothing HttpCallback base that shows a loading indicator when a request starts and hides it
 * when the request finishes. The indicator belongs to whichever host was passed in: an activity, a
 * fragment or a dialog fragment. Each constructor sets only one host, and the no-argument form
 * leaves all of them null, so start and finish then do nothing. The result methods are empty so
 * that subclasses can override them.
 */
package cn.telvirix;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.fragment.BaseDialogFragment;
import cn.zenderex.fragment.BaseFragment;

public class SimpleHttpCallback implements HttpCallback{
    private BaseActivity activity;
    private BaseFragment fragment;
    private BaseDialogFragment dialogFragment;

    public SimpleHttpCallback(){
    }

    public SimpleHttpCallback(BaseActivity activity){
        this.activity = activity;
    }

    public SimpleHttpCallback(BaseFragment fragment){
        this.fragment = fragment;
    }

    public SimpleHttpCallback(BaseDialogFragment dialogFragment){
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onStart() {
        if(activity != null){
            activity.showLoading();
        }else if(fragment != null){
            fragment.showLoading();
        }else if(dialogFragment != null){
            dialogFragment.showLoading();
        }
    }

    /**
     * For network outcomes, HttpRequester queues this ahead of the result callback on the main
     * thread.
     */
    @Override
    public void onFinish() {
        if(activity != null){
            activity.dismissLoading();
        }else if(fragment != null){
            fragment.dismissLoading();
        }else if(dialogFragment != null){
            dialogFragment.dismissLoading();
        }
    }

    @Override
    public void onError(String url, Exception e) {
    }

    @Override
    public void onFailure(String url, String message) {
    }

    @Override
    public void onSuccess(String url, String response) {
    }

    @Override
    public void onSuccess(String url, Object response) {
    }
}
