/*
 * Hosts the login flow in two fragment containers. The "ktype" extra picks the main one: the login
 * home page by default, or the password reset fragment for any other value. The second container
 * always holds the third-party login fragment. onActivityResult sends results on to the Tencent
 * SDK, the auth fragment and UMShareAPI.
 */
package cn.obdavio.activity;

import android.content.Intent;

import cn.zenderex.util.LogUtils;
import cn.obdavio.fragment.AuthLoginFragment;
import cn.obdavio.fragment.LoginHomeFragment;
import cn.obdavio.fragment.QQUiListener;
import cn.obdavio.fragment.RegistPasswdFragment;
import cn.obdavio.fragment.RegistPhoneFragment;

import com.achao0721014.R;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;
import com.evvovio.yacht.databinding.ActivityUserLoginBinding;

public class UserLoginActivity extends YachtBaseActivity<ActivityUserLoginBinding> {

    /**
     * Intent extra key; a missing extra counts as TYPE_NORMAL.
     */
    public static final String KEY_TYPE = "ktype";
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_RESET = 2;
    private AuthLoginFragment authLoginFragment;

    @Override
    public void onProcessor() {
        // Any value other than TYPE_NORMAL, not just TYPE_RESET, opens the reset screen.
        if (getIntent().getIntExtra(KEY_TYPE, TYPE_NORMAL) == TYPE_NORMAL) {
            LoginHomeFragment homeFragment = new LoginHomeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_user_login, homeFragment, "登录首页").commit();
        } else {
            // Starts the reset flow with empty strings for its first two arguments.
            RegistPasswdFragment passwdFragment = RegistPasswdFragment.newInstance("", "", RegistPhoneFragment.TAG_RESET);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_user_login, passwdFragment, "重置密码").commit();
        }
        authLoginFragment = new AuthLoginFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_auth_login, authLoginFragment, "其他登录方式").commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("requestCode = " + requestCode);
        // Only request code 11101 goes to the Tencent SDK, handled by a QQUiListener on this
        // activity.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QQUiListener(this));
        }
        // 32973 is passed to the auth fragment; both checks are independent of each other.
        if (requestCode == 32973) {
            authLoginFragment.onActivityResult(requestCode, resultCode, data);
        }
        // Every result, whatever its code, also reaches UMShareAPI and then the superclass.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int bindContentView() {
        return R.layout.activity_user_login;
    }
}
