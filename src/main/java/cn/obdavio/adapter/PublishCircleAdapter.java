package cn.obdavio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import cn.telvirix.ImageLoader;
import cn.zenderex.adapter.BaseViewHolder;
import cn.zenderex.adapter.ModelRecyclerAdapter;
import cn.obdavio.model.PublishCircleModel;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ItemPublishImageBinding;

/**
 * Fills the image cells for a post being composed. The base class inflates and binds the layout
 * and variable given to the constructor, and then each cell's image view is set from the model's
 * type: an add placeholder, a video thumbnail, or the image at the model's path.
 */
public class PublishCircleAdapter
		extends ModelRecyclerAdapter<PublishCircleModel> {
	public static final int TYPE_ADD = 0;
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_VIDEO = 2;

	public PublishCircleAdapter(Context context, int layoutRes, int variable) {
		super(context, layoutRes, variable);
	}

	@Override
	public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
		// Run the base binding first, then adjust the image. The cast below requires the
		// constructor's layout to yield an ItemPublishImageBinding, or it throws
		// ClassCastException.
		super.onBindViewHolder(holder, position);
		PublishCircleModel model = get(position);
		final ImageView iv = ((ItemPublishImageBinding) holder.getBinding()).ivPublishContent;
		if (model.getType() == TYPE_ADD) {
			// FIT_XY stretches the placeholder icon to fill the whole cell.
			iv.setImageResource(R.mipmap.publish_add);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
		} else if (model.getType() == TYPE_VIDEO) {
			ImageLoader.load(iv, model.getThumbnail());
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.load(iv, model.getPath());
		}
	}
}
