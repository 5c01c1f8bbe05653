/*
 * Binds the item_request_remote layout, whose root is a CardView, to seven typed child references
 * exposed as public final fields. inflate produces the view tree and passes its root to bind. bind
 * resolves each child by id in a fixed order and constructs the binding only when all seven exist;
 * otherwise it throws with the name of the first id it could not find.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemRequestRemoteBinding implements ViewBinding {
  /**
   * Comes from bind's argument cast to CardView in its return statement, so a root of a different
   * type throws ClassCastException only after the child lookups succeed.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView statusPersonalRequestImageView;

  @NonNull
  public final ConstraintLayout statusPersonalRequestLayout;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewRequestType;

  @NonNull
  public final TextView textViewTimeFrom;

  @NonNull
  public final TextView textViewTimeTo;

  @NonNull
  public final ImageView timeImageView;

  public ItemRequestRemoteBinding(@NonNull CardView rootView,
      @NonNull ImageView statusPersonalRequestImageView,
      @NonNull ConstraintLayout statusPersonalRequestLayout, @NonNull TextView textViewLocation,
      @NonNull TextView textViewRequestType, @NonNull TextView textViewTimeFrom,
      @NonNull TextView textViewTimeTo, @NonNull ImageView timeImageView) {
    this.rootView = rootView;
    this.statusPersonalRequestImageView = statusPersonalRequestImageView;
    this.statusPersonalRequestLayout = statusPersonalRequestLayout;
    this.textViewLocation = textViewLocation;
    this.textViewRequestType = textViewRequestType;
    this.textViewTimeFrom = textViewTimeFrom;
    this.textViewTimeTo = textViewTimeTo;
    this.timeImageView = timeImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Giving parent to the inflater with attachToRoot false lets it build layout params without
   * attaching. The addView call attaches the view only when attachToParent is true, so that case
   * needs a non-null parent.
   */
  @NonNull
  public static ItemRequestRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the first six lookups succeed and timeImageView is absent, the last check breaks
   * with id set to R.id.timeImageView and the message names that view.
   */
  @NonNull
  public static ItemRequestRemoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.statusPersonalRequestImageView;
      ImageView statusPersonalRequestImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusPersonalRequestImageView == null) {
        break missingId;
      }

      id = R.id.statusPersonalRequestLayout;
      ConstraintLayout statusPersonalRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusPersonalRequestLayout == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewRequestType;
      TextView textViewRequestType = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestType == null) {
        break missingId;
      }

      id = R.id.textViewTimeFrom;
      TextView textViewTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeFrom == null) {
        break missingId;
      }

      id = R.id.textViewTimeTo;
      TextView textViewTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeTo == null) {
        break missingId;
      }

      id = R.id.timeImageView;
      ImageView timeImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeImageView == null) {
        break missingId;
      }

      // Parameter order matters because four arguments are TextViews and two are ImageViews, so
      // exchanging two of them would compile yet bind the wrong views.
      return new ItemRequestRemoteBinding((CardView) rootView, statusPersonalRequestImageView,
          statusPersonalRequestLayout, textViewLocation, textViewRequestType, textViewTimeFrom,
          textViewTimeTo, timeImageView);
    }
    // getResourceName converts the failing id to its package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
