/*
 * Binds the compress-image screen's view tree to typed fields and passes changes from the included
 * toolbar binding into its own rebind cycle. The static tables tell mapBindings which array slot
 * each view and the include should fill. The private constructor then casts those 81 slots in the
 * order the parent constructor takes them. Afterwards, a toolbar change sets a bit in mDirtyFlags
 * and requestRebind schedules a pass. executeBindings clears the bits and runs the toolbar's
 * pending bindings, because this class evaluates no expressions and keeps no variables of its own.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

public class ActivityCompressImageBindingImpl extends ActivityCompressImageBinding  {

    /**
     * Describes the one include; shared by every instance because it is static and built once when
     * the class loads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by the slot index where mapBindings stores that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 81 is one more than the highest slot used below (80, btnStop), so every index from 0 to
        // 80 has room.
        sIncludes = new ViewDataBinding.IncludedLayouts(81);
        // Index 0 is the root's slot, so the custom_toolbar include found under the root is bound
        // as a child binding and stored in slot 1. The private constructor casts that slot to
        // CustomToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Slots 2 through 80 go to views found by id. For example, R.id.txtLength lands in slot 7,
        // and bindings[7] is later cast to TextView. Changing a number here means changing the
        // matching bindings[] index below, or a field gets the wrong view or a cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.txtLength, 7);
        sViewsWithIds.put(R.id.txtSize, 8);
        sViewsWithIds.put(R.id.txtResolution, 9);
        sViewsWithIds.put(R.id.radios, 10);
        sViewsWithIds.put(R.id.txtTitleQuality, 11);
        sViewsWithIds.put(R.id.cardMain, 12);
        sViewsWithIds.put(R.id.cardSmaller, 13);
        sViewsWithIds.put(R.id.imgCardSmall, 14);
        sViewsWithIds.put(R.id.linCompress, 15);
        sViewsWithIds.put(R.id.linSmall, 16);
        sViewsWithIds.put(R.id.txtSmallSize, 17);
        sViewsWithIds.put(R.id.imgSmall, 18);
        sViewsWithIds.put(R.id.linMedium, 19);
        sViewsWithIds.put(R.id.txtMediumSize, 20);
        sViewsWithIds.put(R.id.imgMedium, 21);
        sViewsWithIds.put(R.id.linLarge, 22);
        sViewsWithIds.put(R.id.txtLargeSize, 23);
        sViewsWithIds.put(R.id.imgLarge, 24);
        sViewsWithIds.put(R.id.linMain, 25);
        sViewsWithIds.put(R.id.cardNoCompress, 26);
        sViewsWithIds.put(R.id.imgNo, 27);
        sViewsWithIds.put(R.id.cardResolutionQuality, 28);
        sViewsWithIds.put(R.id.cardResolution, 29);
        sViewsWithIds.put(R.id.imgCardQuality, 30);
        sViewsWithIds.put(R.id.linRadioButtons, 31);
        sViewsWithIds.put(R.id.linRes, 32);
        sViewsWithIds.put(R.id.recyclerQuality, 33);
        sViewsWithIds.put(R.id.rdCustomResolution, 34);
        sViewsWithIds.put(R.id.imgCustomResolution, 35);
        sViewsWithIds.put(R.id.txtCustomResolution, 36);
        sViewsWithIds.put(R.id.cardQuality, 37);
        sViewsWithIds.put(R.id.linQuality, 38);
        sViewsWithIds.put(R.id.linCompressQuality, 39);
        sViewsWithIds.put(R.id.linCustomQuality, 40);
        sViewsWithIds.put(R.id.rdOptimize, 41);
        sViewsWithIds.put(R.id.imgOptimize, 42);
        sViewsWithIds.put(R.id.rdMax, 43);
        sViewsWithIds.put(R.id.imgMax, 44);
        sViewsWithIds.put(R.id.rdHigh, 45);
        sViewsWithIds.put(R.id.imgHigh, 46);
        sViewsWithIds.put(R.id.rdMedium, 47);
        sViewsWithIds.put(R.id.imgMediums, 48);
        sViewsWithIds.put(R.id.customQuality, 49);
        sViewsWithIds.put(R.id.imgSwitchQuality, 50);
        sViewsWithIds.put(R.id.llProgess, 51);
        sViewsWithIds.put(R.id.txtProgress, 52);
        sViewsWithIds.put(R.id.seekBar, 53);
        sViewsWithIds.put(R.id.txtFormat, 54);
        sViewsWithIds.put(R.id.rdMain, 55);
        sViewsWithIds.put(R.id.format, 56);
        sViewsWithIds.put(R.id.rdJpg, 57);
        sViewsWithIds.put(R.id.imgJpg, 58);
        sViewsWithIds.put(R.id.rdpng, 59);
        sViewsWithIds.put(R.id.imgPng, 60);
        sViewsWithIds.put(R.id.rdWebp, 61);
        sViewsWithIds.put(R.id.imgWebp, 62);
        sViewsWithIds.put(R.id.rdPdf, 63);
        sViewsWithIds.put(R.id.imgPdf, 64);
        sViewsWithIds.put(R.id.rdGif, 65);
        sViewsWithIds.put(R.id.imgGif, 66);
        sViewsWithIds.put(R.id.progressBarCircle, 67);
        sViewsWithIds.put(R.id.llBottom, 68);
        sViewsWithIds.put(R.id.imgAdd, 69);
        sViewsWithIds.put(R.id.txtCount, 70);
        sViewsWithIds.put(R.id.cardNext, 71);
        sViewsWithIds.put(R.id.txtLeft, 72);
        sViewsWithIds.put(R.id.imgNext, 73);
        sViewsWithIds.put(R.id.txtRight, 74);
        sViewsWithIds.put(R.id.progressBar, 75);
        sViewsWithIds.put(R.id.txtProgresstitle, 76);
        sViewsWithIds.put(R.id.imgAnim, 77);
        sViewsWithIds.put(R.id.progress, 78);
        sViewsWithIds.put(R.id.txtIncreaseProgress, 79);
        sViewsWithIds.put(R.id.btnStop, 80);
    }

    /**
     * mapBindings walks root once, fills an 81-element array using sIncludes and sViewsWithIds,
     * and hands that array to the private constructor.
     */
    public ActivityCompressImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private ActivityCompressImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, for the toolbar binding. Each
        // bindings[i] is cast to the type the parent constructor expects at that position, so
        // argument order must match that constructor exactly. Slot 0 is the root RelativeLayout,
        // and slot 1 is the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[71]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (com.airbnb.lottie.LottieAnimationView) bindings[77]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[51]
            , (com.brivodor.imagecompressor.databinding.CustomToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[78]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.ProgressBar) bindings[67]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (android.widget.LinearLayout) bindings[65]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (android.widget.LinearLayout) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[55]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.SeekBar) bindings[53]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the toolbar as local field 0, so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.llToolbar);
        // The root's tag is cleared first; then setRootTag stores this binding on root so it can
        // be found again from that view.
        this.main.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so a pending 0x1 from the toolbar is replaced. Because
     * executeBindings treats every bit alike, the result is still one full pass. The toolbar is
     * invalidated too, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reads this binding's flags under the lock, then asks the toolbar after releasing it. The
     * result is true if either side has work; flags at 0 with a dirty toolbar still gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps no value: for any variableId, with any value or null, it returns true and changes no
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the same owner to the toolbar so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, the toolbar registered in the constructor, is handled; any other id
     * returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((com.brivodor.imagecompressor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true so the caller schedules a rebind; any other fieldId
     * changes nothing and returns false.
     */
    private boolean onChangeLlToolbar(com.brivodor.imagecompressor.databinding.CustomToolbarBinding LlToolbar, int fieldId) {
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
     * Flags are cleared under the lock before any work starts. A toolbar change that arrives
     * during executeBindingsOn therefore sets its bit again and survives to the next pass. Running
     * the toolbar's pending bindings is the only work done here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
