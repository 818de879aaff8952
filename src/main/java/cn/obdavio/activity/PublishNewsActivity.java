/*
 * Builds a post from optional text plus either up to nine images or one video, uploading each
 * attachment as soon as it is chosen. A tap on the grid's add tile opens a media-type dialog, and
 * its choice triggers a permission request. Once that is granted, the camera, image selector or
 * video recorder is launched, and the result arrives in onActivityResult. Images go straight to
 * uploadImage; a video first fetches an upload credential, is sent through the VOD upload client,
 * then has its first frame uploaded as a cover. Collected attachment ids and the video id are sent
 * by publish with the text.
 */
package cn.obdavio.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.telvirix.GsonParser;
import cn.telvirix.HttpParams;
import cn.image.util.ImageSelector;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.adapter.BaseRecyclerAdapter;
import cn.zenderex.permissions.AfterPermissionGranted;
import cn.zenderex.permissions.EasyPermissions;
import cn.zenderex.util.LogUtils;
import cn.zenderex.util.ToastUtils;
import cn.zenderex.view.ExRecyclerView;
import cn.obdavio.YachtApplication;
import cn.obdavio.adapter.PublishCircleAdapter;
import cn.obdavio.core.PublishTitlebarStrategy;
import cn.obdavio.fragment.PublishDialogFragment;
import cn.obdavio.http.HttpResponse;
import cn.obdavio.http.HttpUtils;
import cn.obdavio.http.YachtHttpCallback;
import cn.obdavio.model.ImageUpload;
import cn.obdavio.model.PublishCircleModel;
import cn.obdavio.model.PublishResultModel;
import cn.obdavio.model.VideoTokenDeserializer;
import cn.obdavio.model.VideoTokenModel;

import com.achao0721014.R;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvovio.yacht.databinding.ActivityPublishNewsBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

/**
 * Serves as the grid's item click listener and as the media-type dialog's listener; adapter items
 * carry type 0 for the add tile, 1 for an image and 2 for a video.
 */
public class PublishNewsActivity extends BaseActivity<ActivityPublishNewsBinding> implements BaseRecyclerAdapter.OnItemClickListener, PublishDialogFragment.OnItemChangeListener {

    private PublishCircleAdapter adapter;
    /**
     * Paths last returned by the image selector; passed back to it as the preselection and
     * compared with its next result so only newly picked paths are added.
     */
    private ArrayList<String> imageSelected = new ArrayList<>();
    /**
     * Filled from the upload-credential response before the video is sent, and posted as vod_id
     * when non-empty.
     */
    private String videoId = "";

    /**
     * Uploaded attachment ids, each followed by the separator, so after ids 12 and 34 it reads
     * |12|34|; a length of 1 means nothing was uploaded yet.
     */
    private StringBuilder attachId = new StringBuilder("|");
    private static final int REQUEST_RECORD = 2001;

    private static final String TIPS_VIDEO = "发布视频需要存储、录音和相机权限，请允许该权限以保证功能正常使用";
    private static final String TIPS_IMAGE = "发布图片需要存储和相机权限，请允许该权限以保证功能正常使用";
    private static final String[] VIDEO_PERMISSION = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private static final String[] SHOOT_PERMISSION = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String[] SELECT_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Read once when the activity object is created and used for the post, the credential request
     * and every image upload URL.
     */
    private String token = YachtApplication.getPreferencesHelper().getData("token", "");

    @Override
    public int bindContentView() {
        return R.layout.activity_publish_news;
    }

    @Override
    public void onProcessor() {
        setStatusbarTextMode(true);

        initTitlebar();

        ExRecyclerView ervPushContent = getContentBinding().ervPushContent;

        ervPushContent.setEnableLoading(false);
        ervPushContent.setEnableRefresh(false);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ervPushContent.setLayoutManager(layoutManager);

        adapter = new PublishCircleAdapter(this, R.layout.item_publish_image, 5);
        // The grid starts with a single type 0 item with an empty path, which acts as the tile
        // that opens the media-type dialog.
        PublishCircleModel model = new PublishCircleModel(0, "");
        adapter.add(model);
        ervPushContent.setAdapter(adapter);

        adapter.setItemClickListener(this);
    }

    private void initTitlebar() {
        PublishTitlebarStrategy strategy = new PublishTitlebarStrategy();
        setTitlebarStrategy(strategy);

        strategy.getTitlebarBinding().setUi(this);

    }


    public void cancel(View view) {
        finish();
    }

    /**
     * Posts the text, post type, attachment ids and video id, sending cookies rebuilt from the
     * saved cookie string with the request.
     */
    public void publish(View view) {
        List<PublishCircleModel> all = adapter.getAll();

        // The add tile alone means nothing was picked, so the post is refused.
        if (all == null || all.size() < 1 || (all.size() == 1 && all.get(0).getType() == 0)) {
            ToastUtils.toastShort("至少选择一张图片或一个视频，才能发布哟");
            return;
        }

        HttpParams params = new HttpParams();
        String content = getContentBinding().etPublishContent.getText().toString();

        params.put("token", token);
        if (!TextUtils.isEmpty(content)) {
            params.put("body", content);
        }

        // After a video upload the add tile is gone and the video is the only item, so type 2 at
        // index 0 marks a video post.
        if (2 == all.get(0).getType()) {
            params.put("type", "postvideo");
        } else {
            params.put("type", "postimage");
        }

        params.put("app_name", "public");

        LogUtils.e("attachId = " + attachId);
        // Sent only once at least one id has been appended after the leading separator.
        if (attachId.length() > 1) {
            params.put("attach_id", attachId.toString());
        }
        if (!TextUtils.isEmpty(videoId)) {
            params.put("vod_id", videoId);
        }

        // 用本地保存的 cookies 构造请求 Cookie
        String savedCookies = YachtApplication.getPreferencesHelper().getData("cookies", "");
        List<Cookie> cookies = null;

        if (!TextUtils.isEmpty(savedCookies)) {
            cookies = new ArrayList<>();
            // Saved cookies form a semicolon-separated name=value string; splitting with limit 2
            // keeps an '=' inside a value, so "sid=a=b" gives name sid and value a=b, and segments
            // without '=' are skipped.
            String[] segments = savedCookies.split(";");
            for (String segment : segments) {
                if (segment.contains("=")) {
                    String[] nameValue = segment.split("=", 2);
                    Cookie.Builder builder = new Cookie.Builder();
                    builder.domain("yachtapp.example");
                    builder.name(nameValue[0].trim());
                    builder.value(nameValue[1].trim());
                    Cookie cookie = builder.build();
                    cookies.add(cookie);
                }
            }
        }

        // Cookies stay null when nothing is saved.
        HttpUtils.newRequester().post("https://www.yachtapp.example/index.php?app=public&mod=Feed&act=PostFeed", params, new YachtHttpCallback(this) {
            @Override
            public void onSuccess(String url, String data) {
                super.onSuccess(url, data);

                LogUtils.e("发布结果 = " + data);
                PublishResultModel resultModel = GsonParser.getInstance().parse(data, PublishResultModel.class);
                // Status 1 means the post was accepted; the server's data text is shown either
                // way, and only on success is RESULT_OK returned before closing.
                if (resultModel.getStatus() == 1) {
                    ToastUtils.toastShort(resultModel.getData());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.toastShort(resultModel.getData());
                }
            }

            @Override
            public void onSuccess(String url, HttpResponse response) {

            }
        }, cookies);
    }

    @Override
    public void onItemClickListener(View itemView, int position) {
        // Type 0 opens the media-type dialog, type 1 previews all images and type 2 plays the
        // tapped video.
        PublishCircleModel model = adapter.get(position);
        if (model.getType() == 0) {
            PublishDialogFragment dialogFragment = new PublishDialogFragment();
            dialogFragment.setOnItemChangeListener(this);
            dialogFragment.show(getSupportFragmentManager(), "selectType");

        } else if (model.getType() == 1) {
            List<PublishCircleModel> modelList = adapter.getAll();
            ArrayList<String> imagePaths = new ArrayList<>();
            for (PublishCircleModel circleModel : modelList) {
                if (circleModel.getType() == 1) {
                    imagePaths.add(circleModel.getPath());
                }
            }
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putStringArrayListExtra(ImagePreviewActivity.KEY_CONTENT, imagePaths);
            // The position is the tapped image's index among image paths plus one, so the first
            // image is sent as 1.
            intent.putExtra(ImagePreviewActivity.KEY_POSITION, imagePaths.indexOf(model.getPath()) + 1);
            startActivity(intent);
        } else if (model.getType() == 2) {
            LogUtils.e("预览视频：" + model.toString());
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.putExtra(VideoPlayerActivity.KEY_URL, model.getPath());
            startActivity(intent);
        }
    }

    @Override
    public void onItemChange(int type) {
        // Request codes 3, 1 and 2 match the @AfterPermissionGranted values on videoShoot,
        // cameraShoot and imageSelect.
        switch (type) {
            case PublishDialogFragment.POSITION_VIDEO:
                //拍摄小视频
                EasyPermissions.requestPermissions(this, TIPS_VIDEO, 3, VIDEO_PERMISSION);
                break;
            case PublishDialogFragment.POSITION_SHOOT:
                //拍照
                EasyPermissions.requestPermissions(this, TIPS_IMAGE, 1, SHOOT_PERMISSION);
                break;
            case PublishDialogFragment.POSITION_SELECT:
                //选择图片
                EasyPermissions.requestPermissions(this, TIPS_IMAGE, 2, SELECT_PERMISSION);
                break;
            default:
                break;
        }
    }

    //拍摄图片
    @AfterPermissionGranted(1)
    private void cameraShoot() {
        List<PublishCircleModel> all = adapter.getAll();
        // Allowed unless the list holds a single video item.
        if (all != null && all.size() >= 1 && (all.size() != 1 || 2 != all.get(0).getType())) {
            Intent intent = new Intent(this, PublishCameraActivity.class);
            // ktype is 1 with at least two items and an image first, otherwise 2; e.g. only the
            // add tile gives 2.
            if (adapter.getAll().size() >= 2 && adapter.get(0).getType() == 1) {
                intent.putExtra("ktype", 1);
            } else {
                intent.putExtra("ktype", 2);
            }
            startActivityForResult(intent, 160);
        } else {
            ToastUtils.toastShort("只能选择图片或一个视频");
        }
    }

    //选择图片
    @AfterPermissionGranted(2)
    private void imageSelect() {
        List<PublishCircleModel> all = adapter.getAll();
        // Same single-video check as cameraShoot; the selector opens without its own camera, takes
        // up to nine picks, is seeded with the previous picks and answers on request code 161.
        if (all != null && all.size() >= 1 && (all.size() != 1 || 2 != all.get(0).getType())) {
            ImageSelector.builder().useCamera(false).setSingle(false).setViewImage(true).setMaxSelectCount(9).setSelected(imageSelected).start(this, 161);
        } else {
            ToastUtils.toastShort("只能选择图片或一个视频");
        }
    }

    //录制视频
    @AfterPermissionGranted(3)
    private void videoShoot() {
        List<PublishCircleModel> all = adapter.getAll();
        // Recording is offered only while the list holds nothing but the add tile, so a video
        // never shares a post with images.
        if (all == null || all.size() < 1 || (all.size() == 1 && 0 == all.get(0).getType())) {
            startActivityForResult(new Intent(this, VideoRecordActivity.class), REQUEST_RECORD);
        } else {
            ToastUtils.toastShort("只能选择图片或一个视频");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 160 && null != data) {
                String filePath = data.getStringExtra(PublishCameraActivity.KEY_FILE_PATH);

                // A missing file-type extra counts as an image; other file types from the camera
                // screen are not handled here.
                int fileType = data.getIntExtra(PublishCameraActivity.KEY_FILE_TYPE, PublishCameraActivity.FILE_TYPE_IMAGE);

                LogUtils.e("文件类型 = " + fileType + "    文件路径 = " + filePath);

                if (fileType == PublishCameraActivity.FILE_TYPE_IMAGE) {
                    // Inserting at the last index keeps the add tile at the end.
                    int position = adapter.getItemCount() - 1;
                    PublishCircleModel model = new PublishCircleModel(1, filePath);
                    adapter.add(position, model);
                    // Ten items means nine images plus the tile at index 9; removing it caps the
                    // post at nine, e.g. eight images and the tile plus this shot reach 10.
                    if (adapter.getAll().size() == 10) {
                        adapter.remove(9);
                    }

                    uploadImage(filePath, 1, "");
                }

            } else if (requestCode == 161 && null != data) {

                // Replaced by the selector's result, which holds the earlier choice too. Only new
                // paths are added and uploaded, up to nine images.
                ArrayList<String> previous = imageSelected;
                imageSelected = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);

                for (String path : imageSelected) {
                    // Stops adding once the list reaches 10 items, nine images plus the tile.
                    if (previous.contains(path) || adapter.getAll().size() == 10) {
                        continue;
                    }
                    int position = adapter.getItemCount() - 1;
                    PublishCircleModel model = new PublishCircleModel(1, path);
                    adapter.add(position, model);

                    uploadImage(path, 1, "");
                }

                // The tile is dropped after the loop by the same nine-image rule as for camera
                // shots.
                if (adapter.getAll().size() == 10) {
                    adapter.remove(9);
                }

            } else if (requestCode == REQUEST_RECORD && null != data) {
                String filePath = data.getStringExtra(VideoRecordActivity.KEY_CROP_PATH);
                // The recorded video is not added to the grid here; its item appears only after
                // the video and its cover have both uploaded.
                getAliToken(this, filePath);
            }
        }
    }

    /**
     * 获取阿里Token
     */
    private void getAliToken(Context context, String filePath) {

        if (TextUtils.isDigitsOnly(token)) {
            return;
        }

        // Only the name after the last slash is sent, e.g. /sdcard/v/clip.mp4 gives clip.mp4.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);

        String url = "https://www.yachtapp.example/index.php?app=public&mod=Mobile&act=GetAliyunVideoUploadInfo&token=" + token + "&filename=" + fileName;
        HttpUtils.newRequester().get(url, new YachtHttpCallback(this) {
            @Override
            public void onSuccess(String url, String data) {
                super.onSuccess(url, data);

                // A custom deserializer builds the credential model; a non-zero errno shows the
                // server message and stops before videoId is set.
                Gson gson = new GsonBuilder().registerTypeAdapter(VideoTokenModel.class, new VideoTokenDeserializer()).create();
                VideoTokenModel model = gson.fromJson(data, VideoTokenModel.class);
                if (model.getErrno() != 0) {
                    ToastUtils.toastShort(model.getErrmsg());
                    return;
                }

                videoId = model.getDt().getVideoId();

                upload(context, filePath, model.getDt().getUploadAuth(), model.getDt().getUploadAddress());
            }

            @Override
            public void onSuccess(String url, HttpResponse response) {

            }
        });

    }

    private void upload(Context context, String filePath, final String aliAuth, final String uploadAddress) {
        // The loading indicator stays up until the upload succeeds or fails; token expiry, retries
        // and progress are only logged.
        showLoading();
        final VODUploadClient uploader = new VODUploadClientImpl(context.getApplicationContext());
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                dismissLoading();
                LogUtils.e("onUploadSucceed" + info.getVodInfo().getCoverUrl());
                //取视频帧作为封面图并上传
                getVideoThumb(info.getFilePath());
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                dismissLoading();
                LogUtils.e("onUploadFailed = " + code + "    " + message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                LogUtils.e("onUploadProgress = " + totalSize + "    " + uploadedSize);
            }

            @Override
            public void onUploadTokenExpired() {
                LogUtils.e("上传凭证过期，需要调用刷新凭证接口。");
            }

            @Override
            public void onUploadRetry(String code, String message) {
                // 上传重试
                LogUtils.e("onUploadRetry = " + code + "    " + message);
            }

            @Override
            public void onUploadRetryResume() {
                // 上传重试成功
                LogUtils.e("onUploadRetryResume");
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                LogUtils.e("onUploadStarted ------------- ");
                // Auth and address are attached to each file when its upload starts, using the
                // values from the credential response.
                uploader.setUploadAuthAndAddress(info, aliAuth, uploadAddress);
            }

        });

        // The file is queued with its metadata, then start begins the upload that reaches
        // onUploadStarted above.
        uploader.addFile(filePath, getVodInfo(filePath));
        uploader.start();
    }

    /**
     * 获取视频第一帧
     *
     * @param videoPath 视频地址
     */
    public void getVideoThumb(String videoPath) {
        // Takes a frame, writes it as a JPEG beside the video and uploads it as type 2, which
        // creates the post's video item.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        Bitmap videoImg = media.getFrameAtTime();

        // The cover path swaps the extension, e.g. /v/clip.mp4 becomes /v/clip.jpg; an older file
        // at that path is deleted first.
        String imagePath = videoPath.substring(0, videoPath.lastIndexOf(".")).concat(".jpg");
        LogUtils.e("imagePath = " + imagePath);
        File f = new File(imagePath);
        if (f.exists()) {
            f.delete();
        }
        try {
            media.release();
            FileOutputStream out = new FileOutputStream(f);
            videoImg.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The cover is uploaded only if the JPEG exists; write errors are just printed.
        if (f.exists()) {
            uploadImage(imagePath, 2, videoPath);
        }
    }

    /**
     * 设置视频基本信息
     **/
    private static VodInfo getVodInfo(String filePath) {
        // Every text field, the category id and the tag share one number, currentTimeMillis % 100
        // in 0 to 99; e.g. a clock ending in 1234 gives 34.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        //获取一个随机数
        int random = (int) (System.currentTimeMillis() % 100);

        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("标题" + random);
        vodInfo.setDesc("描述." + random);
        vodInfo.setCateId(random);
        vodInfo.setIsProcess(true);
        vodInfo.setFileName(fileName);
        List<String> tags = new ArrayList<>();
        tags.add("标签" + random);
        vodInfo.setTags(tags);
        vodInfo.setUserData("自定义数据" + random);
        return vodInfo;
    }

    //发帖图片上传
    private void uploadImage(final String path, final int type, final String videoPath) {
        // Type 1 is a post image; type 2 is a video cover, with videoPath naming the video whose
        // item is created on success.
        String url = "https://www.yachtapp.example/index.php?app=widget&mod=Upload&act=save&attach_type=feed_image&upload_type=image&thumb=1&width=100&height=100&cut=1&token=" + token;

        HttpUtils.newRequester().uploadFile(url, path, new YachtHttpCallback(this) {
            @Override
            public void onSuccess(String url, HttpResponse response) {

            }

            @Override
            public void onSuccess(String url, String data) {
                super.onSuccess(url, data);
                LogUtils.e("上传图片 = " + data);

                ImageUpload upload = GsonParser.getInstance().parse(data, ImageUpload.class);
                if (upload.getStatus() == 1) {
                    // For a cover, the video item with the cover's src is appended and index 0,
                    // the add tile that was the only item, is removed, leaving the video alone.
                    if (2 == type) {
                        adapter.add(new PublishCircleModel(2, videoPath, upload.getData().getSrc()));
                        adapter.remove(0);
                        adapter.notifyDataSetChanged();
                    }

                    //拼接
                    addAttach(upload.getData().getAttach_id());

                } else {
                    LogUtils.e("图片上传失败");
                }
            }
        });
    }

    //拼接ID
    public void addAttach(String id) {
        LogUtils.e("添加图片 = " + id);
        // Each id gets a trailing separator, keeping the |id|id| form that publish sends.
        attachId.append(id);
        attachId.append("|");
    }
}
