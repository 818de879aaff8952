/*
 * Account settings screen that shows the size of the external cache folder and a masked registered
 * phone number. The layout binding receives this activity through setUi(this), so its click
 * attributes reach reset, logout and cleanCache, each of which takes the clicked View. Logout
 * clears the locally stored credentials after firing a request to the server. Cache clearing shows
 * a loading indicator and recomputes the displayed size after a delay.
 */
package cn.obdavio.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.telvirix.HttpParams;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.DataCacheManager;
import cn.zenderex.util.LogUtils;
import cn.zenderex.util.ResUtils;
import cn.zenderex.util.ValidateData;
import cn.obdavio.YachtApplication;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;
import cn.obdavio.http.YachtHttpCallback;
import cn.obdavio.model.CommonTitleModel;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityUserSettingsBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

import java.io.File;

public class UserSettingsActivity extends BaseActivity<ActivityUserSettingsBinding> {

    @Override
    public void onProcessor() {
        // Must run before any click can reach reset, logout or cleanCache, because the layout
        // resolves those handlers through this reference.
        getContentBinding().setUi(this);

        setStatusbarTextMode(true);
        initTitlebar();

        // Only the external cache folder is measured; DataCacheManager turns the byte count into
        // display text.
        File cacheDir = getExternalCacheDir();
        long size = DataCacheManager.getFolderSize(cacheDir);
        final String cacheSize = DataCacheManager.getFormatSize(size);
        getContentBinding().setCacheSize(cacheSize);

        TextView tvPhone = getContentBinding().tvSettingsPhone;
        String phone = YachtApplication.getPreferencesHelper().getData("uphone", "");
        // Masking runs only for a non-empty value that ValidateData.isPhone accepts; otherwise the
        // label shows an empty number. Example: "12345678901" gives "123****8901", since
        // substring(0, 3) keeps "123" and substring(7) keeps "8901".
        if(!TextUtils.isEmpty(phone) && ValidateData.isPhone(phone)){
            // 隐藏第 4 到第 7 位
            String hidePhone = phone.substring(0, 3) + "****" + phone.substring(7);
            tvPhone.setText(String.format("注册手机 : %s", hidePhone));
        } else {
            tvPhone.setText("注册手机 : ");
        }
    }

    private void initTitlebar() {
        NormalTitlebarStrategy titlebarStrategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(titlebarStrategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("帐号和绑定设置");

        TitlebarNormalLayoutBinding binding = titlebarStrategy.getTitlebarBinding();
        binding.getRoot().setBackgroundColor(Color.WHITE);
        binding.clTitleContent.setBackgroundColor(Color.WHITE);
        binding.setModel(model);
        binding.getRoot().setFitsSystemWindows(true);
        binding.getRoot().requestApplyInsets();
        binding.ivTitleBack.setOnClickListener(view -> finish());
    }

    /**
     * Opens the login screen in reset mode by passing TYPE_RESET under KEY_TYPE.
     */
    public void reset(View view){
        Intent intent = new Intent(this, UserLoginActivity.class);
        intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_RESET);
        startActivity(intent);
    }

    /**
     * On confirmation, clears the stored "cookies", posts the token to the logout endpoint,
     * removes "token" and "uavatar", and finishes. The success callback only logs.
     */
    public void logout(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("退出登录");
        builder.setMessage("是否退出当前账号？");
        builder.setPositiveButton("是", (dialogInterface, i) -> {
            YachtApplication.getPreferencesHelper().putData("cookies", "");

            // The token is read here, before it is removed below, so the logout request still
            // carries it.
            String token = YachtApplication.getPreferencesHelper().getData("token", "");
            HttpParams params = new HttpParams("token", token);
            HttpUtils.newRequester().post("https://passport.boat-portal.example/user/logout.json", params, new YachtHttpCallback() {
                @Override
                public void onSuccess(String tag, HttpResponse response) {
                    LogUtils.e("退出成功");
                }
            });
            // These removals follow the post call directly rather than running in onSuccess, so
            // the local logout happens whatever the server answers.
            YachtApplication.getPreferencesHelper().remove("token");
            YachtApplication.getPreferencesHelper().remove("uavatar");
            finish();
        });
        builder.setNegativeButton("否", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    /**
     * On confirmation, shows loading and waits 2000 ms before clearing everything through
     * DataCacheManager.clearAllCache. It then re-measures the external cache folder, updates the
     * bound size and hides loading. The delayed task is posted on the tapped view, so it runs on
     * the UI thread.
     */
    public void cleanCache(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("清除缓存");
        builder.setMessage("是否清除应用缓存数据");
        builder.setPositiveButton("是", (dialogInterface, i) -> {
            showLoading();
            view.postDelayed(() -> {
                DataCacheManager.clearAllCache();

                File newCacheDir = getExternalCacheDir();
                long newSize = DataCacheManager.getFolderSize(newCacheDir);
                final String newCacheSize = DataCacheManager.getFormatSize(newSize);
                LogUtils.e("缓存大小 = " + newCacheSize);
                getContentBinding().setCacheSize(newCacheSize);
                dismissLoading();
            }, 2000);
        });
        builder.setNegativeButton("否", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    @Override
    public int bindContentView() {
        return R.layout.activity_user_settings;
    }
}
