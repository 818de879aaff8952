// Stand-in for the Aliyun SDK buffer interface com.aliyun.common.buffer.Recycler, which no
// registry serves.
package com.aliyun.common.buffer;

/**
 * Takes back an object that its user is done with, so that it can be handed out again.
 */
public interface Recycler<T> {

    void recycle(T object);
}
