package standin;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the passport, /user/NAME.json,
 * answering {"err":int,"msg":str,"dt":...} (err 0 is success). Users, SMS verification codes,
 * login tokens, passwords (stored as the app sends them, already hashed), profiles and the
 * third-party accounts (WeChat, QQ, Weibo) that sign in through it.
 */
final class Passport {
    static final int OK = 0;
    static final int BAD_PARAM = 400;
    static final int NOT_LOGGED_IN = 401;
    static final int NOT_FOUND = 404;
    static final int CONFLICT = 409;
    static final int BAD_CODE = 403;
    /** A third-party account without a bound phone: dt {"uid"}. */
    static final int NEEDS_PHONE = 406;

    private static final long CODE_LIFE = TimeUnit.MINUTES.toMillis(10);
    private static final long TOKEN_LIFE = TimeUnit.DAYS.toMillis(30);

    static final class User {
        int uid;
        String mobile = "";
        String pwd = "";
        String nickname;
        int sex;
        String bday = "";
        String intro = "";
        String himg = "";
    }

    private static final class Code {
        String mobile;
        String type;
        int uid;
        String code;
        long expires;
    }

    private static final class Session {
        int uid;
        long expires;
    }

    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** Latest unused code per phone. */
    private final Map<String, Code> codes = new HashMap<>();
    /** Last code sent per phone, used or not, for the tests. */
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    /** "wechat:unionid", "qq:unionid", "weibo:uid" → uid. */
    private final Map<String, Integer> links = new HashMap<>();
    private final OpenPlatforms platforms;

    Passport(OpenPlatforms platforms) {
        this.platforms = platforms;
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    String password(String phone) {
        User user = byMobile(phone);
        return user == null ? null : user.pwd;
    }

    /** The user a live token belongs to, or null. */
    User userByToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expires < System.currentTimeMillis()) {
            return null;
        }
        return users.get(session.uid);
    }

    User user(int uid) {
        return users.get(uid);
    }

    void handle(Exchange ex, String name) throws IOException {
        switch (name) {
            case "send_verify_code": sendVerifyCode(ex); break;
            case "check_verify_code": checkVerifyCode(ex); break;
            case "signup": signup(ex); break;
            case "forgot_pwd": forgotPwd(ex); break;
            case "modify_user_pwd": modifyUserPwd(ex); break;
            case "check_username": checkUsername(ex); break;
            case "get_user_info": getUserInfo(ex); break;
            case "modify_info": modifyInfo(ex); break;
            case "check_token": checkToken(ex); break;
            case "logout": logout(ex); break;
            default: ex.text(404, "Not Found");
        }
    }

    private void sendVerifyCode(Exchange ex) throws IOException {
        String mob = ex.text("mob");
        String type = ex.text("type");
        if (!isMobile(mob)) {
            reply(ex, BAD_PARAM, "手机号码格式不正确", null);
            return;
        }
        User owner = byMobile(mob);
        int uid = 0;
        switch (type) {
            case "REG":
                if (owner != null) {
                    reply(ex, CONFLICT, "该手机号已注册", null);
                    return;
                }
                break;
            case "LOGIN":
                break;
            case "AUTH":
            case "REPWD":
                if (owner == null) {
                    reply(ex, NOT_FOUND, "该手机号未注册", null);
                    return;
                }
                break;
            case "UNION":
                uid = toInt(ex.text("uid"), 0);
                User user = users.get(uid);
                if (user == null) {
                    reply(ex, NOT_FOUND, "账号不存在", null);
                    return;
                }
                if (!user.mobile.isEmpty()) {
                    reply(ex, CONFLICT, "该账号已绑定手机号", null);
                    return;
                }
                if (owner != null) {
                    reply(ex, CONFLICT, "该手机号已绑定其他账号", null);
                    return;
                }
                break;
            default:
                reply(ex, BAD_PARAM, "验证码类型不正确", null);
                return;
        }
        Code code = new Code();
        code.mobile = mob;
        code.type = type;
        code.uid = uid;
        code.code = Ids.digits(6);
        code.expires = System.currentTimeMillis() + CODE_LIFE;
        codes.put(mob, code);
        lastCodes.put(mob, code.code);
        System.out.println("SMS " + mob + " " + code.code);
        reply(ex, OK, "验证码已发送", null);
    }

    /** Takes the phone's pending code when it matches, is live and of one of the types; else null. */
    private Code takeCode(String mob, String vcode, String... types) {
        Code code = codes.get(mob);
        if (code == null || !code.code.equals(vcode) || code.expires < System.currentTimeMillis()) {
            return null;
        }
        for (String type : types) {
            if (type.equals(code.type)) {
                codes.remove(mob);
                return code;
            }
        }
        return null;
    }

    private void checkVerifyCode(Exchange ex) throws IOException {
        String mob = ex.text("mob");
        Code code = takeCode(mob, ex.text("vcode"), "LOGIN", "UNION", "REG", "AUTH", "REPWD");
        if (code == null) {
            reply(ex, BAD_CODE, "验证码错误或已过期", null);
            return;
        }
        User user = byMobile(mob);
        if ("LOGIN".equals(code.type)) {
            if (user == null) {
                user = newUser("游艇用户" + Ids.digits(6), 0, "");
                user.mobile = mob;
            }
        } else if ("UNION".equals(code.type)) {
            if (user != null) {
                reply(ex, CONFLICT, "该手机号已绑定其他账号", null);
                return;
            }
            user = users.get(code.uid);
            user.mobile = mob;
        } else if (user == null) {
            reply(ex, NOT_FOUND, "该手机号未注册", null);
            return;
        }
        reply(ex, OK, "验证成功", login(user));
    }

    private void signup(Exchange ex) throws IOException {
        switch (ex.text("type")) {
            case "3": signupMobile(ex); break;
            case "4": signupWechat(ex); break;
            case "5": signupQq(ex); break;
            case "6": signupWeibo(ex); break;
            default: reply(ex, BAD_PARAM, "注册类型不正确", null);
        }
    }

    private void signupMobile(Exchange ex) throws IOException {
        String mob = ex.text("mobile");
        String pwd = ex.text("userpwd");
        if (!isMobile(mob)) {
            reply(ex, BAD_PARAM, "手机号码格式不正确", null);
        } else if (badPasswords(ex, pwd, ex.text("repwd"))) {
            return;
        } else if (byMobile(mob) != null) {
            reply(ex, CONFLICT, "该手机号已注册", null);
        } else if (takeCode(mob, ex.text("vcode"), "REG") == null) {
            reply(ex, BAD_CODE, "验证码错误或已过期", null);
        } else {
            User user = newUser("游艇用户" + Ids.digits(6), 0, "");
            user.mobile = mob;
            user.pwd = pwd;
            reply(ex, OK, "注册成功", login(user));
        }
    }

    private void signupWechat(Exchange ex) throws IOException {
        String code = ex.text("code");
        if (code.isEmpty()) {
            reply(ex, BAD_PARAM, "缺少微信授权码", null);
            return;
        }
        OpenPlatforms.Account account = platforms.wechat(code);
        thirdParty(ex, "wechat:" + account.unionid, account.nickname, "男".equals(account.gender) ? 1 : 2, account.avatar);
    }

    private void signupQq(Exchange ex) throws IOException {
        OpenPlatforms.Account account = platforms.knownQq(ex.text("access_token"));
        if (account == null || !account.openid.equals(ex.text("openid"))
                || !ex.text("unionid").isEmpty() && !account.unionid.equals(ex.text("unionid"))) {
            reply(ex, NOT_LOGGED_IN, "QQ授权无效", null);
            return;
        }
        thirdParty(ex, "qq:" + account.unionid, ex.text("nickname"), toInt(ex.text("sex"), 0), ex.text("headimg"));
    }

    private void signupWeibo(Exchange ex) throws IOException {
        OpenPlatforms.Account account = platforms.knownWeibo(ex.text("access_token"));
        if (account == null || !account.openid.equals(ex.text("openid"))) {
            reply(ex, NOT_LOGGED_IN, "微博授权无效", null);
            return;
        }
        thirdParty(ex, "weibo:" + account.openid, ex.text("nickname"), toInt(ex.text("sex"), 0), ex.text("headimg"));
    }

    /** Signs a third-party account in: its user (made at first sight) if a phone is bound, else 406. */
    private void thirdParty(Exchange ex, String link, String nickname, int sex, String headimg) throws IOException {
        Integer uid = links.get(link);
        User user;
        if (uid == null) {
            user = newUser(nickname.isEmpty() ? "游艇用户" + Ids.digits(6) : nickname, sex, headimg);
            links.put(link, user.uid);
        } else {
            user = users.get(uid);
        }
        if (user.mobile.isEmpty()) {
            reply(ex, NEEDS_PHONE, "请先绑定手机号", Exchange.obj("uid", user.uid));
        } else {
            reply(ex, OK, "登录成功", login(user));
        }
    }

    private void forgotPwd(Exchange ex) throws IOException {
        String mob = ex.text("mob");
        String pwd = ex.text("userpwd");
        if (badPasswords(ex, pwd, ex.text("repwd"))) {
            return;
        }
        User user = byMobile(mob);
        if (user == null) {
            reply(ex, NOT_FOUND, "该手机号未注册", null);
        } else if (takeCode(mob, ex.text("vcode"), "AUTH") == null) {
            reply(ex, BAD_CODE, "验证码错误或已过期", null);
        } else {
            user.pwd = pwd;
            reply(ex, OK, "密码已重置", null);
        }
    }

    private void modifyUserPwd(Exchange ex) throws IOException {
        User user = loggedIn(ex);
        String pwd = ex.text("userpwd");
        if (user != null && !badPasswords(ex, pwd, ex.text("repwd"))) {
            user.pwd = pwd;
            reply(ex, OK, "密码修改成功", null);
        }
    }

    private void checkUsername(Exchange ex) throws IOException {
        User user = loggedIn(ex);
        if (user == null) {
            return;
        }
        String name = ex.text("username");
        if (name.isEmpty()) {
            reply(ex, BAD_PARAM, "请输入昵称", null);
        } else if (nameTaken(name, user)) {
            reply(ex, CONFLICT, "该昵称已被使用", null);
        } else {
            reply(ex, OK, "昵称可以使用", null);
        }
    }

    private void getUserInfo(Exchange ex) throws IOException {
        User user = loggedIn(ex);
        if (user != null) {
            reply(ex, OK, "", info(user));
        }
    }

    private void modifyInfo(Exchange ex) throws IOException {
        User user = loggedIn(ex);
        if (user == null) {
            return;
        }
        String nickname = ex.text("nickname");
        String sex = ex.param("sex");
        String bday = ex.param("bday");
        if (nickname.isEmpty()) {
            reply(ex, BAD_PARAM, "请输入昵称", null);
        } else if (nameTaken(nickname, user)) {
            reply(ex, CONFLICT, "该昵称已被使用", null);
        } else if (sex != null && (toInt(sex, -1) < 0 || toInt(sex, -1) > 3)) {
            reply(ex, BAD_PARAM, "性别不正确", null);
        } else if (bday != null && !bday.isEmpty() && !isPastDate(bday)) {
            reply(ex, BAD_PARAM, "生日格式不正确", null);
        } else {
            user.nickname = nickname;
            if (sex != null) {
                user.sex = toInt(sex, 0);
            }
            if (bday != null) {
                user.bday = bday;
            }
            if (ex.param("intro") != null) {
                user.intro = ex.param("intro");
            }
            reply(ex, OK, "资料修改成功", info(user));
        }
    }

    private void checkToken(Exchange ex) throws IOException {
        User user = loggedIn(ex);
        if (user != null) {
            Session session = sessions.get(ex.text("token"));
            session.expires = System.currentTimeMillis() + TOKEN_LIFE;
            reply(ex, OK, "", Exchange.obj("uid", user.uid, "token", ex.text("token"),
                    "expires_in", TimeUnit.MILLISECONDS.toSeconds(TOKEN_LIFE)));
        }
    }

    private void logout(Exchange ex) throws IOException {
        if (loggedIn(ex) != null) {
            sessions.remove(ex.text("token"));
            reply(ex, OK, "已退出登录", null);
        }
    }

    // ---- helpers

    /** The token's user; answers 401 and gives null when the token is not live. */
    private User loggedIn(Exchange ex) throws IOException {
        User user = userByToken(ex.text("token"));
        if (user == null) {
            reply(ex, NOT_LOGGED_IN, "请先登录", null);
        }
        return user;
    }

    private boolean badPasswords(Exchange ex, String pwd, String repwd) throws IOException {
        if (pwd.isEmpty()) {
            reply(ex, BAD_PARAM, "请输入密码", null);
        } else if (!pwd.equals(repwd)) {
            reply(ex, BAD_PARAM, "两次输入的密码不一致", null);
        } else {
            return false;
        }
        return true;
    }

    private User newUser(String nickname, int sex, String himg) {
        User user = new User();
        do {
            user.uid = Integer.parseInt("1" + Ids.digits(6));
        } while (users.containsKey(user.uid));
        user.nickname = nickname;
        user.sex = sex;
        user.himg = himg == null ? "" : himg;
        users.put(user.uid, user);
        return user;
    }

    /** A new token for the user, as dt {uid, himg, nickname, token}. */
    private Map<String, Object> login(User user) {
        Session session = new Session();
        session.uid = user.uid;
        session.expires = System.currentTimeMillis() + TOKEN_LIFE;
        String token = Ids.hex(32);
        sessions.put(token, session);
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
            if (it.next().expires < System.currentTimeMillis()) {
                it.remove();
            }
        }
        return Exchange.obj("uid", user.uid, "himg", user.himg, "nickname", user.nickname, "token", token);
    }

    private static Map<String, Object> info(User user) {
        return Exchange.obj("uid", user.uid, "nickname", user.nickname, "sex", user.sex,
                "bday", user.bday, "intro", user.intro, "himg", user.himg);
    }

    private User byMobile(String mob) {
        for (User user : users.values()) {
            if (user.mobile.equals(mob)) {
                return user;
            }
        }
        return null;
    }

    private boolean nameTaken(String name, User self) {
        for (User user : users.values()) {
            if (user != self && user.nickname.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isMobile(String mob) {
        return mob.matches("1\\d{10}");
    }

    private static boolean isPastDate(String day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return day.matches("\\d{4}-\\d{2}-\\d{2}") && !format.parse(day).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    static int toInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    private static void reply(Exchange ex, int err, String msg, Object dt) throws IOException {
        ex.json(200, Exchange.obj("err", err, "msg", msg, "dt", dt == null ? "" : dt));
    }
}
