/*
 * Wires the share dialog's buttons to a ShareDialogFragment in two ways. The cancel button gets a
 * cached OnClickListenerImpl that is retargeted to the current fragment on each rebind and calls
 * dismiss. The five share buttons get fixed OnClickListener callbacks, each built with this
 * binding and a source id that matches a case in _internalCallbackOnClick. That method reads mUi
 * at click time and calls share with the SHARE_MEDIA value for the id.
 */
package com.evvovio.yacht.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obdavio.fragment.ShareDialogFragment;

import com.evvovio.yacht.generated.callback.OnClickListener;

public class FragmentDialogShareBindingImpl extends FragmentDialogShareBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is registered by id, so mapBindings fills all seven slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUiDismissAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // flag 0x1: ui changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialogShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout in 0 and six TextViews in 1–6, read by index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base class in its parameter order: cancel 6, qq 1, qzone 3, sina 4,
        // wx 2, wxcircle 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareCancel.setTag(null);
        this.tvShareQq.setTag(null);
        this.tvShareQzone.setTag(null);
        this.tvShareSina.setTag(null);
        this.tvShareWx.setTag(null);
        this.tvShareWxcircle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // The callbacks must exist before this first rebind, because the 0x2 pass in
        // executeBindings installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is what gives the share buttons their callbacks; bit 0x1 alone
                // refreshes only the cancel listener.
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
        // Only id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setUi((ShareDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable ShareDialogFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // ORing keeps a pending 0x2, so the share callbacks still get installed.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and reset happen under the lock, so a setUi during the update leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl uiDismissAndroidViewViewOnClickListener = null;
        cn.obdavio.fragment.ShareDialogFragment ui = mUi;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null ui the cancel listener is cleared below. The share buttons keep
                // their callbacks, which then skip the share on click.
                if (ui != null) {
                    // the listener is created once and rebound to the current ui
                    uiDismissAndroidViewViewOnClickListener = ((mUiDismissAndroidViewViewOnClickListener == null) ? (mUiDismissAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiDismissAndroidViewViewOnClickListener).setValue(ui);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvShareCancel.setOnClickListener(uiDismissAndroidViewViewOnClickListener);
        }
        // Only a full rebind installs the share callbacks; because they look up mUi when clicked,
        // a ui change alone needs no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvShareQq.setOnClickListener(mCallback1);
            this.tvShareQzone.setOnClickListener(mCallback3);
            this.tvShareSina.setOnClickListener(mCallback4);
            this.tvShareWx.setOnClickListener(mCallback2);
            this.tvShareWxcircle.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.obdavio.fragment.ShareDialogFragment value;
        public OnClickListenerImpl setValue(cn.obdavio.fragment.ShareDialogFragment value) {
            this.value = value;
            // A null fragment gives null, so no cancel listener is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's dismiss.
            this.value.dismiss(arg0); 
        }
    }
    // Callback Stubs
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui != null
        boolean uiJavaLangObjectNull = false;
        // ui
        cn.obdavio.fragment.ShareDialogFragment ui = mUi;



        // Example: mCallback4, built with id 4 and set on tvShareSina, matches case 4, which calls
        // share with SINA. An id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                // Skips the share when no fragment is bound, so a click before setUi or after
                // setUi(null) is ignored.
                if (uiJavaLangObjectNull) {



                    ui.share(com.umeng.socialize.bean.SHARE_MEDIA.QQ);
                }
                break;
            }
            case 2: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {



                    ui.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                }
                break;
            }
            case 3: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {



                    ui.share(com.umeng.socialize.bean.SHARE_MEDIA.QZONE);
                }
                break;
            }
            case 4: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {



                    ui.share(com.umeng.socialize.bean.SHARE_MEDIA.SINA);
                }
                break;
            }
            case 5: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {



                    ui.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            }
        }
    }
}
