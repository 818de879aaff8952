// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.WeiboMultiMessage: what one Weibo share
// carries.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
}
