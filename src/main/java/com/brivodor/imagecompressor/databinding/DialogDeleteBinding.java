/*
 * Exposes the delete dialog's three views as final typed fields, plus static factories that
 * produce a binding for R.layout.dialog_delete. The inflate overloads build the view tree and the
 * binding together. The bind overloads wrap a view tree that was already inflated. All of them
 * pass through ViewDataBinding with the same layout id, and DialogDeleteBindingImpl assigns the
 * fields once when it is constructed.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.dialog_delete: the message text and the Cancel and Delete buttons.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linOk;

  @NonNull
  public final TextView txtDesc;

  /**
   * The views arrive in alphabetical field-name order (linCancel, linOk, txtDesc), so the subclass
   * must order its slot reads to match. Two LinearLayouts sit side by side here, and a swap would
   * still compile.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linCancel, LinearLayout linOk, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linCancel = linCancel;
    this.linOk = linOk;
    this.txtDesc = txtDesc;
  }

  /**
   * When attachToRoot is false, root is used only to generate layout parameters for the inflated
   * root; when it is true, the root is also added as a child of root.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the root's layout_ attributes from the XML have no parent to apply to
   * until the view is placed somewhere.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast from inflateInternal's result holds only because R.layout.dialog_delete maps to
    // this binding type.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_delete layout; DataBindingUtil does not accept
   * arbitrary views.
   */
  @NonNull
  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
