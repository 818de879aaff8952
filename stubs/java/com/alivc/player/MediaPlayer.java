// Stand-in for the Aliyun player SDK (com.alivc.player), which no registry serves: the player
// interface with its scaling modes and listener types.
package com.alivc.player;

public interface MediaPlayer {

    /** How the video fills the surface. */
    enum VideoScalingMode {
        /** The whole picture is shown, keeping its aspect ratio. */
        VIDEO_SCALING_MODE_SCALE_TO_FIT,
        /** The surface is filled, keeping the aspect ratio; the overflow is cropped. */
        VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    /** The source is prepared. */
    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    /** The first video frame is shown. */
    interface MediaPlayerFrameInfoListener {
        void onFrameInfoListener();
    }

    /** Playback reached the end (not called when circle play starts over). */
    interface MediaPlayerCompletedListener {
        void onCompleted();
    }

    /** A seek finished. */
    interface MediaPlayerSeekCompleteListener {
        void onSeekCompleted();
    }

    /** Circle play started the video over. */
    interface MediaPlayerCircleStartListener {
        void onCircleStart();
    }

    void setVideoScalingMode(VideoScalingMode mode);

    void setCirclePlay(boolean circlePlay);

    void setDefaultDecoder(int decoder);

    void setPreparedListener(MediaPlayerPreparedListener listener);

    void setFrameInfoListener(MediaPlayerFrameInfoListener listener);

    void setCompletedListener(MediaPlayerCompletedListener listener);

    void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener);

    void setCircleStartListener(MediaPlayerCircleStartListener listener);

    /** Prepares the URL or file path and starts playing once prepared. */
    void prepareAndPlay(String url);

    void play();

    void pause();

    boolean isPlaying();

    /** Milliseconds. */
    int getCurrentPosition();

    /** Milliseconds. */
    int getDuration();

    void stop();

    /** Releases the player; it cannot be used afterwards. */
    void destroy();
}
