/*
 * Gives typed access to the thumbnail, resolution text and size text of one compression result row
 * and builds the binding from R.layout.item_compress_images. The inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already
 * exists. The concrete subclass assigns the three fields from the mapped views.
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

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.item_compress_images: a result thumbnail with its resolution and size.
 */
public abstract class ItemCompressImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtREsolution;

  @NonNull
  public final TextView txtSize;

  /**
   * Views arrive in the same order as the fields. The two TextViews share a type, so swapping them
   * compiles but shows size and resolution in each other's place.
   */
  protected ItemCompressImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView txtREsolution, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.txtREsolution = txtREsolution;
    this.txtSize = txtSize;
  }

  /**
   * With attachToRoot true the root is added to the given parent; otherwise the parent only
   * supplies layout params.
   */
  @NonNull
  public static ItemCompressImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompressImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompressImagesBinding>inflateInternal(inflater, R.layout.item_compress_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompressImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that inflates without a parent and uses the given component in place of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ItemCompressImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompressImagesBinding>inflateInternal(inflater, R.layout.item_compress_images, null, false, component);
  }

  @NonNull
  public static ItemCompressImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompressImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompressImagesBinding)bind(component, view, R.layout.item_compress_images);
  }
}
