// Stand-in for the Aliyun player SDK (com.alivc.player.AliVcMediaPlayer), which no registry
// serves. It hands playback on to android.media.MediaPlayer, drawing on the SurfaceView's holder.
package com.alivc.player;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import java.io.IOException;

public class AliVcMediaPlayer implements MediaPlayer {

    private static final String TAG = "AliVcMediaPlayer";

    private final SurfaceView surfaceView;
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();

    private VideoScalingMode scalingMode;
    /** android.media.MediaPlayer chooses its decoder itself; the requested one is only kept. */
    private int decoder;
    private boolean circlePlay;
    /** android.media.MediaPlayer takes a scaling mode only once it has a data source. */
    private boolean hasSource;
    /** The frame info listener hears of the first frame once per source. */
    private boolean firstFrameShown;

    private MediaPlayerPreparedListener preparedListener;
    private MediaPlayerFrameInfoListener frameInfoListener;
    private MediaPlayerCompletedListener completedListener;
    private MediaPlayerSeekCompleteListener seekCompleteListener;
    private MediaPlayerCircleStartListener circleStartListener;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
        this.surfaceView = surfaceView;

        player.setOnPreparedListener(mp -> {
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            // prepareAndPlay plays once prepared, unless the listener already started it.
            if (!player.isPlaying()) {
                player.start();
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && !firstFrameShown) {
                firstFrameShown = true;
                if (frameInfoListener != null) {
                    frameInfoListener.onFrameInfoListener();
                }
            }
            return false;
        });
        player.setOnCompletionListener(mp -> {
            if (circlePlay) {
                player.seekTo(0);
                player.start();
                if (circleStartListener != null) {
                    circleStartListener.onCircleStart();
                }
            } else if (completedListener != null) {
                completedListener.onCompleted();
            }
        });
        player.setOnSeekCompleteListener(mp -> {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekCompleted();
            }
        });
    }

    @Override
    public void setVideoScalingMode(VideoScalingMode mode) {
        scalingMode = mode;
        if (hasSource) {
            applyScalingMode();
        }
    }

    private void applyScalingMode() {
        if (scalingMode == VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING) {
            player.setVideoScalingMode(android.media.MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        } else if (scalingMode == VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT) {
            player.setVideoScalingMode(android.media.MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        }
    }

    @Override
    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    @Override
    public void setDefaultDecoder(int decoder) {
        this.decoder = decoder;
    }

    @Override
    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setFrameInfoListener(MediaPlayerFrameInfoListener listener) {
        frameInfoListener = listener;
    }

    @Override
    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        completedListener = listener;
    }

    @Override
    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setCircleStartListener(MediaPlayerCircleStartListener listener) {
        circleStartListener = listener;
    }

    @Override
    public void prepareAndPlay(String url) {
        try {
            player.reset();
            hasSource = false;
            firstFrameShown = false;
            player.setDisplay(surfaceView.getHolder());
            player.setDataSource(url);
            hasSource = true;
            applyScalingMode();
            player.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "cannot open " + url, e);
        }
    }

    @Override
    public void play() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void destroy() {
        player.release();
    }
}
