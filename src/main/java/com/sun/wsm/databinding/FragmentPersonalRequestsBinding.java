/*
 * Holds typed references for the personal requests screen: an add button, two frame containers, a
 * toolbar sub-binding, the request list, its swipe-refresh wrapper, a shimmer placeholder and a
 * tag filter list. inflate builds the tree without attaching it, adds it to the parent when asked,
 * and delegates to bind. bind resolves the children in field order and wraps the included toolbar
 * in its own LayoutToolbarBinding partway through that sequence. It stops at the first missing id
 * with a NullPointerException that names it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sun.shared.iRecyclerview.IRecyclerView;
import com.sun.wsm.R;

public final class FragmentPersonalRequestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addPersonalRequestsFAB;

  @NonNull
  public final FrameLayout filterFrameLayout;

  /**
   * A separate binding whose root is the view found under layout_toolbar. The toolbar's own
   * children are reached through it, not through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout personalRequestsFrameLayout;

  /**
   * bind only checks that some view carries this id. A view of a different class under it fails
   * with ClassCastException when the generic lookup result is assigned.
   */
  @NonNull
  public final IRecyclerView personalRequestsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout personalRequestsSwipeRefreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView tagFilterRecyclerView;

  public FragmentPersonalRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addPersonalRequestsFAB,
      @NonNull FrameLayout filterFrameLayout, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull FrameLayout personalRequestsFrameLayout,
      @NonNull IRecyclerView personalRequestsRecyclerView,
      @NonNull SwipeRefreshLayout personalRequestsSwipeRefreshLayout,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView tagFilterRecyclerView) {
    this.rootView = rootView;
    this.addPersonalRequestsFAB = addPersonalRequestsFAB;
    this.filterFrameLayout = filterFrameLayout;
    this.layoutToolbar = layoutToolbar;
    this.personalRequestsFrameLayout = personalRequestsFrameLayout;
    this.personalRequestsRecyclerView = personalRequestsRecyclerView;
    this.personalRequestsSwipeRefreshLayout = personalRequestsSwipeRefreshLayout;
    this.shimmerLayout = shimmerLayout;
    this.tagFilterRecyclerView = tagFilterRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_personal_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before its lookup. After a break, id therefore holds the first absent
      // view; for example, a missing filterFrameLayout with a present FAB reports
      // filterFrameLayout.
      id = R.id.addPersonalRequestsFAB;
      FloatingActionButton addPersonalRequestsFAB = ViewBindings.findChildViewById(rootView, id);
      if (addPersonalRequestsFAB == null) {
        break missingId;
      }

      id = R.id.filterFrameLayout;
      FrameLayout filterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterFrameLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The include is looked up as a plain View because only its presence is checked here. Its
      // typed children come from the nested binding on the next step.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any check of the toolbar's inner views happens inside LayoutToolbarBinding.bind, not in
      // the missingId block of this method.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.personalRequestsFrameLayout;
      FrameLayout personalRequestsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalRequestsFrameLayout == null) {
        break missingId;
      }

      id = R.id.personalRequestsRecyclerView;
      IRecyclerView personalRequestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalRequestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalRequestsSwipeRefreshLayout;
      SwipeRefreshLayout personalRequestsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalRequestsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tagFilterRecyclerView;
      RecyclerView tagFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagFilterRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup succeeds, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new FragmentPersonalRequestsBinding((ConstraintLayout) rootView,
          addPersonalRequestsFAB, filterFrameLayout, binding_layoutToolbar,
          personalRequestsFrameLayout, personalRequestsRecyclerView,
          personalRequestsSwipeRefreshLayout, shimmerLayout, tagFilterRecyclerView);
    }
    // getResourceName gives the id's full resource name, so the exception message identifies the
    // view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
