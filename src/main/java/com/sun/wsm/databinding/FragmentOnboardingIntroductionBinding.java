/*
 * Wraps the inflated onboarding introduction layout and holds direct references to its button, tab
 * indicator and view pager, so callers avoid repeated id lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind checks that each required child exists, casts
 * the root to ConstraintLayout and stores the views in final fields that never change afterwards.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sun.wsm.R;

public final class FragmentOnboardingIntroductionBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. bind casts it, so a layout whose top element is
   * not a ConstraintLayout fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonIntroduceScreen;

  @NonNull
  public final TabLayout tabLayoutIndicatorView;

  @NonNull
  public final ViewPager2 viewPagerIntroductionFragment;

  public FragmentOnboardingIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonIntroduceScreen, @NonNull TabLayout tabLayoutIndicatorView,
      @NonNull ViewPager2 viewPagerIntroductionFragment) {
    this.rootView = rootView;
    this.buttonIntroduceScreen = buttonIntroduceScreen;
    this.tabLayoutIndicatorView = tabLayoutIndicatorView;
    this.viewPagerIntroductionFragment = viewPagerIntroductionFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to build layout params
    // from, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root while inflate
    // still returns the root itself. Attaching is done separately with addView, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // For example, if the button is found but the tab layout is not, id holds
      // R.id.tab_layout_indicator_view and the message names it.
      id = R.id.button_introduce_screen;
      AppCompatButton buttonIntroduceScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonIntroduceScreen == null) {
        break missingId;
      }

      id = R.id.tab_layout_indicator_view;
      TabLayout tabLayoutIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager_introduction_fragment;
      ViewPager2 viewPagerIntroductionFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntroductionFragment == null) {
        break missingId;
      }

      return new FragmentOnboardingIntroductionBinding((ConstraintLayout) rootView,
          buttonIntroduceScreen, tabLayoutIndicatorView, viewPagerIntroductionFragment);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Only the first absent view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
