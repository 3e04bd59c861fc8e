/*
 * Abstract binding that holds the views of R.layout.activity_generated_images as final fields,
 * each set once by the constructor. It offers the usual inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, which leave creation of the
 * concrete class to the registered DataBinderMapper. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.activity_generated_images: banner and shimmer frames, the format tab grid
 * and the included toolbar as its own binding.
 */
public abstract class ActivityGeneratedImagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView recycler;

  /**
   * tools is a nested binding for the included custom_toolbar rather than a view. Its views are
   * reached through it.
   */
  @NonNull
  public final CustomToolbarBinding tools;

  /**
   * _localFieldCount is the number of observed child bindings and fields; the concrete class
   * passes 1, for tools.
   */
  protected ActivityGeneratedImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      RecyclerView recycler, CustomToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.recycler = recycler;
    this.tools = tools;
  }

  @NonNull
  public static ActivityGeneratedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneratedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Although deprecated, this overload is the one every inflate path with a parent reaches.
    return ViewDataBinding.<ActivityGeneratedImagesBinding>inflateInternal(inflater, R.layout.activity_generated_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneratedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneratedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the root are not turned into layout params until
    // the view is added somewhere.
    return ViewDataBinding.<ActivityGeneratedImagesBinding>inflateInternal(inflater, R.layout.activity_generated_images, null, false, component);
  }

  @NonNull
  public static ActivityGeneratedImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneratedImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to the generated type to hold.
    return (ActivityGeneratedImagesBinding)bind(component, view, R.layout.activity_generated_images);
  }
}
