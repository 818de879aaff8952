/*
 * Concrete binding for item_message_system: it locates the root ConstraintLayout and four child
 * views, passes the children to the abstract parent and tracks pending work in the mDirtyFlags
 * word. Construction maps the views, clears the root's tag, tags the root with this binding and
 * calls invalidateAll to schedule a rebind. setVariable routes variable id 2 to setItem, and
 * executeBindings takes and clears the flags under the instance lock.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.zenderex.view.CircularImageView;
import cn.obdavio.model.MessageModel;

import com.evvovio.yacht.R;

public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps child view ids to slots in the array that mapBindings fills; slot 0 is the root, so
        // slots 0 to 4 match the count of 5 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_message_avatar, 1);
        sViewsWithIds.put(R.id.tv_message_name, 2);
        sViewsWithIds.put(R.id.tv_message_time, 3);
        sViewsWithIds.put(R.id.tv_message_content, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMessageSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter order; for example, slot 4 (the
        // content text) is passed before slot 2 (the name).
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2 set, so hasPendingBindings reports
                // true until executeBindings clears it.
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
        // Any other id returns false without changing state, which tells the caller that this
        // layout has no such variable.
        if (2 == variableId) {
            setItem((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MessageModel Item) {
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a concurrent invalidateAll lands either
            // before or after the copy and is not lost in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
