/*
 * Applies a CommonTitleModel to the standard title bar: back drawable, title text and right-hand
 * text. setModel stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes the flags under the lock and, when either bit is set, reads the
 * three model values and writes them all. It hides the back icon when its drawable is null and the
 * right text when that text is null, and a null model reads as all-null values.
 */
package com.evvovio.yacht.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvovio.yacht.R;

public class TitlebarNormalLayoutBindingImpl extends TitlebarNormalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id, at index 4; the root and the other three views come
        // from tags at indices 0 to 3.
        sViewsWithIds.put(R.id.cl_title_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitlebarNormalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers the root, three tagged views and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitlebarNormalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used for lookup on each tagged view.
        this.ivTitleBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleName.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones start value; bit 0x2 alone is enough to pass the 0x3 test in
                // executeBindings.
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
        // Only id 6 is handled; other ids return false.
        if (6 == variableId) {
            setModel((cn.obdavio.model.CommonTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.obdavio.model.CommonTitleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 under the lock so that executeBindings, which clears the flags, cannot
            // lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obdavio.model.CommonTitleModel model = mModel;
        java.lang.String modelRight = null;
        android.graphics.drawable.Drawable modelBackDrawable = null;
        java.lang.String modelTitleName = null;
        boolean modelRightIsNull = false;
        int tvTitleRightAndroidVisibilityTvTitleRightModelRightIsNullViewGONEViewVISIBLE = 0;
        boolean modelBackDrawableIsNull = false;
        int ivTitleBackAndroidVisibilityIvTitleBackModelBackDrawableIsNullViewGONEViewVISIBLE = 0;

        // Runs on either the model bit or the invalidate bit; the write step below uses the same
        // test, so the views are touched only after this block has computed their values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three values stay null, which hides both the back icon and
                // the right text below.
                if (model != null) {
                    // read model.right
                    modelRight = model.getRight();
                    // read model.backDrawable
                    modelBackDrawable = model.getBackDrawable();
                    // read model.titleName
                    modelTitleName = model.getTitleName();
                }


                // read model.right == null
                modelRightIsNull = (modelRight) == (null);
                // read model.backDrawable == null
                modelBackDrawableIsNull = (modelBackDrawable) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRightIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelBackDrawableIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.right == null ? View.GONE : View.VISIBLE
                tvTitleRightAndroidVisibilityTvTitleRightModelRightIsNullViewGONEViewVISIBLE = ((modelRightIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.backDrawable == null ? View.GONE : View.VISIBLE
                ivTitleBackAndroidVisibilityIvTitleBackModelBackDrawableIsNullViewGONEViewVISIBLE = ((modelBackDrawableIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a model with title "Details", a drawable and a null right text shows the back
        // icon with that drawable, sets the title, and hides the right text with GONE, which also
        // removes its layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is set even when it is null, replacing any earlier image before the
            // visibility is applied.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTitleBack, modelBackDrawable);
            this.ivTitleBack.setVisibility(ivTitleBackAndroidVisibilityIvTitleBackModelBackDrawableIsNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, modelTitleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, modelRight);
            this.tvTitleRight.setVisibility(tvTitleRightAndroidVisibilityTvTitleRightModelRightIsNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.backDrawable
        flag 3 (0x8L): model.backDrawable
        flag 4 (0x10L): model.right
        flag 5 (0x20L): model.right
    flag mapping end*/
}
