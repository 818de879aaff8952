/*
 * The constructor maps four slots, hands the two password fields to the parent and keeps the root
 * and the complete button as private views. setUi, or setVariable with id 4, stores the fragment,
 * sets flag 0x1 and requests a rebind. executeBindings then takes the flags under the lock and, if
 * 0x1 or 0x2 is set, points the button's click listener at the fragment. A single
 * OnClickListenerImpl is created on first need and reused across passes.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obdavio.fragment.RegistPasswdFragment;

import com.evvovio.yacht.R;

/**
 * Binds fragment_regist_passwd to a RegistPasswdFragment. mboundView1 calls complete.
 */
public class FragmentRegistPasswdBindingImpl extends FragmentRegistPasswdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two password fields have ids and no expression. They take slots 2 and 3, after the
        // root (0) and the bound complete button (1).
        sViewsWithIds.put(R.id.et_login_passwd, 2);
        sViewsWithIds.put(R.id.et_login_repasswd, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mUiCompleteAndroidViewViewOnClickListener;
    // flag 0x1: ui changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegistPasswdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the complete button and the two password fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRegistPasswdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the root should keep a tag, the one setRootTag stores, so the bound child's tag is
        // cleared as well.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full pass. invalidateAll leaves 0x2, and 0x2 & 0x3 = 2 is
                // nonzero, so the button is rewired even if ui was never set.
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
        // 4 is the ui variable id. Any other id returns false.
        if (4 == variableId) {
            setUi((RegistPasswdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable RegistPasswdFragment Ui) {
        // mUi is written before the flag is raised, so the pass that the rebind triggers reads the
        // new fragment.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same ui id that setVariable checks, so observers of property 4 hear about the
        // change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl uiCompleteAndroidViewViewOnClickListener = null;
        RegistPasswdFragment ui = mUi;

        // For example, flags of 0x1 after setUi give 0x1 & 0x3 = 1, so the listener is refreshed.
        // Flags of 0 after an earlier pass skip both blocks and leave the button as it was.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ui != null) {
                    // read ui::complete
                    uiCompleteAndroidViewViewOnClickListener = ((mUiCompleteAndroidViewViewOnClickListener == null) ? (mUiCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiCompleteAndroidViewViewOnClickListener).setValue(ui);
                }
        }
        // With a null ui the local is still null, so the button loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-null listener also makes the button clickable.
            this.mboundView1.setOnClickListener(uiCompleteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that onClick forwards to, replaced by setValue on each rebind with a
         * non-null ui.
         */
        private RegistPasswdFragment value;
        public OnClickListenerImpl setValue(RegistPasswdFragment value) {
            this.value = value;
            // Returning null for a null fragment lets a caller remove the listener rather than
            // install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // While this listener is attached to the button, value is non-null. setValue runs only
            // for a non-null ui, and a null ui removes the listener.
            this.value.complete(arg0); 
        }
    }
}
