/*
 * Binds the fragment_tab_mine layout to a login flag and a TabMineFragment: the flag chooses which
 * of two regions is shown, and ten views forward their clicks to methods of the fragment through
 * small reusable listener objects. Construction locates every view with mapBindings, passes them
 * to the parent constructor, then marks everything dirty. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 is the login flag, 0x2 the fragment and
 * 0x4 a full refresh, and the bits are read and written while holding this object's lock.
 */
package com.evvovio.yacht.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.zenderex.view.CircularImageView;
import cn.obdavio.fragment.TabMineFragment;

import com.evvovio.yacht.R;

public class FragmentTabMineBindingImpl extends FragmentTabMineBinding  {

    /**
     * No included sub-layouts exist, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression, filling slots 12 to 22; for example R.id.tv_user_name goes to slot 13, which the
     * private constructor passes on as tvUserName.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_user_info, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_uset_level, 14);
        sViewsWithIds.put(R.id.tv_user_age, 15);
        sViewsWithIds.put(R.id.tv_user_address, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.tv_day_sign, 18);
        sViewsWithIds.put(R.id.tv_signup_anim, 19);
        sViewsWithIds.put(R.id.view_bottom, 20);
        sViewsWithIds.put(R.id.view_layout_divide, 21);
        sViewsWithIds.put(R.id.view_layout_divide1, 22);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Region made VISIBLE only when the login flag is true.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    /**
     * Clickable view calling the fragment's login method, VISIBLE only when the login flag is
     * false or null.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mUiSettingsAndroidViewViewOnClickListener;
    /**
     * Like the field above it, this and each listener field below is created on the first bind
     * with a non-null fragment and reused afterwards; later binds only replace the fragment it
     * points to.
     */
    private OnClickListenerImpl1 mUiScoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUiModifyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mUiCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mUiMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mUiShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mUiStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mUiInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mUiSignupAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 23-slot array: views carrying bound expressions take
     * slots 0 to 11, and views listed in sViewsWithIds take their mapped slots.
     */
    public FragmentTabMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type in the exact order of the parent constructor's
     * parameters, for example slot 1 becomes civUserAvatar and slot 12 becomes flUserInfo; a local
     * field count of 0 means no observable fields are tracked.
     */
    private FragmentTabMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving that tag free once
        // lookup is done.
        this.civUserAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvScoreStore.setTag(null);
        this.tvUserCollect.setTag(null);
        this.tvUserInfo.setTag(null);
        this.tvUserMessage.setTag(null);
        this.tvUserScore.setTag(null);
        this.tvUserSettings.setTag(null);
        this.tvUserShare.setTag(null);
        this.tvUserSignup.setTag(null);
        // Links the root view to this binding so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings pass set every visibility
        // and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 is contained in both the 0x5
                // and 0x6 masks, so every update block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type fails at the cast.
        if (1 == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setUi((TabMineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // Bit 0x1 is picked up by the 0x5 mask in executeBindings, so only the visibility
            // updates run for this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setUi(@Nullable TabMineFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0x6 mask in executeBindings, so only the click listeners
            // are reassigned for this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while views are being
        // updated sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLogin = mIsLogin;
        TabMineFragment ui = mUi;
        boolean safeUnboxIsLogin = false;
        int isLoginViewVISIBLEViewINVISIBLE = 0;
        int isLoginViewINVISIBLEViewVISIBLE = 0;
        android.view.View.OnClickListener uiSettingsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiScoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiModifyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiCollectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiMessageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiStoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiSignupAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                    // a null login state counts as logged out
                    safeUnboxIsLogin = isLogin != null && isLogin;
                    if (safeUnboxIsLogin) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
        }


        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE keeps both views' layout space; for example isLogin TRUE
            // gives mboundView2 VISIBLE and mboundView3 INVISIBLE, while FALSE or null gives
            // mboundView2 INVISIBLE and mboundView3 VISIBLE.
            isLoginViewVISIBLEViewINVISIBLE = ((safeUnboxIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            isLoginViewINVISIBLEViewVISIBLE = ((safeUnboxIsLogin) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null fragment all ten locals stay null, so the block below sets null
            // listeners and the views stop dispatching clicks.
            if (ui != null) {
                // read ui::settings
                uiSettingsAndroidViewViewOnClickListener = (((mUiSettingsAndroidViewViewOnClickListener == null) ? (mUiSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiSettingsAndroidViewViewOnClickListener).setValue(ui));
                // read ui::score
                uiScoreAndroidViewViewOnClickListener = (((mUiScoreAndroidViewViewOnClickListener == null) ? (mUiScoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiScoreAndroidViewViewOnClickListener).setValue(ui));
                // read ui::login
                uiLoginAndroidViewViewOnClickListener = (((mUiLoginAndroidViewViewOnClickListener == null) ? (mUiLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiLoginAndroidViewViewOnClickListener).setValue(ui));
                // read ui::modify
                uiModifyAndroidViewViewOnClickListener = (((mUiModifyAndroidViewViewOnClickListener == null) ? (mUiModifyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUiModifyAndroidViewViewOnClickListener).setValue(ui));
                // read ui::collect
                uiCollectAndroidViewViewOnClickListener = (((mUiCollectAndroidViewViewOnClickListener == null) ? (mUiCollectAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mUiCollectAndroidViewViewOnClickListener).setValue(ui));
                // read ui::message
                uiMessageAndroidViewViewOnClickListener = (((mUiMessageAndroidViewViewOnClickListener == null) ? (mUiMessageAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mUiMessageAndroidViewViewOnClickListener).setValue(ui));
                // read ui::share
                uiShareAndroidViewViewOnClickListener = (((mUiShareAndroidViewViewOnClickListener == null) ? (mUiShareAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mUiShareAndroidViewViewOnClickListener).setValue(ui));
                // read ui::store
                uiStoreAndroidViewViewOnClickListener = (((mUiStoreAndroidViewViewOnClickListener == null) ? (mUiStoreAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mUiStoreAndroidViewViewOnClickListener).setValue(ui));
                // read ui::info
                uiInfoAndroidViewViewOnClickListener = (((mUiInfoAndroidViewViewOnClickListener == null) ? (mUiInfoAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mUiInfoAndroidViewViewOnClickListener).setValue(ui));
                // read ui::signup
                uiSignupAndroidViewViewOnClickListener = (((mUiSignupAndroidViewViewOnClickListener == null) ? (mUiSignupAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mUiSignupAndroidViewViewOnClickListener).setValue(ui));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Clicks are routed as follows: the avatar goes to modify, mboundView3 to login,
                // and each remaining view to the fragment method matching its listener field.
                this.civUserAvatar.setOnClickListener(uiModifyAndroidViewViewOnClickListener);
                this.mboundView3.setOnClickListener(uiLoginAndroidViewViewOnClickListener);
                this.tvScoreStore.setOnClickListener(uiStoreAndroidViewViewOnClickListener);
                this.tvUserCollect.setOnClickListener(uiCollectAndroidViewViewOnClickListener);
                this.tvUserInfo.setOnClickListener(uiInfoAndroidViewViewOnClickListener);
                this.tvUserMessage.setOnClickListener(uiMessageAndroidViewViewOnClickListener);
                this.tvUserScore.setOnClickListener(uiScoreAndroidViewViewOnClickListener);
                this.tvUserSettings.setOnClickListener(uiSettingsAndroidViewViewOnClickListener);
                this.tvUserShare.setOnClickListener(uiShareAndroidViewViewOnClickListener);
                this.tvUserSignup.setOnClickListener(uiSignupAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both visibilities come from the same flag, so exactly one of the two views is
            // VISIBLE after each pass.
            this.mboundView2.setVisibility(isLoginViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(isLoginViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TabMineFragment value;
        /**
         * Returns null for a null fragment, so passing the result to setOnClickListener detaches
         * the listener; otherwise it returns this same cached instance.
         */
        public OnClickListenerImpl setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable after setValue stored a non-null fragment, since a null fragment
            // yields no attached listener.
            this.value.settings(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the fragment's score method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl1 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.score(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to login; it is attached to mboundView3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl2 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.login(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to modify; it is attached to civUserAvatar.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl3 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.modify(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to collect for tvUserCollect.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl4 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collect(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to message for tvUserMessage.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl5 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.message(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to share for tvUserShare.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl6 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to store for tvScoreStore.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl7 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.store(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to info for tvUserInfo.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl8 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.info(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to signup for tvUserSignup.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private TabMineFragment value;
        public OnClickListenerImpl9 setValue(TabMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signup(arg0); 
        }
    }
}
