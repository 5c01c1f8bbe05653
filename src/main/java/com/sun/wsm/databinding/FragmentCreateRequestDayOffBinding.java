/*
 * Binds the fragment_create_request_day_off layout: a FrameLayout root holding a ConstraintLayout,
 * an inner FrameLayout, an included toolbar, a RecyclerView and a ShimmerFrameLayout. inflate
 * builds the tree unattached, adds it to parent when asked, and passes the root to bind. bind
 * looks up each child in order, wraps the toolbar in LayoutToolbarBinding, and reports the first
 * missing id by resource name.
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

public final class FragmentCreateRequestDayOffBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDayOff;

  @NonNull
  public final FrameLayout fragmentCreateDayOff;

  /**
   * This is the same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout frameDayOff;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerDayOffForms;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public FragmentCreateRequestDayOffBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintDayOff, @NonNull FrameLayout fragmentCreateDayOff,
      @NonNull FrameLayout frameDayOff, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull RecyclerView recyclerDayOffForms, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.constraintDayOff = constraintDayOff;
    this.fragmentCreateDayOff = fragmentCreateDayOff;
    this.frameDayOff = frameDayOff;
    this.layoutToolbar = layoutToolbar;
    this.recyclerDayOffForms = recyclerDayOffForms;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRequestDayOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller attaches getRoot afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRequestDayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so bind always gets this layout's FrameLayout root.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_request_day_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestDayOffBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.constraintDayOff;
      ConstraintLayout constraintDayOff = ViewBindings.findChildViewById(rootView, id);
      if (constraintDayOff == null) {
        break missingId;
      }

      id = R.id.fragmentCreateDayOff;
      FrameLayout fragmentCreateDayOff = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateDayOff == null) {
        break missingId;
      }

      // Taken directly from the root, so no id is set or checked for this field. A root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout frameDayOff = (FrameLayout) rootView;

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // An exception from LayoutToolbarBinding.bind leaves the list and shimmer lookups unrun and
      // bypasses the missing-id message.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.recyclerDayOffForms;
      RecyclerView recyclerDayOffForms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDayOffForms == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Reached only when all five id lookups succeed; a missing shimmer would instead report the
      // resource name of R.id.shimmer.
      return new FragmentCreateRequestDayOffBinding((FrameLayout) rootView, constraintDayOff,
          fragmentCreateDayOff, frameDayOff, binding_layoutToolbar, recyclerDayOffForms, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
