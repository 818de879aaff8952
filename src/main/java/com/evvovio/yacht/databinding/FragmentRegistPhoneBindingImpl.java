/*
 * Connects clicks on three TextViews of the registration-phone layout to goNext, getCode and
 * forget on the bound RegistPhoneFragment. The constructor collects the layout's nine views into
 * an array, hands them to the base class and schedules a first binding. setUi and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits; when either is set, it installs the listeners, or clears them if the
 * fragment is null. Each listener object is created once and reused, with only its fragment
 * swapped.
 */
package com.evvovio.yacht.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obdavio.fragment.RegistPhoneFragment;

import com.evvovio.yacht.R;

public class FragmentRegistPhoneBindingImpl extends FragmentRegistPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slots 4 to 8 hold views reached only
        // by id. Slots 0 to 3 are not listed here; the constructor reads them for the root and the
        // three clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_phone, 4);
        sViewsWithIds.put(R.id.tv_login_label, 5);
        sViewsWithIds.put(R.id.et_login_phone, 6);
        sViewsWithIds.put(R.id.et_login_code, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUiGoNextAndroidViewViewOnClickListener;
    /**
     * These three listener fields are lazily created in executeBindings and kept, so a new setUi
     * reuses them instead of allocating new ones.
     */
    private OnClickListenerImpl1 mUiGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiForgetAndroidViewViewOnClickListener;

    public FragmentRegistPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the highest slot used, 8, plus one; a new slot in the map above
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegistPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the base constructor's parameter order: 7 is etLoginCode, 6
        // etLoginPhone, 4 llPhone, 1 tvLoginGain, 5 tvLoginLabel, 2 tvLoginNext, 3 tvUserForget
        // and 8 viewLine. The local field count is 0 because nothing observable is watched, which
        // is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the mapping step used to locate these views, so the views do not keep
        // them afterwards.
        this.mboundView0.setTag(null);
        this.tvLoginGain.setTag(null);
        this.tvLoginNext.setTag(null);
        this.tvUserForget.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the click listeners are set (to null while no fragment is
        // bound) even if setUi is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means ui changed; executeBindings
                // tests both through the mask 0x3. This assignment replaces any earlier bits
                // rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, setUi or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for ui. Any other id returns false and changes nothing;
        // setVariable(4, null) clears the fragment and returns true. A non-null value of another
        // type fails at the cast.
        if (4 == variableId) {
            setUi((RegistPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable RegistPhoneFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a full rebind is not downgraded when setUi
            // follows invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The views are not touched here; the listeners change only when the scheduled
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setUi arriving during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener uiGoNextAndroidViewViewOnClickListener = null;
        // mUi is read once, so all three listeners are bound to the same fragment even if setUi
        // runs meanwhile.
        RegistPhoneFragment ui = mUi;
        android.view.View.OnClickListener uiGetCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiForgetAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When ui is null, all three locals stay null and the block below removes the
                // views' click listeners.
                if (ui != null) {
                    // read ui::goNext
                    uiGoNextAndroidViewViewOnClickListener = (((mUiGoNextAndroidViewViewOnClickListener == null) ? (mUiGoNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiGoNextAndroidViewViewOnClickListener).setValue(ui));
                    // read ui::getCode
                    uiGetCodeAndroidViewViewOnClickListener = (((mUiGetCodeAndroidViewViewOnClickListener == null) ? (mUiGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiGetCodeAndroidViewViewOnClickListener).setValue(ui));
                    // read ui::forget
                    uiForgetAndroidViewViewOnClickListener = (((mUiForgetAndroidViewViewOnClickListener == null) ? (mUiForgetAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiForgetAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLoginGain.setOnClickListener(uiGetCodeAndroidViewViewOnClickListener);
            this.tvLoginNext.setOnClickListener(uiGoNextAndroidViewViewOnClickListener);
            this.tvUserForget.setOnClickListener(uiForgetAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click to one fragment method. setValue returns null for a null fragment, so the
     * caller installs no listener in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RegistPhoneFragment value;
        public OnClickListenerImpl setValue(RegistPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null fragment, so value is set
            // whenever this listener is attached.
            this.value.goNext(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private RegistPhoneFragment value;
        public OnClickListenerImpl1 setValue(RegistPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private RegistPhoneFragment value;
        public OnClickListenerImpl2 setValue(RegistPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forget(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
