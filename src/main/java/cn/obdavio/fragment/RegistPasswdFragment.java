/*
 * Second step of the phone flow: it takes a password twice, checks it on the device, and sends an
 * MD5 hash of it to one of three passport endpoints chosen by the type tag from
 * RegistPhoneFragment. newInstance packs the phone, verification code and tag into arguments, and
 * onProcessor copies them into fields before the layout-bound complete() can run. complete()
 * validates the input and calls registUser or resetPasswd. Sign-up saves the returned user data in
 * shared preferences. Each success branch finishes the hosting activity if it is still attached.
 */
package cn.obdavio.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telvirix.GsonParser;
import cn.telvirix.HttpParams;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.util.LogUtils;
import cn.zenderex.util.ResUtils;
import cn.zenderex.util.ToastUtils;
import cn.zenderex.util.ValidateData;
import cn.obdavio.YachtApplication;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;
import cn.obdavio.http.YachtHttpCallback;
import cn.obdavio.model.CommonTitleModel;
import cn.obdavio.model.UserRegist;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.FragmentRegistPasswdBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

public class RegistPasswdFragment extends BaseFragment<FragmentRegistPasswdBinding> {

    /**
     * These are the argument keys. KEY_PHONE has the same string as RegistPhoneFragment's KEY_TAG,
     * but each fragment reads only its own Bundle.
     */
    private static final String KEY_CODE = "kcode";
    private static final String KEY_PHONE = "ktag";
    private static final String KEY_TYPE = "ktype";
    /**
     * phone and code are the number and SMS code entered on the previous screen. They are sent
     * again with the sign-up and forgot-password requests.
     */
    public String phone;
    public String code;
    /**
     * Set from the caller's tag. goNext in RegistPhoneFragment only passes TAG_REGIST, TAG_RESET
     * or TAG_FORGET, and this value picks the request in complete() and resetPasswd().
     */
    private String type;

    /**
     * Values go into arguments rather than constructor parameters so that they survive the system
     * recreating the fragment.
     */
    public static RegistPasswdFragment newInstance(String phone, String code, String type) {
        RegistPasswdFragment fragment = new RegistPasswdFragment();

        Bundle args = new Bundle();
        args.putString(KEY_PHONE, phone);
        args.putString(KEY_CODE, code);
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindContentView() {
        return R.layout.fragment_regist_passwd;
    }

    @Override
    public void onProcessor() {
        // Exposes this fragment to the layout binding as its ui variable.
        getContentBinding().setUi(this);
        setStatusbarTextMode(true);
        // The fragment must be created through newInstance, because getArguments() would otherwise
        // be null and these reads would fail.
        phone = getArguments().getString(KEY_PHONE);
        code = getArguments().getString(KEY_CODE);
        type = getArguments().getString(KEY_TYPE);

        initTitlebar();
    }

    private void initTitlebar() {
        NormalTitlebarStrategy strategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(strategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("设置密码");
        TitlebarNormalLayoutBinding titlebar = strategy.getTitlebarBinding();
        titlebar.setModel(model);
        titlebar.getRoot().setFitsSystemWindows(true);
        titlebar.getRoot().requestApplyInsets();
        // The back arrow only calls finishFragment. It does not close the activity, so the user
        // returns to the earlier step.
        titlebar.ivTitleBack.setOnClickListener((v) -> finishFragment());
    }

    /**
     * Checks run in this order: empty first password, isPasswd on the first, the same two checks
     * on the confirmation, then equality. The first failure shows a toast and stops. For example,
     * "abc123" and "abc124" can each pass the single-field checks but are rejected at the equality
     * step.
     */
    public void complete(View view) {
        String passwd = getContentBinding().etLoginPasswd.getText().toString();
        String repasswd = getContentBinding().etLoginRepasswd.getText().toString();
        LogUtils.e("passwd length = " + passwd.length() + "   " + repasswd.length());
        if (TextUtils.isEmpty(passwd)) {
            ToastUtils.toastShort("请输入密码");
            return;
        }
        if (!ValidateData.isPasswd(passwd)) {
            ToastUtils.toastShort("请输入至少6位的密码");
            return;
        }
        if (TextUtils.isEmpty(repasswd)) {
            ToastUtils.toastShort("请输入密码");
            return;
        }
        if (!ValidateData.isPasswd(repasswd)) {
            ToastUtils.toastShort("请输入至少6位的密码");
            return;
        }
        if (!passwd.equals(repasswd)) {
            ToastUtils.toastShort("两次输入的密码不一致");
            return;
        }

        // These hashes are used only on the reset and forget path. Sign-up gets the plain text and
        // hashes it inside registUser, so every route sends exactly one MD5 hash.
        String passwdMd5 = ValidateData.md5(passwd);
        String repasswdMd5 = ValidateData.md5(repasswd);

        // Any type other than TAG_REGIST goes to resetPasswd. That method sends nothing for a type
        // that is neither TAG_RESET nor TAG_FORGET.
        if (RegistPhoneFragment.TAG_REGIST.equals(type)) {
            registUser(passwd, repasswd);
        } else {
            resetPasswd(passwdMd5, repasswdMd5);
        }
    }

    /**
     * Both branches send userpwd and repwd. Reset authenticates with the saved login token, while
     * forget sends the phone number and SMS code instead.
     */
    private void resetPasswd(String passwd, String repasswd) {
        HttpParams params = new HttpParams();
        String token = YachtApplication.getPreferencesHelper().getData("token", "");
        params.put("userpwd", passwd);
        params.put("repwd", repasswd);
        if (RegistPhoneFragment.TAG_RESET.equals(type)) {
            params.put("token", token);
            HttpUtils.newRequester().post("https://passport.yacht.example/user/modify_user_pwd.json", params, new YachtHttpCallback() {
                @Override
                public void onSuccess(String url, HttpResponse response) {
                    // An err of 0 means success in every response handler in these fragments. Any
                    // other value shows the server's msg as a toast.
                    if (response.getErr() == 0) {
                        ToastUtils.toastShort("密码已修改成功");
                        // The callback may arrive after the fragment has detached, so
                        // getActivity() can be null by then.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        ToastUtils.toastShort(response.getMsg());
                    }
                }
            });
        } else if (RegistPhoneFragment.TAG_FORGET.equals(type)) {
            params.put("mob", phone);
            params.put("vcode", code);
            HttpUtils.newRequester().post("https://passport.yacht.example/user/forgot_pwd.json", params, new YachtHttpCallback() {
                @Override
                public void onSuccess(String url, HttpResponse response) {
                    if (response.getErr() == 0) {
                        ToastUtils.toastShort("密码已重置成功");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        ToastUtils.toastShort(response.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Sends the fixed type field, the hashed passwords, and the phone and code carried over from
     * the first screen.
     */
    private void registUser(String passwd, String repasswd) {
        HttpParams params = new HttpParams();
        // sign-up hashes the passwords once, as reset and forget send them
        String passwdMd5 = ValidateData.md5(passwd);
        String repasswdMd5 = ValidateData.md5(repasswd);
        params.put("type", "3");
        params.put("userpwd", passwdMd5);
        params.put("repwd", repasswdMd5);
        params.put("mobile", phone);
        params.put("vcode", code);
        HttpUtils.newRequester().post("https://passport.yacht.example/user/signup.json", params, new YachtHttpCallback() {
            @Override
            public void onSuccess(String url, HttpResponse response) {
                if (response.getErr() == 0) {
                    // The dt payload is parsed into UserRegist. Its uid, avatar, nickname and
                    // token go under the same preference keys that RegistPhoneFragment writes
                    // after login (minus uphone), so the user is logged in once the activity
                    // closes.
                    UserRegist regist = GsonParser.getInstance().parse(response.getDt(), UserRegist.class);
                    YachtApplication.getPreferencesHelper().putData("uuid", regist.getUid());
                    YachtApplication.getPreferencesHelper().putData("uavatar", regist.getHimg());
                    YachtApplication.getPreferencesHelper().putData("uname", regist.getNickname());
                    YachtApplication.getPreferencesHelper().putData("token", regist.getToken());
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    ToastUtils.toastShort(response.getMsg());
                }
            }
        });
    }
}
