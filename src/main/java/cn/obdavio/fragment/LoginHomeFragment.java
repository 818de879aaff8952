/*
 * Entry screen of the login flow, whose layout binds its clicks to the public View methods through
 * setUi(this). Login and registration each put RegistPhoneFragment into fl_user_login in a
 * matching mode. Registration first needs the agreement box checked, or a toast asks for consent.
 */
package cn.obdavio.fragment;

import android.content.Intent;
import android.view.View;

import cn.zenderex.fragment.BaseFragment;
import cn.zenderex.util.ToastUtils;
import cn.obdavio.activity.YachtAgreementActivity;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.FragmentLoginHomeBinding;

public class LoginHomeFragment extends BaseFragment<FragmentLoginHomeBinding> {

	@Override public void onProcessor() {
		getContentBinding().setUi(this);
		setStatusbarTextMode(true);
	}

	public void close(View v) {
		getActivity().finish();
	}

	public void phoneLogin(View v) {
		// The second argument is 0 here; the QQ bind path passes a user id there instead.
		nextFragment(R.id.fl_user_login, RegistPhoneFragment.newInstance(RegistPhoneFragment.TAG_LOGIN,0));
	}

	public void phoneRegist(View v) {
		if (getContentBinding().cbLoginAgreement.isChecked()) {
			nextFragment(R.id.fl_user_login, RegistPhoneFragment.newInstance(RegistPhoneFragment.TAG_REGIST,0));
		} else {
			ToastUtils.toastShort("请先同意《海帆注册协议及版权声明》");
		}
	}

	public void agreement(View v) {
		startActivity(new Intent(getActivity(), YachtAgreementActivity.class));
	}

	@Override public int bindContentView() {
		return R.layout.fragment_login_home;
	}
}
