/*
 * Connects the search title bar to a SearchNewsActivity held as ui. The keyword box goes to the
 * base class as etSearchKey, and the cancel text gets a click listener calling ui.cancel.
 * Construction maps the root, the tagged cancel text and the id-only keyword box into three slots,
 * then calls invalidateAll to set flag 0x2 and request a rebind. setUi sets flag 0x1, notifies
 * property 4 and also requests a rebind. executeBindings reads and clears the flags under the
 * lock, and sets or removes the listener when either flag is set.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvovio.yacht.R;

public class TitlebarSearchLayoutBindingImpl extends TitlebarSearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the keyword box is id-only. It takes slot 2, after the root (0) and the bound
        // cancel text (1).
        sViewsWithIds.put(R.id.et_search_key, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mUiCancelAndroidViewViewOnClickListener;

    public TitlebarSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, one for the root and one each for the two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitlebarSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is filled by the id lookup above, so the keyword box reaches the base class
        // without a binding tag, and no tag is cleared for it here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the root and the cancel text had binding tags to clear.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This comes last, after every view field is set, because the pass it requests writes to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setUi((cn.obdavio.activity.SearchNewsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable cn.obdavio.activity.SearchNewsActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // The flag is set under the lock that executeBindings takes, so it is not lost between
            // that method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4, ui, has changed.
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
            // The flags are cleared together with the read, so a later setUi gets a pass of its
            // own.
            mDirtyFlags = 0;
        }
        cn.obdavio.activity.SearchNewsActivity ui = mUi;
        android.view.View.OnClickListener uiCancelAndroidViewViewOnClickListener = null;

        // With a null ui the listener stays null, which removes the one of an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ui != null) {
                    // read ui::cancel
                    uiCancelAndroidViewViewOnClickListener = (((mUiCancelAndroidViewViewOnClickListener == null) ? (mUiCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiCancelAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(uiCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.obdavio.activity.SearchNewsActivity value;
        public OnClickListenerImpl setValue(cn.obdavio.activity.SearchNewsActivity value) {
            this.value = value;
            // A null value gives a null result, so a null ui leaves the cancel text with no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls cancel, with the clicked view, on the activity from the latest pass.
            this.value.cancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
