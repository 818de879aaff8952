/*
 * Connects four text views of fragment_login_home to click handlers on a LoginHomeFragment. setUi
 * stores the fragment, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and
 * clears the flags under the lock. When bit 0x1 or 0x2 is set, it points one reused listener per
 * view at the fragment and installs them. Construction maps six views, clears their tags and calls
 * invalidateAll, so the first pass always runs, and each listener class forwards onClick to a
 * single fragment method.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obdavio.fragment.LoginHomeFragment;

import com.evvovio.yacht.R;

/**
 * Binds fragment_login_home to a LoginHomeFragment. mboundView1 calls close, mboundView2
 * phoneLogin, mboundView3 phoneRegist and mboundView4 agreement.
 */
public class FragmentLoginHomeBindingImpl extends FragmentLoginHomeBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The check box has an id and no expression. It takes slot 5, after the root (0) and the
        // four bound views (1 to 4).
        sViewsWithIds.put(R.id.cb_login_agreement, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mUiCloseAndroidViewViewOnClickListener;
    /**
     * Each cached listener stays null until a pass runs with a non-null ui. After that the same
     * object is reused and only its target changes.
     */
    private OnClickListenerImpl1 mUiPhoneLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiPhoneRegistAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUiAgreementAndroidViewViewOnClickListener;
    // flag 0x1: ui changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the four bound text views at 1 to 4 and the check box at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts throw ClassCastException if the views in these slots are not of the expected
     * types.
     */
    private FragmentLoginHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests a pass. If setUi is never called, that pass
        // installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already passes the 0x3 test in
                // executeBindings: 0x2 & 0x3 = 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction the value is 0x2 until the first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the ui variable id. Any other id returns false.
        if (4 == variableId) {
            // A non-null value of another type throws ClassCastException here. A null value is
            // passed through, and the next pass then clears the listeners.
            setUi((LoginHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable LoginHomeFragment Ui) {
        // Only the flag write is guarded by the lock, and mUi is assigned before it.
        this.mUi = Ui;
        synchronized(this) {
            // ORs so that a pending full rebind survives: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 4 matches the id checked in setVariable.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it here.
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
            // Copying and clearing happen under one lock. A setUi that lands during this pass sets
            // a new bit and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl uiCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uiPhoneLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 uiPhoneRegistAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 uiAgreementAndroidViewViewOnClickListener = null;
        // Read once so that all four listeners get the same fragment even if mUi changes mid-pass.
        LoginHomeFragment ui = mUi;

        // Example: after only setUi the copy is 0x1, and 0x1 & 0x3 = 0x1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ui != null) {
                    // listeners are created once and rebound to the current ui
                    uiCloseAndroidViewViewOnClickListener = ((mUiCloseAndroidViewViewOnClickListener == null) ? (mUiCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiCloseAndroidViewViewOnClickListener).setValue(ui);
                    uiPhoneLoginAndroidViewViewOnClickListener = ((mUiPhoneLoginAndroidViewViewOnClickListener == null) ? (mUiPhoneLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiPhoneLoginAndroidViewViewOnClickListener).setValue(ui);
                    uiPhoneRegistAndroidViewViewOnClickListener = ((mUiPhoneRegistAndroidViewViewOnClickListener == null) ? (mUiPhoneRegistAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiPhoneRegistAndroidViewViewOnClickListener).setValue(ui);
                    uiAgreementAndroidViewViewOnClickListener = ((mUiAgreementAndroidViewViewOnClickListener == null) ? (mUiAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUiAgreementAndroidViewViewOnClickListener).setValue(ui);
                }
        }
        // With a null ui the locals are still null, so every view loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(uiCloseAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(uiPhoneLoginAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(uiPhoneRegistAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(uiAgreementAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginHomeFragment value;
        public OnClickListenerImpl setValue(LoginHomeFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener is attached without a target.
            return value == null ? null : this;
        }
        /**
         * executeBindings attaches this listener only after setValue has been called with a
         * non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to phoneLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginHomeFragment value;
        public OnClickListenerImpl1 setValue(LoginHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.phoneLogin(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to phoneRegist.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginHomeFragment value;
        public OnClickListenerImpl2 setValue(LoginHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.phoneRegist(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to agreement.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginHomeFragment value;
        public OnClickListenerImpl3 setValue(LoginHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.agreement(arg0); 
        }
    }
}
