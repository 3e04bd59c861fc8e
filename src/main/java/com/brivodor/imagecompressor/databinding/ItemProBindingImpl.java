/*
 * Fills one premium-plan card from a PremiumModel: four text views get the model's plan
 * description, pay type, amount and plan type, all in its selected text color, and the two cards
 * get its card color and selected color. setData stores the model, sets dirty bit 0x1 and asks for
 * a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object's lock and, if either bit is set, reads the model and writes every view. The constructor
 * maps the views once into eight slots and then queues the first bind.
 */
package com.brivodor.imagecompressor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivodor.imagecompressor.BR;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.models.PremiumModel;

public class ItemProBindingImpl extends ItemProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llPro is found by its id alone and gets slot 7, the last of the eight.
        sViewsWithIds.put(R.id.llPro, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    public ItemProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root at 0, the six tagged views at 1 to 6, and llPro at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in the base constructor's parameter order, so each slot must be cast to the
        // type its view really has. A mismatch fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CardView) bindings[1]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag used to find this view is cleared once the view sits in its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.cardSaveAmount.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Queues a pass at once, so the views are written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it also replaces the all-ones starting value of
                // mDirtyFlags. Any later setData ORs bit 0x1 on top of it.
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
        // Only BR.data is accepted. Any other id returns false and changes nothing, and a value
        // that is not a PremiumModel throws ClassCastException.
        if (BR.data == variableId) {
            setData((PremiumModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable PremiumModel Data) {
        // The model is stored before the flag is raised, so the pass that sees bit 0x1 reads the
        // new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The flags are copied and zeroed in one locked step. A setData that lands during this
            // pass therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataPlaneType = null;
        String dataPlaneDesc = null;
        String dataPayType = null;
        String dataAmount = null;
        int dataSelectedColor = 0;
        int dataSelectedTextColor = 0;
        int dataSelectedCardColor = 0;
        PremiumModel data = mData;

        // The 0x3 mask covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 =
        // 2 is not 0, so every view is written. After setData they hold 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the strings stay null and the colors stay 0. The texts are then
                // cleared, and the cards and text take ARGB 0, which is fully transparent.
                if (data != null) {
                    // read data.planeType
                    dataPlaneType = data.getPlaneType();
                    // read data.planeDesc
                    dataPlaneDesc = data.getPlaneDesc();
                    // read data.payType
                    dataPayType = data.getPayType();
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.selectedColor()
                    dataSelectedColor = data.selectedColor();
                    // read data.selectedTextColor()
                    dataSelectedTextColor = data.selectedTextColor();
                    // read data.selectedCardColor()
                    dataSelectedCardColor = data.selectedCardColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.cardSaveAmount.setCardBackgroundColor(dataSelectedCardColor);
            this.cardView.setCardBackgroundColor(dataSelectedColor);
            TextViewBindingAdapter.setText(this.mboundView2, dataPlaneDesc);
            // All four text views share selectedTextColor, while each card takes its own color.
            this.mboundView2.setTextColor(dataSelectedTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, dataPayType);
            this.mboundView3.setTextColor(dataSelectedTextColor);
            TextViewBindingAdapter.setText(this.mboundView4, dataAmount);
            this.mboundView4.setTextColor(dataSelectedTextColor);
            TextViewBindingAdapter.setText(this.mboundView6, dataPlaneType);
            this.mboundView6.setTextColor(dataSelectedTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
