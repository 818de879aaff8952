// Stand-in for the UMeng share SDK's com.umeng.socialize.ShareAction: shares a web page to one
// platform by handing it over to that platform's app, an Intent.ACTION_SEND carrying the page.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts Intent.ACTION_SEND (text/plain) for the platform's app (SHARE_MEDIA.getAppPackage())
     * with EXTRA_SUBJECT the title, EXTRA_TEXT the link, and extras "title", "description", "link",
     * "thumb" (the picture's address) and "platform" (the SHARE_MEDIA name). The listener hears
     * onStart, then onResult once the app has taken the page, or onError if no app takes it.
     */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.getAppPackage())
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, web.getUrl())
                .putExtra("title", web.getTitle())
                .putExtra("description", web.getDescription())
                .putExtra("link", web.getUrl())
                .putExtra("thumb", web.getThumb() == null ? null : web.getThumb().getUrl())
                .putExtra("platform", platform.name());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
