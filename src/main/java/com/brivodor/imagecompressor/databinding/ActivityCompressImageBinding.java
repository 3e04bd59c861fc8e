/*
 * Holds typed, non-null references to every view in the activity_compress_image layout: format
 * choices, size and quality options, a seek bar, two RecyclerViews, progress indicators, a Lottie
 * animation, banner frames and an included toolbar binding. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind, with R.layout.activity_compress_image fixed as
 * the layout. A concrete subclass resolves the views and passes them positionally to the protected
 * constructor, which stores them in final fields. Screen code reads these fields instead of
 * calling findViewById, so the declared type of each field decides which widget API it offers.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brivodor.imagecompressor.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityCompressImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;
    /**
     * Despite the btn prefix this is a CardView, so clicks attach through setOnClickListener on
     * the card, and no Button-specific API is available.
     */
    @NonNull
    public final CardView btnStop;
    /**
     * As a MaterialCardView this card offers setChecked and stroke setters, which plain CardView
     * fields such as cardNext lack.
     */
    @NonNull
    public final MaterialCardView cardMain;
    @NonNull
    public final CardView cardNext;
    @NonNull
    public final CardView cardNoCompress;
    @NonNull
    public final MaterialCardView cardQuality;
    /**
     * Despite the card prefix this field is a LinearLayout, so card methods like
     * setCardBackgroundColor do not apply to it.
     */
    @NonNull
    public final LinearLayout cardResolution;
    @NonNull
    public final MaterialCardView cardResolutionQuality;
    /**
     * This field is also a LinearLayout, unlike the CardView and MaterialCardView fields that
     * share the card prefix.
     */
    @NonNull
    public final LinearLayout cardSmaller;
    @NonNull
    public final LinearLayout customQuality;
    @NonNull
    public final LinearLayout format;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    /**
     * Despite the img prefix this is a CardView, not an ImageView, so setImageResource is not
     * available on it.
     */
    @NonNull
    public final CardView imgAdd;
    /**
     * This is a LottieAnimationView, so playback goes through the Lottie calls such as
     * playAnimation and cancelAnimation.
     */
    @NonNull
    public final LottieAnimationView imgAnim;
    @NonNull
    public final ImageView imgCardQuality;
    @NonNull
    public final ImageView imgCardSmall;
    @NonNull
    public final ImageView imgCustomResolution;
    @NonNull
    public final ImageView imgGif;
    @NonNull
    public final ImageView imgHigh;
    @NonNull
    public final ImageView imgJpg;
    @NonNull
    public final ImageView imgLarge;
    @NonNull
    public final ImageView imgMax;
    @NonNull
    public final ImageView imgMedium;
    /**
     * imgMediums is a separate view from imgMedium; the two names differ only by the trailing s,
     * so check which one a change is meant for.
     */
    @NonNull
    public final ImageView imgMediums;
    @NonNull
    public final ImageView imgNext;
    @NonNull
    public final ImageView imgNo;
    @NonNull
    public final ImageView imgOptimize;
    @NonNull
    public final ImageView imgPdf;
    @NonNull
    public final ImageView imgPng;
    @NonNull
    public final ImageView imgSmall;
    @NonNull
    public final ImageView imgSwitchQuality;
    @NonNull
    public final ImageView imgWebp;
    @NonNull
    public final LinearLayout linCompress;
    @NonNull
    public final LinearLayout linCompressQuality;
    @NonNull
    public final LinearLayout linCustomQuality;
    @NonNull
    public final LinearLayout linLarge;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linMedium;
    @NonNull
    public final LinearLayout linQuality;
    @NonNull
    public final LinearLayout linRadioButtons;
    @NonNull
    public final LinearLayout linRes;
    @NonNull
    public final LinearLayout linSmall;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * The field name is spelled llProgess, and every reference must use that exact spelling.
     */
    @NonNull
    public final LinearLayout llProgess;
    /**
     * This is a nested binding for the included toolbar, not a View; use its own fields for the
     * toolbar's views and getRoot() for its root.
     */
    @NonNull
    public final CustomToolbarBinding llToolbar;
    /**
     * This RelativeLayout is a named view inside the layout, separate from the binding root
     * returned by getRoot().
     */
    @NonNull
    public final RelativeLayout main;
    /**
     * progress and progressBarCircle are ProgressBars, while progressBar (below) is a
     * LinearLayout. Calling setProgress on progressBar will not compile.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout progressBar;
    @NonNull
    public final ProgressBar progressBarCircle;
    @NonNull
    public final LinearLayout radios;
    /**
     * The rd fields mix types: rdCustomResolution, rdHigh, rdMain, rdMax, rdMedium and rdOptimize
     * are MaterialCardViews, while rdGif, rdJpg, rdPdf, rdWebp and rdpng are LinearLayouts. Code
     * that marks a selection must use the API of the matching type.
     */
    @NonNull
    public final MaterialCardView rdCustomResolution;
    @NonNull
    public final LinearLayout rdGif;
    @NonNull
    public final MaterialCardView rdHigh;
    @NonNull
    public final LinearLayout rdJpg;
    @NonNull
    public final MaterialCardView rdMain;
    @NonNull
    public final MaterialCardView rdMax;
    @NonNull
    public final MaterialCardView rdMedium;
    @NonNull
    public final MaterialCardView rdOptimize;
    @NonNull
    public final LinearLayout rdPdf;
    @NonNull
    public final LinearLayout rdWebp;
    /**
     * This name is all lower case after the rd prefix, unlike rdPdf and rdWebp.
     */
    @NonNull
    public final LinearLayout rdpng;
    /**
     * recycler and recyclerQuality are separate RecyclerViews; each needs its own adapter and
     * layout manager before it shows any items.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recyclerQuality;
    @NonNull
    public final ScrollView scroll;
    /**
     * The SeekBar's range and listener are not set here; they come from the layout or from screen
     * code.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtCustomResolution;
    @NonNull
    public final TextView txtFormat;
    @NonNull
    public final TextView txtIncreaseProgress;
    @NonNull
    public final TextView txtLargeSize;
    @NonNull
    public final TextView txtLeft;
    @NonNull
    public final TextView txtLength;
    @NonNull
    public final TextView txtMediumSize;
    @NonNull
    public final TextView txtProgress;
    /**
     * The field name is spelled txtProgresstitle, with a lower-case t, and references must match
     * it exactly.
     */
    @NonNull
    public final TextView txtProgresstitle;
    @NonNull
    public final TextView txtResolution;
    @NonNull
    public final TextView txtRight;
    @NonNull
    public final TextView txtSize;
    @NonNull
    public final TextView txtSmallSize;
    @NonNull
    public final TextView txtTitleQuality;

    /**
     * The subclass supplies every view positionally, so this parameter list and the argument list
     * passed to it must stay in the same order. Many neighbouring parameters share a type, such as
     * the long run of ImageViews and TextViews, so a swap compiles and then puts the wrong view in
     * a field. _localFieldCount tells the base class how many nested or observed fields to watch.
     */
    protected ActivityCompressImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout bannerView, CardView btnStop, MaterialCardView cardMain,
            CardView cardNext, CardView cardNoCompress, MaterialCardView cardQuality,
            LinearLayout cardResolution, MaterialCardView cardResolutionQuality,
            LinearLayout cardSmaller, LinearLayout customQuality, LinearLayout format,
            FrameLayout frmMainBannerView, FrameLayout frmShimmer, CardView imgAdd,
            LottieAnimationView imgAnim, ImageView imgCardQuality, ImageView imgCardSmall,
            ImageView imgCustomResolution, ImageView imgGif, ImageView imgHigh, ImageView imgJpg,
            ImageView imgLarge, ImageView imgMax, ImageView imgMedium, ImageView imgMediums,
            ImageView imgNext, ImageView imgNo, ImageView imgOptimize, ImageView imgPdf,
            ImageView imgPng, ImageView imgSmall, ImageView imgSwitchQuality, ImageView imgWebp,
            LinearLayout linCompress, LinearLayout linCompressQuality,
            LinearLayout linCustomQuality, LinearLayout linLarge, LinearLayout linMain,
            LinearLayout linMedium, LinearLayout linQuality, LinearLayout linRadioButtons,
            LinearLayout linRes, LinearLayout linSmall, LinearLayout llBottom,
            LinearLayout llProgess, CustomToolbarBinding llToolbar, RelativeLayout main,
            ProgressBar progress, LinearLayout progressBar, ProgressBar progressBarCircle,
            LinearLayout radios, MaterialCardView rdCustomResolution, LinearLayout rdGif,
            MaterialCardView rdHigh, LinearLayout rdJpg, MaterialCardView rdMain,
            MaterialCardView rdMax, MaterialCardView rdMedium, MaterialCardView rdOptimize,
            LinearLayout rdPdf, LinearLayout rdWebp, LinearLayout rdpng, RecyclerView recycler,
            RecyclerView recyclerQuality, ScrollView scroll, SeekBar seekBar, TextView txtCount,
            TextView txtCustomResolution, TextView txtFormat, TextView txtIncreaseProgress,
            TextView txtLargeSize, TextView txtLeft, TextView txtLength, TextView txtMediumSize,
            TextView txtProgress, TextView txtProgresstitle, TextView txtResolution,
            TextView txtRight, TextView txtSize, TextView txtSmallSize, TextView txtTitleQuality) {
        // The base class must be set up first so that its bookkeeping for the root view exists
        // before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.btnStop = btnStop;
        this.cardMain = cardMain;
        this.cardNext = cardNext;
        this.cardNoCompress = cardNoCompress;
        this.cardQuality = cardQuality;
        this.cardResolution = cardResolution;
        this.cardResolutionQuality = cardResolutionQuality;
        this.cardSmaller = cardSmaller;
        this.customQuality = customQuality;
        this.format = format;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgAdd = imgAdd;
        this.imgAnim = imgAnim;
        this.imgCardQuality = imgCardQuality;
        this.imgCardSmall = imgCardSmall;
        this.imgCustomResolution = imgCustomResolution;
        this.imgGif = imgGif;
        this.imgHigh = imgHigh;
        this.imgJpg = imgJpg;
        this.imgLarge = imgLarge;
        this.imgMax = imgMax;
        this.imgMedium = imgMedium;
        this.imgMediums = imgMediums;
        this.imgNext = imgNext;
        this.imgNo = imgNo;
        this.imgOptimize = imgOptimize;
        this.imgPdf = imgPdf;
        this.imgPng = imgPng;
        this.imgSmall = imgSmall;
        this.imgSwitchQuality = imgSwitchQuality;
        this.imgWebp = imgWebp;
        this.linCompress = linCompress;
        this.linCompressQuality = linCompressQuality;
        this.linCustomQuality = linCustomQuality;
        this.linLarge = linLarge;
        this.linMain = linMain;
        this.linMedium = linMedium;
        this.linQuality = linQuality;
        this.linRadioButtons = linRadioButtons;
        this.linRes = linRes;
        this.linSmall = linSmall;
        this.llBottom = llBottom;
        this.llProgess = llProgess;
        this.llToolbar = llToolbar;
        this.main = main;
        this.progress = progress;
        this.progressBar = progressBar;
        this.progressBarCircle = progressBarCircle;
        this.radios = radios;
        this.rdCustomResolution = rdCustomResolution;
        this.rdGif = rdGif;
        this.rdHigh = rdHigh;
        this.rdJpg = rdJpg;
        this.rdMain = rdMain;
        this.rdMax = rdMax;
        this.rdMedium = rdMedium;
        this.rdOptimize = rdOptimize;
        this.rdPdf = rdPdf;
        this.rdWebp = rdWebp;
        this.rdpng = rdpng;
        this.recycler = recycler;
        this.recyclerQuality = recyclerQuality;
        this.scroll = scroll;
        this.seekBar = seekBar;
        this.txtCount = txtCount;
        this.txtCustomResolution = txtCustomResolution;
        this.txtFormat = txtFormat;
        this.txtIncreaseProgress = txtIncreaseProgress;
        this.txtLargeSize = txtLargeSize;
        this.txtLeft = txtLeft;
        this.txtLength = txtLength;
        this.txtMediumSize = txtMediumSize;
        this.txtProgress = txtProgress;
        this.txtProgresstitle = txtProgresstitle;
        this.txtResolution = txtResolution;
        this.txtRight = txtRight;
        this.txtSize = txtSize;
        this.txtSmallSize = txtSmallSize;
        this.txtTitleQuality = txtTitleQuality;
    }

    @NonNull
    public static ActivityCompressImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the component DataBindingUtil currently holds as its default, then calls the
        // deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_compress_image, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCompressImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root immediately; when it is
        // false, root only supplies layout params.
        return ViewDataBinding.<ActivityCompressImageBinding>inflateInternal(inflater, R.layout.activity_compress_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompressImageBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and uses the default component; it suits a call to
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_compress_image, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCompressImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root and attachToRoot false returns an unparented view tree that the
        // caller must place.
        return ViewDataBinding.<ActivityCompressImageBinding>inflateInternal(inflater, R.layout.activity_compress_image, null, false, component);
    }

    public static ActivityCompressImageBinding bind(@NonNull View view) {
        // This wraps an existing view tree with the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityCompressImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, with R.layout.activity_compress_image passed as
        // the expected layout of the view.
        return (ActivityCompressImageBinding)bind(component, view, R.layout.activity_compress_image);
    }
}
