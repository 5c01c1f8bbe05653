/*
 * Binds the item_user_general_information layout, a ConstraintLayout root holding a plain View and
 * two text views. inflate creates the tree and passes its root to bind. bind fetches lineView,
 * textInformationUser and titleInformationUserTextView in that order and throws, naming the first
 * absent id. It casts the root only once all three are present.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemUserGeneralInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under the lineView id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textInformationUser;

  @NonNull
  public final TextView titleInformationUserTextView;

  public ItemUserGeneralInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView, @NonNull TextView textInformationUser,
      @NonNull TextView titleInformationUserTextView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.textInformationUser = textInformationUser;
    this.titleInformationUserTextView = titleInformationUserTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Attachment happens below when
    // attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_general_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGeneralInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.textInformationUser;
      TextView textInformationUser = ViewBindings.findChildViewById(rootView, id);
      if (textInformationUser == null) {
        break missingId;
      }

      id = R.id.titleInformationUserTextView;
      TextView titleInformationUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleInformationUserTextView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ItemUserGeneralInformationBinding((ConstraintLayout) rootView, lineView,
          textInformationUser, titleInformationUserTextView);
    }
    // Example: if lineView and textInformationUser exist but the title view does not, id is
    // R.id.titleInformationUserTextView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
