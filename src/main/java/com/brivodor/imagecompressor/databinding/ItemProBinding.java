/*
 * Declares the views and the PremiumModel variable of one purchase plan item and creates the
 * binding from R.layout.item_pro. The three view fields give callers direct access to
 * cardSaveAmount, cardView and llPro. The model is held in mData and supplied through the abstract
 * setData, which a subclass implements. Factory methods end in inflateInternal or bind with the
 * item_pro layout id.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.models.PremiumModel;

/**
 * Binding for R.layout.item_pro, one purchase plan. The data variable fills the plan texts and
 * the card, badge and text colours.
 */
public abstract class ItemProBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSaveAmount;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llPro;

  @Bindable
  protected PremiumModel mData;

  /**
   * Views come in alphabetical field order. cardSaveAmount and cardView share a type, so swapping
   * them compiles without any error.
   */
  protected ItemProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSaveAmount, CardView cardView, LinearLayout llPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSaveAmount = cardSaveAmount;
    this.cardView = cardView;
    this.llPro = llPro;
  }

  /**
   * Abstract here, so every concrete binding of item_pro must implement it; the parameter may be
   * null.
   */
  public abstract void setData(@Nullable PremiumModel data);

  /**
   * attachToRoot true adds the plan view to the parent immediately; false leaves that to the
   * caller.
   */
  @NonNull
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProBinding>inflateInternal(inflater, R.layout.item_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProBinding>inflateInternal(inflater, R.layout.item_pro, null, false, component);
  }

  @NonNull
  public static ItemProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that wraps an existing item_pro root with a caller-supplied component instead
   * of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemProBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProBinding)bind(component, view, R.layout.item_pro);
  }
}
