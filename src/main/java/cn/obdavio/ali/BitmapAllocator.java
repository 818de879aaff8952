/*
 * Supplies fixed-size ShareableBitmap objects to an Aliyun buffer Recycler. allocate resets and
 * returns a previous object when one is given, otherwise it creates a new one, and release
 * recycles the object's data.
 */
package cn.obdavio.ali;

import com.aliyun.common.buffer.Allocator;
import com.aliyun.common.buffer.Recycler;

/**
 * This class allocates bitmap
 */
public class BitmapAllocator implements Allocator<ShareableBitmap> {

    private final int _Width;
    private final int _Height;

    public BitmapAllocator(int width, int height) {
        _Width = width;
        _Height = height;
    }

    @Override
    public ShareableBitmap allocate(Recycler<ShareableBitmap> recycler, ShareableBitmap old) {
        // A reused object keeps its own size and is not checked against _Width and _Height.
        if (old != null) {
            old.reset();
            return old;
        }

        return new ShareableBitmap(recycler, _Width, _Height);
    }

    @Override
    public void release(ShareableBitmap object) {
        object.getData().recycle();
    }

    /**
     * Does nothing when an object is returned; reset happens in allocate.
     */
    @Override
    public void recycle(ShareableBitmap object) {

    }

}
