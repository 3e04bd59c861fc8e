/*
 * Abstract binding for R.layout.activity_intro that holds its five views as final fields, each set
 * once by the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, leaving creation of the concrete
 * class to the registered DataBinderMapper. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivodor.imagecompressor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for R.layout.activity_intro: the page ViewPager, its dots indicator, and the Skip and
 * Next/Finish cards.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAction;

  @NonNull
  public final CardView cardSkip;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount comes from the concrete class and counts observed fields; this layout has no
   * included bindings.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAction, CardView cardSkip, DotsIndicator dotsIndicator, TextView txtAction,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAction = cardAction;
    this.cardSkip = cardSkip;
    this.dotsIndicator = dotsIndicator;
    this.txtAction = txtAction;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; root can be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload still does the inflation for every inflate path with a parent.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes stay unapplied until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated; it must be the root of activity_intro.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, and the cast holds only when the layout id
    // matches the view.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
