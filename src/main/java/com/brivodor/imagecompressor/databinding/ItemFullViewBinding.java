/*
 * Exposes the single ImageView of a full-screen page and creates the binding from
 * R.layout.item_full_view. The inflate overloads build a new view tree through inflateInternal and
 * the bind overloads wrap one that exists, each using that layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.item_full_view, one pager page. The root is a LinearLayout, which
 * FullViewAdapter casts to.
 */
public abstract class ItemFullViewBinding extends ViewDataBinding {
  /**
   * The page's only id'd view; the concrete class fills it from slot 1 of the mapped views.
   */
  @NonNull
  public final ImageView ivImage;

  protected ItemFullViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * attachToRoot true adds the new root to the parent; false uses the parent only for layout
   * params.
   */
  @NonNull
  public static ItemFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullViewBinding>inflateInternal(inflater, R.layout.item_full_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFullViewBinding>inflateInternal(inflater, R.layout.item_full_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_full_view, using the default component.
   */
  @NonNull
  public static ItemFullViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFullViewBinding)bind(component, view, R.layout.item_full_view);
  }
}
