/*
 * Binds a layout with a ConstraintLayout root that contains a CardView, an inner ConstraintLayout
 * and a ProgressBar. bind looks up these three by id, in that order, and returns a binding holding
 * all of them, or throws with the name of the first id it could not find.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView progressCardView;

  @NonNull
  public final ConstraintLayout progressConstrainLayout;

  @NonNull
  public final ProgressBar progressProgressBar;

  public LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView progressCardView,
      @NonNull ConstraintLayout progressConstrainLayout, @NonNull ProgressBar progressProgressBar) {
    this.rootView = rootView;
    this.progressCardView = progressCardView;
    this.progressConstrainLayout = progressConstrainLayout;
    this.progressProgressBar = progressProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.progressCardView;
      CardView progressCardView = ViewBindings.findChildViewById(rootView, id);
      if (progressCardView == null) {
        break missingId;
      }

      // Kept separate from rootView because findChildViewById searches the root's children, so
      // this id must belong to a nested ConstraintLayout and not to the root itself.
      id = R.id.progressConstrainLayout;
      ConstraintLayout progressConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressConstrainLayout == null) {
        break missingId;
      }

      id = R.id.progressProgressBar;
      ProgressBar progressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressProgressBar == null) {
        break missingId;
      }

      // The root cast comes last, after all three lookups, so a root that is not a
      // ConstraintLayout passes the id checks and then throws ClassCastException here.
      return new LayoutLoadingBinding((ConstraintLayout) rootView, progressCardView,
          progressConstrainLayout, progressProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
