/*
 * Binds the fragment_group_workspace layout: a bottom FrameLayout, a groups LinearLayout, a
 * ScrollView, and two included layouts wrapped as LayoutToolbarBinding and
 * ItemGroupWorkspaceBinding. bind looks up five ids in order and binds each include as soon as it
 * is found. It constructs the object only when every lookup succeeds, and otherwise names the
 * first missing id in a NullPointerException.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentGroupWorkspaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomUpdateGroupWorkspaceFrameLayout;

  /**
   * The included toolbar, found under the id groupWorkspaceToolBar rather than layout_toolbar, but
   * held through the same LayoutToolbarBinding class.
   */
  @NonNull
  public final LayoutToolbarBinding groupWorkspaceToolBar;

  @NonNull
  public final LinearLayout groupsContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Binding of the included workspace item layout, so its child views are reachable without
   * further lookups.
   */
  @NonNull
  public final ItemGroupWorkspaceBinding workspaceLayout;

  public FragmentGroupWorkspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomUpdateGroupWorkspaceFrameLayout,
      @NonNull LayoutToolbarBinding groupWorkspaceToolBar,
      @NonNull LinearLayout groupsContainer, @NonNull ScrollView scrollView,
      @NonNull ItemGroupWorkspaceBinding workspaceLayout) {
    this.rootView = rootView;
    this.bottomUpdateGroupWorkspaceFrameLayout = bottomUpdateGroupWorkspaceFrameLayout;
    this.groupWorkspaceToolBar = groupWorkspaceToolBar;
    this.groupsContainer = groupsContainer;
    this.scrollView = scrollView;
    this.workspaceLayout = workspaceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens by hand below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_group_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. For example, if both groupsContainer and
    // scrollView are absent, only groupsContainer is named, because the break happens at the third
    // lookup.
    missingId: {
      id = R.id.bottomUpdateGroupWorkspaceFrameLayout;
      FrameLayout bottomUpdateGroupWorkspaceFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomUpdateGroupWorkspaceFrameLayout == null) {
        break missingId;
      }

      id = R.id.groupWorkspaceToolBar;
      View groupWorkspaceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (groupWorkspaceToolBar == null) {
        break missingId;
      }
      // The toolbar is bound before groupsContainer is searched, so an exception from this nested
      // bind stops everything after it.
      LayoutToolbarBinding binding_groupWorkspaceToolBar = LayoutToolbarBinding.bind(groupWorkspaceToolBar);

      id = R.id.groupsContainer;
      LinearLayout groupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupsContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.workspaceLayout;
      View workspaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (workspaceLayout == null) {
        break missingId;
      }
      ItemGroupWorkspaceBinding binding_workspaceLayout = ItemGroupWorkspaceBinding.bind(workspaceLayout);

      // The root must be a ConstraintLayout for this cast. The views themselves reach the
      // constructor unchanged, with the two includes as their binding objects.
      return new FragmentGroupWorkspaceBinding((ConstraintLayout) rootView,
          bottomUpdateGroupWorkspaceFrameLayout, binding_groupWorkspaceToolBar, groupsContainer,
          scrollView, binding_workspaceLayout);
    }
    // Converts the id of the failed lookup into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
