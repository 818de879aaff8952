// Stand-in for the Aliyun SDK buffer interface com.aliyun.common.buffer.Allocator, which no
// registry serves.
package com.aliyun.common.buffer;

/**
 * Makes, recycles and releases the objects of a buffer pool.
 */
public interface Allocator<T> {

    /**
     * @param recycler where the object goes back when its user is done with it
     * @param old      an object to reuse, or null for a new one
     */
    T allocate(Recycler<T> recycler, T old);

    /** Frees the object's resources; it is not handed out again. */
    void release(T object);

    /** The object came back to the pool. */
    void recycle(T object);
}
