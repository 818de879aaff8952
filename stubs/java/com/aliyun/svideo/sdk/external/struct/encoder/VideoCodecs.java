// Stand-in for the Aliyun short-video SDK type of the same name, which no registry serves: the
// encoders the app names.
package com.aliyun.svideo.sdk.external.struct.encoder;

public enum VideoCodecs {
    /** H.264 on the hardware encoder. */
    H264_HARDWARE
}
