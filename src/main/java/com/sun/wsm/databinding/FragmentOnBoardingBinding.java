/*
 * Collects the onboarding layout's views into final fields, so callers use them without id
 * lookups. inflate creates the layout and passes its root to bind. bind finds thirteen required
 * views by id in a fixed order, including two Guidelines and an included progress layout that it
 * wraps in its own ProgressDialogViewBinding. If any lookup fails, bind throws naming the first id
 * not found; otherwise the instance is built from the root and the found views.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

/**
this class using to bind with fragment_on_boarding.xml
*/
public final class FragmentOnBoardingBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not looked up by id: it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout containerButtonContinue;

  @NonNull
  public final ConstraintLayout containerInforApp;

  /**
   * Guidelines are views in the hierarchy and are looked up like any other; they position other
   * views rather than draw content.
   */
  @NonNull
  public final Guideline guidelinePhoneLeft;

  @NonNull
  public final Guideline guidelinePhoneRight;

  @NonNull
  public final ImageView imagePhoneLeft;

  @NonNull
  public final ImageView imagePhoneRight;

  @NonNull
  public final ImageView imageSunLogo;

  /**
   * Binding for the included progress layout, through which its nested views are reached.
   */
  @NonNull
  public final ProgressDialogViewBinding layoutProgress;

  @NonNull
  public final TextView textInformationApp;

  @NonNull
  public final TextView textIntroduce;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineImagePhone;

  /**
   * Only assigns fields and does no checks, so a binding built here directly skips the presence
   * checks that bind makes.
   */
  public FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ConstraintLayout containerButtonContinue,
      @NonNull ConstraintLayout containerInforApp, @NonNull Guideline guidelinePhoneLeft,
      @NonNull Guideline guidelinePhoneRight, @NonNull ImageView imagePhoneLeft,
      @NonNull ImageView imagePhoneRight, @NonNull ImageView imageSunLogo,
      @NonNull ProgressDialogViewBinding layoutProgress, @NonNull TextView textInformationApp,
      @NonNull TextView textIntroduce, @NonNull View viewLine, @NonNull View viewLineImagePhone) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.containerButtonContinue = containerButtonContinue;
    this.containerInforApp = containerInforApp;
    this.guidelinePhoneLeft = guidelinePhoneLeft;
    this.guidelinePhoneRight = guidelinePhoneRight;
    this.imagePhoneLeft = imagePhoneLeft;
    this.imagePhoneRight = imagePhoneRight;
    this.imageSunLogo = imageSunLogo;
    this.layoutProgress = layoutProgress;
    this.textInformationApp = textInformationApp;
    this.textIntroduce = textIntroduce;
    this.viewLine = viewLine;
    this.viewLineImagePhone = viewLineImagePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before its lookup, and the first failure jumps past the return; for
      // example, if buttonContinue and imageSunLogo are both absent, only buttonContinue is
      // reported.
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.containerButtonContinue;
      ConstraintLayout containerButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonContinue == null) {
        break missingId;
      }

      id = R.id.containerInforApp;
      ConstraintLayout containerInforApp = ViewBindings.findChildViewById(rootView, id);
      if (containerInforApp == null) {
        break missingId;
      }

      // The layout id guideline_phone_left is stored in the field guidelinePhoneLeft; the link
      // between the two is made only by this line, so renaming the id in the layout means changing
      // this constant.
      id = R.id.guideline_phone_left;
      Guideline guidelinePhoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePhoneLeft == null) {
        break missingId;
      }

      id = R.id.guideline_phone_right;
      Guideline guidelinePhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePhoneRight == null) {
        break missingId;
      }

      id = R.id.imagePhoneLeft;
      ImageView imagePhoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoneLeft == null) {
        break missingId;
      }

      id = R.id.imagePhoneRight;
      ImageView imagePhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoneRight == null) {
        break missingId;
      }

      id = R.id.imageSunLogo;
      ImageView imageSunLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageSunLogo == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Bound only after the include root was found; the nested bind can throw for a view missing
      // inside the progress layout.
      ProgressDialogViewBinding binding_layoutProgress = ProgressDialogViewBinding.bind(layoutProgress);

      id = R.id.textInformationApp;
      TextView textInformationApp = ViewBindings.findChildViewById(rootView, id);
      if (textInformationApp == null) {
        break missingId;
      }

      id = R.id.textIntroduce;
      TextView textIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (textIntroduce == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_image_phone;
      View viewLineImagePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLineImagePhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, buttonContinue,
          containerButtonContinue, containerInforApp, guidelinePhoneLeft, guidelinePhoneRight,
          imagePhoneLeft, imagePhoneRight, imageSunLogo, binding_layoutProgress, textInformationApp,
          textIntroduce, viewLine, viewLineImagePhone);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
