/*
 * Welcome pager built from images that a subclass supplies. onProcessor creates one ImageView page
 * and one indicator dot per image resource, and registers this activity as the page change
 * listener. Each page selection moves the highlight through changeIndicator. On the last page it
 * hides the dots and shows the finish text view instead. setTextView receives that view on every
 * change so the subclass can fill it. Back exits the app rather than returning.
 */
package cn.zenderex.activity;

import android.annotation.SuppressLint;
import android.support.annotation.DrawableRes;
import android.support.annotation.Size;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenderex.R;
import cn.zenderex.adapter.BootPageAdapter;
import cn.zenderex.databinding.ActivityBootPageBinding;
import cn.zenderex.util.AppExitUtils;
import cn.zenderex.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：引导页
 * 作用：进入app欢迎页面
 */

public abstract class BootPageActivity extends BaseActivity<ActivityBootPageBinding> implements ViewPager.OnPageChangeListener {

    private List<ImageView> ivIndicators;
    private TextView tvBoot;
    private LinearLayout llIndicator;
    /**
     * actionIndex is the current page; inactionIndex is the dot lit last, -1 until changeIndicator
     * first runs.
     */
    private int actionIndex = 0;
    private int inactionIndex = -1;

    @Override
    public int bindContentView() {
        return R.layout.activity_boot_page;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onProcessor() {
        ViewPager vpBoot = getContentBinding().vpBoot;
        llIndicator = getContentBinding().llIndicator;
        tvBoot = getContentBinding().tvBootFinish;

        ivIndicators = new ArrayList<>();

        tvBoot.setVisibility(View.GONE);
        llIndicator.setVisibility(View.VISIBLE);
        List<View> views = new ArrayList<>();
        // Every dot shares these params: dp_08 square with a dp_04 end margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ResUtils.getDimen(R.dimen.dp_08), ResUtils.getDimen(R.dimen.dp_08));
        params.setMarginEnd(ResUtils.getDimen(R.dimen.dp_04));
        // Dots and pages are added in the same loop, so ivIndicators index i always matches page
        // i.
        for (int resId : getImageRes()) {

            ImageView iv = new ImageView(this);
            iv.setImageResource(getIndicatorInaction());
            llIndicator.addView(iv, params);
            ivIndicators.add(iv);

            ImageView pageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_boot_page, null);
            pageView.setImageResource(resId);
            views.add(pageView);
        }
        vpBoot.setAdapter(new BootPageAdapter(views));
        vpBoot.addOnPageChangeListener(this);
        vpBoot.setCurrentItem(actionIndex);
        // Called directly because setCurrentItem to the already current page 0 does not fire
        // onPageSelected, so the first dot would stay dim.
        changeIndicator(actionIndex);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three images, positions 0 and 1 show the dots and position 2 shows the finish text.
        if (position == getImageRes().size() - 1) {
            tvBoot.setVisibility(View.VISIBLE);
            llIndicator.setVisibility(View.GONE);
        } else {
            tvBoot.setVisibility(View.GONE);
            llIndicator.setVisibility(View.VISIBLE);
        }
        changeIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     *设置提示
     */
    protected abstract void setTextView(TextView view);

    /**
     *改变底部的圆点指示器
     */
    private void changeIndicator(int index) {
        if (inactionIndex != -1) {
            // Dims the previously lit dot; on the first call there is none.
            ivIndicators.get(inactionIndex).setImageResource(getIndicatorInaction());
        }
        // Both indices now hold the new page, so the next call knows which dot to dim.
        actionIndex = inactionIndex = index;

        ivIndicators.get(actionIndex).setImageResource(getIndicatorAction());

        setTextView(tvBoot);
    }

    /**
     *返回图片资源，至少两张
     */
    @Size(min = 2)
    protected abstract List<Integer> getImageRes();

    /**
     *点亮指示器图片
     */
    @DrawableRes
    protected abstract int getIndicatorAction();

    /**
     *暗淡指示器图片
     */
    @DrawableRes
    protected abstract int getIndicatorInaction();

    @Override
    public void onBackPressed() {
        AppExitUtils.exit();
    }
}
