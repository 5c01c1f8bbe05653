/*
 * Binds the fragment_create_request_menu layout, a ConstraintLayout root with a date label and
 * four CardViews for day off, other, overtime and remote. inflate creates the view unattached,
 * adds it to parent only when attachToParent is true, and delegates to bind. bind resolves the
 * five children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentCreateRequestMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView datePickedTextView;

  @NonNull
  public final CardView dayOffCardView;

  @NonNull
  public final CardView otherCardView;

  @NonNull
  public final CardView overtimeCardView;

  @NonNull
  public final CardView remoteCardView;

  public FragmentCreateRequestMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView datePickedTextView, @NonNull CardView dayOffCardView,
      @NonNull CardView otherCardView, @NonNull CardView overtimeCardView,
      @NonNull CardView remoteCardView) {
    this.rootView = rootView;
    this.datePickedTextView = datePickedTextView;
    this.dayOffCardView = dayOffCardView;
    this.otherCardView = otherCardView;
    this.overtimeCardView = overtimeCardView;
    this.remoteCardView = remoteCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRequestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument form exists here, so callers pass a parent, or null with
    // attachToParent false, since addView on a null parent would throw.
    View root = inflater.inflate(R.layout.fragment_create_request_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.datePickedTextView;
      // Lookups run in this order and stop at the first null, so a layout lacking both the date
      // label and a card reports datePickedTextView.
      TextView datePickedTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePickedTextView == null) {
        break missingId;
      }

      id = R.id.dayOffCardView;
      CardView dayOffCardView = ViewBindings.findChildViewById(rootView, id);
      if (dayOffCardView == null) {
        break missingId;
      }

      id = R.id.otherCardView;
      CardView otherCardView = ViewBindings.findChildViewById(rootView, id);
      if (otherCardView == null) {
        break missingId;
      }

      id = R.id.overtimeCardView;
      CardView overtimeCardView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeCardView == null) {
        break missingId;
      }

      id = R.id.remoteCardView;
      CardView remoteCardView = ViewBindings.findChildViewById(rootView, id);
      if (remoteCardView == null) {
        break missingId;
      }

      // All five children were found at this point; the root cast still requires a
      // ConstraintLayout.
      return new FragmentCreateRequestMenuBinding((ConstraintLayout) rootView, datePickedTextView,
          dayOffCardView, otherCardView, overtimeCardView, remoteCardView);
    }
    // id names the card or label that ended the search, so the message shows which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
