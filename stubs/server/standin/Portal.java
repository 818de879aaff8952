package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the portal's
 * index.php?app=..&mod=..&act=.. actions the app calls (image upload, posting to the feed, avatar
 * upload, daily check-in, Ali VOD upload and play info), the files it hands out
 * (/data/upload/...), and the Ali VOD upload and play addresses (/vod/upload/ID, /vod/play/ID/N.mp4).
 * Users are the passport's: the token parameter, or a cookie whose value is a live token.
 */
final class Portal {
    /** Renditions listed by GetAliyunPlayInfo; each plays the uploaded file. */
    private static final String[] DEFINITIONS = {"LD", "SD"};

    private static final class Attach {
        String id;
        int uid;
        String src;
    }

    private static final class Video {
        String id;
        int uid;
        String fileName;
        String auth;
        byte[] data;
    }

    private static final class CheckIn {
        String lastDay;
        int days;
    }

    private final Passport passport;
    private final Map<String, Attach> attaches = new HashMap<>();
    /** Path under /data/upload/ → bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Video> videos = new HashMap<>();
    private final Map<String, CheckIn> checkIns = new HashMap<>();
    private final List<Map<String, Object>> feeds = new ArrayList<>();

    Portal(Passport passport) {
        this.passport = passport;
    }

    void handle(Exchange ex) throws IOException {
        switch (ex.query("app") + "/" + ex.query("mod") + "/" + ex.query("act")) {
            case "widget/Upload/save": upload(ex); break;
            case "public/Feed/PostFeed": postFeed(ex); break;
            case "public/Account/UploadUserAvatar": uploadAvatar(ex); break;
            case "public/Mobile/GetAliyunVideoUploadInfo": videoUploadInfo(ex); break;
            case "public/Mobile/GetAliyunPlayInfo": playInfo(ex); break;
            case "widget/CheckIn/check_in": checkIn(ex); break;
            default: ex.text(404, "Not Found");
        }
    }

    /** Multipart Filedata → {"status":1,"data":{"src","attach_id"}}, status 0 with "info" otherwise. */
    private void upload(Exchange ex) throws IOException {
        Passport.User user = user(ex);
        Exchange.Part file = ex.file("Filedata");
        if (user == null) {
            ex.json(200, Exchange.obj("status", 0, "info", "请先登录", "data", null));
        } else if (file == null || file.data.length == 0) {
            ex.json(200, Exchange.obj("status", 0, "info", "请选择要上传的文件", "data", null));
        } else {
            Attach attach = new Attach();
            do {
                attach.id = "1" + Ids.digits(5);
            } while (attaches.containsKey(attach.id));
            attach.uid = user.uid;
            attach.src = store(ex, "feed", file);
            attaches.put(attach.id, attach);
            ex.json(200, Exchange.obj("status", 1, "info", "上传成功",
                    "data", Exchange.obj("attach_id", attach.id, "src", attach.src)));
        }
    }

    /**
     * Form token, body, type (postimage needs attach_id "|id|id|" of the poster's images, postvideo
     * vod_id of the poster's uploaded video) → {"status":1,"data":msg} or {"status":0,"data":reason}.
     */
    private void postFeed(Exchange ex) throws IOException {
        Passport.User user = user(ex);
        String type = ex.text("type");
        List<String> ids = new ArrayList<>();
        for (String id : ex.text("attach_id").split("\\|")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        String reason = null;
        for (String id : ids) {
            Attach attach = attaches.get(id);
            if (attach == null || user == null || attach.uid != user.uid) {
                reason = "附件不存在";
            }
        }
        Video video = videos.get(ex.text("vod_id"));
        if (user == null) {
            reason = "请先登录";
        } else if ("postimage".equals(type)) {
            if (ids.isEmpty()) {
                reason = "请至少上传一张图片";
            }
        } else if ("postvideo".equals(type)) {
            if (video == null || video.uid != user.uid) {
                reason = "视频不存在";
            } else if (video.data == null) {
                reason = "视频尚未上传完成";
            }
        } else {
            reason = "发布类型不正确";
        }
        if (reason != null) {
            ex.json(200, Exchange.obj("status", 0, "data", reason));
            return;
        }
        feeds.add(Exchange.obj("feed_id", feeds.size() + 1, "uid", user.uid, "type", type,
                "body", ex.text("body"), "attach_id", ids, "vod_id", video == null ? "" : video.id));
        ex.json(200, Exchange.obj("status", 1, "data", "发布成功"));
    }

    /** Multipart Filedata, token in the query → {"err":0,"msg","dt":{"himg"}}; the user's avatar. */
    private void uploadAvatar(Exchange ex) throws IOException {
        Passport.User user = user(ex);
        Exchange.Part file = ex.file("Filedata");
        if (user == null) {
            ex.json(200, Exchange.obj("err", Passport.NOT_LOGGED_IN, "msg", "请先登录", "dt", ""));
        } else if (file == null || file.data.length == 0) {
            ex.json(200, Exchange.obj("err", Passport.BAD_PARAM, "msg", "请选择要上传的头像", "dt", ""));
        } else {
            user.himg = store(ex, "avatar", file);
            ex.json(200, Exchange.obj("err", Passport.OK, "msg", "头像上传成功", "dt", Exchange.obj("himg", user.himg)));
        }
    }

    /** token, filename → {"errno":0,"errmsg":"","dt":{"VideoId","UploadAddress","UploadAuth"}} */
    private void videoUploadInfo(Exchange ex) throws IOException {
        Passport.User user = user(ex);
        String fileName = ex.text("filename");
        if (user == null) {
            ex.json(200, Exchange.obj("errno", Passport.NOT_LOGGED_IN, "errmsg", "请先登录", "dt", null));
        } else if (fileName.isEmpty()) {
            ex.json(200, Exchange.obj("errno", Passport.BAD_PARAM, "errmsg", "缺少文件名", "dt", null));
        } else {
            Video video = new Video();
            video.id = Ids.hex(32);
            video.uid = user.uid;
            video.fileName = fileName;
            video.auth = Ids.hex(40);
            videos.put(video.id, video);
            // Aliyun VOD itself returns UploadAddress and UploadAuth as Base64-encoded JSON, which
            // its upload SDK uses to send the file to OSS. Here UploadAddress is a plain URL on
            // this server, and UploadAuth is a random hex string that vod compares with the
            // Authorization header of a PUT to that URL.
            ex.json(200, Exchange.obj("errno", Passport.OK, "errmsg", "", "dt", Exchange.obj("VideoId", video.id,
                    "UploadAddress", ex.base() + "/vod/upload/" + video.id, "UploadAuth", video.auth)));
        }
    }

    /** video_id → {"errno":0,"errmsg":"","dt":{"PlayInfoList":{"PlayInfo":[{"PlayURL",..},..]}}} */
    private void playInfo(Exchange ex) throws IOException {
        Video video = videos.get(ex.text("video_id"));
        if (video == null || video.data == null) {
            ex.json(200, Exchange.obj("errno", Passport.NOT_FOUND, "errmsg", "视频不存在", "dt", null));
            return;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < DEFINITIONS.length; i++) {
            list.add(Exchange.obj("Definition", DEFINITIONS[i], "Format", "mp4", "Size", video.data.length,
                    "PlayURL", ex.base() + "/vod/play/" + video.id + "/" + (i + 1) + ".mp4"));
        }
        ex.json(200, Exchange.obj("errno", Passport.OK, "errmsg", "", "dt", Exchange.obj(
                "VideoBase", Exchange.obj("VideoId", video.id, "Title", video.fileName),
                "PlayInfoList", Exchange.obj("PlayInfo", list))));
    }

    /**
     * The day's first check-in answers the count of days in a row, a repeat "0". The user is the
     * one a cookie's token names; a request without one counts for its client address.
     */
    private void checkIn(Exchange ex) throws IOException {
        Passport.User user = user(ex);
        String key = user != null ? "uid:" + user.uid : "client:" + ex.http.getRemoteAddress().getAddress().getHostAddress();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String today = format.format(new Date());
        String yesterday = format.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        CheckIn checkIn = checkIns.get(key);
        if (checkIn == null) {
            checkIn = new CheckIn();
            checkIns.put(key, checkIn);
        }
        if (today.equals(checkIn.lastDay)) {
            ex.send(200, "text/html; charset=utf-8", "0".getBytes(StandardCharsets.UTF_8));
            return;
        }
        checkIn.days = yesterday.equals(checkIn.lastDay) ? checkIn.days + 1 : 1;
        checkIn.lastDay = today;
        ex.send(200, "text/html; charset=utf-8", String.valueOf(checkIn.days).getBytes(StandardCharsets.UTF_8));
    }

    /** PUT /vod/upload/ID with header Authorization: UploadAuth, the file as body; GET /vod/play/ID/N.mp4. */
    void vod(Exchange ex) throws IOException {
        String[] parts = ex.path.split("/");
        Video video = parts.length > 3 ? videos.get(parts[3]) : null;
        if ("upload".equals(parts.length > 2 ? parts[2] : "") && parts.length == 4 && "PUT".equals(ex.method)) {
            if (video == null || !video.auth.equals(ex.header("Authorization"))) {
                ex.text(403, "Forbidden");
                return;
            }
            video.data = ex.body;
            ex.json(200, Exchange.obj("VideoId", video.id, "Size", video.data.length));
        } else if ("play".equals(parts.length > 2 ? parts[2] : "") && parts.length == 5 && "GET".equals(ex.method)
                && video != null && video.data != null && parts[4].matches("[1-" + DEFINITIONS.length + "]\\.mp4")) {
            ex.send(200, "video/mp4", video.data);
        } else {
            ex.text(404, "Not Found");
        }
    }

    /** GET /data/upload/...: a file uploaded here. */
    void file(Exchange ex) throws IOException {
        byte[] data = "GET".equals(ex.method) ? files.get(ex.path.substring("/data/upload/".length())) : null;
        if (data == null) {
            ex.text(404, "Not Found");
        } else {
            ex.send(200, contentType(ex.path), data);
        }
    }

    private String store(Exchange ex, String folder, Exchange.Part file) {
        String name = file.fileName;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
        String path = folder + "/" + new SimpleDateFormat("yyyy/MMdd").format(new Date()) + "/" + Ids.hex(16) + ext;
        files.put(path, file.data);
        return ex.base() + "/data/upload/" + path;
    }

    /** The user the token parameter names, else the one a cookie's value names. */
    private Passport.User user(Exchange ex) {
        Passport.User user = passport.userByToken(ex.text("token"));
        for (String value : ex.cookies().values()) {
            if (user == null) {
                user = passport.userByToken(value);
            }
        }
        return user;
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }
}
