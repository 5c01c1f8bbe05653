/*
 * Binds the fragment_create_feedback layout, whose root is a ScrollView, to typed fields for a
 * feedback form. The fields are a title, an image, an edit box, a bottom frame, an inner
 * ConstraintLayout, and an included toolbar wrapped in LayoutToolbarBinding. inflate creates the
 * root unattached, adds it to parent when asked, and calls bind. bind checks each child id in
 * order, reuses the root itself for the scroll-view field, and throws with the name of the first
 * absent id.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentCreateFeedbackBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout bottomCreateFeedbackFrameLayout;

  @NonNull
  public final ConstraintLayout createFeedBackLayout;

  /**
   * This is the same object as rootView; bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ScrollView createFeedBackScrollView;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final ImageView feedbackImageView;

  @NonNull
  public final TextView feedbackTitleTextView;

  /**
   * Built by LayoutToolbarBinding.bind from the view with id layout_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  public FragmentCreateFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout bottomCreateFeedbackFrameLayout,
      @NonNull ConstraintLayout createFeedBackLayout,
      @NonNull ScrollView createFeedBackScrollView, @NonNull EditText feedbackEditText,
      @NonNull ImageView feedbackImageView, @NonNull TextView feedbackTitleTextView,
      @NonNull LayoutToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.bottomCreateFeedbackFrameLayout = bottomCreateFeedbackFrameLayout;
    this.createFeedBackLayout = createFeedBackLayout;
    this.createFeedBackScrollView = createFeedBackScrollView;
    this.feedbackEditText = feedbackEditText;
    this.feedbackImageView = feedbackImageView;
    this.feedbackTitleTextView = feedbackTitleTextView;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the ScrollView root, which bind casts twice.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomCreateFeedbackFrameLayout;
      FrameLayout bottomCreateFeedbackFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateFeedbackFrameLayout == null) {
        break missingId;
      }

      id = R.id.createFeedBackLayout;
      ConstraintLayout createFeedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (createFeedBackLayout == null) {
        break missingId;
      }

      // No lookup happens here because the root is the scroll view, so id is left untouched and
      // this field can never cause the missing-view error. A root of any other type throws
      // ClassCastException.
      ScrollView createFeedBackScrollView = (ScrollView) rootView;

      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackImageView;
      ImageView feedbackImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageView == null) {
        break missingId;
      }

      id = R.id.feedbackTitleTextView;
      TextView feedbackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleTextView == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The toolbar is looked up as a plain View and wrapped afterwards. Any exception from
      // LayoutToolbarBinding.bind propagates out of this method instead of reaching the missing-id
      // message.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      return new FragmentCreateFeedbackBinding((ScrollView) rootView,
          bottomCreateFeedbackFrameLayout, createFeedBackLayout, createFeedBackScrollView,
          feedbackEditText, feedbackImageView, feedbackTitleTextView, binding_layoutToolbar);
    }
    // Reached only through a break, with id holding the first absent id in lookup order, starting
    // from bottomCreateFeedbackFrameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
