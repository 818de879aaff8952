/*
 * Concrete binding for item_score_header that connects one text view to a UserScoreAdapter through
 * a reusable click listener. setUi stores the adapter, sets dirty bit 0x1, notifies property id 4
 * and requests a rebind. executeBindings then takes the flags and, if bit 0x1 or 0x2 is set,
 * installs or removes the listener on mboundView1. The constructor calls invalidateAll, so the
 * first pass runs even before setUi.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obdavio.adapter.UserScoreAdapter;
import cn.obdavio.view.MultiNodesProgress;

import com.evvovio.yacht.R;

/**
 * Binds item_score_header to a UserScoreAdapter: clicking mboundView1 calls ui.goStore.
 */
public class ItemScoreHeaderBindingImpl extends ItemScoreHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 come from these ids; slot 0 is the root and slot 1 is the text view kept as
        // mboundView1, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_score_available, 2);
        sViewsWithIds.put(R.id.tv_score_unavailable, 3);
        sViewsWithIds.put(R.id.mp_3, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mUiGoStoreAndroidViewViewOnClickListener;

    public ItemScoreHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScoreHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 2 to 5 go to the parent, reordered to its parameters, for example slot 4, the
        // progress view, first; slots 0 and 1 stay in this class.
        super(bindingComponent, root, 0
            , (MultiNodesProgress) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Both held views have their tags cleared before setRootTag marks the root, so the root
        // ends up carrying this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next executeBindings update the listener even when setUi has
                // never been called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches the property id that setUi passes to notifyPropertyChanged.
        if (4 == variableId) {
            setUi((UserScoreAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable UserScoreAdapter Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll while adding the adapter bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 4 first, then a rebind is scheduled so the click
        // handler follows the new adapter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserScoreAdapter ui = mUi;
        View.OnClickListener uiGoStoreAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: flags 0x1 after setUi or 0x2 after invalidateAll both reach
        // the listener update, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ui != null) {
                // One listener object is created on first need and reused; later passes only
                // change which adapter it points to.
                if (mUiGoStoreAndroidViewViewOnClickListener == null) {
                    mUiGoStoreAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue gives null for a null adapter, but ui is non-null here, so the result
                // is the shared listener.
                uiGoStoreAndroidViewViewOnClickListener = mUiGoStoreAndroidViewViewOnClickListener.setValue(ui);
            }
            // Also runs when ui is null, passing null so any earlier click handler is removed from
            // the text view.
            this.mboundView1.setOnClickListener(uiGoStoreAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Adapts View.OnClickListener to the adapter's goStore method, passing the clicked view
     * through.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private UserScoreAdapter value;
        public OnClickListenerImpl setValue(UserScoreAdapter value) {
            this.value = value;
            // Returning null for a null adapter lets the result be set directly as the listener,
            // clearing clicks rather than installing a handler with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.goStore(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
    flag mapping end*/
}
