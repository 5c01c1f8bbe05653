/*
 * Wraps the inflated create-request-other layout in typed, final view references so callers skip
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child in a
 * fixed order. It constructs the binding only when all of them are found, and otherwise throws an
 * exception naming the first missing id. The toolbar is exposed as a nested LayoutToolbarBinding,
 * and createRequestOtherLayout is the same object as rootView.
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

public final class FragmentCreateRequestOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomCreateRequestOtherFrameLayout;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout createRequestOtherLayout;

  @NonNull
  public final RecyclerView createRequestOtherRecyclerView;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public FragmentCreateRequestOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomCreateRequestOtherFrameLayout,
      @NonNull ConstraintLayout createRequestOtherLayout,
      @NonNull RecyclerView createRequestOtherRecyclerView,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.bottomCreateRequestOtherFrameLayout = bottomCreateRequestOtherFrameLayout;
    this.createRequestOtherLayout = createRequestOtherLayout;
    this.createRequestOtherRecyclerView = createRequestOtherRecyclerView;
    this.layoutToolbar = layoutToolbar;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRequestOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; with no parent, no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRequestOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // but defers attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_request_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestOtherBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottomCreateRequestOtherFrameLayout;
      FrameLayout bottomCreateRequestOtherFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateRequestOtherFrameLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast instead; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout createRequestOtherLayout = (ConstraintLayout) rootView;

      id = R.id.createRequestOtherRecyclerView;
      RecyclerView createRequestOtherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (createRequestOtherRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new FragmentCreateRequestOtherBinding((ConstraintLayout) rootView,
          bottomCreateRequestOtherFrameLayout, createRequestOtherLayout,
          createRequestOtherRecyclerView, binding_layoutToolbar, shimmer);
    }
    // Example: with every view present except shimmer, id still holds R.id.shimmer, so the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
