/*
 * Drives the video player and the two capture screens on top of the main screen. The player gets a
 * fake source from Robolectric's media player shadow and a surface created by hand. The test then
 * moves the main looper's clock and checks the time labels, the seek bar and pause on tap. The
 * capture screens send their intents to the camera, and the host answers them as the camera would.
 */
package cn.obdavio.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import cn.obdavio.AppHost;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

import static cn.obdavio.activity.StartTest.laterStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video player and the capture screens (the image preview is in PublishTest). */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void playerPlaysPausesAndGoesBack() {
        String url = "http://127.0.0.1:9/vod/play/clip/2.mp4";
        // A 65000 ms clip: it reads 00:01:05 in the duration label and is the seek bar's maximum.
        // The rendering-start info is sent 1 ms into playback.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(65000, 0);
        info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info);
        AppHost host = laterStart().open(new Intent(app, VideoPlayerActivity.class).putExtra("kurl", url), -1);
        VideoPlayerActivity player = host.top();
        SurfaceView surface = player.findViewById(R.id.sv_video_player);
        // Each callback the player registered on the fake holder is told that the surface exists,
        // as a device would when the view is laid out.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        host.after(Duration.ofMillis(3500));
        assertEquals(" / 00:01:05", UserEditTest.text(player, R.id.tv_info_duration));
        // After 3.5 s of clock the position label shows whole seconds, so 3500 ms reads 00:00:03.
        assertEquals("00:00:03", UserEditTest.text(player, R.id.tv_info_position));
        SeekBar progress = player.findViewById(R.id.sb_info_progress);
        assertEquals(65000, progress.getMax());
        assertTrue(String.valueOf(progress.getProgress()), progress.getProgress() >= 3000);

        // A tap on the surface pauses, and two more seconds leave the position at 3 s. The second
        // tap resumes, so two seconds later it reads 5 s.
        surface.performClick();
        host.after(Duration.ofSeconds(2));
        assertEquals("00:00:03", UserEditTest.text(player, R.id.tv_info_position));
        surface.performClick();
        host.after(Duration.ofSeconds(2));
        assertEquals("00:00:05", UserEditTest.text(player, R.id.tv_info_position));
        player.findViewById(R.id.iv_info_back).performClick();
        assertTrue(host.follow().top() instanceof MainHomeActivity);
    }

    @Test
    public void captureScreensAskTheCameraAndReturnTheFile() throws IOException {
        AppHost host = laterStart().open(new Intent(app, PublishCameraActivity.class).putExtra("ktype", 2), -1);
        Activity camera = host.top();
        String photo = UserEditTest.shoot(host, MediaStore.ACTION_IMAGE_CAPTURE);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(photo, shadowOf(camera).getResultIntent().getStringExtra("filePath"));
        assertEquals(1, shadowOf(camera).getResultIntent().getIntExtra("fileType", 0));

        Activity record = host.open(new Intent(app, VideoRecordActivity.class), -1).top();
        // The recorder limits the camera to 15 seconds through the duration extra of the intent it
        // sent out.
        assertEquals(15, host.outside.get(host.outside.size() - 1).intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        assertTrue(UserEditTest.output(host, MediaStore.ACTION_VIDEO_CAPTURE).endsWith(".mp4"));
        // Cancelling the recording makes the record screen finish with RESULT_CANCELED, and the
        // main screen is on top again.
        host.answer(Activity.RESULT_CANCELED, null);
        assertTrue(record.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(record).getResultCode());
        assertTrue(host.top() instanceof MainHomeActivity);
    }
}
