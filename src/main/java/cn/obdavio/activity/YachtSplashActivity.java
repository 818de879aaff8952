/*
 * Splash screen that counts down and then opens either the guide or the home screen. The same
 * runnable is posted at 1000, 2000 and 3000 ms, and each run decrements splashDelay and shows it.
 * The Weibo SDK is installed between those posts. Pressing back twice within two seconds cancels
 * pending runs and terminates the application.
 */
package cn.obdavio.activity;

import android.content.Intent;
import android.os.Handler;

import cn.zenderex.BaseApplication;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.ToastUtils;
import cn.obdavio.YachtApplication;

import com.achao0721014.R;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.evvovio.yacht.databinding.ActivityYachtSplashBinding;

import java.util.Locale;

public class YachtSplashActivity extends BaseActivity<ActivityYachtSplashBinding> {


    /**
     * Counter shared by every posted run of runnable; it starts at 3 and is shown as "3s".
     */
    private long splashDelay = 3;
    private Handler handler;
    private Runnable runnable = () -> {
        splashDelay--;
        getContentBinding().tvTime.setText(String.format(Locale.getDefault(), "%ds", splashDelay));
        // Trace: the 1000 ms run sets 2 and shows "2s". The 2000 ms run sets 1, shows "1s",
        // navigates and finishes. The 3000 ms run sets 0 and shows "0s", and it does not navigate
        // because the test needs exactly 1.
        if(1 == splashDelay){
            String firstBoot = YachtApplication.getPreferencesHelper("yacht_settings").getData("first_boot", "");
            // Reads from the helper named "yacht_settings". Any value other than "1.0.2",
            // including the empty default, opens the guide pages.
            if(!firstBoot.equals("1.0.2")){
                startActivity(new Intent(YachtSplashActivity.this, YachtBootActivity.class));
            } else {
                startActivity(new Intent(YachtSplashActivity.this, MainHomeActivity.class));
            }
            finish();
        }
    };

    @Override
    public void onProcessor() {
        getContentBinding().tvTime.setText(String.format(Locale.getDefault(), "%ds", splashDelay));
        handler = new Handler();
        handler.postDelayed(runnable, 1000);

        WbSdk.install(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://boat-portal.example",
                "email,direct_messages_read,direct_messages_write, "
                        + "friendships_groups_read,friendships_groups_write,statuses_to_me_read, "
                        + "follow_app_official_microblog," + "invitation_write"));

        handler.postDelayed(runnable, 2000);
        handler.postDelayed(runnable, 3000);
    }

    @Override
    public int bindContentView() {
        return R.layout.activity_yacht_splash;
    }

    /**
     * 上次按下返回键的时间
     */
    private static long lastBackMillis;

    /**
     * The first press, or any press more than 2000 ms after the last one, records the time and
     * shows a hint. A second press within 2000 ms resets the time, removes pending runs so no
     * navigation follows, and calls onTerminate.
     */
    @Override
    public void onBackPressed() {

        if(System.currentTimeMillis() - lastBackMillis > 2000){
            lastBackMillis = System.currentTimeMillis();
            ToastUtils.toastShort("再按一次退出");
        } else {
            lastBackMillis = 0;
            handler.removeCallbacks(runnable);
            BaseApplication.getInstance().onTerminate();
        }
    }
}
