/*
 * Concrete binding for activity_user_edit. The constructor maps eleven views in one pass. The
 * seven views with ids go to the base class, and four tagged views with no id, two LinearLayouts
 * and two TextViews, are kept privately because executeBindings sets their click listeners. setUi
 * marks bit 0x1 and invalidateAll marks 0x2. executeBindings then points three click listeners at
 * the current activity, or removes them when it is null.
 */
package com.evvovio.yacht.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obdavio.activity.UserEditActivity;

import com.evvovio.yacht.R;

public class ActivityUserEditBindingImpl extends ActivityUserEditBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 4 to 10 of the array, and slots 0 to 3 hold the tagged views without ids,
        // so the array has 11 slots.
        sViewsWithIds.put(R.id.civ_user_avatar, 4);
        sViewsWithIds.put(R.id.et_user_name, 5);
        sViewsWithIds.put(R.id.sp_user_sex, 6);
        sViewsWithIds.put(R.id.tv_user_birth, 7);
        sViewsWithIds.put(R.id.sp_user_province, 8);
        sViewsWithIds.put(R.id.sp_user_city, 9);
        sViewsWithIds.put(R.id.et_user_introduce, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mUiAvatarAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiCheckNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUiFinishAndroidViewViewOnClickListener;

    public ActivityUserEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.zenderex.view.CircularImageView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run the listener step even before setUi, so the tagged
        // views start with null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit and drops a pending 0x1. Nothing is lost, because
                // executeBindings tests both bits together.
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
        // 4 is the same id setUi passes to notifyPropertyChanged. Any other id is rejected with
        // false.
        if (4 == variableId) {
            setUi((UserEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable UserEditActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 records that the activity changed. It is ORed in so a pending invalidate bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings. Several setUi calls before it runs lead to one rebind with
        // the latest value.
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
            // Reading and clearing the flags under the lock means a setUi that arrives during this
            // run sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl uiAvatarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uiFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 uiCheckNameAndroidViewViewOnClickListener = null;
        UserEditActivity ui = mUi;

        // With a null activity this block is skipped, so all three locals stay null and the views
        // below lose their listeners.
        if ((dirtyFlags & 0x3L) != 0 && ui != null) {
            // listener objects are created once and reused with the current ui
            if (this.mUiAvatarAndroidViewViewOnClickListener == null) {
                this.mUiAvatarAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null activity, so the same object is
            // pointed at the new activity instead of being reallocated on each rebind.
            uiAvatarAndroidViewViewOnClickListener = this.mUiAvatarAndroidViewViewOnClickListener.setValue(ui);
            if (this.mUiFinishAndroidViewViewOnClickListener == null) {
                this.mUiFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            uiFinishAndroidViewViewOnClickListener = this.mUiFinishAndroidViewViewOnClickListener.setValue(ui);
            if (this.mUiCheckNameAndroidViewViewOnClickListener == null) {
                this.mUiCheckNameAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            uiCheckNameAndroidViewViewOnClickListener = this.mUiCheckNameAndroidViewViewOnClickListener.setValue(ui);
        }
        // Example: setUi(activity) leaves the flags at 0x1, and invalidateAll leaves them at 0x2.
        // Both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either path reattaches the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // A click on mboundView1 goes to avatar, on mboundView2 to checkName and on
            // mboundView3 to finish, each receiving the clicked view.
            this.mboundView1.setOnClickListener(uiAvatarAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(uiCheckNameAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(uiFinishAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserEditActivity value;
        public OnClickListenerImpl setValue(UserEditActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because it is attached only
            // after setValue received a non-null activity. A later null activity detaches it
            // rather than clearing value.
            value.avatar(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserEditActivity value;
        public OnClickListenerImpl1 setValue(UserEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.finish(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserEditActivity value;
        public OnClickListenerImpl2 setValue(UserEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.checkName(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
