/*
 * Ties the views of the fragment_detailed_statistic layout to typed fields, so callers need no
 * findViewById calls. Both inflate overloads turn the layout into a view tree and pass its root to
 * bind. bind looks up each required child in a fixed order, wraps each included layout in its own
 * binding class, and builds the object only when every lookup succeeds. The first missing id stops
 * the lookups and is reported by name in a NullPointerException. Once built, an instance only
 * holds view references and keeps no other state.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sun.wsm.R;

public final class FragmentDetailedStatisticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDetailedStatistic;

  @NonNull
  public final NestedScrollView contentNestedScroll;

  @NonNull
  public final Group groupViews;

  /**
   * Included layouts are stored as binding objects rather than bare views. bind() has already
   * bound each of them, so their child views are reachable through these fields. The same holds
   * for the graph, highlight, toolbar and year picker fields below.
   */
  @NonNull
  public final LayoutAnnualLeaveOtherInfoBinding layoutAnnualLeaveOtherInfo;

  @NonNull
  public final CardView layoutFragmentNoData;

  @NonNull
  public final LayoutGraphBinding layoutGraphOtHoursAccepted;

  @NonNull
  public final LayoutPersonalHighlightInfoBinding layoutPersonalHighlightInfo;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LayoutYearPickerBinding layoutYearPicker;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Stores the given references as they are, with no checks of its own. bind() calls it only after
   * every lookup has returned a non-null view.
   */
  public FragmentDetailedStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDetailedStatistic,
      @NonNull NestedScrollView contentNestedScroll, @NonNull Group groupViews,
      @NonNull LayoutAnnualLeaveOtherInfoBinding layoutAnnualLeaveOtherInfo,
      @NonNull CardView layoutFragmentNoData,
      @NonNull LayoutGraphBinding layoutGraphOtHoursAccepted,
      @NonNull LayoutPersonalHighlightInfoBinding layoutPersonalHighlightInfo,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull LayoutYearPickerBinding layoutYearPicker,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.constraintDetailedStatistic = constraintDetailedStatistic;
    this.contentNestedScroll = contentNestedScroll;
    this.groupViews = groupViews;
    this.layoutAnnualLeaveOtherInfo = layoutAnnualLeaveOtherInfo;
    this.layoutFragmentNoData = layoutFragmentNoData;
    this.layoutGraphOtHoursAccepted = layoutGraphOtHoursAccepted;
    this.layoutPersonalHighlightInfo = layoutPersonalHighlightInfo;
    this.layoutToolbar = layoutToolbar;
    this.layoutYearPicker = layoutYearPicker;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to size the root's
    // layout params. Attaching is done by hand in the next step, so a call with attachToParent
    // true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_detailed_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedStatisticBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. Lookups run top to bottom and stop at the first null. For example, if
    // content_nested_scroll is absent, id still equals R.id.content_nested_scroll, and group_views
    // and every later id are never checked.
    missingId: {
      id = R.id.constraintDetailedStatistic;
      ConstraintLayout constraintDetailedStatistic = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetailedStatistic == null) {
        break missingId;
      }

      id = R.id.content_nested_scroll;
      NestedScrollView contentNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentNestedScroll == null) {
        break missingId;
      }

      id = R.id.group_views;
      Group groupViews = ViewBindings.findChildViewById(rootView, id);
      if (groupViews == null) {
        break missingId;
      }

      id = R.id.layout_annual_leave_other_info;
      View layoutAnnualLeaveOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnualLeaveOtherInfo == null) {
        break missingId;
      }
      // The included view is bound right after its own lookup, so any failure inside that nested
      // bind call surfaces before the remaining ids here are searched.
      LayoutAnnualLeaveOtherInfoBinding binding_layoutAnnualLeaveOtherInfo = LayoutAnnualLeaveOtherInfoBinding.bind(layoutAnnualLeaveOtherInfo);

      id = R.id.layout_fragment_no_data;
      CardView layoutFragmentNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentNoData == null) {
        break missingId;
      }

      id = R.id.layout_graph_ot_hours_accepted;
      View layoutGraphOtHoursAccepted = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraphOtHoursAccepted == null) {
        break missingId;
      }
      LayoutGraphBinding binding_layoutGraphOtHoursAccepted = LayoutGraphBinding.bind(layoutGraphOtHoursAccepted);

      id = R.id.layout_personal_highlight_info;
      View layoutPersonalHighlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalHighlightInfo == null) {
        break missingId;
      }
      LayoutPersonalHighlightInfoBinding binding_layoutPersonalHighlightInfo = LayoutPersonalHighlightInfoBinding.bind(layoutPersonalHighlightInfo);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_year_picker;
      View layoutYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearPicker == null) {
        break missingId;
      }
      LayoutYearPickerBinding binding_layoutYearPicker = LayoutYearPickerBinding.bind(layoutYearPicker);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException, even when every child was found.
      return new FragmentDetailedStatisticBinding((ConstraintLayout) rootView,
          constraintDetailedStatistic, contentNestedScroll, groupViews,
          binding_layoutAnnualLeaveOtherInfo, layoutFragmentNoData, binding_layoutGraphOtHoursAccepted,
          binding_layoutPersonalHighlightInfo, binding_layoutToolbar, binding_layoutYearPicker,
          shimmer);
    }
    // getResourceName returns the package:type/entry form of the numeric id. So when the shimmer
    // lookup is the one that failed, the message ends in id/shimmer instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
