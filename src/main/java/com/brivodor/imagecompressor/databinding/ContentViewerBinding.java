/*
 * Wraps the content_viewer layout, whose root is a ConstraintLayout with no child views bound by
 * id, so the binding holds only that root. inflate builds the tree detached, adds it to the parent
 * when asked, and passes it to bind for wrapping.
 */
package com.brivodor.imagecompressor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivodor.imagecompressor.R;

public final class ContentViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentViewerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. Attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewerBinding bind(@NonNull View rootView) {
    // A null view is rejected at once with a NullPointerException whose message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the given root is not a ConstraintLayout.
    return new ContentViewerBinding((ConstraintLayout) rootView);
  }
}
