/*
 * Holds the views of the remote-request creation layout as typed final fields, resolved once when
 * the binding is created. The one-argument inflate delegates to the three-argument form, which
 * inflates the layout and hands the tree to bind. bind looks up each required child in order and
 * wraps the toolbar in its own binding. It then either constructs the instance or throws an
 * exception naming the first view it could not find. createRequestRemoteLayout and rootView are
 * the same object.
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

public final class FragmentCreateRequestRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomCreateRequestRemoteFrameLayout;

  @NonNull
  public final ConstraintLayout createRequestRemoteLayout;

  @NonNull
  public final RecyclerView createRequestRemoteRecyclerView;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public FragmentCreateRequestRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomCreateRequestRemoteFrameLayout,
      @NonNull ConstraintLayout createRequestRemoteLayout,
      @NonNull RecyclerView createRequestRemoteRecyclerView,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.bottomCreateRequestRemoteFrameLayout = bottomCreateRequestRemoteFrameLayout;
    this.createRequestRemoteLayout = createRequestRemoteLayout;
    this.createRequestRemoteRecyclerView = createRequestRemoteRecyclerView;
    this.layoutToolbar = layoutToolbar;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRequestRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRequestRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so bind sees the inflated layout's own root rather than the
    // parent; attaching is then done by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_create_request_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestRemoteBinding bind(@NonNull View rootView) {
    // Records the id under inspection; the code after the block reads it only when a lookup
    // failed.
    int id;
    missingId: {
      id = R.id.bottomCreateRequestRemoteFrameLayout;
      FrameLayout bottomCreateRequestRemoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateRequestRemoteFrameLayout == null) {
        break missingId;
      }

      // Cast, not looked up, because findChildViewById searches beneath the root only; the same
      // cast is repeated for rootView in the constructor call.
      ConstraintLayout createRequestRemoteLayout = (ConstraintLayout) rootView;

      id = R.id.createRequestRemoteRecyclerView;
      RecyclerView createRequestRemoteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (createRequestRemoteRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is kept as a nested binding rather than a raw View.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new FragmentCreateRequestRemoteBinding((ConstraintLayout) rootView,
          bottomCreateRequestRemoteFrameLayout, createRequestRemoteLayout,
          createRequestRemoteRecyclerView, binding_layoutToolbar, shimmer);
    }
    // Example: without the layout_toolbar view, id equals R.id.layout_toolbar at the break, so the
    // message names that resource instead of the views checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
