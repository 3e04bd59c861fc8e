/*
 * Holds the name text, cover image and count text of one album row and creates the binding from
 * R.layout.item_directory, either by inflating it or by wrapping an inflated view. All overloads
 * end in inflateInternal or bind with that layout id. The ones without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_directory: one album row with its cover image, name and image count.
 */
public abstract class ItemDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtAlbumCount;

  /**
   * Parameters follow the field names alphabetically, not layout order: the concrete class passes
   * slot 2 as folderName and slot 1 as imageView.
   */
  protected ItemDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView folderName, ImageView imageView, TextView txtAlbumCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderName = folderName;
    this.imageView = imageView;
    this.txtAlbumCount = txtAlbumCount;
  }

  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDirectoryBinding>inflateInternal(inflater, R.layout.item_directory, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is never attached and its layout params are not
   * resolved.
   */
  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDirectoryBinding>inflateInternal(inflater, R.layout.item_directory, null, false, component);
  }

  @NonNull
  public static ItemDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that wraps an existing item_directory root with a caller-supplied component.
   */
  @NonNull
  @Deprecated
  public static ItemDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDirectoryBinding)bind(component, view, R.layout.item_directory);
  }
}
