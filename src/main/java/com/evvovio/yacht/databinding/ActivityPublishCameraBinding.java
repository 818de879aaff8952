/*
 * Gives typed access to the camera screen's layout through inflate and bind factories that all
 * reach DataBindingUtil with R.layout.activity_publish_camera. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and call the full forms. No view fields are
 * declared, so a caller holds only the root.
 */
package com.evvovio.yacht.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvovio.yacht.R;

/**
 * Typed holder for R.layout.activity_publish_camera, the plain screen behind the system camera.
 */
public abstract class ActivityPublishCameraBinding extends android.databinding.ViewDataBinding {
    /**
     * localFieldCount counts the observable fields a subclass watches;
     * ActivityPublishCameraBindingImpl passes 0.
     */
    protected ActivityPublishCameraBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ActivityPublishCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view is
        // added to it at once.
        return android.databinding.DataBindingUtil.<ActivityPublishCameraBinding>inflate(inflater, R.layout.activity_publish_camera, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent, so the root comes back unattached and without container layout params.
        return android.databinding.DataBindingUtil.<ActivityPublishCameraBinding>inflate(inflater, R.layout.activity_publish_camera, null, false, bindingComponent);
    }
    public static ActivityPublishCameraBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishCameraBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_publish_camera for the cast to the matching binding to
        // succeed.
        return (ActivityPublishCameraBinding)bind(bindingComponent, view, R.layout.activity_publish_camera);
    }
}
