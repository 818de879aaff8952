package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the third-party sign-in
 * services the login flows reach. QQ's graph API (GET /oauth2.0/me, GET
 * /user/get_simple_userinfo), Weibo's users API (GET /2/users/show.json), and WeChat's auth codes
 * as the passport exchanges them (signup type 4). A token (or WeChat code) seen for the first
 * time registers a new account there, with fresh ids and a generated name, so the same token
 * always stands for the same account.
 */
final class OpenPlatforms {
    static final class Account {
        String openid;
        String unionid;
        String nickname;
        /** "男" or "女". */
        String gender;
        String avatar;
    }

    /** The QQ app id the tokens are issued to. */
    private final String qqClientId = "1" + Ids.digits(8);
    private final Map<String, Account> qqByToken = new HashMap<>();
    private final Map<String, Account> weiboByToken = new HashMap<>();
    private final Map<String, Account> weiboByUid = new HashMap<>();
    private final Map<String, Account> wechatByCode = new HashMap<>();

    Account knownQq(String token) {
        return qqByToken.get(token);
    }

    Account knownWeibo(String token) {
        return weiboByToken.get(token);
    }

    /** The WeChat account an auth code stands for; an unknown code makes a new account. */
    Account wechat(String code) {
        Account account = wechatByCode.get(code);
        if (account == null) {
            account = newAccount("o" + Ids.hex(27), "微信用户" + Ids.digits(4), "");
            wechatByCode.put(code, account);
        }
        return account;
    }

    /** GET /oauth2.0/me?access_token=..[&unionid=1] → callback( {"client_id","openid"[,"unionid"]} ); */
    void qqMe(Exchange ex) throws IOException {
        String token = ex.text("access_token");
        String json;
        if (token.isEmpty()) {
            json = Exchange.GSON.toJson(Exchange.obj("error", 100016, "error_description", "access token check failed"));
        } else {
            Account account = qq(ex, token);
            Map<String, Object> me = Exchange.obj("client_id", qqClientId, "openid", account.openid);
            if ("1".equals(ex.query("unionid"))) {
                me.put("unionid", account.unionid);
            }
            json = Exchange.GSON.toJson(me);
        }
        ex.send(200, "text/javascript; charset=utf-8", ("callback( " + json + " );\n").getBytes(StandardCharsets.UTF_8));
    }

    /** GET /user/get_simple_userinfo?access_token=..&openid=.. → {"ret":0,"nickname","gender","figureurl_1"} */
    void qqUserInfo(Exchange ex) throws IOException {
        String token = ex.text("access_token");
        String openid = ex.text("openid");
        if (token.isEmpty()) {
            ex.json(200, Exchange.obj("ret", 100016, "msg", "access token check failed"));
            return;
        }
        Account account = qq(ex, token);
        if (!openid.isEmpty() && !openid.equals(account.openid)) {
            ex.json(200, Exchange.obj("ret", 100048, "msg", "openid does not match access_token"));
            return;
        }
        ex.json(200, Exchange.obj("ret", 0, "msg", "", "nickname", account.nickname, "gender", account.gender,
                "figureurl", account.avatar + "/30", "figureurl_1", account.avatar + "/50",
                "figureurl_2", account.avatar + "/100"));
    }

    /** GET /2/users/show.json?access_token=..&uid=.. → {"idstr","screen_name","gender":"m"|"f","profile_image_url"} */
    void weiboShow(Exchange ex) throws IOException {
        String token = ex.text("access_token");
        String uid = ex.text("uid");
        if (token.isEmpty() || uid.isEmpty()) {
            ex.json(400, Exchange.obj("error", "invalid_request", "error_code", 10016, "request", ex.path));
            return;
        }
        Account account = weiboByToken.get(token);
        if (account == null) {
            // A new token of a known uid is the same account signing in again.
            account = weiboByUid.get(uid);
            if (account == null) {
                account = newAccount(uid, "微博用户" + Ids.digits(4), ex.base() + "/weibo/avatar/" + uid);
                account.unionid = uid;
                weiboByUid.put(uid, account);
            }
            weiboByToken.put(token, account);
        }
        if (!account.openid.equals(uid)) {
            ex.json(400, Exchange.obj("error", "uid does not match access_token", "error_code", 21321, "request", ex.path));
            return;
        }
        ex.json(200, Exchange.obj("idstr", uid,
                "screen_name", account.nickname, "gender", "男".equals(account.gender) ? "m" : "f",
                "profile_image_url", account.avatar));
    }

    private Account qq(Exchange ex, String token) {
        Account account = qqByToken.get(token);
        if (account == null) {
            String openid = Ids.hex(32).toUpperCase();
            account = newAccount(openid, "QQ用户" + Ids.digits(4), ex.base() + "/qq/figure/" + openid);
            qqByToken.put(token, account);
        }
        return account;
    }

    private static Account newAccount(String openid, String nickname, String avatar) {
        Account account = new Account();
        account.openid = openid;
        account.unionid = "UID_" + Ids.hex(32).toUpperCase();
        account.nickname = nickname;
        account.gender = Ids.coin() ? "男" : "女";
        account.avatar = avatar;
        return account;
    }
}
