/*
 * Holds typed references to the progress bar, image list and no-image text of R.layout.fragment,
 * with static factories that either inflate that layout or attach to a tree already inflated from
 * it. The inflate and bind overloads all go through ViewDataBinding with the same layout id.
 * FragmentBindingImpl sets the three final fields once, in its constructor, and callers then drive
 * the list and toggle the two status views directly.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.fragment, the grid page shared by the JPG, PNG, WEBP and PDF tabs: the
 * progress spinner, the image list and the no-image text.
 */
public abstract class FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView txtNoImage;

  /**
   * The views arrive in alphabetical field-name order (progressBar, rvImage, txtNoImage), which is
   * not slot order. The subclass reads slots 3, 1, 2 to match.
   */
  protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvImage, TextView txtNoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvImage = rvImage;
    this.txtNoImage = txtNoImage;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters, which suits a fragment whose
   * container adds the view itself.
   */
  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.fragment selects this binding type, which is what makes the cast in the return
   * statement hold.
   */
  @NonNull
  @Deprecated
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, R.layout.fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved until the view is added to a
   * container.
   */
  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, R.layout.fragment, null, false, component);
  }

  /**
   * view must be the root of a view tree inflated from R.layout.fragment, or DataBindingUtil
   * rejects it.
   */
  @NonNull
  public static FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBinding)bind(component, view, R.layout.fragment);
  }
}
