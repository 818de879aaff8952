/*
 * Shows the points store page in the content web view under a title bar whose back icon closes the
 * screen and whose right text opens the exchange record screen.
 */
package cn.obdavio.activity;

import android.content.Intent;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.ResUtils;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.model.CommonTitleModel;
import cn.obdavio.utils.LoginUtils;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityScoreStoreBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

public class ScoreStoreActivity extends BaseActivity<ActivityScoreStoreBinding> {

    @Override
    public void onProcessor() {

        initTitlebar();

        setStatusbarTextMode(true);

        getContentBinding().xwvContent.loadUrl("https://www.yachtapp.example/index.php?app=public&mod=UserAccount&act=goods&webApp=h5");

        LoginUtils.writeToken(getContentBinding().xwvContent);


    }

    private void initTitlebar() {
        NormalTitlebarStrategy strategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(strategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("积分商城");
        model.setRight("兑换记录");

        TitlebarNormalLayoutBinding titlebarBinding = strategy.getTitlebarBinding();
        // The model supplies back icon, title and right label; the right label is colored
        // separately through the binding.
        titlebarBinding.tvTitleRight.setTextColor(ResUtils.getColor(R.color.colorViewPrimary));
        titlebarBinding.setModel(model);
        // Fitting system windows and requesting insets again pads the title bar for system bars
        // such as the status bar.
        titlebarBinding.getRoot().setFitsSystemWindows(true);
        titlebarBinding.getRoot().requestApplyInsets();

        titlebarBinding.ivTitleBack.setOnClickListener(view -> finish());
        titlebarBinding.tvTitleRight.setOnClickListener(view -> startActivity(new Intent(this, ExchangeRecordActivity.class)));

    }

    @Override
    public int bindContentView() {
        return R.layout.activity_score_store;
    }
}
