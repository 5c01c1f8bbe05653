/*
 * Holds the views of the menu screen layout in final fields, each found once by id. inflate
 * creates the layout and hands its root to bind. bind looks up each required view in a fixed order
 * and wraps three included layouts in their own bindings, so a caller reaches the nested views
 * through those. If any lookup fails, bind throws with the name of the first missing id.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

/**
this class using to bind with fragment_menu.xml
*/
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Root view of the layout; bind stores the same scroll view here and in menuNestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, through which the visibility of the views it references is changed
   * together.
   */
  @NonNull
  public final Group groupPersonalStatistic;

  @NonNull
  public final LayoutMenuMembersRequestBinding layoutMenuMembersRequest;

  @NonNull
  public final LayoutMenuPersonalRequestBinding layoutMenuPersonalRequest;

  @NonNull
  public final View lineView;

  @NonNull
  public final NestedScrollView menuNestedScrollView;

  /**
   * Binding of an included item layout, not a plain view, so its child views are reached through
   * it.
   */
  @NonNull
  public final ItemMenuBinding personalStatistic;

  @NonNull
  public final TextView statisticTextView;

  public FragmentMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupPersonalStatistic,
      @NonNull LayoutMenuMembersRequestBinding layoutMenuMembersRequest,
      @NonNull LayoutMenuPersonalRequestBinding layoutMenuPersonalRequest, @NonNull View lineView,
      @NonNull NestedScrollView menuNestedScrollView, @NonNull ItemMenuBinding personalStatistic,
      @NonNull TextView statisticTextView) {
    this.rootView = rootView;
    this.groupPersonalStatistic = groupPersonalStatistic;
    this.layoutMenuMembersRequest = layoutMenuMembersRequest;
    this.layoutMenuPersonalRequest = layoutMenuPersonalRequest;
    this.lineView = lineView;
    this.menuNestedScrollView = menuNestedScrollView;
    this.personalStatistic = personalStatistic;
    this.statisticTextView = statisticTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it; attaching, when asked, is
    // done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the throw below can name the view that was not found; ids
      // are checked in this order, so only the first absent one is reported.
      id = R.id.group_personal_statistic;
      Group groupPersonalStatistic = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalStatistic == null) {
        break missingId;
      }

      id = R.id.layoutMenuMembersRequest;
      View layoutMenuMembersRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuMembersRequest == null) {
        break missingId;
      }
      // The nested bind runs only after the include root was found, and it can throw on its own
      // missing children.
      LayoutMenuMembersRequestBinding binding_layoutMenuMembersRequest = LayoutMenuMembersRequestBinding.bind(layoutMenuMembersRequest);

      id = R.id.layoutMenuPersonalRequest;
      View layoutMenuPersonalRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuPersonalRequest == null) {
        break missingId;
      }
      LayoutMenuPersonalRequestBinding binding_layoutMenuPersonalRequest = LayoutMenuPersonalRequestBinding.bind(layoutMenuPersonalRequest);

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup; the root must be a NestedScrollView or
      // this cast throws.
      NestedScrollView menuNestedScrollView = (NestedScrollView) rootView;

      id = R.id.personalStatistic;
      View personalStatistic = ViewBindings.findChildViewById(rootView, id);
      if (personalStatistic == null) {
        break missingId;
      }
      ItemMenuBinding binding_personalStatistic = ItemMenuBinding.bind(personalStatistic);

      id = R.id.statisticTextView;
      TextView statisticTextView = ViewBindings.findChildViewById(rootView, id);
      if (statisticTextView == null) {
        break missingId;
      }

      return new FragmentMenuBinding((NestedScrollView) rootView, groupPersonalStatistic,
          binding_layoutMenuMembersRequest, binding_layoutMenuPersonalRequest, lineView,
          menuNestedScrollView, binding_personalStatistic, statisticTextView);
    }
    // Reached only through a break, with id holding the lookup that failed; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
