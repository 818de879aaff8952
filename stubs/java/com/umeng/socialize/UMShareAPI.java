// Stand-in for the UMeng share SDK's com.umeng.socialize.UMShareAPI: the share service of the app.
// The stand-in's shares (ShareAction) finish when the platform app has taken them, and the QQ and
// Weibo sign-ins are answered by their own SDKs, so no request waits here for an activity result.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Results of platform apps: none is awaited by this service (see above). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Lets go of the service; the next get makes a new one. */
    public void release() {
        synchronized (UMShareAPI.class) {
            instance = null;
        }
    }
}
