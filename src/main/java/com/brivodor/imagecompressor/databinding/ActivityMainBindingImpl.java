/*
 * Binds the main activity layout, whose root DrawerLayout holds two data-binding includes instead
 * of plain views. The constructor resolves the root and both included bindings, registers each
 * include as contained, and marks everything dirty. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both includes. A change reported by an include reaches onFieldChange under its local field
 * number and sets that include's bit in mDirtyFlags. The next executeBindings then clears every
 * bit and runs the includes' pending bindings.
 */
package com.brivodor.imagecompressor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.brivodor.imagecompressor.BR;
import com.brivodor.imagecompressor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root DrawerLayout and the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly under the root (index 0). The names are matched in this
        // order against the children's tags, so they follow the order in the layout.
        sIncludes.setIncludes(0, 
            new String[] {"custom_main", "nav_header_main"},
            new int[] {1, 2},
            new int[] {R.layout.custom_main,
                R.layout.nav_header_main});
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: mainContain is field 0 and navDrawer field 1.
        super(bindingComponent, root, 2
            , (DrawerLayout) bindings[0]
            , (CustomMainBinding) bindings[1]
            , (NavHeaderMainBinding) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Registering the includes makes this binding their container, so a rebind that an include
        // requests is routed through this binding.
        setContainedBinding(this.mainContain);
        setContainedBinding(this.navDrawer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag. The included bindings are invalidated directly
                // below.
                mDirtyFlags = 0x4L;
        }
        // Each include gets its own invalidation, so after this call hasPendingBindings stays true
        // until executeBindings has run here and on both of them.
        mainContain.invalidateAll();
        navDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainContain.hasPendingBindings()) {
            return true;
        }
        if (navDrawer.hasPendingBindings()) {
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
        mainContain.setLifecycleOwner(lifecycleOwner);
        navDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainContain((CustomMainBinding) object, fieldId);
            case 1 :
                return onChangeNavDrawer((NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainContain(CustomMainBinding MainContain, int fieldId) {
        // Only BR._all, a change to the whole include, is recorded. It ORs in bit 0x1, so right
        // after invalidateAll (0x4) the flags read 0x5. Any other field id returns false and
        // leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavDrawer(NavHeaderMainBinding NavDrawer, int fieldId) {
        // Same rule as onChangeMainContain, but with bit 0x2: after invalidateAll the flags become
        // 0x4 | 0x2 = 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The flags are cleared before the includes run, so a change reported while they bind sets
        // a fresh bit that the next pass picks up.
        executeBindingsOn(mainContain);
        executeBindingsOn(navDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainContain
        flag 1 (0x2L): navDrawer
        flag 2 (0x4L): null
    flag mapping end*/
}
