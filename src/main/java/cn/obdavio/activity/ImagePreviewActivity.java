package cn.obdavio.activity;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telvirix.ImageLoader;
import cn.zenderex.activity.BaseActivity;

import com.achao0721014.R;

import java.util.List;

/**
 * Full-screen pager over the images in the "content" extra (URLs or local paths). "position" is
 * the image to open at, counted from 1 as the callers pass it: 1 opens the first image.
 */
public class ImagePreviewActivity extends BaseActivity<ViewDataBinding> {

    public static final String KEY_CONTENT = "content";
    public static final String KEY_POSITION = "position";

    /**
     * The layout has no binding, so it is set in onProcessor.
     */
    @Override
    public int bindContentView() {
        return NO_LAYOUT_RES;
    }

    @Override
    public void onProcessor() {
        setContentView(R.layout.activity_image_preview);

        List<String> images = getIntent().getStringArrayListExtra(KEY_CONTENT);
        ViewPager vpImage = findViewById(R.id.vp_image_preview);
        vpImage.setAdapter(new ImagePagerAdapter(images));
        // ViewPager keeps the item within the pages, so a position past the last image opens the
        // last one.
        vpImage.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 1) - 1);
    }

    private static class ImagePagerAdapter extends PagerAdapter {

        private final List<String> images;

        ImagePagerAdapter(List<String> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageLoader.load(imageView, images.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A page message without imgs gives no list: no pages then.
            return images == null ? 0 : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }
}
