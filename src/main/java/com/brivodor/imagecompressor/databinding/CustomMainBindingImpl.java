/*
 * Binds the home-content layout: mapBindings collects the root LinearLayout and nine views with
 * ids, and the private constructor casts each slot to its field, turning slot 8 into an
 * AdNativeShimmerMediumBinding. The binding holds no variables or observers, so its only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it,
 * each under a lock on this binding.
 */
package com.brivodor.imagecompressor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

public class CustomMainBindingImpl extends CustomMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ad_native_shimmer_medium is a view-binding layout, so its include is not listed in
        // sIncludes: it is found by its id like any other view and bound with its own bind(View).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.addImage, 2);
        sViewsWithIds.put(R.id.camera, 3);
        sViewsWithIds.put(R.id.resize, 4);
        sViewsWithIds.put(R.id.format, 5);
        sViewsWithIds.put(R.id.display, 6);
        sViewsWithIds.put(R.id.linMain, 7);
        sViewsWithIds.put(R.id.tempView, 8);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CustomMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: the root at 0 plus nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the superclass's parameter order, not slot order: addImage is slot 2,
        // camera 3, display 6, flAdPlaceHolder 9, and so on down the list.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (CardView) bindings[6]
            , (FrameLayout) bindings[9]
            , (CardView) bindings[5]
            , (LinearLayout) bindings[7]
            , (Toolbar) bindings[1]
            , (CardView) bindings[4]
            , (bindings[8] != null) ? AdNativeShimmerMediumBinding.bind((View) bindings[8]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind, so
        // hasPendingBindings returns true until that rebind has run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id and stores nothing, because custom_main has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
