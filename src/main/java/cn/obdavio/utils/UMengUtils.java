/*
 * Shares a link to one of several platforms chosen by share_media, taking title, description, link
 * and image from a ShareModel or, when it is null, from fixed defaults. WEIXIN and WEIXIN_CIRCLE
 * go through the Umeng ShareAction with a UMWeb, SINA builds a Weibo message, and QQ and QZONE
 * fill a Tencent Bundle; any other value logs the platform and shares nothing. Each model getter
 * URL-decodes its field, so the values sent are decoded text.
 */
package cn.obdavio.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.zenderex.util.LogUtils;
import cn.zenderex.util.ToastUtils;
import cn.obdavio.fragment.QQUiListener;
import cn.obdavio.model.ShareModel;

import com.achao0721014.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public final class UMengUtils {
    /**
     * Default image URL, read only by the QQ and QZONE paths when no model is given.
     */
    private static final String LOGO_URL = "https://static.harbor.example/resources/theme/stv1/_static/image/logo.jpg";

    public static void share(Activity context, SHARE_MEDIA share_media, @Nullable ShareModel model) {
        LogUtils.e("分享平台 = " + share_media);
        UMImage image;
        UMWeb web;
        // The image and web objects built here are used only by the WEIXIN paths; the other
        // platforms read the model again.
        if (model == null) {
            image = new UMImage(context, R.mipmap.ic_launcher);
            web = new UMWeb("http://www.harbor.example/");
            web.setTitle("帆影");
            web.setThumb(image);
            web.setDescription("你的好友给你分享了精彩内容，赶紧点开查收吧！");
        } else {
            // With a model, a field the page left out (imgUrl, returnUrl, ...) is passed on as null.
            image = new UMImage(context, model.getImgUrl());
            web = new UMWeb(model.getReturnUrl());
            web.setTitle(model.getTitle());
            web.setThumb(image);
            web.setDescription(model.getMessage());
        }

        // Only this path reports the outcome to the user, with a toast for success, error or
        // cancel; nothing happens on start.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            new ShareAction(context)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.toastShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.toastShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.toastShort("分享被取消了");
                        }
                    })
                    .share();
        } else if (share_media == SHARE_MEDIA.SINA) {
            // registerApp runs before shareMessage on a handler created afresh for each call.
            WbShareHandler weiboShareAPI = new WbShareHandler(context);
            weiboShareAPI.registerApp();
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            TextObject textObject = new TextObject();
            ImageObject imageObject = new ImageObject();
            if (model == null) {
                textObject.text = "你的好友给你分享了精彩内容，赶紧点开查收吧！游艇社交新物种";
                textObject.title = "帆影";
                textObject.actionUrl = "http://www.harbor.example/";
            } else {
                // Logging the model calls its toString, which decodes every field.
                LogUtils.e("风向 " + model);
                textObject.text = model.getMessage();
                textObject.title = model.getTitle();
                textObject.actionUrl = model.getReturnUrl();
            }
            // The Weibo image is always the launcher icon decoded from resources; the model's
            // imgUrl is not used on this path.
            imageObject.setImageObject(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            weiboMessage.imageObject = imageObject;
            weiboMessage.textObject = textObject;

            weiboShareAPI.shareMessage(weiboMessage, false);
        } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
            // A new Tencent instance is created on every share.
            Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
            Bundle bundle = new Bundle();
            if (model == null) {
                bundle.putString("title", "帆影");
                bundle.putString("summary", "你的好友给你分享了精彩内容，赶紧点开查收吧！游艇社交新物种");
                bundle.putString("targetUrl", "http://www.harbor.example/");
            } else {
                bundle.putString("title", model.getTitle());
                bundle.putString("summary", model.getMessage());
                bundle.putString("targetUrl", model.getReturnUrl());
            }

            // QQ takes imageUrl as a single string plus an appName, which reuses the title when a
            // model is given.
            if (share_media == SHARE_MEDIA.QQ) {
                if (model == null) {
                    bundle.putString("imageUrl", LOGO_URL);
                    bundle.putString("appName", "帆影");
                } else {
                    bundle.putString("imageUrl", model.getImgUrl());
                    bundle.putString("appName", model.getTitle());
                }
                bundle.putInt("req_type", 1);
                // Results of either QQ share go to a new QQUiListener created with the activity.
                tencent.shareToQQ(context, bundle, new QQUiListener(context));
            } else {
                // QZONE stores imageUrl as a one-element list under the same key QQ uses for a
                // plain string, and both paths set req_type to 1.
                ArrayList<String> imageUrls = new ArrayList<>();
                if (model == null) {
                    imageUrls.add(LOGO_URL);
                } else {
                    imageUrls.add(model.getImgUrl());
                }
                bundle.putStringArrayList("imageUrl", imageUrls);
                bundle.putInt("req_type", 1);
                tencent.shareToQzone(context, bundle, new QQUiListener(context));
            }
        }
    }
}
