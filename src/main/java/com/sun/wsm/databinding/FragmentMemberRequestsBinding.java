/*
 * Wraps the views of the member requests screen layout in one object, so callers reach each view
 * through a final field instead of repeated id lookups. A caller either inflates the layout
 * through an inflate method, which hands the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up every required child by id in a fixed order and wraps the
 * included toolbar in its own binding. It builds the instance only when all lookups succeed, and
 * otherwise throws naming the first id that was not found. After construction the fields never
 * change.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sun.shared.iRecyclerview.IRecyclerView;
import com.sun.wsm.R;

/**
this class using to bind with fragment_member_requests.xml
*/
public final class FragmentMemberRequestsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * memberRequestsLayout, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView approveAllMemberRequestsFAB;

  @NonNull
  public final FrameLayout filterMemberRequestFrameLayout;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own child views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding memberRequestToolBar;

  @NonNull
  public final FrameLayout memberRequestsFrameLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout memberRequestsLayout;

  @NonNull
  public final IRecyclerView memberRequestsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout memberRequestsSwipeRefreshLayout;

  @NonNull
  public final EditText nameOrEmployeeCodeEditText;

  @NonNull
  public final ImageView searchNameOrEmployeeCodeImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView tagFilterMemberRequestRecyclerView;

  /**
   * Only stores the given views and does no checks, so bind is the place where the presence of
   * every view is enforced.
   */
  public FragmentMemberRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView approveAllMemberRequestsFAB,
      @NonNull FrameLayout filterMemberRequestFrameLayout,
      @NonNull LayoutToolbarBinding memberRequestToolBar,
      @NonNull FrameLayout memberRequestsFrameLayout,
      @NonNull ConstraintLayout memberRequestsLayout,
      @NonNull IRecyclerView memberRequestsRecyclerView,
      @NonNull SwipeRefreshLayout memberRequestsSwipeRefreshLayout,
      @NonNull EditText nameOrEmployeeCodeEditText,
      @NonNull ImageView searchNameOrEmployeeCodeImageView,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull RecyclerView tagFilterMemberRequestRecyclerView) {
    this.rootView = rootView;
    this.approveAllMemberRequestsFAB = approveAllMemberRequestsFAB;
    this.filterMemberRequestFrameLayout = filterMemberRequestFrameLayout;
    this.memberRequestToolBar = memberRequestToolBar;
    this.memberRequestsFrameLayout = memberRequestsFrameLayout;
    this.memberRequestsLayout = memberRequestsLayout;
    this.memberRequestsRecyclerView = memberRequestsRecyclerView;
    this.memberRequestsSwipeRefreshLayout = memberRequestsSwipeRefreshLayout;
    this.nameOrEmployeeCodeEditText = nameOrEmployeeCodeEditText;
    this.searchNameOrEmployeeCodeImageView = searchNameOrEmployeeCodeImageView;
    this.shimmerLayout = shimmerLayout;
    this.tagFilterMemberRequestRecyclerView = tagFilterMemberRequestRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // from it while adding to the parent is done explicitly below; when attachToParent is true, a
    // non-null parent is needed or addView fails.
    View root = inflater.inflate(R.layout.fragment_member_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberRequestsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, while success always leaves
    // through the return at its end.
    missingId: {
      // Each id is stored before its lookup, and the lookups run in this order, so if several
      // views are absent only the first one in this sequence is reported.
      id = R.id.approveAllMemberRequestsFAB;
      ImageView approveAllMemberRequestsFAB = ViewBindings.findChildViewById(rootView, id);
      if (approveAllMemberRequestsFAB == null) {
        break missingId;
      }

      id = R.id.filterMemberRequestFrameLayout;
      FrameLayout filterMemberRequestFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterMemberRequestFrameLayout == null) {
        break missingId;
      }

      id = R.id.memberRequestToolBar;
      View memberRequestToolBar = ViewBindings.findChildViewById(rootView, id);
      if (memberRequestToolBar == null) {
        break missingId;
      }
      // The included toolbar is bound only after its root was found; LayoutToolbarBinding.bind
      // does its own lookups and may throw for a view missing inside the include.
      LayoutToolbarBinding binding_memberRequestToolBar = LayoutToolbarBinding.bind(memberRequestToolBar);

      id = R.id.memberRequestsFrameLayout;
      FrameLayout memberRequestsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRequestsFrameLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      ConstraintLayout memberRequestsLayout = (ConstraintLayout) rootView;

      id = R.id.memberRequestsRecyclerView;
      IRecyclerView memberRequestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRequestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.memberRequestsSwipeRefreshLayout;
      SwipeRefreshLayout memberRequestsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRequestsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nameOrEmployeeCodeEditText;
      EditText nameOrEmployeeCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameOrEmployeeCodeEditText == null) {
        break missingId;
      }

      id = R.id.searchNameOrEmployeeCodeImageView;
      ImageView searchNameOrEmployeeCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchNameOrEmployeeCodeImageView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tagFilterMemberRequestRecyclerView;
      RecyclerView tagFilterMemberRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagFilterMemberRequestRecyclerView == null) {
        break missingId;
      }

      return new FragmentMemberRequestsBinding((ConstraintLayout) rootView,
          approveAllMemberRequestsFAB, filterMemberRequestFrameLayout,
          binding_memberRequestToolBar, memberRequestsFrameLayout, memberRequestsLayout,
          memberRequestsRecyclerView, memberRequestsSwipeRefreshLayout, nameOrEmployeeCodeEditText,
          searchNameOrEmployeeCodeImageView, shimmerLayout, tagFilterMemberRequestRecyclerView);
    }
    // Reached only through a break, with id left on the failed lookup; getResourceName turns it
    // back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
