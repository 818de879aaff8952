package cn.obdavio.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cn.zenderex.activity.BaseActivity;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityPublishCameraBinding;

import java.io.File;

/**
 * Takes a photo with the system camera and hands it back: "filePath" is the photo file and
 * "fileType" 1 marks a photo, with RESULT_OK. A cancelled shot closes the screen with
 * RESULT_CANCELED.
 */
public class PublishCameraActivity extends BaseActivity<ActivityPublishCameraBinding> {

    public static final String KEY_FILE_PATH = "filePath";
    public static final String KEY_FILE_TYPE = "fileType";
    /** 图片 */
    public static final int FILE_TYPE_IMAGE = 1;
    private static final int REQUEST_CAPTURE = 1;

    /**
     * The file the camera writes into, chosen before it opens.
     */
    private String filePath;

    @Override
    public int bindContentView() {
        return R.layout.activity_publish_camera;
    }

    @Override
    public void onProcessor() {
        // The "ktype" extra is not read: 1 (an image is already chosen) and 2 (nothing chosen
        // yet) both take a photo, as the callers read back photos only; videos are recorded by
        // VideoRecordActivity.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        filePath = file.getAbsolutePath();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            if (resultCode == RESULT_OK) {
                Intent result = new Intent();
                result.putExtra(KEY_FILE_PATH, filePath);
                result.putExtra(KEY_FILE_TYPE, FILE_TYPE_IMAGE);
                setResult(RESULT_OK, result);
            }
            finish();
        }
    }
}
