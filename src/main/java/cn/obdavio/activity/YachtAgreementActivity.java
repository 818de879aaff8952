/*
 * Shows the service agreement text under a titlebar whose back arrow finishes the activity, and
 * makes the agreement TextView scroll on its own.
 */
package cn.obdavio.activity;

import android.text.method.ScrollingMovementMethod;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.ResUtils;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.model.CommonTitleModel;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityYachtAgreementBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

public class YachtAgreementActivity extends BaseActivity<ActivityYachtAgreementBinding> {

    @Override
    public void onProcessor() {
        initTitlebar();
        setStatusbarTextMode(true);
        // ScrollingMovementMethod lets the TextView scroll by touch without a surrounding
        // ScrollView.
        getContentBinding().tvAgreementContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Builds the same back-arrow titlebar as the other screens, including setFitsSystemWindows and
     * requestApplyInsets, so the bar clears the status bar.
     */
    private void initTitlebar() {
        NormalTitlebarStrategy titlebarStrategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(titlebarStrategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("船友汇服务协议");

        TitlebarNormalLayoutBinding binding = titlebarStrategy.getTitlebarBinding();
        binding.getRoot().setFitsSystemWindows(true);
        binding.getRoot().requestApplyInsets();
        binding.setModel(model);
        binding.ivTitleBack.setOnClickListener(view -> finish());
    }

    @Override
    public int bindContentView() {
        return R.layout.activity_yacht_agreement;
    }
}
