/*
 * Builds a StateFrameLayout next to a content view and forwards loading, empty-data,
 * network-error, error, layout-error and content requests to it. Callers get a Builder from
 * newBuilder, set the content view, layouts, view ids and retry listener, then call build. The
 * constructor copies the settings into final fields, creates the frame, hands this manager to it,
 * and appends it to the content view's parent. Some show methods and dismissLoading also update
 * isStateLayout, so callers can ask whether a state layout is active.
 */
package cn.zenderex.core.impl;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import cn.zenderex.R;
import cn.zenderex.core.StateFrameLayout;
import cn.zenderex.util.ResUtils;

/**
 * 无网络状态、空数据、错误View的总管理类
 */
public class StateLayoutManager {

    /**
     * Zero marks an absent id, and every int the Builder leaves unset stays 0, so it equals this
     * value.
     */
    public static final int INVALID_ID = 0;

    /**
     * These ids and stubs are fixed at build time and exposed publicly, and this class only stores
     * them.
     */
    public final int netWorkErrorRetryViewId;
    public final int emptyDataRetryViewId;
    public final int errorRetryViewId;
    public final int retryViewId;
    public final int emptyDataIconImageId;
    public final int emptyDataTextTipId;
    public final int errorIconImageId;
    public final int errorTextTipId;
    public final OnLayoutRetryListener onLayoutRetryListener;
    public final ViewStub emptyDataVs;
    public final ViewStub errorVs;

    /**
     * Fallback loading layout, used when the Builder's loadingId is not positive.
     */
    private static final int DEFAULT_LOADING = R.layout.state_loading_layout;

    private ViewStub vsNetError;
    @LayoutRes
    private int loadingId;

    private Context context;

    private StateFrameLayout stateFrameLayout;
    private View contentView;
    /**
     * True after showLoading, showNetWorkError or showError. False at first and after
     * dismissLoading.
     */
    private boolean isStateLayout = false;


    private StateLayoutManager(Builder builder) {
        this.context = builder.context;
        // Any value of 0 or below, including the unset default, selects DEFAULT_LOADING, so
        // loadingView(0) still gives the default layout.
        this.loadingId = builder.loadingId>0 ? builder.loadingId : DEFAULT_LOADING;
        this.contentView = builder.contentView;
        this.vsNetError = builder.vsNetError;
        this.netWorkErrorRetryViewId = builder.netWorkErrorRetryViewId;
        this.emptyDataVs = builder.emptyDataVs;
        this.emptyDataRetryViewId = builder.emptyDataRetryViewId;
        this.errorVs = builder.errorVs;
        this.errorRetryViewId = builder.errorRetryViewId;
        this.retryViewId = builder.retryViewId;
        this.onLayoutRetryListener = builder.onLayoutRetryListener;
        this.emptyDataIconImageId = builder.emptyDataIconImageId;
        this.emptyDataTextTipId = builder.emptyDataTextTipId;
        this.errorIconImageId = builder.errorIconImageId;
        this.errorTextTipId = builder.errorTextTipId;

        // The frame fills its parent through MATCH_PARENT params and gets this manager through
        // setStateLayoutManager before it is attached.
        stateFrameLayout = new StateFrameLayout(context);
        stateFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stateFrameLayout.setStateLayoutManager(this);
        // Only the top is padded, by the dp_72 dimension plus 1. Left, right and bottom padding
        // stay 0.
        stateFrameLayout.setPadding(0, ResUtils.getDimen(R.dimen.dp_72) + 1, 0, 0);
        // contentView must be set on the Builder before build(), or getParent throws
        // NullPointerException. If the content view has no parent, the frame stays detached.
        ViewGroup parent = (ViewGroup) builder.contentView.getParent();
        if (parent != null) {
            parent.addView(stateFrameLayout);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * The given view must have a parent, and the frame must not have one yet. ViewGroup.addView
     * throws IllegalStateException for a child that already has a parent, which is the case when
     * build() found one.
     */
    public void setContentView(@NonNull View view) {
        ((ViewGroup) view.getParent()).addView(getRootLayout());
    }

    public View getContentView() {
        return contentView;
    }

    public @LayoutRes
    int getLoadingId() {
        return loadingId;
    }

    public void showLoading() {
        this.isStateLayout = true;
        this.stateFrameLayout.showLoading();
    }

    public void dismissLoading() {
        this.isStateLayout = false;
        this.stateFrameLayout.dismissLoading();
    }

    public ViewStub getVsNetError() {
        return vsNetError;
    }

    /**
     * Unlike showLoading, this leaves isStateLayout unchanged. showEmptyData and showLayoutError
     * do the same.
     */
    public void showContent() {
        this.stateFrameLayout.showContent();
    }

    public void showEmptyData(int imageResId, String tip) {
        this.stateFrameLayout.showEmptyData(imageResId, tip);
    }

    public void showNetWorkError() {
        this.isStateLayout = true;
        this.stateFrameLayout.showNetWorkError();
    }

    public void showError(int imageResId, String tip) {
        this.isStateLayout = true;
        this.stateFrameLayout.showError(imageResId, tip);
    }

    /**
     * Passes INVALID_ID as the image and an empty tip, and still sets isStateLayout through
     * showError.
     */
    public void showError() {
        this.showError(INVALID_ID, "");
    }
    
    public void showLayoutError(Object... objects) {
        this.stateFrameLayout.showLayoutError(objects);
    }

    public boolean isStateLayout() {
        return isStateLayout;
    }

    /**
     * Collects settings for StateLayoutManager. Each setter returns this for chaining, and a later
     * call overwrites an earlier one.
     */
    public static final class Builder {
        private Context context;
        private int loadingId;
        private ViewStub vsNetError;
        private int netWorkErrorRetryViewId;
        private int emptyDataIconImageId;
        private int emptyDataTextTipId;
        private int emptyDataRetryViewId;
        private ViewStub emptyDataVs;
        private int errorIconImageId;
        private int errorTextTipId;
        private int errorRetryViewId;
        private ViewStub errorVs;
        private int retryViewId;
        private View contentView;
        private OnLayoutRetryListener onLayoutRetryListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(@NonNull View view) {
            contentView = view;
            return this;
        }

        public Builder loadingView(@LayoutRes int layoutId) {
            this.loadingId = layoutId;
            return this;
        }

        /**
         * Each call wraps the layout in a new ViewStub built on the builder's context.
         * emptyDataView and errorView work the same way.
         */
        public Builder netWorkErrorView(@LayoutRes int layoutId) {
            this.vsNetError = new ViewStub(context);
            this.vsNetError.setLayoutResource(layoutId);
            return this;
        }

        public Builder emptyDataView(@LayoutRes int layoutId) {
            this.emptyDataVs = new ViewStub(context);
            this.emptyDataVs.setLayoutResource(layoutId);
            return this;
        }

        public Builder errorView(@LayoutRes int layoutId) {
            this.errorVs = new ViewStub(context);
            this.errorVs.setLayoutResource(layoutId);
            return this;
        }

        public Builder netWorkErrorRetryViewId(int viewId) {
            this.netWorkErrorRetryViewId = viewId;
            return this;
        }

        public Builder emptyDataRetryViewId(int viewId) {
            this.emptyDataRetryViewId = viewId;
            return this;
        }
        public Builder errorRetryViewId(int viewId) {
            this.errorRetryViewId = viewId;
            return this;
        }

        public Builder retryViewId(int viewId) {
            this.retryViewId = viewId;
            return this;
        }

        public Builder emptyDataIconImageId(int imageViewId) {
            this.emptyDataIconImageId = imageViewId;
            return this;
        }

        public Builder emptyDataTextTipId(int textViewId) {
            emptyDataTextTipId = textViewId;
            return this;
        }

        public Builder errorIconImageId(int imageViewId) {
            this.errorIconImageId = imageViewId;
            return this;
        }

        public Builder errorTextTipId(int textViewId) {
            errorTextTipId = textViewId;
            return this;
        }

        public Builder onRetryListener(OnLayoutRetryListener listener) {
            onLayoutRetryListener = listener;
            return this;
        }

        /**
         * Each call makes a new manager with its own frame, which is again appended to the content
         * view's parent.
         */
        public StateLayoutManager build() {
           return new StateLayoutManager(this);
        }
    }

    /**
     * Retry callback kept in onLayoutRetryListener. Nothing in this class invokes it.
     */
    public interface OnLayoutRetryListener {
        void onLayoutRetry();
    }

    public View getRootLayout() {
        return stateFrameLayout;
    }

}
