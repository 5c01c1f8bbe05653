/*
 * Binds one onboarding introduction page layout: a ConstraintLayout root holding two horizontal
 * guidelines, a page image, an app title, and a page title and description. Only the
 * three-argument inflate exists, so callers must state the parent and whether to attach. bind
 * resolves all six children in a fixed order, returning the binding only when every one is found
 * and otherwise throwing with the first missing resource name. Unlike the request screens, no
 * field here aliases the root.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentDetailSrceenIntroductionOnboardingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are views too, so bind looks them up and requires them like any other child.
   */
  @NonNull
  public final Guideline guidelineHorizontal19Percent;

  @NonNull
  public final Guideline guidelineHorizontal37Percent;

  @NonNull
  public final ImageView imageViewOnboardingPage;

  @NonNull
  public final TextView textAppTitle;

  @NonNull
  public final TextView textDescriptionOnboardingIntroducePage;

  @NonNull
  public final TextView textTitleOnboardingIntroducePage;

  public FragmentDetailSrceenIntroductionOnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal19Percent,
      @NonNull Guideline guidelineHorizontal37Percent,
      @NonNull ImageView imageViewOnboardingPage, @NonNull TextView textAppTitle,
      @NonNull TextView textDescriptionOnboardingIntroducePage,
      @NonNull TextView textTitleOnboardingIntroducePage) {
    this.rootView = rootView;
    this.guidelineHorizontal19Percent = guidelineHorizontal19Percent;
    this.guidelineHorizontal37Percent = guidelineHorizontal37Percent;
    this.imageViewOnboardingPage = imageViewOnboardingPage;
    this.textAppTitle = textAppTitle;
    this.textDescriptionOnboardingIntroducePage = textDescriptionOnboardingIntroducePage;
    this.textTitleOnboardingIntroducePage = textTitleOnboardingIntroducePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailSrceenIntroductionOnboardingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the page root that bind expects,
    // while parent still supplies layout params; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_detail_srceen_introduction_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSrceenIntroductionOnboardingItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw, so the six
    // checks run in order and stop at the first null.
    missingId: {
      // The guidelines are checked first; the order of lookups here decides which id the error
      // reports when several views are missing.
      id = R.id.guideline_horizontal_19_percent;
      Guideline guidelineHorizontal19Percent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal19Percent == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_37_percent;
      Guideline guidelineHorizontal37Percent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal37Percent == null) {
        break missingId;
      }

      id = R.id.image_view_onboarding_page;
      ImageView imageViewOnboardingPage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnboardingPage == null) {
        break missingId;
      }

      id = R.id.text_app_title;
      TextView textAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAppTitle == null) {
        break missingId;
      }

      id = R.id.text_description_onboarding_introduce_page;
      TextView textDescriptionOnboardingIntroducePage = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionOnboardingIntroducePage == null) {
        break missingId;
      }

      id = R.id.text_title_onboarding_introduce_page;
      TextView textTitleOnboardingIntroducePage = ViewBindings.findChildViewById(rootView, id);
      if (textTitleOnboardingIntroducePage == null) {
        break missingId;
      }

      // The root is cast only here; it was never searched for, because findChildViewById looks
      // below the root.
      return new FragmentDetailSrceenIntroductionOnboardingItemBinding((ConstraintLayout) rootView,
          guidelineHorizontal19Percent, guidelineHorizontal37Percent, imageViewOnboardingPage,
          textAppTitle, textDescriptionOnboardingIntroducePage, textTitleOnboardingIntroducePage);
    }
    // Example: if both text_app_title and text_title_onboarding_introduce_page are missing, the
    // break happens at text_app_title, so id and the message name that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
