package cn.obdavio.ali;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.aliyun.common.buffer.Recycler;

/**
 * A bitmap that BitmapAllocator hands out and takes back for reuse. The bitmap is made once, in
 * the constructor, and keeps its size for the object's whole life.
 */
public class ShareableBitmap {

    /**
     * The pool this bitmap belongs to, given by the allocator.
     */
    private final Recycler<ShareableBitmap> recycler;
    private final Bitmap data;

    public ShareableBitmap(Recycler<ShareableBitmap> recycler, int width, int height) {
        this.recycler = recycler;
        this.data = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public Bitmap getData() {
        return data;
    }

    /**
     * Clears the pixels left by the previous user, so a reused bitmap starts out transparent.
     */
    public void reset() {
        data.eraseColor(Color.TRANSPARENT);
    }
}
