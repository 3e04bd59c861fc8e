/*
 * Fills the display-image fields by walking the inflated view tree once, then passes change
 * notices from the included toolbar binding into its own rebind cycle. Static tables give the
 * root, the include and each id-bearing view one slot out of 31. The private constructor casts
 * those slots into the parent's field order, registers the toolbar and requests a first pass. A
 * toolbar change then sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears both and
 * runs the toolbar's pending bindings, since no expressions of its own exist.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

public class ActivityDisplayImageBindingImpl extends ActivityDisplayImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 slots: 0 for the root, 1 for the toolbar include, and 2 to 30 for the views keyed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include sits under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Slot numbers must agree with the bindings[] indexes in the private constructor. For
        // instance, R.id.linMains maps to 6, and bindings[6] is cast to LinearLayout and passed as
        // linMains.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.linMains, 6);
        sViewsWithIds.put(R.id.txtLeft, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.txtSize, 9);
        sViewsWithIds.put(R.id.txtLength, 10);
        sViewsWithIds.put(R.id.txtResolution, 11);
        sViewsWithIds.put(R.id.txtCompressedSize, 12);
        sViewsWithIds.put(R.id.txtCompressesLength, 13);
        sViewsWithIds.put(R.id.txtCompressedResolution, 14);
        sViewsWithIds.put(R.id.cardShare, 15);
        sViewsWithIds.put(R.id.linShare, 16);
        sViewsWithIds.put(R.id.linWhatsapp, 17);
        sViewsWithIds.put(R.id.linInsta, 18);
        sViewsWithIds.put(R.id.linFb, 19);
        sViewsWithIds.put(R.id.linMsg, 20);
        sViewsWithIds.put(R.id.btn, 21);
        sViewsWithIds.put(R.id.linReplace, 22);
        sViewsWithIds.put(R.id.imgReplace, 23);
        sViewsWithIds.put(R.id.linSave, 24);
        sViewsWithIds.put(R.id.progressBarCircle, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(R.id.imgAnim, 27);
        sViewsWithIds.put(R.id.progress, 28);
        sViewsWithIds.put(R.id.txtIncreaseProgress, 29);
        sViewsWithIds.put(R.id.btnStop, 30);
    }

    public ActivityDisplayImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 31-slot array that the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDisplayImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for tools. Parent parameters follow field-name
        // order, not slot order. So bindings[4] comes first as bannerView, and bindings[0] appears
        // mid-list as rlContainer.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (com.brivodor.imagecompressor.databinding.CustomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // From here on, the toolbar's notifications come back as localFieldId 0.
        setContainedBinding(this.tools);
        // rlContainer is the slot-0 root: its tag is cleared, then setRootTag stores this binding
        // on it.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass runs on a complete binding.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than adding to them, invalidates tools, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock; tools is consulted only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing to assign: returns true for any id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwarded so that tools observes under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the toolbar, local field 0, is handled; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.brivodor.imagecompressor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks bit 0x1 and returns true to request a rebind; other values return false.
     */
    private boolean onChangeTools(com.brivodor.imagecompressor.databinding.CustomToolbarBinding Tools, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Because flags are cleared first, a toolbar change during executeBindingsOn leaves a bit set
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
