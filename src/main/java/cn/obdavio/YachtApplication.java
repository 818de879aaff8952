package cn.obdavio;

import cn.zenderex.BaseApplication;
import cn.zenderex.helper.SharedPreferencesHelper;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 游艇应用
 * Holds the app's settings file, the WeChat API and the code of the last WeChat authorization.
 */
public class YachtApplication extends BaseApplication {

    /**
     * The one settings file of the app; both getPreferencesHelper forms open it.
     */
    private static final String PREFERENCES_NAME = "yacht_settings";

    /**
     * 微信开放平台的AppID
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    /**
     * 微信授权返回的code, set by the WeChat entry activity and read by AuthLoginFragment
     */
    private String wxCode;

    public static YachtApplication getInstance() {
        return (YachtApplication) BaseApplication.getInstance();
    }

    public static SharedPreferencesHelper getPreferencesHelper() {
        return getPreferencesHelper(PREFERENCES_NAME);
    }

    public static SharedPreferencesHelper getPreferencesHelper(String name) {
        return new SharedPreferencesHelper(getInstance(), name);
    }

    /**
     * @return 微信接口对象, created and registered with WeChat on first use
     */
    public IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
        }
        return api;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
