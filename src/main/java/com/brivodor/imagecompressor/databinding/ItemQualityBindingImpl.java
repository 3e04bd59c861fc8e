/*
 * Writes "width x height" into the quality row's one text view from the Quality given to
 * setRowModel, and leaves imgRadio to the caller. A new row model sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears both under the lock and rewrites the text if
 * either bit was set.
 */
package com.brivodor.imagecompressor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivodor.imagecompressor.BR;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.models.Quality;

public class ItemQualityBindingImpl extends ItemQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgRadio is found by id and takes slot 2. The root is slot 0 and the text view slot 1.
        sViewsWithIds.put(R.id.imgRadio, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text view and imgRadio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass is queued here, so the text is set even before any row model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit, but executeBindings treats the two bits
                // alike, so the next pass still reads mRowModel.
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
        // Only BR.rowModel is accepted. Other ids return false, and a value that is not a Quality
        // throws ClassCastException.
        if (BR.rowModel == variableId) {
            setRowModel((Quality) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable Quality RowModel) {
        // The model is stored before its bit is raised, so the pass that sees the bit reads the
        // new row.
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a setRowModel during this pass raises a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        int rowModelWidth = 0;
        int rowModelHeight = 0;
        String rowModelWidthJavaLangStringXRowModelHeight = null;
        Quality rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null row leaves width and height at 0, so the text reads "0 x 0" rather than
                // blank. A row of width 1280 and height 720 gives "1280 x 720".
                if (rowModel != null) {
                    // read rowModel.width
                    rowModelWidth = rowModel.getWidth();
                    // read rowModel.height
                    rowModelHeight = rowModel.getHeight();
                }
                // read ((rowModel.width) + (" x ")) + (rowModel.height)
                rowModelWidthJavaLangStringXRowModelHeight = ((rowModelWidth) + (" x ")) + (rowModelHeight);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, rowModelWidthJavaLangStringXRowModelHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
