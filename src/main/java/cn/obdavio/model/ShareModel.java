/*
 * Keeps share fields in their URL-encoded form and decodes them as UTF-8 on every getter call, so
 * the stored value never changes and repeated reads repeat the decoding.
 */
package cn.obdavio.model;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ShareModel {
    private String imgUrl;
    private String message;
    private String returnUrl;
    private String title;

    public String getImgUrl() {
        return decode(imgUrl);
    }

    public void setImgUrl(String imgUrl) {
        // Setters expect encoded text: storing a+b reads back as "a b".
        this.imgUrl = imgUrl;
    }

    public String getMessage() {
        return decode(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReturnUrl() {
        return decode(returnUrl);
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getTitle() {
        return decode(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Decoding turns "+" into a space and "%E5%B8%86" into 帆. A null field reads as null; a
     * malformed escape makes the calling getter throw.
     */
    private String decode(String encode) {
        try {
            return encode == null ? null : URLDecoder.decode(encode, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback to the raw
            // text is not reached in practice.
            return encode;
        }
    }

    @Override
    public String toString() {
        // Built from the getters, so it shows decoded values and throws on a malformed escape just
        // as they do.
        return "ShareModel{" +
                "imgUrl='" + getImgUrl() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", returnUrl='" + getReturnUrl() + '\'' +
                ", title='" + getTitle() + '\'' +
                '}';
    }
}
