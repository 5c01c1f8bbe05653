/*
 * Binds a layout with an ImageView, a TextView and a plain View under a ConstraintLayout root. It
 * can also create that layout from R.layout.layout_skip_guideline. Both inflate overloads end in
 * bind, so the same missing-view check applies whether the views were inflated here or elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutSkipGuidelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSkip;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final View viewSkipGuideline;

  public LayoutSkipGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSkip, @NonNull TextView textSkip,
      @NonNull View viewSkipGuideline) {
    this.rootView = rootView;
    this.imageSkip = imageSkip;
    this.textSkip = textSkip;
    this.viewSkipGuideline = viewSkipGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * must be added to a hierarchy by the caller.
   */
  @NonNull
  public static LayoutSkipGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutSkipGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, which lets the inflater create layout params for
    // the root. Attaching is then done separately with addView, so bind always sees the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_skip_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up imageSkip, textSkip and viewSkipGuideline in that order. The root is cast to
   * ConstraintLayout only when the result is built, after all three lookups have succeeded.
   */
  @NonNull
  public static LayoutSkipGuidelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageSkip;
      ImageView imageSkip = ViewBindings.findChildViewById(rootView, id);
      if (imageSkip == null) {
        break missingId;
      }

      id = R.id.textSkip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.viewSkipGuideline;
      View viewSkipGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewSkipGuideline == null) {
        break missingId;
      }

      return new LayoutSkipGuidelineBinding((ConstraintLayout) rootView, imageSkip, textSkip,
          viewSkipGuideline);
    }
    // id holds the lookup that failed, and its resource name makes the message name the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
