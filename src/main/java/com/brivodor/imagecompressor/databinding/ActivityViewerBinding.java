/*
 * Gives typed access to the viewer layout's views: three frame layouts, a view pager, an image
 * view and a PDFView. It also holds the nested binding of the included custom toolbar. The static
 * inflate and bind methods all resolve to activity_viewer, using either the default data binding
 * component or one the caller supplies. tools is itself a binding rather than a view. The subclass
 * therefore has to keep it in step with this one for rebinds, pending checks and the lifecycle
 * owner.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivodor.imagecompressor.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ViewPager fullView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final PDFView pdfView;

  /**
   * Binding for the included custom_toolbar layout. Its views are reached through this object, not
   * directly from the viewer binding.
   */
  @NonNull
  public final CustomToolbarBinding tools;

  /**
   * Parameters follow alphabetical field order, ending with the toolbar binding. The subclass
   * passes a local field count that covers the toolbar.
   */
  protected ActivityViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ViewPager fullView, ImageView ivImage, PDFView pdfView, CustomToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.fullView = fullView;
    this.ivImage = ivImage;
    this.pdfView = pdfView;
    this.tools = tools;
  }

  @NonNull
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityViewerBinding>inflateInternal(inflater, R.layout.activity_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and returned detached.
    return ViewDataBinding.<ActivityViewerBinding>inflateInternal(inflater, R.layout.activity_viewer, null, false, component);
  }

  @NonNull
  public static ActivityViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_viewer, whose tree also contains the toolbar
    // include.
    return (ActivityViewerBinding)bind(component, view, R.layout.activity_viewer);
  }
}
