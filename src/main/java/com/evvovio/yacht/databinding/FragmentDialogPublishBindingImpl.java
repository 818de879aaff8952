/*
 * Wires the publish dialog's three clickable TextViews to PublishDialogFragment methods:
 * mboundView1 to shootVideo, tvDialogTips to shoot and mboundView3 to select. setUi marks bit 0x1
 * and invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags, then retargets
 * one cached listener per view to the current fragment. With no fragment set, every listener is
 * removed.
 */
package com.evvovio.yacht.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obdavio.fragment.PublishDialogFragment;

public class FragmentDialogPublishBindingImpl extends FragmentDialogPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is registered by id, so mapBindings fills all four slots itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mUiShootAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUiShootVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiSelectAndroidViewViewOnClickListener;
    // flag 0x1: ui changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialogPublishBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in 0 and three TextViews in 1–3. The private
        // constructor casts them by these indexes, so they must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPublishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2 is passed up, as the public tvDialogTips; slots 1 and 3 are kept in private
        // fields here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tag on each bound view after it has been captured.
        this.tvDialogTips.setTag(null);
        setRootTag(root);
        // First bind: it installs listeners if a fragment is already set, and otherwise clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because a full rebind covers what bit 0x1 would trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setUi or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 4; any other id returns false and is ignored.
        if (4 == variableId) {
            setUi((PublishDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable PublishDialogFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a concurrent setUi's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl uiShootAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uiShootVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 uiSelectAndroidViewViewOnClickListener = null;
        cn.obdavio.fragment.PublishDialogFragment ui = mUi;
        if ((dirtyFlags & 0x3L) != 0) {
                // When ui is null the listeners stay null, and the setOnClickListener calls below
                // detach the views' handlers.
                if (ui != null) {
                    // listeners are created once and rebound to the current ui
                    uiShootAndroidViewViewOnClickListener = ((mUiShootAndroidViewViewOnClickListener == null) ? (mUiShootAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiShootAndroidViewViewOnClickListener).setValue(ui);
                    uiShootVideoAndroidViewViewOnClickListener = ((mUiShootVideoAndroidViewViewOnClickListener == null) ? (mUiShootVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiShootVideoAndroidViewViewOnClickListener).setValue(ui);
                    uiSelectAndroidViewViewOnClickListener = ((mUiSelectAndroidViewViewOnClickListener == null) ? (mUiSelectAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiSelectAndroidViewViewOnClickListener).setValue(ui);
                }
        }
        // Runs on the same condition as the block above, so every refresh either installs fresh
        // listeners or clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(uiShootVideoAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(uiSelectAndroidViewViewOnClickListener);
            this.tvDialogTips.setOnClickListener(uiShootAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.obdavio.fragment.PublishDialogFragment value;
        /**
         * Returning null for a null fragment means an installed listener always has a target for
         * onClick.
         */
        public OnClickListenerImpl setValue(cn.obdavio.fragment.PublishDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the fragment's shoot method.
            this.value.shoot(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.obdavio.fragment.PublishDialogFragment value;
        public OnClickListenerImpl1 setValue(cn.obdavio.fragment.PublishDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shootVideo(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.obdavio.fragment.PublishDialogFragment value;
        public OnClickListenerImpl2 setValue(cn.obdavio.fragment.PublishDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.select(arg0); 
        }
    }
}
