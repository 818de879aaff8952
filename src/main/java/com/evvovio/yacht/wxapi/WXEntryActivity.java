package com.evvovio.yacht.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.zenderex.util.LogUtils;
import cn.obdavio.YachtApplication;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this screen (package + ".wxapi.WXEntryActivity") with its answer. A granted login
 * leaves its code on the application, where AuthLoginFragment.onResume picks it up; the screen
 * then closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent calls onReq or onResp; an intent it cannot read closes the screen here.
        if (!YachtApplication.getInstance().getApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("微信回调 = " + resp.errCode);
        // Only a granted login carries a code. Cancel or denial leaves the stored code empty.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            YachtApplication.getInstance().setWxCode(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
