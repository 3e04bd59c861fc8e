/*
 * Gives typed access to the views of the custom resolution dialog, plus static factories that
 * either inflate R.layout.dialog_custom_resolution or wrap a view already inflated from it. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. DialogCustomResolutionBindingImpl then fills the six final view fields once, in
 * its constructor. Callers read the fields afterwards to attach click listeners and to read the
 * typed width and height.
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
 * Binding for R.layout.dialog_custom_resolution: width and height fields, the keep-ratio switch,
 * the close icon and the OK button.
 */
public abstract class DialogCustomResolutionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final LinearLayout linOk;

  @NonNull
  public final LinearLayout linRatio;

  /**
   * Takes the views in alphabetical field-name order, not slot order, and the subclass must pass
   * them to match. Swapping etHeight and etWidth here would still compile but would silently swap
   * the two fields. _localFieldCount is the number of observed fields, which the subclass passes
   * as 0.
   */
  protected DialogCustomResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHeight, EditText etWidth, ImageView imgClose, ImageView imgSwitch,
      LinearLayout linOk, LinearLayout linRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.imgClose = imgClose;
    this.imgSwitch = imgSwitch;
    this.linOk = linOk;
    this.linRatio = linRatio;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies the
   * layout parameters for the inflated root view.
   */
  @NonNull
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here decides which binding class DataBindingUtil builds, so it must stay
   * R.layout.dialog_custom_resolution for the cast to this type to hold.
   */
  @NonNull
  @Deprecated
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomResolutionBinding>inflateInternal(inflater, R.layout.dialog_custom_resolution, root, attachToRoot, component);
  }

  /**
   * With a null parent, LayoutInflater does not resolve the root's layout_ attributes against any
   * parent until the view is added somewhere, such as a dialog's content.
   */
  @NonNull
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomResolutionBinding>inflateInternal(inflater, R.layout.dialog_custom_resolution, null, false, component);
  }

  /**
   * view must be the root of an already inflated dialog_custom_resolution layout, because
   * DataBindingUtil rejects views that were not inflated from a binding layout.
   */
  @NonNull
  public static DialogCustomResolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomResolutionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomResolutionBinding)bind(component, view, R.layout.dialog_custom_resolution);
  }
}
