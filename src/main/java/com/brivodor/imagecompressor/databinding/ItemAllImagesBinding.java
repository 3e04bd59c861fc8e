/*
 * Exposes the seven views of one image grid cell as final fields and builds the binding from
 * R.layout.item_all_images. It can inflate that layout or wrap a view already inflated from it.
 * Every factory method ends in ViewDataBinding's inflateInternal or bind with that layout id, and
 * the concrete subclass fills the fields from the mapped view tree. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.item_all_images, one cell of the generated-images grid: the thumbnail,
 * the PDF icon, the size and date texts, the selection overlay with its tick and the menu icon.
 */
public abstract class ItemAllImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final RelativeLayout rels;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtResolution;

  /**
   * Subclasses must pass the views in this parameter order, which follows the field names
   * alphabetically rather than their position in the layout. Swapping two ImageView arguments
   * still compiles and puts a view in the wrong field with no error.
   */
  protected ItemAllImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivMenu, ImageView ivSelect, ImageView ivSelectImage, RelativeLayout rels, TextView txtDate, TextView txtResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivMenu = ivMenu;
    this.ivSelect = ivSelect;
    this.ivSelectImage = ivSelectImage;
    this.rels = rels;
    this.txtDate = txtDate;
    this.txtResolution = txtResolution;
  }

  /**
   * With attachToRoot true the inflated root is added to the parent; with false the parent only
   * supplies layout params.
   */
  @NonNull
  public static ItemAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllImagesBinding>inflateInternal(inflater, R.layout.item_all_images, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllImagesBinding>inflateInternal(inflater, R.layout.item_all_images, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of an item_all_images layout.
   */
  @NonNull
  public static ItemAllImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllImagesBinding)bind(component, view, R.layout.item_all_images);
  }
}
