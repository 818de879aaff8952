package cn.zenderex.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.zenderex.R;
import cn.zenderex.util.ResUtils;

/**
 * 功能：可以下拉刷新、上拉加载的RecyclerView
 * 作用：到顶后继续下拉一段距离即刷新，滑到底部即加载更多，两者都可以关闭
 * Each stays busy until its complete method is called, so it is not asked for twice at once.
 */
public class ExRecyclerView extends RecyclerView {

    private boolean enableRefresh = true;
    private boolean enableLoading = true;

    private boolean refreshing = false;
    private boolean loading = false;

    /**
     * Where the current touch went down, and the pull past the top that asks for a refresh.
     */
    private float downY;
    private final int refreshDistance;

    private OnRefreshLoadListener onRefreshLoadListener;

    public ExRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ExRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        refreshDistance = ResUtils.getDimen(R.dimen.dp_72);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoading(boolean enableLoading) {
        this.enableLoading = enableLoading;
    }

    public void setOnRefreshLoadListener(OnRefreshLoadListener onRefreshLoadListener) {
        this.onRefreshLoadListener = onRefreshLoadListener;
    }

    /**
     * 刷新完成
     */
    public void onRefreshComplete() {
        refreshing = false;
    }

    /**
     * 加载完成
     */
    public void onLoadingComplete() {
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watched here rather than in onTouchEvent, which misses the touches the rows take.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Let go after pulling down far enough while the list is at its top.
                if (enableRefresh && !refreshing && onRefreshLoadListener != null
                        && !canScrollVertically(-1) && ev.getY() - downY >= refreshDistance) {
                    refreshing = true;
                    onRefreshLoadListener.onRefresh();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Scrolling down onto the end of the list.
        if (enableLoading && !loading && onRefreshLoadListener != null
                && dy > 0 && !canScrollVertically(1)) {
            loading = true;
            onRefreshLoadListener.onLoading();
        }
    }

    public interface OnRefreshLoadListener {
        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 上拉加载
         */
        void onLoading();
    }
}
