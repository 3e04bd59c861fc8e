/*
 * Exposes the terms layout's four card views, its root linear layout and a notes text view as
 * typed, non-null fields. Creation goes through the static inflate and bind methods. They differ
 * only in whether they take a parent, and whether they use the default data binding component or
 * one the caller passes. Every one of them resolves to the activity_terms layout. The subclass
 * looks up the views and passes them to the protected constructor in its parameter order. That
 * order must match the field assignments below, or the fields get the wrong views.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.R;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContinue;

  @NonNull
  public final CardView cardPrivacy;

  @NonNull
  public final CardView cardTerms;

  @NonNull
  public final CardView cardUserAgreement;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvNotes;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass picks each
   * one from its mapped array by slot number.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContinue, CardView cardPrivacy, CardView cardTerms, CardView cardUserAgreement,
      LinearLayout main, TextView tvNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContinue = cardContinue;
    this.cardPrivacy = cardPrivacy;
    this.cardTerms = cardTerms;
    this.cardUserAgreement = cardUserAgreement;
    this.main = main;
    this.tvNotes = tvNotes;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attach are fixed to null and false, so the tree comes back detached.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose tree was inflated from activity_terms.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
