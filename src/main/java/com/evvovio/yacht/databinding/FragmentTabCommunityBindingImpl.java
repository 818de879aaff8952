/*
 * Connects clicks on ivHomePublish to publish on the bound TabCommunityFragment. The constructor
 * maps four views into an array, passes three of them to the base class and schedules a first
 * binding. setUi and invalidateAll mark mDirtyFlags under the object lock and request a rebind.
 * executeBindings clears the flags and, if either bit was set, installs a reused listener or
 * clears it when no fragment is bound.
 */
package com.evvovio.yacht.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obdavio.fragment.TabCommunityFragment;

import com.evvovio.yacht.R;

public class FragmentTabCommunityBindingImpl extends FragmentTabCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tlTab and vpContent are reached by id in slots 2 and 3; slots 0 and 1, the root and
        // ivHomePublish, are read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlTab, 2);
        sViewsWithIds.put(R.id.vpContent, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUiPublishAndroidViewViewOnClickListener;

    public FragmentTabCommunityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabCommunityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the publish image, 2 the tab layout and 3 the pager. A local field count of 0
        // matches the constant false returned by onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.ivHomePublish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs, leaving the publish button with no listener until a
        // fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit and 0x1 the ui bit; both fall under the 0x3 mask used
                // in executeBindings.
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
        // Only id 4 (ui) is accepted; other ids return false without side effects.
        if (4 == variableId) {
            setUi((TabCommunityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable TabCommunityFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // OR-ing preserves a pending 0x2 so a full rebind still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a concurrent setUi schedule a
            // further pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TabCommunityFragment ui = null;
        android.view.View.OnClickListener uiPublishAndroidViewViewOnClickListener = null;
        // Unlike the registration binding, mUi is read only inside this check, so ui stays null
        // when no bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ui
                ui = mUi;
                if (ui != null) {
                    // read ui::publish
                    uiPublishAndroidViewViewOnClickListener = (((mUiPublishAndroidViewViewOnClickListener == null) ? (mUiPublishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiPublishAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any earlier publish listener.
            this.ivHomePublish.setOnClickListener(uiPublishAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TabCommunityFragment value;
        public OnClickListenerImpl setValue(TabCommunityFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener is installed without a fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.publish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
