/*
 * Gives typed access to the gallery page's two lists, their containers and the selection bar of
 * R.layout.fragment_gallery, plus static factories that inflate that layout or wrap an existing
 * tree from it. Each overload resolves through ViewDataBinding with the same layout id.
 * FragmentGalleryBindingImpl fills all seven final fields once, in its constructor. Callers switch
 * between the album list and the image grid by changing the visibility of relAlbimList and
 * relGalleryList, and they update txtCount next to nextBtn.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;

/**
 * Binding for R.layout.fragment_gallery: the album list, one album's image grid, and the bar
 * with the selected count and the next button.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTotalCount;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RelativeLayout relAlbimList;

  @NonNull
  public final RelativeLayout relGalleryList;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final RecyclerView videoListAlbums;

  /**
   * The seven views are taken in alphabetical field-name order, not slot order, so the subclass
   * reads slots 4, 6, 1, 3, 5, 7, 2. The two RelativeLayouts and the two RecyclerViews share
   * types, so a swapped pair would compile but bind the wrong views.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTotalCount, TextView nextBtn, RelativeLayout relAlbimList,
      RelativeLayout relGalleryList, TextView txtCount, RecyclerView videoList,
      RecyclerView videoListAlbums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTotalCount = llTotalCount;
    this.nextBtn = nextBtn;
    this.relAlbimList = relAlbimList;
    this.relGalleryList = relGalleryList;
    this.txtCount = txtCount;
    this.videoList = videoList;
    this.videoListAlbums = videoListAlbums;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated root is added to root as well.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id R.layout.fragment_gallery selects this binding type, which makes the cast on
   * return valid.
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until a container
   * adds the view.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_gallery, because DataBindingUtil
   * rejects other views.
   */
  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
