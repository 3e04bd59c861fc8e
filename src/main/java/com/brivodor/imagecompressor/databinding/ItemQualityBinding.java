/*
 * Gives typed access to the item_quality layout. Every static inflate and bind overload reaches
 * ViewDataBinding with R.layout.item_quality and returns this type, whose subclass holds the bind
 * logic. Callers change imgRadio directly and pass the row's Quality through setRowModel.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.models.Quality;

/**
 * Binding for R.layout.item_quality, one preset resolution. The rowModel variable fills the
 * "width x height" text; the adapter sets the radio icon.
 */
public abstract class ItemQualityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRadio;

  @Bindable
  protected Quality mRowModel;

  protected ItemQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRadio = imgRadio;
  }

  public abstract void setRowModel(@Nullable Quality rowModel);

  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
    // overloads that take one, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQualityBinding>inflateInternal(inflater, R.layout.item_quality, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row has no parent and is not attached, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ItemQualityBinding>inflateInternal(inflater, R.layout.item_quality, null, false, component);
  }

  @NonNull
  public static ItemQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_quality instead of inflating a new one.
    return (ItemQualityBinding)bind(component, view, R.layout.item_quality);
  }
}
