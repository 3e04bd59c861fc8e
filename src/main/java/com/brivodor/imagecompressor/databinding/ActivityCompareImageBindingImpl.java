/*
 * Concrete binding for activity_compare_image. A static table maps view ids to slots in a
 * 13-element array, mapBindings fills that array by walking the view tree, and the private
 * constructor casts each slot into the parent's final fields. Slot 0 is the root RelativeLayout
 * and slot 1 is the included custom_toolbar binding. The layout declares no variables or
 * expressions, so the dirty flags only track whether a rebind is due; executeBindings clears them
 * and forwards the work to the toolbar binding.
 */
package com.brivodor.imagecompressor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivodor.imagecompressor.BR;
import com.brivodor.imagecompressor.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ActivityCompareImageBindingImpl extends ActivityCompareImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots: the root in slot 0, the include in slot 1, and the eleven ids
        // mapped below in slots 2 through 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view in slot 0, and its binding lands in slot 1, which later
        // becomes the tools field.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {com.brivodor.imagecompressor.R.layout.custom_toolbar});
        // Each value here is an index into the bindings array and must match the cast in the
        // constructor. For example, bannerView maps to 4 and is read back as (FrameLayout)
        // bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.txtResolution, 5);
        sViewsWithIds.put(R.id.txtCompressedSize, 6);
        sViewsWithIds.put(R.id.imgCompressed, 7);
        sViewsWithIds.put(R.id.txtOriginalResolution, 8);
        sViewsWithIds.put(R.id.txtOriginalSize, 9);
        sViewsWithIds.put(R.id.imgOriginal, 10);
        sViewsWithIds.put(R.id.llPhotoView, 11);
        sViewsWithIds.put(R.id.photoView, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCompareImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 13 slots using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCompareImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observed local fields; field 0 is the tools binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (PhotoView) bindings[12]
            , (com.brivodor.imagecompressor.databinding.CustomToolbarBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag the layout placed on the root view keeps that tag from being read as a
        // binding marker later. setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        // Registering tools as a contained binding ties it to this binding, so its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.tools);
        setRootTag(root);
        // This marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned 0x2 rather than OR-ed, which resets them to flag 1 alone;
                // the child's own invalidation follows, so that both rebind.
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true when this binding has dirty flags or the toolbar binding still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that any lifecycle-aware observers in the toolbar
        // binding follow the same owner.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.brivodor.imagecompressor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.brivodor.imagecompressor.databinding.CustomToolbarBinding Tools, int fieldId) {
        // Only a BR._all notice sets flag 0x1 and reports a change. A notice for a single field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during execution sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // This runs the toolbar binding's pending bindings as part of this pass.
        executeBindingsOn(tools);
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll then overwrites it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
