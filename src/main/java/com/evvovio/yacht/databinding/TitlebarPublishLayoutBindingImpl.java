/*
 * Connects the two texts of the publish title bar to click handlers on a PublishNewsActivity held
 * as ui. The constructor maps the root and both texts into slots, clears their tags and calls
 * invalidateAll, which sets flag 0x2 and requests a rebind. setUi, reached directly or through
 * setVariable with id 4, stores the activity, sets flag 0x1, notifies property 4 and also requests
 * a rebind. executeBindings reads and clears the flags under the lock. When either flag is set, it
 * gives the cancel text a listener calling ui.cancel and the publish text one calling ui.publish.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TitlebarPublishLayoutBindingImpl extends TitlebarPublishLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id-only slot. Both clickable texts are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mUiCancelAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first pass with a non-null ui and then reused. Each
     * later pass points them at the current ui through setValue.
     */
    private OnClickListenerImpl1 mUiPublishAndroidViewViewOnClickListener;

    public TitlebarPublishLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root LinearLayout at 0, cancel text at 1 and publish text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitlebarPublishLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, since the rebind it requests writes
        // listeners to mboundView1 and mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with the single flag the mapping below
                // calls null. The 0x3 mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the ui variable. Any other id returns false.
        if (4 == variableId) {
            // A null variable clears ui. An object of another type would fail this cast.
            setUi((cn.obdavio.activity.PublishNewsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable cn.obdavio.activity.PublishNewsActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together, so a setUi landing after this point sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        cn.obdavio.activity.PublishNewsActivity ui = mUi;
        android.view.View.OnClickListener uiCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiPublishAndroidViewViewOnClickListener = null;

        // With a null ui both listeners stay null, which removes those of an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ui != null) {
                    // read ui::cancel
                    uiCancelAndroidViewViewOnClickListener = (((mUiCancelAndroidViewViewOnClickListener == null) ? (mUiCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiCancelAndroidViewViewOnClickListener).setValue(ui));
                    // read ui::publish
                    uiPublishAndroidViewViewOnClickListener = (((mUiPublishAndroidViewViewOnClickListener == null) ? (mUiPublishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiPublishAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(uiCancelAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(uiPublishAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.obdavio.activity.PublishNewsActivity value;
        /**
         * setValue returns null for a null value, so the view gets no listener rather than one
         * whose click would call through a null field.
         */
        public OnClickListenerImpl setValue(cn.obdavio.activity.PublishNewsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to cancel on the activity set by the last binding pass.
            this.value.cancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.obdavio.activity.PublishNewsActivity value;
        public OnClickListenerImpl1 setValue(cn.obdavio.activity.PublishNewsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to publish on the activity set by the last binding pass.
            this.value.publish(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
