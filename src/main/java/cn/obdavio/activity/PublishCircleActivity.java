/*
 * Hosts a web page in an X5 web view and answers its file-input requests with pictures from the
 * camera or the gallery. When the page opens a file chooser, the web chrome client stores the
 * page's callback and asks for storage, audio and camera permissions under request code 1. Once
 * that code is granted, selectImage shows a PublishDialogFragment, and the user's choice returns
 * through onItemChange to launch either the camera screen (request 160) or the image selector
 * (request 161). onActivityResult turns the returned paths into file Uris for whichever stored
 * callback exists, or passes null on a non-OK result. The page can also post JSON through the
 * "messageToApp" bridge, and a "redirect" message closes the screen with RESULT_OK.
 */
package cn.obdavio.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import cn.telvirix.GsonParser;
import cn.image.util.ImageSelector;
import cn.zenderex.activity.BaseActivity;
import cn.zenderex.adapter.BaseRecyclerAdapter;
import cn.zenderex.permissions.AfterPermissionGranted;
import cn.zenderex.permissions.EasyPermissions;
import cn.zenderex.util.LogUtils;
import cn.zenderex.util.ResUtils;
import cn.zenderex.util.ToastUtils;
import cn.obdavio.adapter.PublishCircleAdapter;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.fragment.PublishDialogFragment;
import cn.obdavio.model.CommonTitleModel;
import cn.obdavio.model.H5Message;
import cn.obdavio.utils.LoginUtils;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.evvovio.yacht.databinding.ActivityPublishNewsBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

import java.io.File;
import java.util.ArrayList;

@Deprecated
public class PublishCircleActivity extends BaseActivity<ActivityPublishNewsBinding> implements BaseRecyclerAdapter.OnItemClickListener, PublishDialogFragment.OnItemChangeListener {


    private PublishCircleAdapter adapter;
    /**
     * Passed to the image selector as the preselected paths, and replaced by the selector's result
     * list after request 161, so reopening the selector keeps the last choice checked.
     */
    private ArrayList<String> imageSelected = new ArrayList<>();

    /**
     * Requested under code 1 both from the chooser hooks and from shootPermissions, so a grant
     * always leads to selectImage.
     */
    private static final String[] SHOOT_PERMISSION =
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private static final String[] SELECT_PERMISSION =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};


    @Override
    public int bindContentView() {
        return R.layout.activity_publish_news;
    }

    /**
     * Array-based callback stored by onShowFileChooser and answered in onActivityResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public void onProcessor() {
        setStatusbarTextMode(true);
        initTitlebar();
        xwvContent = getContentBinding().xwvContent;

        xwvContent.loadUrl("https://www.publisher.example/index.php?app=public&mod=Index&act=postform&webApp=h5");
        // 设置H5为支持JS
        xwvContent.addJavascriptInterface(new Share(), "messageToApp");

        // Each chooser hook only records the page's callback and starts the permission flow; the
        // file itself is delivered later by onActivityResult.
        xwvContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Kept so onActivityResult can reply; returning true tells the web view that the
                // app will call this callback itself.
                uploadMessageAboveL = filePathCallback;
                LogUtils.e("onShowFileChooser");
                EasyPermissions.requestPermissions(PublishCircleActivity.this, "发布图片需要存储和相机权限，请允许该权限以保证功能正常使用", 1, SHOOT_PERMISSION);
                return true;
            }

            // The openFileChooser variants carry no @Override except the last, and each stores the
            // single-Uri callback and asks for the same permissions under code 1, so all of them
            // reach the same dialog.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                PublishCircleActivity.this.uploadMsg = uploadMsg;
                EasyPermissions.requestPermissions(PublishCircleActivity.this, "发布图片需要存储和相机权限，请允许该权限以保证功能正常使用", 1, SHOOT_PERMISSION);
                LogUtils.e("openFileChooser1");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                PublishCircleActivity.this.uploadMsg = uploadMsg;
                EasyPermissions.requestPermissions(PublishCircleActivity.this, "发布图片需要存储和相机权限，请允许该权限以保证功能正常使用", 1, SHOOT_PERMISSION);
                LogUtils.e("openFileChooser2");

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                PublishCircleActivity.this.uploadMsg = uploadMsg;
                EasyPermissions.requestPermissions(PublishCircleActivity.this, "发布图片需要存储和相机权限，请允许该权限以保证功能正常使用", 1, SHOOT_PERMISSION);
                LogUtils.e("openFileChooser3");

            }
        });

    }

    /**
     * Single-Uri callback set by the openFileChooser variants; it is answered alongside the array
     * callback whenever that one is not null.
     */
    private ValueCallback<Uri> uploadMsg;

    /**
     * Runs each time the screen comes back to the front, writing the login token and syncing
     * cookies so the page sees the current login state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LoginUtils.writeToken(xwvContent);
        xwvContent.syncCookie();
    }

    private X5WebView xwvContent;

    private void initTitlebar() {
        NormalTitlebarStrategy strategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(strategy);
        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("发布动态");

        TitlebarNormalLayoutBinding titlebarBinding = strategy.getTitlebarBinding();
        titlebarBinding.setModel(model);
        // Turning on fitsSystemWindows and then requesting insets again makes the title bar lay
        // out below the status bar.
        titlebarBinding.getRoot().setFitsSystemWindows(true);
        titlebarBinding.getRoot().requestApplyInsets();
        titlebarBinding.ivTitleBack.setOnClickListener(view -> finish());

    }

    public void cancel(View view) {
        finish();
    }

    public void publish(View view) {
        ToastUtils.toastShort("发表");
    }

    @Override
    public void onItemClickListener(View view, int position) {
        adapter.get(position).getType();
    }

    /**
     * Maps the dialog's choice to the camera or the gallery; any other value is ignored.
     */
    @Override
    public void onItemChange(int item) {
        switch (item) {
            case PublishDialogFragment.POSITION_SHOOT:
                cameraShoot();
                break;

            case PublishDialogFragment.POSITION_SELECT:
                imageSelect();
                break;

            default:
                break;
        }
    }

    private void shootPermissions() {

        EasyPermissions.requestPermissions(this, "必须允许下面的权限，才能正常发布动态", 1, SHOOT_PERMISSION);
    }

    /**
     * Runs once request code 1 is granted; an exception while showing the dialog is logged instead
     * of thrown.
     */
    @AfterPermissionGranted(1)
    public void selectImage() {
        LogUtils.e("------------");
        try {
            PublishDialogFragment selectTypeFragment = new PublishDialogFragment();
            selectTypeFragment.setOnItemChangeListener(this);
            selectTypeFragment.show(getSupportFragmentManager(), "selectType");
        } catch (Exception e) {
            LogUtils.e("", e);
        }
    }

    /**
     * Request code 160 is the one onActivityResult checks before it reads
     * PublishCameraActivity.KEY_FILE_PATH.
     */
    public void cameraShoot() {
        try {
            Intent intent = new Intent(this, PublishCameraActivity.class);
            intent.putExtra("ktype", 1);
            startActivityForResult(intent, 160);
        } catch (Exception e) {
            LogUtils.e("", e);
        }

    }

    private void selectPermissions() {
        imageSelect();
        EasyPermissions.requestPermissions(this, "必须允许下面的权限，才能正常发布动态", 2, SELECT_PERMISSION);

    }

    /**
     * Multi-select mode with a maximum of one picture and the camera turned off; the result comes
     * back under request code 161.
     */
    private void imageSelect() {
        ImageSelector.builder()
                .useCamera(false) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setViewImage(true) //是否点击放大图片查看
                .setMaxSelectCount(1) // 图片的最大选择数量
                .setSelected(imageSelected) // 把已选的图片传入默认选中。
                .start(this, 161); // 打开相册

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled or failed result answers the page's file input with no file.
        if (resultCode != RESULT_OK) {
            if (null != uploadMessageAboveL) {
                uploadMessageAboveL.onReceiveValue(null);
            }
            if (null != uploadMsg) {
                uploadMsg.onReceiveValue(null);
            }
        } else {
            // The camera screen returns one path, which is wrapped as a one-element Uri array for
            // the array callback and as a single Uri for the other callback.
            if (requestCode == 160 && data != null) {

                String filePath = data.getStringExtra(PublishCameraActivity.KEY_FILE_PATH);
                if (null != uploadMessageAboveL) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.fromFile(new File(filePath))});

                }
                if (null != uploadMsg) {
                    uploadMsg.onReceiveValue(Uri.fromFile(new File(filePath)));
                }
            } else if (requestCode == 161 && data != null) {

                // The new list replaces imageSelected. For example, picking "/a.jpg" makes the
                // loop below send that one file, and the next call to imageSelect starts with
                // "/a.jpg" checked.
                imageSelected = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                // Each path is sent in its own call; with setMaxSelectCount(1), at most one call
                // is made per callback.
                for (String path : imageSelected) {
                    if (null != uploadMessageAboveL) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});

                    }
                    if (null != uploadMsg) {
                        uploadMsg.onReceiveValue(Uri.fromFile(new File(path)));
                    }
                }
            }
        }
    }

    /**
     * Exposed to the page as "messageToApp", so the page's script can call postMessage with a JSON
     * string.
     */
    class Share {

        @JavascriptInterface
        public void postMessage(String msg) {
            LogUtils.e("msg = " + msg);
            // Empty or null messages are skipped; otherwise the JSON is parsed into H5Message, and
            // only a non-null result whose type equals "redirect" sets RESULT_OK and closes the
            // screen.
            if (!TextUtils.isEmpty(msg)) {
                H5Message hmsg = GsonParser.getInstance().parse(msg, H5Message.class);
                LogUtils.e("hmsg = " + hmsg);
                if (null != hmsg && "redirect".equals(hmsg.getType())) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

        }
    }
}
