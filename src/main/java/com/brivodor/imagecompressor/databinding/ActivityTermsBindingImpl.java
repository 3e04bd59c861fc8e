/*
 * Concrete terms binding that maps the tree into six slots: the root at 0, and the notes view plus
 * four cards at 1 to 5, found by id. It then hands them to the parent in the parent's parameter
 * order. No variables or observed fields exist, so a single dirty bit records whether a refresh is
 * pending, and executeBindings only clears it.
 */
package com.brivodor.imagecompressor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

public class ActivityTermsBindingImpl extends ActivityTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are tvNotes 1, cardTerms 2, cardPrivacy 3, cardUserAgreement 4 and
        // cardContinue 5. The private constructor reads these same indices.
        sViewsWithIds.put(R.id.tvNotes, 1);
        sViewsWithIds.put(R.id.cardTerms, 2);
        sViewsWithIds.put(R.id.cardPrivacy, 3);
        sViewsWithIds.put(R.id.cardUserAgreement, 4);
        sViewsWithIds.put(R.id.cardContinue, 5);
    }

    public ActivityTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 counts the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, cardContinue sits in slot
        // 5 but is the first view parameter. Renumbering a slot in the static block means changing
        // the matching index here.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CardView) bindings[3]
            , (CardView) bindings[2]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the root's mapping tag so it no longer marks the view.
        this.main.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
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
        // Pending exactly while bit 0x1 is set, that is, between invalidateAll and
        // executeBindings.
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
