/*
 * Maps the viewer tree into an eight-slot array: the root LinearLayout at 0, the included toolbar
 * binding at 1, and six views found by id at 2 to 7. This binding also tracks one local field, the
 * toolbar binding. When the toolbar reports a change to all of its fields, bit 0x1 is set.
 * Invalidation, pending checks, the lifecycle owner and execution of bindings are all forwarded to
 * tools, so the two bindings stay in step. Bit 0x2 is the general refresh bit that invalidateAll
 * sets.
 */
package com.brivodor.imagecompressor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.brivodor.imagecompressor.BR;
import com.brivodor.imagecompressor.R;
import com.github.barteksc.pdfviewer.PDFView;

public class ActivityViewerBindingImpl extends ActivityViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 8 slots. setIncludes(0, ...) records that the root, slot 0, contains
        // the include tagged custom_toolbar, which is bound into slot 1 with the custom_toolbar
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The views found by id take slots 2 to 7. Slot 1 is left for the included toolbar.
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.fullView, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.pdfView, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 counts the root, the toolbar binding and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding, watched as local field id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ViewPager) bindings[5]
            , (ImageView) bindings[6]
            , (PDFView) bindings[7]
            , (CustomToolbarBinding) bindings[1]
            );
        // The root is kept privately because the abstract parent has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers tools as a child binding, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.tools);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the general bit 0x2. Bit 0x1 stays reserved for toolbar change
                // notices.
                mDirtyFlags = 0x2L;
        }
        // Invalidation cascades, so the toolbar schedules its own refresh as well.
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the toolbar still has bindings to run, even if this
        // binding's own flags are clear.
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
        // Forwarded so the included toolbar observes lifecycle-aware data with the same owner.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the toolbar. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(CustomToolbarBinding Tools, int fieldId) {
        // Only a whole-binding change, BR._all, marks bit 0x1 and returns true. Specific property
        // ids return false and cause no rebind.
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
