package cn.obdavio.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cn.zenderex.activity.BaseActivity;
import cn.obdavio.utils.AliVideoUtils;

import java.io.File;

/**
 * Records a short video with the system camera, at most AliVideoUtils.TIME_MAX long, and hands
 * the file back as "crop_path" with RESULT_OK. A cancelled recording closes the screen with
 * RESULT_CANCELED.
 */
public class VideoRecordActivity extends BaseActivity<ViewDataBinding> {

    public static final String KEY_CROP_PATH = "crop_path";
    private static final int REQUEST_RECORD = 1;

    /**
     * The file the camera records into, chosen before it opens.
     */
    private String videoPath;

    /**
     * The system camera is the whole screen, so this one has no layout.
     */
    @Override
    public int bindContentView() {
        return NO_LAYOUT_RES;
    }

    @Override
    public void onProcessor() {
        // The path must keep its ".mp4": the cover frame is saved next to it under ".jpg".
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VID_" + System.currentTimeMillis() + ".mp4");
        videoPath = file.getAbsolutePath();

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // TIME_MAX is in milliseconds, the limit in seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, AliVideoUtils.TIME_MAX / 1000);
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD) {
            if (resultCode == RESULT_OK) {
                Intent result = new Intent();
                result.putExtra(KEY_CROP_PATH, videoPath);
                setResult(RESULT_OK, result);
            }
            finish();
        }
    }
}
