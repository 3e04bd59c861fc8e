/*
 * Builds the custom resolution binding by walking the inflated view tree once and putting each
 * view found into a slot array keyed by the id table below. The private constructor hands slots 1
 * to 6 to the parent's fields and keeps slot 0 as the root. The rebind cycle tracks a single dirty
 * bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.brivodor.imagecompressor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

/**
 * The custom resolution dialog has no variables. Its only work is resolving views.
 */
public class DialogCustomResolutionBindingImpl extends DialogCustomResolutionBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the views with ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the array that mapBindings returns, and the private
        // constructor reads the same indexes, so a change here must be mirrored there.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.etWidth, 2);
        sViewsWithIds.put(R.id.etHeight, 3);
        sViewsWithIds.put(R.id.linRatio, 4);
        sViewsWithIds.put(R.id.imgSwitch, 5);
        sViewsWithIds.put(R.id.linOk, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogCustomResolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root plus 6 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or construction fails with
     * ClassCastException; for example, slot 3 must be the EditText with id etHeight.
     */
    private DialogCustomResolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            );
        // The layout's root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root, which lets
        // DataBindingUtil.getBinding(root) return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty field starts as all ones from its initializer, which runs before the
                // constructor body calls this method. This assignment narrows it to bit 0, the
                // only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under, so a check never sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing, since the layout declares no variables, and returns true for any id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The binding observes no fields (the count passed up is 0), so no change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to write into views, so the method only clears the flag, which
     * turns hasPendingBindings false.
     */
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
