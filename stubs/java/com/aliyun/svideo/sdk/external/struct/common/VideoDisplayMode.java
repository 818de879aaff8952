// Stand-in for the Aliyun short-video SDK type of the same name, which no registry serves: the
// display modes the app names.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoDisplayMode {
    /** The picture fills the frame, cropping what overflows. */
    FILL
}
