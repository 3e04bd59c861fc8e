/*
 * Gives typed, non-null handles to the views of the activity_compare_image layout: two image views
 * with their size and resolution texts, a zoomable PhotoView inside a LinearLayout, three banner
 * frames and an included toolbar binding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, with R.layout.activity_compare_image fixed as the
 * layout. A concrete subclass looks up the views and hands them to the protected constructor,
 * which stores them in final fields. Use inflate to create new views, or bind to wrap a view tree
 * that already exists.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityCompareImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final ImageView imgCompressed;
    @NonNull
    public final ImageView imgOriginal;
    @NonNull
    public final LinearLayout llPhotoView;
    @NonNull
    public final PhotoView photoView;
    /**
     * This is a nested binding for the included toolbar layout, not a View; reach its views
     * through its own fields, and its root view through getRoot().
     */
    @NonNull
    public final CustomToolbarBinding tools;
    @NonNull
    public final TextView txtCompressedSize;
    @NonNull
    public final TextView txtOriginalResolution;
    @NonNull
    public final TextView txtOriginalSize;
    @NonNull
    public final TextView txtResolution;

    /**
     * The subclass passes the views positionally, so the argument order must match this parameter
     * list exactly. Swapping two TextView arguments would still compile but would put the wrong
     * view in each field. _localFieldCount tells the base class how many observed slots to track;
     * the subclass passes 1, for the toolbar binding.
     */
    protected ActivityCompareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
            ImageView imgCompressed, ImageView imgOriginal, LinearLayout llPhotoView,
            PhotoView photoView, CustomToolbarBinding tools, TextView txtCompressedSize,
            TextView txtOriginalResolution, TextView txtOriginalSize, TextView txtResolution) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgCompressed = imgCompressed;
        this.imgOriginal = imgOriginal;
        this.llPhotoView = llPhotoView;
        this.photoView = photoView;
        this.tools = tools;
        this.txtCompressedSize = txtCompressedSize;
        this.txtOriginalResolution = txtOriginalResolution;
        this.txtOriginalSize = txtOriginalSize;
        this.txtResolution = txtResolution;
    }

    @NonNull
    public static ActivityCompareImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses whatever default component DataBindingUtil currently holds, so callers do not
        // have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_compare_image, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCompareImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, LayoutInflater uses root only to build layout params and leaves
        // it to the caller to add the returned root view.
        return ViewDataBinding.<ActivityCompareImageBinding>inflateInternal(inflater, R.layout.activity_compare_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompareImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_compare_image, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCompareImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with a null root and attachToRoot false gives a root view that has no parent
        // and no parent-derived layout params, which suits a call to setContentView.
        return ViewDataBinding.<ActivityCompareImageBinding>inflateInternal(inflater, R.layout.activity_compare_image, null, false, component);
    }

    public static ActivityCompareImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityCompareImageBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view tree already inflated from activity_compare_image rather than
        // inflating new views, then casts the result to this type.
        return (ActivityCompareImageBinding)bind(component, view, R.layout.activity_compare_image);
    }
}
