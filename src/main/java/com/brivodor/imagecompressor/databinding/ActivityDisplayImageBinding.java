/*
 * Declares one public final field for each view the display-image screen reaches by id, plus the
 * binding of its included toolbar. All fields are set once through the protected constructor.
 * Callers obtain instances through the static inflate and bind methods, which hand
 * R.layout.activity_display_image to ViewDataBinding. ActivityDisplayImageBindingImpl, in this
 * package, supplies the slot lookup and rebinding, so callers read the fields directly instead of
 * searching the tree.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;

/**
 * Abstract: invalidateAll, executeBindings and the other binding hooks come from
 * ActivityDisplayImageBindingImpl.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDisplayImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final CardView btnStop;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgReplace;

  @NonNull
  public final LinearLayout linFb;

  @NonNull
  public final LinearLayout linInsta;

  @NonNull
  public final LinearLayout linMains;

  @NonNull
  public final LinearLayout linMsg;

  @NonNull
  public final RelativeLayout linReplace;

  @NonNull
  public final CardView linSave;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linWhatsapp;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Receives the root view; the Impl subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ScrollView scroll;

  /**
   * A binding rather than a View: its own fields reach the toolbar's views, and the Impl subclass
   * registers it as a child binding.
   */
  @NonNull
  public final CustomToolbarBinding tools;

  @NonNull
  public final TextView txtCompressedResolution;

  @NonNull
  public final TextView txtCompressedSize;

  @NonNull
  public final TextView txtCompressesLength;

  @NonNull
  public final TextView txtIncreaseProgress;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtLength;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtSize;

  /**
   * The base constructor reserves _localFieldCount observer slots, then each argument is stored
   * unchanged. Many parameters share a type, such as eleven LinearLayouts, so a swap by the caller
   * would compile silently and bind the wrong view.
   */
  protected ActivityDisplayImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout btn, CardView btnStop, CardView cardShare,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgAnim, ImageView imgReplace,
      LinearLayout linFb, LinearLayout linInsta, LinearLayout linMains, LinearLayout linMsg,
      RelativeLayout linReplace, CardView linSave, LinearLayout linShare, LinearLayout linWhatsapp,
      ProgressBar progress, LinearLayout progressBar, ProgressBar progressBarCircle,
      RecyclerView recycler, RelativeLayout rlContainer, ScrollView scroll, CustomToolbarBinding tools,
      TextView txtCompressedResolution, TextView txtCompressedSize, TextView txtCompressesLength,
      TextView txtIncreaseProgress, TextView txtLeft, TextView txtLength, TextView txtResolution,
      TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btn = btn;
    this.btnStop = btnStop;
    this.cardShare = cardShare;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgAnim = imgAnim;
    this.imgReplace = imgReplace;
    this.linFb = linFb;
    this.linInsta = linInsta;
    this.linMains = linMains;
    this.linMsg = linMsg;
    this.linReplace = linReplace;
    this.linSave = linSave;
    this.linShare = linShare;
    this.linWhatsapp = linWhatsapp;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressBarCircle = progressBarCircle;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
    this.scroll = scroll;
    this.tools = tools;
    this.txtCompressedResolution = txtCompressedResolution;
    this.txtCompressedSize = txtCompressedSize;
    this.txtCompressesLength = txtCompressesLength;
    this.txtIncreaseProgress = txtIncreaseProgress;
    this.txtLeft = txtLeft;
    this.txtLength = txtLength;
    this.txtResolution = txtResolution;
    this.txtSize = txtSize;
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches getRoot() itself,
    // for instance with setContentView.
    return ViewDataBinding.<ActivityDisplayImageBinding>inflateInternal(inflater, R.layout.activity_display_image, null, false, component);
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplayImageBinding>inflateInternal(inflater, R.layout.activity_display_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, narrowed here by a cast.
    return (ActivityDisplayImageBinding)bind(component, view, R.layout.activity_display_image);
  }
}
