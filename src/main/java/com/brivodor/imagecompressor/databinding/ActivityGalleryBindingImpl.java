/*
 * Concrete data binding for the gallery screen. Static tables map layout ids to slots, mapBindings
 * fills those slots from the inflated tree, and the private constructor hands them to
 * ActivityGalleryBinding. The only bound content is the included toolbar binding, so invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to llToolbar. mDirtyFlags has
 * two bits, bit 0 for a toolbar change and bit 1 for a full invalidation, and executeBindings
 * clears both.
 */
package com.brivodor.imagecompressor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.brivodor.imagecompressor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the gallery screen: 7 view slots and one included toolbar, with no variables of
 * its own.
 */
public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 the toolbar include, 2..6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, includes custom_toolbar, and the toolbar's binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Maps each view id to its slot; views whose ids are not listed here are not held by the
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 7-entry array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0), the toolbar. The casts follow the superclass's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (CustomToolbarBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[5]
            , (ViewPager) bindings[6]
            );
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.llToolbar);
        // Clears the tag used for mapping; setRootTag then tags the root so later lookups of the
        // root find this binding.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; the toolbar is invalidated separately through its own
                // invalidateAll.
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local dirty bit is set or if the toolbar has pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for any variableId and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so it follows the screen's
        // lifecycle.
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, matching the field count of 1 passed to super.
                return onChangeLlToolbar((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(CustomToolbarBinding LlToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is BR._all, meaning any change in the toolbar; it sets bit 0 and returns
            // true to request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before work starts, so changes made during execution set them
            // again and bring another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, in the same pass, instead of waiting for the
        // toolbar to schedule its own.
        executeBindingsOn(llToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
