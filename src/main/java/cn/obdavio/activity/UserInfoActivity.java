/*
 * Shows the signed-in user's profile page in a web view under a plain title bar with a back arrow.
 * The user id cached in preferences is put into the page URL, and LoginUtils.writeToken is then
 * called with the same web view.
 */
package cn.obdavio.activity;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.ResUtils;
import cn.obdavio.YachtApplication;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.model.CommonTitleModel;
import cn.obdavio.utils.LoginUtils;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityUserInfoBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

import java.util.Locale;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    @Override
    public void onProcessor() {
        setStatusbarTextMode(true);
        initTitlebar();
        // Defaults to 0 when no id is cached, so the page is requested with uid=0.
        int uuid = YachtApplication.getPreferencesHelper().getData("uuid", 0);
        String url = String.format(Locale.getDefault(), "https://www.yachtportal.example/index.php?app=public&mod=Profile&act=index&uid=%d&webApp=h5", uuid);
        getContentBinding().xwvContent.loadUrl(url);
        LoginUtils.writeToken(getContentBinding().xwvContent);
    }

    private void initTitlebar() {
        NormalTitlebarStrategy titlebarStrategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(titlebarStrategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("个人中心");

        TitlebarNormalLayoutBinding layoutBinding = titlebarStrategy.getTitlebarBinding();
        layoutBinding.setModel(model);
        // Fitting system windows and reapplying insets pads the title bar below the status bar.
        layoutBinding.getRoot().setFitsSystemWindows(true);
        layoutBinding.getRoot().requestApplyInsets();
        layoutBinding.ivTitleBack.setOnClickListener(view -> finish());

    }

    @Override
    public int bindContentView() {
        return R.layout.activity_user_info;
    }
}
