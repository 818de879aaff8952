// Stand-in for the image selector library cn.image.util.ImageSelector, which no registry serves:
// the builder that opens ImageSelectorActivity, which hands the chosen paths back.
package cn.image.util;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class ImageSelector {

    /** Result extra: the chosen paths, an ArrayList<String>. */
    public static final String SELECT_RESULT = "select_result";

    static final String IS_SINGLE = "is_single";
    static final String MAX_SELECT_COUNT = "max_select_count";
    static final String SELECTED = "selected";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {

        private boolean isSingle;
        /** 0: no most. */
        private int maxSelectCount;
        private ArrayList<String> selected;

        private ImageSelectorBuilder() {
        }

        /** The stand-in lists picture files only: it offers no camera entry. */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            return this;
        }

        /** One picture only: choosing a row replaces the previous choice. */
        public ImageSelectorBuilder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        /** The stand-in's rows name the files: it offers no enlarged view. */
        public ImageSelectorBuilder setViewImage(boolean viewImage) {
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /** Paths shown as already chosen. */
        public ImageSelectorBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /** Opens the selector; the result comes to the activity under requestCode. */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(IS_SINGLE, isSingle);
            intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
            intent.putStringArrayListExtra(SELECTED, selected);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
