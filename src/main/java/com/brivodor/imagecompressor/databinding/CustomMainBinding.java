/*
 * Declares the home-content binding: nine final fields fixed by the constructor, eight of them
 * views, while tempView is a separate binding object for the included ad placeholder. Static
 * factories create it from R.layout.custom_main. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which end in
 * inflateInternal for a fresh inflation or bind for an existing view. ActivityMainBinding exposes
 * an instance as mainContain, which mapBindings creates through the include.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.custom_main, the home content: five CardView actions, the toolbar and the
 * native ad area. llToolbar here is a plain Toolbar, not an included toolbar binding, and tempView
 * is the view binding of the included ad placeholder.
 */
public abstract class CustomMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView addImage;

  @NonNull
  public final CardView camera;

  @NonNull
  public final CardView display;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final CardView format;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final Toolbar llToolbar;

  @NonNull
  public final CardView resize;

  @NonNull
  public final AdNativeShimmerMediumBinding tempView;

  /**
   * Five of the nine arguments are CardViews. The subclass casts each array slot to the type
   * declared here, so if the layout changes a view's class, construction fails with a
   * ClassCastException.
   */
  protected CustomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addImage, CardView camera, CardView display, FrameLayout flAdPlaceHolder,
      CardView format, LinearLayout linMain, Toolbar llToolbar, CardView resize,
      AdNativeShimmerMediumBinding tempView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.camera = camera;
    this.display = display;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.format = format;
    this.linMain = linMain;
    this.llToolbar = llToolbar;
    this.resize = resize;
    this.tempView = tempView;
  }

  @NonNull
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates custom_main and returns the binding built for it; when attachToRoot
    // is true, the new view is added to root.
    return ViewDataBinding.<CustomMainBinding>inflateInternal(inflater, R.layout.custom_main, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CustomMainBinding>inflateInternal(inflater, R.layout.custom_main, null, false, component);
  }

  @NonNull
  public static CustomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomMainBinding)bind(component, view, R.layout.custom_main);
  }
}
