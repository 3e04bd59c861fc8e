/*
 * Typed handle on nav_header_main that exposes eight of its views as public final fields, each set
 * once by the constructor. Static inflate and bind overloads reach ViewDataBinding with
 * R.layout.nav_header_main and return this type. No bindable variable or setter is declared, so
 * callers attach listeners and set text straight on the fields.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.nav_header_main, the drawer: its Toolbar, the premium card, five menu rows
 * and the version label.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  /**
   * Callers attach click handling directly to this card and to the menu rows below.
   */
  @NonNull
  public final CardView cardPremium;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtVersion;

  /**
   * The view parameters follow the fields' alphabetical order, not their order in the layout. A
   * subclass must pass its slots in exactly this sequence.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPremium, LinearLayout llFeedback, LinearLayout llPrivacy, LinearLayout llRate,
      LinearLayout llShare, LinearLayout llTerms, Toolbar toolbar, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPremium = cardPremium;
    this.llFeedback = llFeedback;
    this.llPrivacy = llPrivacy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llTerms = llTerms;
    this.toolbar = toolbar;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated nav_header_main view instead of inflating a new one.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
