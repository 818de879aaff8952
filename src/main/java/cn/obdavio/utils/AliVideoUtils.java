/*
 * Collects fixed recording and encoding settings as constants; nothing here computes or changes
 * them at run time.
 */
package cn.obdavio.utils;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

/**
 * EFFECT_DIRS is an empty array, so code iterating over it finds no directories.
 */
public final class AliVideoUtils {

    /** 视频最小时长, 单位毫秒 */
    public static final int TIME_MIN = 2 * 1000;
    /**
     * The upper counterpart of TIME_MIN, in milliseconds: 15 * 1000 = 15000, against TIME_MIN's
     * 2000.
     */
    public static final int TIME_MAX = 15 * 1000;

    /** 默认的视频录制质量 */
    public static final VideoQuality VIDEO_QUALITY = VideoQuality.HD;
    /** 默认的视频编码方式 */
    public static final VideoCodecs VIDEO_CODEC = VideoCodecs.H264_HARDWARE;
    /** 视频画面展示模式, 这里为填充模式 */
    public static final VideoDisplayMode DISPLAY_MODE = VideoDisplayMode.FILL;
    /** 美颜等级 */
    public static final int BEAUTY_LEVEL = 80;
    /** 视频的录制帧率 */
    public static final int FRAME_RATE = 25;
    /** 视频的 gop 大小 */
    public static final int GOP = 5;
    /** 视频的码率 */
    public static final int BITRATE = 0;
    /** 视频的比例 */
    public static final int RATIO_MODE = 0;
    /** 视频的分辨率 */
    public static final int RESOLUTION_MODE = 2;
    /** 滤镜资源目录 */
    public static final String[] EFFECT_DIRS = new String[] {};
}
