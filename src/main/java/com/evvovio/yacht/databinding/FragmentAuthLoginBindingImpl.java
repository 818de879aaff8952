/*
 * Connects the login layout's three buttons to click handlers on an AuthLoginFragment held in mUi.
 * setUi stores the fragment, marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the object lock. It then points one reused
 * listener per button at the current fragment and installs it, so each click calls weiboLogin,
 * qqLogin or wechatLogin on the fragment bound at the last rebind.
 */
package com.evvovio.yacht.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obdavio.fragment.AuthLoginFragment;

import com.evvovio.yacht.R;

public class FragmentAuthLoginBindingImpl extends FragmentAuthLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the label is registered by id, and it goes into slot 4 of the bindings array;
        // mapBindings fills the other slots itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth_label, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mUiQqLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiWechatLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl mUiWeiboLoginAndroidViewViewOnClickListener;
    // flag 0x1: ui changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAuthLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root in 0, the three buttons in 1–3 and the label in 4. The
        // private constructor reads them by index, so the count and order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuthLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The four TextViews
        // reach the base class in slot order 4, 2, 1, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag on the root and on the three bound buttons once they are captured; the
        // label, found by id, is left alone.
        this.mboundView0.setTag(null);
        this.tvAuthQq.setTag(null);
        this.tvAuthWechat.setTag(null);
        this.tvAuthWeibo.setTag(null);
        setRootTag(root);
        // Schedules the first bind so click listeners are set even if setUi is never called; with
        // no ui they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 already covers everything bit 0x1 would
                // trigger in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet run to
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted. Any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setUi((AuthLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable AuthLoginFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // ORs the bit in so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step. A setUi that arrives while the views
            // are updated sets a fresh bit and gets another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl uiWeiboLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uiQqLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 uiWechatLoginAndroidViewViewOnClickListener = null;
        cn.obdavio.fragment.AuthLoginFragment ui = mUi;

        // Either bit refreshes the listeners; with neither set, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null ui all three locals stay null, and the calls below remove the
                // buttons' click listeners.
                if (ui != null) {
                    // listeners are created once and rebound to the current ui
                    uiWeiboLoginAndroidViewViewOnClickListener = ((mUiWeiboLoginAndroidViewViewOnClickListener == null) ? (mUiWeiboLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiWeiboLoginAndroidViewViewOnClickListener).setValue(ui);
                    uiQqLoginAndroidViewViewOnClickListener = ((mUiQqLoginAndroidViewViewOnClickListener == null) ? (mUiQqLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiQqLoginAndroidViewViewOnClickListener).setValue(ui);
                    uiWechatLoginAndroidViewViewOnClickListener = ((mUiWechatLoginAndroidViewViewOnClickListener == null) ? (mUiWechatLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiWechatLoginAndroidViewViewOnClickListener).setValue(ui);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any listener an earlier pass installed.
            this.tvAuthQq.setOnClickListener(uiQqLoginAndroidViewViewOnClickListener);
            this.tvAuthWechat.setOnClickListener(uiWechatLoginAndroidViewViewOnClickListener);
            this.tvAuthWeibo.setOnClickListener(uiWeiboLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.obdavio.fragment.AuthLoginFragment value;
        /**
         * Returns itself only for a non-null fragment, so an installed listener always has a
         * target when onClick runs.
         */
        public OnClickListenerImpl setValue(cn.obdavio.fragment.AuthLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the fragment.
            this.value.weiboLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.obdavio.fragment.AuthLoginFragment value;
        public OnClickListenerImpl1 setValue(cn.obdavio.fragment.AuthLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.qqLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.obdavio.fragment.AuthLoginFragment value;
        public OnClickListenerImpl2 setValue(cn.obdavio.fragment.AuthLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wechatLogin(arg0); 
        }
    }
}
