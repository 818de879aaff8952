/*
 * Entry screen for the phone-number flows: sign-up, login, binding, forgotten password and reset,
 * chosen by a tag passed through newInstance. getCode asks the server to send an SMS code for that
 * mode and starts a 120-second countdown on the resend label. goNext then either hands phone, code
 * and tag to RegistPasswdFragment (sign-up, reset, forget), or checks the code with the server and
 * stores the returned user (the other tags). The Handler, the run Runnable and lastSecond together
 * hold the countdown state, and onDestroy cancels any pending tick.
 */
package cn.obdavio.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.telvirix.GsonParser;
import cn.telvirix.HttpParams;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.helper.SharedPreferencesHelper;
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
import com.evvovio.yacht.databinding.FragmentRegistPhoneBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

import java.util.Locale;

public class RegistPhoneFragment extends BaseFragment<FragmentRegistPhoneBinding> {

    /**
     * Mode tags. RegistPasswdFragment compares its type against the same constants.
     */
    public static final String TAG_REGIST = "tregist";
    public static final String TAG_LOGIN = "tlogin";
    public static final String TAG_BIND = "tbind";
    public static final String TAG_FORGET = "tforget";
    public static final String TAG_RESET = "treset";
    private static final String KEY_TAG = "ktag";
    private static final String KEY_UID = "kuid";
    /**
     * Countdown length in seconds. lastSecond returns to this value when a countdown ends, so the
     * next one starts full.
     */
    private static final int MAX_TIME = 120;
    private int lastSecond = MAX_TIME;
    private String tag;
    private TextView tvCode;
    private Handler handler;
    /**
     * One countdown tick that reposts itself every 1000 ms. The label shows lastSecond first and
     * the counter drops afterwards. Starting from 120, labels run 120, 119 … 1, 0 over about 120
     * seconds; %2d pads single digits, so 9 shows as " 9". On the tick that shows 0, the label is
     * re-enabled with its original text and the counter refilled.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            tvCode.setText(String.format(Locale.getDefault(), "%2ds后重新获取", lastSecond));
            if (lastSecond == 0) {
                tvCode.setEnabled(true);
                tvCode.setText("获取验证码");
                // Removes any queued copy of this Runnable, ending the chain.
                handler.removeCallbacks(RegistPhoneFragment.this.run);
                lastSecond = MAX_TIME;
            } else {
                lastSecond--;
                handler.postDelayed(RegistPhoneFragment.this.run, 1000);
            }
        }
    };

    /**
     * uid is only read in bind mode, where it is sent with the code request. forget() passes 0.
     */
    public static RegistPhoneFragment newInstance(String tag, int uid) {
        RegistPhoneFragment fragment = new RegistPhoneFragment();

        Bundle args = new Bundle();
        args.putString(KEY_TAG, tag);
        args.putInt(KEY_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindContentView() {
        return R.layout.fragment_regist_phone;
    }

    @Override
    public void onProcessor() {
        getContentBinding().setUi(this);
        setStatusbarTextMode(true);
        // initTitlebar runs before the tag field is assigned below, so it reads the tag from the
        // arguments itself.
        initTitlebar();
        tag = getArguments().getString(KEY_TAG);
        // Only the button text differs per mode. Forget, reset and unknown tags get the same label
        // as sign-up.
        if (TAG_BIND.equals(tag)) {
            getContentBinding().tvLoginNext.setText("完    成");
        } else if (TAG_REGIST.equals(tag)) {
            getContentBinding().tvLoginNext.setText("下一步");
        } else if (TAG_LOGIN.equals(tag)) {
            getContentBinding().tvLoginNext.setText("登    录");
        } else {
            getContentBinding().tvLoginNext.setText("下一步");
        }

        // tvCode must be set here because getCode's success callback and run both use it.
        tvCode = getContentBinding().tvLoginGain;
    }

    private void initTitlebar() {
        NormalTitlebarStrategy strategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(strategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        TextView tvUserForget = getContentBinding().tvUserForget;
        // The forgot-password link starts hidden and is shown only in login mode below.
        tvUserForget.setVisibility(View.GONE);
        tag = getArguments().getString(KEY_TAG);
        if (TAG_REGIST.equals(tag)) {
            model.setTitleName("手机号注册");
        } else if (TAG_BIND.equals(tag)) {
            model.setTitleName("绑定手机");
        } else if (TAG_FORGET.equals(tag)) {
            model.setTitleName("忘记密码");
        } else if (TAG_RESET.equals(tag)) {
            model.setTitleName("重置密码");
        } else if (TAG_LOGIN.equals(tag)) {
            model.setTitleName("手机号登录");
            tvUserForget.setVisibility(View.VISIBLE);
        }
        TitlebarNormalLayoutBinding titlebar = strategy.getTitlebarBinding();
        titlebar.setModel(model);
        titlebar.getRoot().setFitsSystemWindows(true);
        titlebar.getRoot().requestApplyInsets();
        // In reset mode the back arrow closes the whole activity. Every other mode only calls
        // finishFragment.
        titlebar.ivTitleBack.setOnClickListener((v) -> {
            if (TAG_RESET.equals(tag))
                getActivity().finish();
            else
                finishFragment();
        });
    }

    /**
     * Rejects an empty or invalid number before any request, then moves focus to the code field so
     * the user can type the SMS code next.
     */
    public void getCode(View view) {
        String phone = getContentBinding().etLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toastShort("请输入手机号码");
            return;
        }
        if (!ValidateData.isPhone(phone)) {
            ToastUtils.toastShort("请输入有效手机号码");
            return;
        }
        getContentBinding().etLoginCode.setFocusable(true);
        getContentBinding().etLoginCode.setFocusableInTouchMode(true);
        getContentBinding().etLoginCode.requestFocus();
        // The Handler is created only here, so nothing is posted before a code has been requested.
        // This is also why onDestroy checks it for null.
        handler = new Handler();

        HttpParams params = new HttpParams();
        params.put("mob", phone);
        // type tells the server which flow the code is for. An unmatched tag sends the phone
        // number with no type.
        if (TAG_BIND.equals(tag)) {
            params.put("type", "UNION");
            params.put("uid", getArguments().getInt(KEY_UID));
        } else if (TAG_REGIST.equals(tag)) {
            params.put("type", "REG");
        } else if (TAG_FORGET.equals(tag)) {
            params.put("type", "AUTH");
        } else if (TAG_RESET.equals(tag)) {
            params.put("type", "REPWD");
        } else if (TAG_LOGIN.equals(tag)) {
            params.put("type", "LOGIN");
        }
        HttpUtils.newRequester().post("https://passport.yacht.example/user/send_verify_code.json", params, new YachtHttpCallback() {
            @Override
            public void onSuccess(String url, HttpResponse response) {
                if (response.getErr() == 0) {
                    ToastUtils.toastShort("验证码发送成功");
                    // The countdown starts only after the server confirms the send. The resend
                    // label is disabled until run re-enables it at zero.
                    handler.post(run);
                    tvCode.setEnabled(false);
                } else {
                    ToastUtils.toastShort(response.getMsg());
                }
            }
        });
    }

    /**
     * Checks for a non-empty phone, then a valid number, then a non-empty code. The code itself is
     * not validated on the device beyond being present.
     */
    public void goNext(View view) {
        LogUtils.e("goNext");
        String phone = getContentBinding().etLoginPhone.getText().toString().trim();
        String code = getContentBinding().etLoginCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toastShort("请输入手机号码");
            return;
        }
        if (!ValidateData.isPhone(phone)) {
            ToastUtils.toastShort("请输入有效手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toastShort("请输入验证码");
            return;
        }

        // These three modes need a password next, so the code is not checked here. It travels to
        // RegistPasswdFragment, which decides what to send with its request.
        if (TAG_REGIST.equals(tag) || TAG_RESET.equals(tag) || TAG_FORGET.equals(tag)) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                RegistPasswdFragment fragment = RegistPasswdFragment.newInstance(phone, code, tag);
                // Replaces the content of fl_user_login and adds to the back stack, so back on the
                // password screen returns to this one.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_user_login, fragment, RegistPhoneFragment.class.getSimpleName())
                        .addToBackStack(null)
                        .commit();
            } else {
                LogUtils.e("Activity is null");
            }
        } else {
            // Bind, login and any other tag check the code directly with the server.
            HttpParams params = new HttpParams();
            params.put("mob", phone);
            params.put("vcode", code);
            HttpUtils.newRequester().post("https://passport.yacht.example/user/check_verify_code.json", params, new YachtHttpCallback() {
                @Override
                public void onSuccess(String url, HttpResponse response) {
                    if (response.getErr() == 0) {
                        // Only the toast or the activity result depends on the tag. Login reports
                        // RESULT_OK to the caller before the activity closes.
                        switch (tag){
                            case TAG_BIND:
                                ToastUtils.toastShort("手机号绑定成功");
                                break;

                            case TAG_REGIST:
                                ToastUtils.toastShort("手机号注册成功");
                                break;

                            case TAG_LOGIN:
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_OK);
                                }
                                break;

                            default:
                                break;
                        }
                        // Every mode on this path then stores the returned user plus the entered
                        // phone number under the shared preference keys and finishes the activity.
                        UserRegist regist = GsonParser.getInstance().parse(response.getDt(), UserRegist.class);
                        SharedPreferencesHelper helper = YachtApplication.getPreferencesHelper();
                        helper.putData("uuid", regist.getUid());
                        helper.putData("uavatar", regist.getHimg());
                        helper.putData("uname", regist.getNickname());
                        helper.putData("uphone", phone);
                        helper.putData("token", regist.getToken());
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
     * Opens a new instance of this screen in forgot-password mode in the same container. The uid
     * is 0 because only bind mode reads it.
     */
    public void forget(View view) {
        RegistPhoneFragment fragment = RegistPhoneFragment.newInstance(TAG_FORGET, 0);
        nextFragment(R.id.fl_user_login, fragment);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(run);
        }
        super.onDestroy();
    }
}
