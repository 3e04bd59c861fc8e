/*
 * Concrete data binding for the generated-images screen. It fills 6 slots from the inflated tree,
 * passes them to ActivityGeneratedImagesBinding and keeps the root LinearLayout in its own field,
 * since the abstract class has no field for it. All binding work is forwarded to the included
 * toolbar binding, tools. mDirtyFlags bit 0 marks a toolbar change and bit 1 a full invalidation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;

/**
 * Binding for the generated images screen: 6 view slots and one included toolbar, with no
 * variables of its own. The fragment container is looked up by id, not held here.
 */
public class ActivityGeneratedImagesBindingImpl extends ActivityGeneratedImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root, 1 the toolbar include, 2..5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root, slot 0, includes custom_toolbar, and that binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Id-to-slot table; the fragment container has no entry, so it is not held here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGeneratedImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-entry array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGeneratedImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order (bannerView, frmMainBannerView,
        // frmShimmer, recycler, tools), not slot order.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (CustomToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the mapping tag from the root view before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        // Makes tools a child binding observed as local field 0.
        setContainedBinding(this.tools);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; tools invalidates itself through the next
                // call.
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports pending work when only the toolbar has something to run.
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
        // No variables exist in this layout; every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, tools.
                return onChangeTools((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(CustomToolbarBinding Tools, int fieldId) {
        switch (fieldId) {
            // BR._all, id 0, stands for any toolbar change; it sets bit 0 and asks for a rebind.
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
            // Clearing the flags first lets changes made during execution mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run within this pass.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
