/*
 * Exposes the single browse card of R.layout.fragment_s_a_f as a final typed field, with static
 * factories that inflate that layout or wrap a tree already inflated from it. Each overload
 * reaches ViewDataBinding with that layout id, and FragmentSAFBindingImpl assigns cardBrowse once,
 * in its constructor. Callers then attach their click handling to cardBrowse.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.fragment_s_a_f: the card that opens the document picker.
 */
public abstract class FragmentSAFBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBrowse;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  protected FragmentSAFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBrowse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBrowse = cardBrowse;
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters; if it is true, the inflated
   * root also becomes root's child.
   */
  @NonNull
  public static FragmentSAFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.fragment_s_a_f determines the binding type, which is why the result can be cast to
   * FragmentSAFBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentSAFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSAFBinding>inflateInternal(inflater, R.layout.fragment_s_a_f, root, attachToRoot, component);
  }

  /**
   * With a null parent, the root's layout_ attributes are left unresolved until the view joins a
   * container.
   */
  @NonNull
  public static FragmentSAFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSAFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSAFBinding>inflateInternal(inflater, R.layout.fragment_s_a_f, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_s_a_f, or DataBindingUtil refuses it.
   */
  @NonNull
  public static FragmentSAFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSAFBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSAFBinding)bind(component, view, R.layout.fragment_s_a_f);
  }
}
