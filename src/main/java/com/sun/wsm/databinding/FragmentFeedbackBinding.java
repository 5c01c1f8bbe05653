/*
 * Connects the fragment_feedback layout's add button, list, swipe-refresh container, included
 * toolbar and shimmer view to typed fields. The inflate overloads build the view tree and delegate
 * to bind. bind searches under the root for each id in order, wraps the toolbar in
 * LayoutToolbarBinding, and builds the instance only when all five are found. Otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sun.shared.iRecyclerview.IRecyclerView;
import com.sun.wsm.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addFeedbackFAB;

  /**
   * Typed as the shared IRecyclerView class. The view found under feedbackRecyclerView must be of
   * that class, or the assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final IRecyclerView feedbackRecyclerView;

  @NonNull
  public final SwipeRefreshLayout feedbackSwipeRefreshLayout;

  /**
   * Holds the included toolbar layout's binding, not its root view, so the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addFeedbackFAB, @NonNull IRecyclerView feedbackRecyclerView,
      @NonNull SwipeRefreshLayout feedbackSwipeRefreshLayout,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.addFeedbackFAB = addFeedbackFAB;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.feedbackSwipeRefreshLayout = feedbackSwipeRefreshLayout;
    this.layoutToolbar = layoutToolbar;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here, since attachment happens in the next step. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips construction. Because id was set before the failing
    // lookup, the error below names exactly that view. For example, a missing
    // feedbackSwipeRefreshLayout stops the search before layout_toolbar and shimmer are looked up.
    missingId: {
      id = R.id.addFeedbackFAB;
      FloatingActionButton addFeedbackFAB = ViewBindings.findChildViewById(rootView, id);
      if (addFeedbackFAB == null) {
        break missingId;
      }

      id = R.id.feedbackRecyclerView;
      IRecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedbackSwipeRefreshLayout;
      SwipeRefreshLayout feedbackSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSwipeRefreshLayout == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, addFeedbackFAB,
          feedbackRecyclerView, feedbackSwipeRefreshLayout, binding_layoutToolbar, shimmer);
    }
    // Turns the numeric id of the first view not found into its resource name, so the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
