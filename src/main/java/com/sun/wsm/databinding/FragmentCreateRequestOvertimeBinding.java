/*
 * Binds the overtime-request creation layout: its views are resolved once into final fields that
 * callers read directly. Inflation always goes through bind, which checks the bottom frame, the
 * RecyclerView, the included toolbar and the shimmer in that order. It returns an instance only if
 * each one exists, and otherwise throws with the first missing resource name.
 * createRequestOtLayout aliases rootView, and the toolbar is wrapped by LayoutToolbarBinding.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sun.wsm.R;

public final class FragmentCreateRequestOvertimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomCreateRequestOtFrameLayout;

  /**
   * Refers to the root view itself; bind assigns it from a cast of rootView.
   */
  @NonNull
  public final ConstraintLayout createRequestOtLayout;

  @NonNull
  public final RecyclerView createRequestOtRecyclerView;

  /**
   * Nested binding created by LayoutToolbarBinding.bind over the view found at layout_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public FragmentCreateRequestOvertimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomCreateRequestOtFrameLayout,
      @NonNull ConstraintLayout createRequestOtLayout,
      @NonNull RecyclerView createRequestOtRecyclerView, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.bottomCreateRequestOtFrameLayout = bottomCreateRequestOtFrameLayout;
    this.createRequestOtLayout = createRequestOtLayout;
    this.createRequestOtRecyclerView = createRequestOtRecyclerView;
    this.layoutToolbar = layoutToolbar;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRequestOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRequestOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached against parent so parent's layout params apply; attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_request_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestOvertimeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the return and reaches the throw, carrying whichever id was
    // assigned last.
    missingId: {
      id = R.id.bottomCreateRequestOtFrameLayout;
      FrameLayout bottomCreateRequestOtFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateRequestOtFrameLayout == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which looks only below it, so it is
      // cast directly; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout createRequestOtLayout = (ConstraintLayout) rootView;

      id = R.id.createRequestOtRecyclerView;
      RecyclerView createRequestOtRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (createRequestOtRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind always receives the real toolbar view.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new FragmentCreateRequestOvertimeBinding((ConstraintLayout) rootView,
          bottomCreateRequestOtFrameLayout, createRequestOtLayout, createRequestOtRecyclerView,
          binding_layoutToolbar, shimmer);
    }
    // Example: a layout lacking createRequestOtRecyclerView breaks with id equal to
    // R.id.createRequestOtRecyclerView, and getResourceName turns that into the full
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
