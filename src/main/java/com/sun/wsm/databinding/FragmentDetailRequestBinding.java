/*
 * Binds the request-detail layout, whose root is a FrameLayout, to typed fields for the bottom
 * frame, the included toolbar and the detail RecyclerView. inflate always ends in bind, which
 * validates those children in order and either builds the binding or throws with the first missing
 * resource name. frameDetail is not a child: it is the root itself.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentDetailRequestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomRequestDetailFrameLayout;

  /**
   * Same object as rootView; bind assigns it from a cast of the root.
   */
  @NonNull
  public final FrameLayout frameDetail;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView requestDetailRecyclerView;

  public FragmentDetailRequestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomRequestDetailFrameLayout, @NonNull FrameLayout frameDetail,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull RecyclerView requestDetailRecyclerView) {
    this.rootView = rootView;
    this.bottomRequestDetailFrameLayout = bottomRequestDetailFrameLayout;
    this.frameDetail = frameDetail;
    this.layoutToolbar = layoutToolbar;
    this.requestDetailRecyclerView = requestDetailRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs; parent
    // only contributes layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomRequestDetailFrameLayout;
      FrameLayout bottomRequestDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRequestDetailFrameLayout == null) {
        break missingId;
      }

      // Cast rather than found, since findChildViewById only searches descendants; a root of
      // another type throws ClassCastException.
      FrameLayout frameDetail = (FrameLayout) rootView;

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.requestDetailRecyclerView;
      RecyclerView requestDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailRecyclerView == null) {
        break missingId;
      }

      return new FragmentDetailRequestBinding((FrameLayout) rootView,
          bottomRequestDetailFrameLayout, frameDetail, binding_layoutToolbar,
          requestDetailRecyclerView);
    }
    // Example: if requestDetailRecyclerView is absent, id still holds its resource id from the
    // last assignment, and the thrown message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
