/*
 * Connects three views of the home title bar to click handlers of a TabHomeFragment. setUi stores
 * the fragment, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings then takes the flags, fills three reusable listener objects with the fragment,
 * and sets them on the publish icon, the message icon and the text view at index 2, which calls
 * search. When no fragment is set, every listener passed is null, so clicks are cleared.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TitlebarHomeLayoutBindingImpl extends TitlebarHomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; mapBindings finds all four through the tags they carry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mUiMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUiPublishAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiSearchAndroidViewViewOnClickListener;

    public TitlebarHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitlebarHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slot 3 holds the publish icon and slot 1 the message icon; the casts rely on that
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags used to find these views once they are mapped.
        this.ivHomePublish.setTag(null);
        this.ivTitleMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the invalidate bit only; the next pass still binds because
                // 0x2 falls inside the 0x3 mask.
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
        // Only id 4 is accepted; other ids return false without touching the binding.
        if (4 == variableId) {
            setUi((cn.obdavio.fragment.TabHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable cn.obdavio.fragment.TabHomeFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed; the lock keeps this update from racing with
            // executeBindings taking the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then schedules executeBindings.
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
            mDirtyFlags = 0;
        }
        cn.obdavio.fragment.TabHomeFragment ui = mUi;
        android.view.View.OnClickListener uiPublishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiMessageAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2 and mUi is null, so all three
        // listeners stay null and the views get none. After setUi(fragment) the flags become 0x1,
        // and the next pass attaches live listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // This block is skipped when no fragment is set, which leaves each listener
                // variable null.
                if (ui != null) {
                    // read ui::message
                    uiMessageAndroidViewViewOnClickListener = (((mUiMessageAndroidViewViewOnClickListener == null) ? (mUiMessageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiMessageAndroidViewViewOnClickListener).setValue(ui));
                    // read ui::search
                    uiSearchAndroidViewViewOnClickListener = (((mUiSearchAndroidViewViewOnClickListener == null) ? (mUiSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiSearchAndroidViewViewOnClickListener).setValue(ui));
                    // read ui::publish
                    uiPublishAndroidViewViewOnClickListener = (((mUiPublishAndroidViewViewOnClickListener == null) ? (mUiPublishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiPublishAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting a null listener removes any earlier one, so clearing the fragment disables
            // all three clicks.
            this.ivHomePublish.setOnClickListener(uiPublishAndroidViewViewOnClickListener);
            this.ivTitleMessage.setOnClickListener(uiMessageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(uiSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment the click is forwarded to. onClick assumes it is non-null, which holds while
         * executeBindings keeps this listener attached.
         */
        private cn.obdavio.fragment.TabHomeFragment value;
        public OnClickListenerImpl setValue(cn.obdavio.fragment.TabHomeFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller sets no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.message(arg0);
        }
    }
    /**
     * Follows the same pattern as the first listener, forwarding clicks to publish.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.obdavio.fragment.TabHomeFragment value;
        public OnClickListenerImpl1 setValue(cn.obdavio.fragment.TabHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.publish(arg0);
        }
    }
    /**
     * Follows the same pattern again, forwarding clicks to search.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.obdavio.fragment.TabHomeFragment value;
        public OnClickListenerImpl2 setValue(cn.obdavio.fragment.TabHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.search(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
