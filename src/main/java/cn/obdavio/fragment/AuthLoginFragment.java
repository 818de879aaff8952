/*
 * Lets the user sign in through WeChat, QQ or Weibo, and passes the result to the app's signup
 * endpoint. The WeChat path takes two steps: wechatLogin sends an auth request, and a later
 * onResume posts any code the application holds, with type 4. The Weibo path authorizes through
 * SsoHandler, whose result comes back through onActivityResult, then fetches the user profile and
 * posts it with type 6. Both signup replies branch the same way: err 0 saves the user and closes
 * the activity with RESULT_OK, 406 swaps in the phone-binding fragment, and any other value shows
 * the server message.
 */
package cn.obdavio.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.telvirix.GsonParser;
import cn.telvirix.HttpParams;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.util.LogUtils;
import cn.zenderex.util.ToastUtils;
import cn.obdavio.YachtApplication;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;
import cn.obdavio.http.YachtHttpCallback;
import cn.obdavio.model.UserRegist;
import cn.obdavio.model.WeiboUserModel;

import com.achao0721014.R;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;
import com.evvovio.yacht.databinding.FragmentAuthLoginBinding;

/**
 * First show login auth
 */

public class AuthLoginFragment extends BaseFragment<FragmentAuthLoginBinding> {
    /**
     * Kept in a field so onActivityResult can forward the authorization result to it; it stays
     * null until weiboLogin runs.
     */
    private SsoHandler ssoHandler;
    private IWXAPI api;//微信接口对象
    private YachtApplication application;

    @Override
    public void onProcessor() {
        getContentBinding().setUi(this);
        application=YachtApplication.getInstance();
        // Clearing the stored code when the view is set up keeps onResume from posting a code left
        // over from an earlier attempt.
        application.setWxCode("");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("授权成功 onStart = "+!TextUtils.isEmpty(application.getWxCode()));
        String code=application.getWxCode();
        // Nothing is posted while the code is empty, so ordinary resumes do no network work.
        if (!TextUtils.isEmpty(code)) wxLogin(code);
    }

    @Override
    public int bindContentView() {
        return R.layout.fragment_auth_login;
    }

    //微信登录
    public void wechatLogin(View view) {
        api = YachtApplication.getInstance().getApi();
        // Without the WeChat app installed, no request is sent and the user only sees a toast.
        if (api.isWXAppInstalled()){
            SendAuth.Req req = new SendAuth.Req();
            // The scope asks for profile access; the state string comes back with the auth
            // response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            api.sendReq(req);
        }else {
            ToastUtils.toastShort("请先安装微信后再重试");
        }
    }

    /**
     * 微信授权成功后调用
     * @param code
     */
    private void wxLogin(@NonNull String code){
        HttpParams params=new HttpParams();
        // Type 4 is sent on the WeChat path and type 6 on the Weibo path, to the same signup URL.
        params.put("type", "4");
        params.put("code", code);
        HttpUtils.newRequester().post("https://passport.yacht-app.example/user/signup.json", params, new YachtHttpCallback() {
            @Override
            public void onSuccess(String url, HttpResponse response) {
                LogUtils.e("微信 = "+response.getErr());
                // The dt payload is parsed before err is checked, so the 406 branch and the 0
                // branch both read from the same UserRegist.
                UserRegist regist = GsonParser.getInstance().parse(response.getDt(), UserRegist.class);
                // 406 means the account has no bound phone number; its uid is handed to the bind
                // screen so the number can be attached to that account.
                if (response.getErr() == 406) {//用户未绑定手机号码
                    gotoBindPhone(regist.getUid());
                }else if (response.getErr() == 0){
                    saveUser(regist);
                }else {
                    ToastUtils.toastShort(response.getMsg());
                }
            }
        });
    }

    //QQ登录
    public void qqLogin(View view) {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // The login result goes to QQUiListener rather than to any callback in this class.
        tencent.login(getActivity(), "all", new QQUiListener(getContext()));
    }

    //微博登录
    public void weiboLogin(View view) {
        LogUtils.e("微博授权开始");
        // A fresh handler is made for each attempt and stored, so onActivityResult can route the
        // result back to it.
        ssoHandler = new SsoHandler(getActivity());
        ssoHandler.authorize(new WbAuthListener() {
            @Override
            public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
                //授权成功之后，获取微博用户信息
                String url = "https://api.weibo.com/2/users/show.json?access_token=" + oauth2AccessToken.getToken()
                        + "&uid=" + oauth2AccessToken.getUid();
                // The token and uid from authorization are sent as query parameters to fetch the
                // profile; the String overload below handles the raw reply.
                HttpUtils.newRequester().get(url, new YachtHttpCallback() {
                    @Override
                    public void onSuccess(String url, String resp) {
                        WeiboUserModel model=GsonParser.getInstance().parse(resp,WeiboUserModel.class);
                        LogUtils.e("微博授权成功 = "+resp);
                        HttpParams params=new HttpParams();
                        params.put("type","6");
                        params.put("nickname",model.getScreen_name());
                        String gender=model.getGender();
                        // Gender maps "m" to 1, "f" to 2, and anything else, including null, to 3;
                        // for example, gender "f" sends sex 2.
                        params.put("sex",("m".equals(gender)?1:("f".equals(gender)?2:3)));
                        params.put("headimg",model.getProfile_image_url());
                        // The Weibo uid serves as the openid, and the token and its expiry go
                        // along so the server can link the account.
                        params.put("openid",oauth2AccessToken.getUid());
                        params.put("access_token",oauth2AccessToken.getToken());
                        params.put("expires_in",oauth2AccessToken.getExpiresTime());
                        HttpUtils.newRequester().post("https://passport.yacht-app.example/user/signup.json", params, new YachtHttpCallback(AuthLoginFragment.this) {
                            @Override
                            public void onSuccess(String url, HttpResponse response) {
                                UserRegist regist = GsonParser.getInstance().parse(response.getDt(), UserRegist.class);
                                if (response.getErr() == 0) {//注册成功
                                    saveUser(regist);
                                }else if (response.getErr() == 406) {//用户未绑定手机号码
                                    gotoBindPhone(regist.getUid());
                                }else {
                                    ToastUtils.toastShort(response.getMsg());
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String url, HttpResponse response) {

                    }
                });
            }

            @Override
            public void cancel() {
                // Cancel and failure only log, so the login screen stays as it was and the user
                // can pick another method.
                LogUtils.e("授权取消 ");
            }

            @Override
            public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
                LogUtils.e("授权失败 " + wbConnectErrorMessage.toString());
            }


        });
    }

    /**
     * 第三方登录用户未绑定手机号
     * @param userID
     */
    private void gotoBindPhone(int userID){
        // The cast expects the host to be a BaseActivity, which supplies the support fragment
        // manager.
        BaseActivity activity= (BaseActivity) getActivity();
        if (activity != null) {
            // This replaces the content of fl_user_login with the bind-phone fragment and adds it
            // to the back stack, so Back returns to this login screen.
            activity.getSupportFragmentManager().beginTransaction().replace(
                    R.id.fl_user_login,
                    RegistPhoneFragment.newInstance(RegistPhoneFragment.TAG_BIND, userID),
                    "RegistPhoneFragment")
                    .addToBackStack(null)
                    .commit();
        }else {
            LogUtils.e("Activity is null");
        }
    }

    /**
     * 保存用户信息 || 注册成功
     * @param regist
     */
    private void saveUser(UserRegist regist){
        // Uid, avatar, nickname and token are stored under the keys uuid, uavatar, uname and token
        // before the activity closes.
        YachtApplication.getPreferencesHelper().putData("uuid", regist.getUid());
        YachtApplication.getPreferencesHelper().putData("uavatar", regist.getHimg());
        YachtApplication.getPreferencesHelper().putData("uname", regist.getNickname());
        YachtApplication.getPreferencesHelper().putData("token", regist.getToken());
        if (getActivity() != null) {
            // RESULT_OK tells the launching activity that sign-in succeeded; the step is skipped
            // if the fragment is already detached.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only weiboLogin sets ssoHandler, so before a Weibo attempt, results go only to the
        // superclass.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the UMShareAPI instance tied to this activity before the fragment is torn down.
        UMShareAPI.get(getActivity()).release();
        super.onDestroy();
    }
}
