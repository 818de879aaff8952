/*
 * Plays the video whose URL arrives under KEY_URL, with AliVcMediaPlayer drawing into a
 * SurfaceView. The surface lifecycle drives the player: surfaceCreated calls startPlay, which
 * builds and configures the player on first use, and surfaceDestroyed stops, destroys and clears
 * it. When frame info first arrives, a Handler loop runs playRun each second to update the
 * position text and the seek bar. Tapping the surface toggles between pause and play.
 */
package cn.obdavio.activity;

import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.LogUtils;

import com.achao0721014.R;
import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.evvovio.yacht.databinding.ActivityVideoPlayerBinding;

import java.util.Locale;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> {

    /**
     * Intent extra key holding the URL to play.
     */
    public static final String KEY_URL = "kurl";

    private SurfaceView svVideoPlayer;
    private SeekBar seekBar;

    private String videoUrl;
    private AliVcMediaPlayer player;

    /**
     * playRun reschedules itself on playHandler while player is non-null, so clearing player in
     * surfaceDestroyed ends the loop at its next run.
     */
    private Handler playHandler;
    private Runnable playRun;

    @Override
    public void onProcessor() {
        getContentBinding().ivInfoBack.setOnClickListener(view -> finish());

        videoUrl = getIntent().getStringExtra(KEY_URL);
        svVideoPlayer = getContentBinding().svVideoPlayer;
        svVideoPlayer.getHolder().addCallback(new SurfaceCallback());
        seekBar = getContentBinding().sbInfoProgress;
        TextView tvPosition = getContentBinding().tvInfoPosition;

        playHandler = new Handler();
        playRun = () -> {
            if(null != player){
                LogUtils.e("当前时间 = " + player.getCurrentPosition() + "    " + convert2Time(player.getCurrentPosition()));
                tvPosition.setText(convert2Time(player.getCurrentPosition()));
                // Re-posts itself every second; the chain stops only once player has been set to
                // null.
                playHandler.postDelayed(playRun, 1000);
                // Progress is in milliseconds, matching the seekBar.setMax(getDuration()) call in
                // the frame listener.
                seekBar.setProgress(player.getCurrentPosition());
            }
        };
        // Chooses by current state: a playing video pauses, and any other state calls play.
        svVideoPlayer.setOnClickListener(view -> {
            LogUtils.e("播放状态 = " + player.isPlaying());
            if(player.isPlaying()){
                player.pause();
            } else {
                player.play();
            }
        });
    }

    /**
     * Creates the player on the surface and registers its listeners. The prepared listener starts
     * playback. The frame info listener hides loading, shows the duration, sets the seek bar range
     * and starts the playRun loop. The remaining listeners only log.
     */
    private void preparePlay(){
        LogUtils.e("=====preparePlay");
        showLoading();
        player = new AliVcMediaPlayer(this, svVideoPlayer);
        player.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        player.setCirclePlay(false);
        player.setPreparedListener(() -> {
            LogUtils.e("=====onPrepared" + player.getDuration());
            player.play();
        });
        player.setFrameInfoListener(() -> {
            LogUtils.e("setFrameInfoListener");
            dismissLoading();
            LogUtils.e("持续时间 = " + player.getDuration() + "    " + convert2Time(player.getCurrentPosition()));
            getContentBinding().tvInfoDuration.setText(" / " + convert2Time(player.getDuration()));
            seekBar.setMax(player.getDuration());
            playHandler.postDelayed(playRun, 1000);
        });
        player.setCompletedListener(() -> LogUtils.e("setCompletedListener"));
        player.setSeekCompleteListener(() -> LogUtils.e("播放完成"));
        player.setCircleStartListener(() -> LogUtils.e("setCircleStartListener"));
    }

    /**
     * Creates the player only when none exists. The cropping scaling mode set here replaces the
     * fit mode set in preparePlay, and prepareAndPlay then loads the URL.
     */
    private void startPlay(String url){
        if(null == player){
            LogUtils.e("startPlay");
            preparePlay();
        }

        player.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        player.setDefaultDecoder(0);
        player.prepareAndPlay(url);
    }

    /**
     * Takes milliseconds. Example: 3725000 ms is 3725 s, giving hour 1, minute 62 % 60 = 2 and
     * second 5, so the result is "01:02:05". Hours are not capped at two digits.
     */
    private String convert2Time(int duration){
        int seconds = duration / 1000;
        int hour = seconds / 3600;
        int minute = (seconds / 60) % 60;
        int second = seconds % 60;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    @Override
    public int bindContentView() {
        return R.layout.activity_video_player;
    }

    private class SurfaceCallback implements SurfaceHolder.Callback{

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            startPlay(videoUrl);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Releasing the player and setting the field to null lets the next surfaceCreated
            // build a fresh player through startPlay, and it also ends the playRun loop.
            if(null != player){
                player.stop();
                player.destroy();
                player = null;
            }
        }
    }
}
