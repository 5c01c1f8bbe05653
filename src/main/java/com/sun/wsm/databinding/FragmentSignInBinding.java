/*
 * Binds the sign-in layout, whose root is a ScrollView, to fields for a background image, the
 * sign-in button, an inner ConstraintLayout and two title texts. inflate creates the tree
 * detached, attaches it only on request, and hands the root to bind. bind looks up each child in
 * field order, stops at the first missing id with a NullPointerException naming it, and otherwise
 * casts the root and builds the binding.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and getRoot returns that type, so callers get ScrollView methods
   * without casting.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final AppCompatButton signInButton;

  /**
   * Unlike the root, this layout is a descendant found by id, so it is subject to the missing-view
   * check.
   */
  @NonNull
  public final ConstraintLayout signInLayout;

  @NonNull
  public final TextView titleAppTextView;

  @NonNull
  public final TextView titleLoginTextView;

  public FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull ImageView backgroundImageView,
      @NonNull AppCompatButton signInButton, @NonNull ConstraintLayout signInLayout,
      @NonNull TextView titleAppTextView, @NonNull TextView titleLoginTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.signInButton = signInButton;
    this.signInLayout = signInLayout;
    this.titleAppTextView = titleAppTextView;
    this.titleLoginTextView = titleLoginTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root. addView then attaches it
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report the right view. For example, if the
      // image and button exist but signInLayout does not, the error names signInLayout.
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.signInButton;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      ConstraintLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.titleAppTextView;
      TextView titleAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAppTextView == null) {
        break missingId;
      }

      id = R.id.titleLoginTextView;
      TextView titleLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLoginTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all five lookups succeed. A different root type
      // throws ClassCastException here.
      return new FragmentSignInBinding((ScrollView) rootView, backgroundImageView, signInButton,
          signInLayout, titleAppTextView, titleLoginTextView);
    }
    // getResourceName converts the saved id into its resource name, so the message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
