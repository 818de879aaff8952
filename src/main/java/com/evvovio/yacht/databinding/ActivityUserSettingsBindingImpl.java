/*
 * Fills the settings layout from two variables: the cacheSize text and a UserSettingsActivity
 * whose reset, cleanCache and logout methods become the click handlers of three rows. Each setter
 * stores its value, sets its own dirty bit under the object lock, notifies its property id and
 * requests a rebind. executeBindings later takes all pending bits at once and applies only the
 * parts whose bit, or the full-rebind bit 0x4, is set. The constructor splits the six-slot array
 * from mapBindings into the phone text for the superclass and five private views.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obdavio.activity.UserSettingsActivity;

import com.evvovio.yacht.R;

public class ActivityUserSettingsBindingImpl extends ActivityUserSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the phone text is id-only. It takes slot 5, after the root (0) and the four bound
        // views (1 to 4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_settings_phone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mUiResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUiCleanCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiLogoutAndroidViewViewOnClickListener;

    public ActivityUserSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, reset row at 1, cache row at 2, cache size at 3, logout row at 4
        // and the phone text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the slot, so it is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind(root) can find it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills the text and all listeners even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It falls inside both masks checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor runs invalidateAll, because the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the cacheSize variable and 4 that of ui. Any other id returns false.
        if (3 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setCacheSize((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setUi((UserSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCacheSize(@Nullable java.lang.String CacheSize) {
        this.mCacheSize = CacheSize;
        synchronized(this) {
            // Only the cache row text depends on this bit; the listeners are left alone unless 0x2
            // or 0x4 is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Several setter calls before the next pass share one executeBindings run, because the
        // bits accumulate in mDirtyFlags until then.
        super.requestRebind();
    }

    @Override
    public void setUi(@Nullable UserSettingsActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs during the pass sets its bit again after the swap, so that change is
        // kept for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works from the same values.
        java.lang.String cacheSize = mCacheSize;
        UserSettingsActivity ui = mUi;
        android.view.View.OnClickListener uiResetAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiCleanCacheAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiLogoutAndroidViewViewOnClickListener = null;

        // The ui flag or the full-rebind flag reassigns all three listeners. With a null ui they
        // stay null, which removes those of an earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {

                // Example: setUi(activity) sets 0x2, and 0x2 & 0x6 is nonzero, so each cached
                // listener is pointed at that activity and returned.
                if (ui != null) {
                    // read ui::reset
                    uiResetAndroidViewViewOnClickListener = (((mUiResetAndroidViewViewOnClickListener == null) ? (mUiResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiResetAndroidViewViewOnClickListener).setValue(ui));
                    // read ui::cleanCache
                    uiCleanCacheAndroidViewViewOnClickListener = (((mUiCleanCacheAndroidViewViewOnClickListener == null) ? (mUiCleanCacheAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiCleanCacheAndroidViewViewOnClickListener).setValue(ui));
                    // read ui::logout
                    uiLogoutAndroidViewViewOnClickListener = (((mUiLogoutAndroidViewViewOnClickListener == null) ? (mUiLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiLogoutAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        // Uses the same mask as the block above, so the views get new listeners only when those
        // listeners were just worked out.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(uiResetAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(uiCleanCacheAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(uiLogoutAndroidViewViewOnClickListener);
        }
        // The cacheSize flag or the full-rebind flag sets the text of the cache row.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setCacheSize("12 MB") sets 0x1; 0x1 & 0x5 is nonzero, so the text is set,
            // while 0x1 & 0x6 is zero, so the listeners stay as they are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cacheSize);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserSettingsActivity value;
        public OnClickListenerImpl setValue(UserSettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is already set here, because executeBindings calls setValue before it attaches
            // the listener.
            this.value.reset(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserSettingsActivity value;
        public OnClickListenerImpl1 setValue(UserSettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cleanCache(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserSettingsActivity value;
        public OnClickListenerImpl2 setValue(UserSettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logout(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cacheSize
        flag 1 (0x2L): ui
        flag 2 (0x4L): null
    flag mapping end*/
}
