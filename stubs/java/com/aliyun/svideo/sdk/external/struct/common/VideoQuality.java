// Stand-in for the Aliyun short-video SDK type of the same name, which no registry serves: the
// recording qualities the app names.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoQuality {
    /** High definition. */
    HD
}
