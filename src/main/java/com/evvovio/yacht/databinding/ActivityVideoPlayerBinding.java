/*
 * Holds typed references to the five views of the video player layout, and offers static ways to
 * inflate that layout or to wrap a view that is already inflated. Every variant without a
 * component passes DataBindingUtil's default component on to the full form, so both forms behave
 * the same way.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_video_player: the video surface, the back icon and the
 * position, duration and progress of the playback.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor, so the binding never switches to a different view.
   */
  @NonNull
  public final ImageView ivInfoBack;

  @NonNull
  public final SeekBar sbInfoProgress;

  @NonNull
  public final SurfaceView svVideoPlayer;

  @NonNull
  public final TextView tvInfoDuration;

  @NonNull
  public final TextView tvInfoPosition;

  /**
   * The subclass calls this with views cast from its mapBindings slots; the argument order here
   * must match the order of the casts there.
   */
  protected ActivityVideoPlayerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivInfoBack, SeekBar sbInfoProgress, SurfaceView svVideoPlayer,
      TextView tvInfoDuration, TextView tvInfoPosition) {
    super(bindingComponent, root, localFieldCount);
    this.ivInfoBack = ivInfoBack;
    this.sbInfoProgress = sbInfoProgress;
    this.svVideoPlayer = svVideoPlayer;
    this.tvInfoDuration = tvInfoDuration;
    this.tvInfoPosition = tvInfoPosition;
  }

  /**
   * Inflates into a parent by delegating to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout params. attachToRoot decides whether the view is added now.
    return DataBindingUtil.<ActivityVideoPlayerBinding>inflate(inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller attaches the root and no container layout params apply.
    return DataBindingUtil.<ActivityVideoPlayerBinding>inflate(inflater, R.layout.activity_video_player, null, false, bindingComponent);
  }

  /**
   * Wraps an inflated view with the default component.
   */
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from activity_video_player.
    return (ActivityVideoPlayerBinding)bind(bindingComponent, view, R.layout.activity_video_player);
  }
}
