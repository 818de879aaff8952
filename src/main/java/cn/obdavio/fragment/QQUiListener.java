/*
 * Takes the result of QQ authorization and turns it into a login with the portal's passport
 * service. onComplete puts the openid and token on a Tencent instance, fetches the QQ profile,
 * asks graph.qq.com for the unionid, and then posts profile, token and unionid to signup.json as
 * type 5. An err of 0 saves the uid, avatar, name and token and finishes the host activity with
 * RESULT_OK. An err of 406 puts RegistPhoneFragment in bind mode for that uid into fl_user_login.
 */
package cn.obdavio.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.telvirix.GsonParser;
import cn.telvirix.HttpParams;
import cn.telvirix.SimpleHttpCallback;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.LogUtils;
import cn.zenderex.util.ToastUtils;
import cn.obdavio.YachtApplication;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;
import cn.obdavio.http.YachtHttpCallback;
import cn.obdavio.model.UserRegist;

import com.achao0721014.R;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QQUiListener implements IUiListener {
	/**
	 * Used to build the Tencent and UserInfo objects, and cast to BaseActivity when the signup
	 * reply arrives.
	 */
	private Context context;

	public QQUiListener(Context context) {
		this.context = context;
	}

	/**
	 * response is the authorization JSON; the nested callbacks read openid, access_token and
	 * expires_in from it again. If the first read fails, the error is printed and the profile
	 * request still goes ahead.
	 */
	@Override public void onComplete(Object response) {
		LogUtils.e("QQ授权登录成功");
		Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
		try {
			tencent.setOpenId(((JSONObject) response).getString("openid"));
			tencent.setAccessToken(((JSONObject) response).getString("access_token"), ((JSONObject) response).getString("expires_in"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		QQToken qqToken = tencent.getQQToken();
		// Only the onComplete of this listener carries the flow on; onError and onCancel just log.
		UserInfo qqUserInfo = new UserInfo(context, qqToken);
		qqUserInfo.getUserInfo(new IUiListener() {
			@Override public void onComplete(Object userInfo) {
				try {
					LogUtils.e("QQ用户信息：" + userInfo.toString());
					String access_token = ((JSONObject) response).getString("access_token");
					// An empty access_token ends the flow without any message.
					if (!TextUtils.isEmpty(access_token)) {
						// The unionid=1 query asks the me endpoint to include the unionid that is
						// read below.
						HttpUtils.newRequester().get("https://graph.qq.com/oauth2.0/me?access_token=" + access_token + "&unionid=1", new SimpleHttpCallback() {
							@Override public void onSuccess(String url, String body) {
								super.onSuccess(url, body);
								LogUtils.e("QQ登录数据返回0 = " + body);
								// Cuts out the text from the first "{" to the first "}". For
								// example, 'callback( {"openid":"y","unionid":"z"} );' becomes
								// '{"openid":"y","unionid":"z"}'. Nested objects would be cut
								// short, and a body with no "{" throws
								// StringIndexOutOfBoundsException, which the catch below takes
								// with the JSONException.
								try {
									body = body.substring(body.indexOf("{"), body.indexOf("}") + 1);
									LogUtils.e("QQ登录数据返回1 = " + body);
									String unid = new JSONObject(body).getString("unionid");
									HttpParams params = new HttpParams();
									params.put("type", "5");
									params.put("nickname", ((JSONObject) userInfo).getString("nickname"));
									String gender = ((JSONObject) userInfo).getString("gender");
									// "男" maps to "1" and "女" to "2"; any other value, such as an
									// empty string, maps to "3".
									params.put("sex", gender.equals("男") ? "1" : gender.equals("女") ? "2" : "3");
									params.put("headimg", ((JSONObject) userInfo).getString("figureurl_1"));
									params.put("openid", ((JSONObject) response).getString("openid"));
									params.put("access_token", ((JSONObject) response).getString("access_token"));
									params.put("expires_in", ((JSONObject) response).getString("expires_in"));
									params.put("unionid", unid);
									HttpUtils.newRequester().post("https://passport.yacht-portal.example/user/signup.json", params, new YachtHttpCallback() {
										@Override public void onSuccess(String url, HttpResponse response) {
											// The reply data is parsed and the context cast before
											// err is checked, so both branches below use them.
											UserRegist userRegist = GsonParser.getInstance().parse(response.getDt(), UserRegist.class);
											BaseActivity activity = (BaseActivity) QQUiListener.this.context;
											// Any err other than 0 or 406 is ignored without a
											// message.
											if (response.getErr() == 0) {//直接登录
												YachtApplication.getPreferencesHelper().putData("uuid", userRegist.getUid());
												YachtApplication.getPreferencesHelper().putData("uavatar", userRegist.getHimg());
												YachtApplication.getPreferencesHelper().putData("uname", userRegist.getNickname());
												YachtApplication.getPreferencesHelper().putData("token", userRegist.getToken());
												activity.setResult(Activity.RESULT_OK);
												activity.finish();
											} else if (response.getErr() == 406) {//第三方登录跳转注册
												if (activity != null) {
													activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_user_login, RegistPhoneFragment.newInstance(RegistPhoneFragment.TAG_BIND, userRegist.getUid())
													, "RegistPhoneFragment").addToBackStack(null).commit();
												} else {
													LogUtils.e("Activity is null");
												}
											}
										}
									});
								} catch (JSONException | StringIndexOutOfBoundsException e) {
									// A malformed me reply or a missing profile field ends here
									// with a toast.
									e.printStackTrace();
									ToastUtils.toastShort("登录错误");
								}
							}
						});
					}
				} catch (JSONException e) {
					// Reached when the access_token can't be read again from the authorization
					// JSON; only the stack trace is printed.
					e.printStackTrace();
				}
			}

			@Override public void onError(UiError uiError) {
				LogUtils.e("UserInfo onError");
			}

			@Override public void onCancel() {
				LogUtils.e("UserInfo onCancel");
			}
		});
	}

	/**
	 * A cancelled authorization only shows a toast; nothing is saved.
	 */
	@Override public void onCancel() {
		ToastUtils.toastShort("取消QQ授权登录");
	}

	@Override public void onError(UiError uiError) {
		// The SDK's error detail is appended to the toast text.
		ToastUtils.toastShort("登录错误"+uiError.errorDetail);
	}
}
