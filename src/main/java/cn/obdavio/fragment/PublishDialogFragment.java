/*
 * A dialog of three choices bound through setUi(this). Each button reports its own constant, 160,
 * 161 or 162, to the optional listener and then dismisses the dialog. Without a listener, a tap
 * only closes it.
 */
package cn.obdavio.fragment;

import android.view.View;

import cn.zenderex.fragment.BaseDialogFragment;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.FragmentDialogPublishBinding;

public class PublishDialogFragment extends BaseDialogFragment<FragmentDialogPublishBinding> {

	/**
	 * Codes passed to onItemChange; they are not list positions or indices.
	 */
	public static final int POSITION_VIDEO = 160;
	public static final int POSITION_SHOOT = 161;
	public static final int POSITION_SELECT = 162;
	private OnItemChangeListener onItemChangeListener;

	@Override public void onProcessor() {
		getContentBinding().setUi(this);
	}


	/**
	 * Set this before a tap is to be reported. It is kept only in this field, not in the arguments
	 * or in saved state.
	 */
	public void setOnItemChangeListener(PublishDialogFragment.OnItemChangeListener onItemChangeListener) {
		this.onItemChangeListener = onItemChangeListener;
	}

	public void shootVideo(View v) {
		if (onItemChangeListener != null) {
			onItemChangeListener.onItemChange(POSITION_VIDEO);
		}
		dismiss();
	}

	public void shoot(View v) {
		if (onItemChangeListener != null) {
			onItemChangeListener.onItemChange(POSITION_SHOOT);
		}
		dismiss();
	}

	public void select(View v) {
		if (onItemChangeListener != null) {
			onItemChangeListener.onItemChange(POSITION_SELECT);
		}
		dismiss();
	}

	@Override public int bindContentView() {
		return R.layout.fragment_dialog_publish;
	}

	public interface OnItemChangeListener {
		void onItemChange(int position);
	}
}
