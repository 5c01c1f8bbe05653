/*
 * Binds a dialog layout whose root ConstraintLayout holds a button, two images, a text view and a
 * divider line. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks the five children up by id in order and either constructs the binding or throws a
 * NullPointerException naming the first absent id. A caller that inflated the tree elsewhere can
 * call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutDialogFeatureWorkingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton centerButton;

  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView sunTextImageView;

  public LayoutDialogFeatureWorkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton centerButton, @NonNull ImageView centerImageView,
      @NonNull TextView contentTextView, @NonNull View lineView,
      @NonNull ImageView sunTextImageView) {
    this.rootView = rootView;
    this.centerButton = centerButton;
    this.centerImageView = centerImageView;
    this.contentTextView = contentTextView;
    this.lineView = lineView;
    this.sunTextImageView = sunTextImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFeatureWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false while still passing parent. The inflater can then use
    // parent to build layout params for the root, and any attaching is done separately just below.
    View root = inflater.inflate(R.layout.layout_dialog_feature_working, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind searches only beneath root, so its lookups give the same result whether or not root was
    // just added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFeatureWorkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block with id set to the failing id. The
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.centerButton;
      AppCompatButton centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sunTextImageView;
      ImageView sunTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (sunTextImageView == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new LayoutDialogFeatureWorkingBinding((ConstraintLayout) rootView, centerButton,
          centerImageView, contentTextView, lineView, sunTextImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
