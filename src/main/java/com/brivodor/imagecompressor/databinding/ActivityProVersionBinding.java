/*
 * Declares the pro-version screen binding: four final view fields set once by the constructor, and
 * static factories that create it from R.layout.activity_pro_version. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those
 * call inflateInternal to inflate the layout, or bind to wrap a view already inflated from it.
 * Either way, the library builds the concrete subclass that supplies the views.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.activity_pro_version: the premium banner image, the close button, the
 * status text and the list of plans.
 */
public abstract class ActivityProVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView getPremium;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPremium1;

  /**
   * The fields are stored as given and never reassigned, so each reference stays fixed for the
   * life of the binding; the subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView getPremium, ImageView imgClose, RecyclerView recyclerView, TextView tvPremium1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getPremium = getPremium;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvPremium1 = tvPremium1;
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, null, false, component);
  }

  /**
   * Use bind when the layout was inflated some other way; the cast assumes the view was inflated
   * from activity_pro_version.
   */
  @NonNull
  public static ActivityProVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
  }
}
