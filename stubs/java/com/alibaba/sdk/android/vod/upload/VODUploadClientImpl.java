// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry
// serves. Instead of the vendor's storage protocol, each file goes in one request:
// PUT <upload address> with "Authorization: <upload auth>" and the file's bytes as the body.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Uploads the queued files one after another on a background thread. onUploadStarted runs on the
 * thread that called start() (and, for later files, on the main thread); progress, success and
 * failure are posted to the main thread.
 */
public class VODUploadClientImpl implements VODUploadClient {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final int CHUNK = 32 * 1024;

    private final Handler mainHandler;
    private final OkHttpClient client = new OkHttpClient();
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Map<UploadFileInfo, String> auths = new HashMap<>();
    private final Map<UploadFileInfo, String> addresses = new HashMap<>();
    private VODUploadCallback callback;
    /** Index of the next file to upload. */
    private int next;

    public VODUploadClientImpl(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void start() {
        uploadNext();
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        auths.put(info, readJsonText(uploadAuth));
        addresses.put(info, readJsonText(uploadAddress));
    }

    private void uploadNext() {
        if (next >= files.size()) {
            return;
        }
        final UploadFileInfo info = files.get(next++);
        callback.onUploadStarted(info);
        new Thread(() -> upload(info), "vod-upload").start();
    }

    /** Runs on the background thread. */
    private void upload(UploadFileInfo info) {
        final File file = new File(info.getFilePath());
        String auth = auths.get(info);
        String address = addresses.get(info);
        if (!file.isFile()) {
            fail(info, "FileNotExist", "file not found: " + info.getFilePath());
            return;
        }
        if (auth == null || auth.isEmpty() || address == null || address.isEmpty()) {
            fail(info, "MissingAuthOrAddress", "upload auth and address must be set in onUploadStarted");
            return;
        }

        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return OCTET_STREAM;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = file.length();
                long uploaded = 0;
                byte[] buffer = new byte[CHUNK];
                try (InputStream in = new FileInputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, read);
                        uploaded += read;
                        final long done = uploaded;
                        mainHandler.post(() -> callback.onUploadProgress(info, done, total));
                    }
                }
            }
        };

        Request request;
        try {
            request = new Request.Builder().url(address).header("Authorization", auth).put(body).build();
        } catch (IllegalArgumentException e) {
            fail(info, "InvalidAddress", e.getMessage());
            return;
        }

        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                mainHandler.post(() -> {
                    callback.onUploadSucceed(info);
                    uploadNext();
                });
            } else {
                String message = response.body() != null ? response.body().string() : response.message();
                fail(info, String.valueOf(response.code()), message);
            }
        } catch (IOException e) {
            fail(info, "UploadError", e.toString());
        }
    }

    private void fail(UploadFileInfo info, String code, String message) {
        mainHandler.post(() -> {
            callback.onUploadFailed(info, code, message);
            uploadNext();
        });
    }

    /**
     * The app hands over the upload-info fields as their raw JSON text, so a JSON string arrives
     * in quotes: it is read to its value. Any other text is used as it stands.
     */
    private static String readJsonText(String value) {
        if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return new JsonParser().parse(value).getAsString();
        }
        return value;
    }
}
