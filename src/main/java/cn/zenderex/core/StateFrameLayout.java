package cn.zenderex.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenderex.core.impl.StateLayoutManager;

/**
 * 功能：状态布局的容器
 * 作用：由StateLayoutManager驱动，显示加载中、无网络、空数据、错误中的一个
 * It lies over the content and is gone while the content shows. Each state view is made the
 * first time its state is shown and kept for later.
 */
public class StateFrameLayout extends FrameLayout {

    private StateLayoutManager stateLayoutManager;

    private View loadingView;
    private View netErrorView;
    private View emptyDataView;
    private View errorView;

    public StateFrameLayout(@NonNull Context context) {
        super(context);
        // The content shows first.
        setVisibility(GONE);
    }

    public void setStateLayoutManager(StateLayoutManager stateLayoutManager) {
        this.stateLayoutManager = stateLayoutManager;
    }

    /**
     * 显示加载中，布局来自getLoadingId()
     */
    public void showLoading() {
        if (loadingView == null) {
            loadingView = LayoutInflater.from(getContext()).inflate(stateLayoutManager.getLoadingId(), this, false);
            addView(loadingView);
        }
        showStateView(loadingView);
    }

    /**
     * 取消加载中. Only the loading view goes; a state shown after it stays.
     */
    public void dismissLoading() {
        if (loadingView != null && loadingView.getVisibility() == VISIBLE) {
            showContent();
        }
    }

    /**
     * 显示内容: every state view is hidden and so is this layout.
     */
    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        setVisibility(GONE);
    }

    /**
     * 显示无网络，布局来自getVsNetError(). Without that stub nothing is shown.
     */
    public void showNetWorkError() {
        if (netErrorView == null) {
            netErrorView = inflateStub(stateLayoutManager.getVsNetError());
            if (netErrorView == null) {
                return;
            }
            bindRetryView(netErrorView, stateLayoutManager.netWorkErrorRetryViewId);
        }
        showStateView(netErrorView);
    }

    /**
     * 显示空数据. Without the empty data stub nothing is shown.
     *
     * @param imageResId 图片, StateLayoutManager.INVALID_ID keeps the layout's own
     * @param tip        提示
     */
    public void showEmptyData(int imageResId, String tip) {
        if (emptyDataView == null) {
            emptyDataView = inflateStub(stateLayoutManager.emptyDataVs);
            if (emptyDataView == null) {
                return;
            }
            bindRetryView(emptyDataView, stateLayoutManager.emptyDataRetryViewId);
        }
        setImageAndTip(emptyDataView, stateLayoutManager.emptyDataIconImageId, imageResId, stateLayoutManager.emptyDataTextTipId, tip);
        showStateView(emptyDataView);
    }

    /**
     * 显示错误. Without the error stub nothing is shown.
     *
     * @param imageResId 图片, StateLayoutManager.INVALID_ID keeps the layout's own
     * @param tip        提示
     */
    public void showError(int imageResId, String tip) {
        if (errorView == null) {
            errorView = inflateStub(stateLayoutManager.errorVs);
            if (errorView == null) {
                return;
            }
            bindRetryView(errorView, stateLayoutManager.errorRetryViewId);
        }
        setImageAndTip(errorView, stateLayoutManager.errorIconImageId, imageResId, stateLayoutManager.errorTextTipId, tip);
        showStateView(errorView);
    }

    /**
     * 显示错误, the image and the tip given in any order: the first Integer is the image, the
     * first CharSequence the tip. Missing ones are INVALID_ID and an empty tip.
     */
    public void showLayoutError(Object... objects) {
        int imageResId = StateLayoutManager.INVALID_ID;
        String tip = null;
        if (objects != null) {
            for (Object object : objects) {
                if (object instanceof Integer && imageResId == StateLayoutManager.INVALID_ID) {
                    imageResId = (Integer) object;
                } else if (object instanceof CharSequence && tip == null) {
                    tip = object.toString();
                }
            }
        }
        showError(imageResId, tip == null ? "" : tip);
    }

    /**
     * Shows this layout with only the given state view in it.
     */
    private void showStateView(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == stateView ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
    }

    /**
     * The stub is put in this layout and replaced there by its layout.
     */
    private View inflateStub(ViewStub stub) {
        if (stub == null) {
            return null;
        }
        addView(stub);
        return stub.inflate();
    }

    /**
     * A click on the state's retry view, or else on the common retry view, goes to the manager's
     * retry listener.
     */
    private void bindRetryView(View stateView, int retryViewId) {
        int viewId = retryViewId != StateLayoutManager.INVALID_ID ? retryViewId : stateLayoutManager.retryViewId;
        StateLayoutManager.OnLayoutRetryListener listener = stateLayoutManager.onLayoutRetryListener;
        if (viewId == StateLayoutManager.INVALID_ID || listener == null) {
            return;
        }
        View retryView = stateView.findViewById(viewId);
        if (retryView != null) {
            retryView.setOnClickListener(v -> listener.onLayoutRetry());
        }
    }

    private void setImageAndTip(View stateView, int imageViewId, int imageResId, int tipViewId, String tip) {
        if (imageViewId != StateLayoutManager.INVALID_ID && imageResId != StateLayoutManager.INVALID_ID) {
            ImageView imageView = stateView.findViewById(imageViewId);
            if (imageView != null) {
                imageView.setImageResource(imageResId);
            }
        }
        if (tipViewId != StateLayoutManager.INVALID_ID) {
            TextView tipView = stateView.findViewById(tipViewId);
            if (tipView != null) {
                tipView.setText(tip);
            }
        }
    }
}
