/*
 * Wraps the PDF name dialog's views in final typed fields and offers static factories that produce
 * the binding for R.layout.dialog_pdf_name. The inflate overloads create the view tree, and the
 * bind overloads attach to a tree that already exists. Every overload reaches ViewDataBinding
 * through inflateInternal or bind with that layout id, and DialogPdfNameBindingImpl fills the
 * three fields once, in its constructor.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.dialog_pdf_name: the name field, the close icon and the OK button.
 */
public abstract class DialogPdfNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPdfName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linOk;

  /**
   * The parameters follow alphabetical field-name order (etPdfName, imgClose, linOk), not the slot
   * numbers. The subclass reads slots 2, 1, 3 in that order to match.
   */
  protected DialogPdfNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPdfName, ImageView imgClose, LinearLayout linOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPdfName = etPdfName;
    this.imgClose = imgClose;
    this.linOk = linOk;
  }

  /**
   * If attachToRoot is true, the inflated root becomes a child of root. If it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogPdfNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding type is chosen from R.layout.dialog_pdf_name, which is what makes the cast to
   * DialogPdfNameBinding hold.
   */
  @NonNull
  @Deprecated
  public static DialogPdfNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPdfNameBinding>inflateInternal(inflater, R.layout.dialog_pdf_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes until the
   * view is attached to a container.
   */
  @NonNull
  public static DialogPdfNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPdfNameBinding>inflateInternal(inflater, R.layout.dialog_pdf_name, null, false, component);
  }

  /**
   * view must be the root of a view tree inflated from dialog_pdf_name; DataBindingUtil refuses
   * views from other layouts.
   */
  @NonNull
  public static DialogPdfNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPdfNameBinding)bind(component, view, R.layout.dialog_pdf_name);
  }
}
