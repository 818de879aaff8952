/*
 * Drives the profile tab. On each resume it reads the login state on a worker thread; when logged
 * in it sets a JPush alias from the stored user id and shows the stored name and avatar, and
 * otherwise it shows the default avatar. Click handlers bound through the layout's ui variable
 * open profile screens, several of them only after a login check. signup sends a check-in request
 * that carries the stored cookies and keeps a local count of signed days in preferences. Activity
 * results go to the share SDK, and permission results go to EasyPermissions.
 */
package cn.obdavio.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvirix.HttpParams;
import cn.telvirix.ImageLoader;
import cn.jpush.android.api.JPushInterface;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.helper.SharedPreferencesHelper;
import cn.zenderex.permissions.EasyPermissions;
import cn.zenderex.util.LogUtils;
import cn.zenderex.util.ToastUtils;
import cn.obdavio.YachtApplication;
import cn.obdavio.activity.CollectListActivity;
import cn.obdavio.activity.MessageListActivity;
import cn.obdavio.activity.ScoreStoreActivity;
import cn.obdavio.activity.UserEditActivity;
import cn.obdavio.activity.UserInfoActivity;
import cn.obdavio.activity.UserLoginActivity;
import cn.obdavio.activity.UserScoreActivity;
import cn.obdavio.activity.UserSettingsActivity;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;
import cn.obdavio.http.YachtHttpCallback;
import cn.obdavio.utils.LoginUtils;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;
import com.umeng.socialize.UMShareAPI;
import com.evvovio.yacht.databinding.FragmentTabMineBinding;

import java.util.List;
import java.util.Locale;

public class TabMineFragment extends BaseFragment<FragmentTabMineBinding> implements EasyPermissions.PermissionCallbacks {
    private X5WebView xwvContent;
    private TextView tvSignup;

    /**
     * 动画相关
     */
    private AnimationSet set;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setStatusbarTextMode(true);
    }

    @Override
    public void onProcessor() {
        getContentBinding().setUi(this);

        xwvContent = new X5WebView(getActivity());

        tvSignup = getContentBinding().tvSignupAnim;

        // The translation deltas start from the view's current left and top; x stays fixed and y
        // moves up 72 pixels, so a top of 100 goes from a delta of 100 to 28.
        int fromX = tvSignup.getLeft();
        int fromY = tvSignup.getTop();
        // 向上漂移的距离
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, fromX, fromY, fromY - 72);
        translateAnimation.setDuration(2000);


        // 渐渐消失的动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(2000);
        // Keeps the text at alpha 0 after the fade ends instead of letting it snap back.
        alphaAnimation.setFillAfter(true);


        // 动画集合 同时执行
        set = new AnimationSet(false);
        // AnimationSet(false) lets each child keep its own interpolator; both animations start
        // together and last 2 seconds.
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Login state is read off the main thread; the avatar and name changes are posted back
        // with runOnUiThread of the activity taken here, as getActivity() is null after a detach.
        Activity activity = getActivity();
        new Thread(() -> {
            showLoading();
            boolean isLogin = LoginUtils.isLogin(activity);
            getContentBinding().setIsLogin(isLogin);

            ImageView civUserAvatar = getContentBinding().civUserAvatar;

            if (isLogin) {

                // 设置极光别名
                SharedPreferencesHelper preferencesHelper = YachtApplication.getPreferencesHelper();
                // Falls back to 0 when no uid is stored; the uid is passed both as the sequence
                // number and, as text, as the alias.
                int uid = preferencesHelper.getData("uuid", 0);
                LogUtils.e("设置极光别名 UID = " + uid);
                JPushInterface.setAlias(activity, uid, String.valueOf(uid));

                // 获取用户头像
                final String url = preferencesHelper.getData("uavatar", "");

                // The name is read inside the posted block, while the avatar url was read on the
                // worker thread and captured as final.
                activity.runOnUiThread(() -> {
                    getContentBinding().tvUserName.setText(preferencesHelper.getData("uname", ""));
                    ImageLoader.load(civUserAvatar, url, R.mipmap.user_default_avatar);
                });

            } else {
                activity.runOnUiThread(()-> civUserAvatar.setImageResource(R.mipmap.user_default_avatar));
            }
            // Runs on the worker thread right after the UI blocks are posted, so those blocks may
            // still be pending at this point.
            dismissLoading();
        }).start();
    }

    /**
     * 修改信息
     *
     * @param view
     */
    public void modify(View view) {
        // A logged-out user gets a toast here rather than the login screen that signup opens.
        if (LoginUtils.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), UserEditActivity.class));
        } else {
            ToastUtils.toastShort("请先登录，才能进行该操作");
        }
    }


    /////////////// 主选项区 ///////////////

    public void login(View view) {
        LogUtils.e("登录");
        Intent intent = new Intent(getActivity(), UserLoginActivity.class);
        intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
        // Started from the host activity with request code 192, so the result is delivered to that
        // activity's onActivityResult.
        getActivity().startActivityForResult(intent, 192);

    }

    /**
     * 游艇商城
     *
     * @param view
     */
    public void store(View view) {
        startActivity(new Intent(getActivity(), ScoreStoreActivity.class));
    }


    /**
     * 签到
     *
     * @param view
     */
    public void signup(View view) {
        if (LoginUtils.isLogin(getActivity())) {
            // 获取当前缓存的 Cookie 签到
            String cookiesString = YachtApplication.getPreferencesHelper().getData("cookies", "");

            LogUtils.e("是否登录" + !TextUtils.isEmpty(cookiesString));

            // When the user is logged in but no cookies are stored, the method does nothing: it
            // sends no request and shows no message.
            if (!TextUtils.isEmpty(cookiesString)) {

                HttpParams headerParams = new HttpParams();
                // Stored as "k1=v1; k2=v2"; each pair is trimmed and split at its first "=", e.g.
                // "a=1; b=x==" gives a→1 and b→x==. A piece without "=" is skipped.
                String[] cookies = cookiesString.split(";");
                for (String cookie : cookies) {
                    String[] keyValue = cookie.trim().split("=", 2);
                    LogUtils.e("【设置cookie】" + keyValue[0]);
                    if (keyValue.length > 1) {
                        headerParams.put(keyValue[0], keyValue[1]);
                    }
                }

                // Sends the check-in GET with each cookie pair as its own entry in headerParams;
                // only the String result callback acts, and the HttpResponse overload is empty.
                HttpUtils.newRequester()
                        .get("https://www.harbor-news.example/index.php?app=widget&mod=CheckIn&act=check_in", new YachtHttpCallback() {

                            @Override
                            public void onSuccess(String url, String result) {
                                super.onSuccess(url, result);
                                LogUtils.e("result" + result);
                                SharedPreferencesHelper preferencesHelper = YachtApplication.getPreferencesHelper();
                                // A result of "0" or an empty result counts as already signed
                                // today and only shows a toast; any other result sets the usignup
                                // flag so the count below advances.
                                if ("0".equals(result) || TextUtils.isEmpty(result)) {
                                    ToastUtils.toastShort("本日已签到成功");
                                } else {
                                    // 首次签到
                                    preferencesHelper.putData("usignup", true);
                                }

                                // usignup defaults to true when absent. Trace: with nsignup 4 and
                                // usignup true, the text shows 已签到5天 and the code stores nsignup 5
                                // and usignup false; a later "0" result leaves the flag false and
                                // shows 已签到5天 again.
                                boolean signTodayFlag = preferencesHelper.getData("usignup", true);
                                int signupNum = preferencesHelper.getData("nsignup", 0);

                                if (signTodayFlag) {
                                    getContentBinding().tvUserSignup.setText(String.format(Locale.getDefault(),"已签到%d天", signupNum + 1));
                                    preferencesHelper.putData("usignup", false);   // 已经签到
                                    preferencesHelper.putData("nsignup", signupNum + 1);   // 记录签到次数
                                } else {
                                    getContentBinding().tvUserSignup.setText(String.format(Locale.getDefault(),"已签到%d天", signupNum));
                                }
                            }

                            @Override
                            public void onSuccess(String url, HttpResponse resp) {
                            }
                        }, headerParams);
            }
        } else {
            Intent intent = new Intent(getActivity(), UserLoginActivity.class);
            intent.putExtra(UserLoginActivity.KEY_TYPE, UserLoginActivity.TYPE_NORMAL);
            getActivity().startActivityForResult(intent, 192);
        }
    }

    /**
     * 进入到个人主页
     *
     * @param view
     */
    public void info(View view) {
        if (LoginUtils.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        } else {
            ToastUtils.toastShort("请先登录，才能进入个人主页");
        }
    }

    /**
     * 进入到消息中心
     *
     * @param view
     */
    public void message(View view) {
        // Opens the message list without a login check, unlike the home tab's message button.
        startActivity(new Intent(getActivity(), MessageListActivity.class));
    }


    /**
     * 我的收藏
     *
     * @param view
     */
    public void collect(View view) {
        startActivity(new Intent(getActivity(), CollectListActivity.class));
    }

    /**
     * 我的积分
     *
     * @param view
     */
    public void score(View view) {
        if (LoginUtils.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), UserScoreActivity.class));
        } else {
            ToastUtils.toastShort("请先登录，才能进入我的积分");
        }
    }

    /**
     * 系统设置
     *
     * @param view
     */
    public void settings(View view) {
        startActivity(new Intent(getActivity(), UserSettingsActivity.class));
    }

    /**
     * 分享
     *
     * @param view
     */
    public void share(View view) {
        // Shows the share dialog directly; onPermissionsGranted shows the same dialog after a
        // permission request succeeds.
        new ShareDialogFragment().show(getChildFragmentManager(), "share");
    }

    ////////////////////////////////////// 回调处理方法 ///////////////////////////////////////////

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("登录返回 = " + requestCode);
        // getContext() is null once the fragment is detached, so the share SDK receives the result
        // only while the fragment is attached.
        if (getContext() != null) {
            UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // 请求响应结果:权限请求成功
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        new ShareDialogFragment().show(getChildFragmentManager(), "share");
    }

    /**
     * A denial is ignored, with no dialog and no message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public int bindContentView() {
        return R.layout.fragment_tab_mine;
    }

}
