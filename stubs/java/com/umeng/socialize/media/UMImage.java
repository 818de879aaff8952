// Stand-in for the UMeng share SDK's com.umeng.socialize.media.UMImage: a share's picture, given as
// an app resource or a web address.
package com.umeng.socialize.media;

import android.content.ContentResolver;
import android.content.Context;

public class UMImage {

    private final String url;

    /** The app's drawable or mipmap resId, addressed as android.resource://package/resId. */
    public UMImage(Context context, int resId) {
        this.url = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    /** Where the picture is: its web address, or the android.resource address of the resource. */
    public String getUrl() {
        return url;
    }
}
