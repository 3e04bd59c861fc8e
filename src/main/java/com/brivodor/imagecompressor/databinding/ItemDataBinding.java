/*
 * Declares the views and the one data variable of a filter tag item and creates the binding from
 * R.layout.item_data. Callers supply the model through setRowModel, or through setVariable with
 * BR.rowModel. The override in the concrete class stores it and schedules a rebind that writes the
 * tag name into txtTagName. The card and txtTagName fields are public, so code holding the binding
 * can change them directly.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.models.DisplayData;

/**
 * Binding for R.layout.item_data, one tag of the filter row. The rowModel variable gives the
 * tag's name; the adapter colours the card and the text itself.
 */
public abstract class ItemDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView txtTagName;

  /**
   * Holds the last model passed to setRowModel. It may be null, in which case the next rebind sets
   * the tag text to null.
   */
  @Bindable
  protected DisplayData mRowModel;

  protected ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView txtTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.txtTagName = txtTagName;
  }

  /**
   * Implementations store the model and mark it dirty; the text view changes on the next rebind,
   * not inside this call.
   */
  public abstract void setRowModel(@Nullable DisplayData rowModel);

  /**
   * The parent is used for layout params, and the root is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDataBinding>inflateInternal(inflater, R.layout.item_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDataBinding>inflateInternal(inflater, R.layout.item_data, null, false, component);
  }

  @NonNull
  public static ItemDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDataBinding)bind(component, view, R.layout.item_data);
  }
}
