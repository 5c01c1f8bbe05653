/*
 * Holds typed references to the views of the item_feedback layout, whose root is a CardView with
 * answer, date, message and status text views and a status image. inflate builds the layout and
 * hands its root to bind, and bind can also be called directly on a root that is already inflated.
 * bind looks up the five children in a fixed order, then either builds the holder through the
 * constructor or throws with the name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemFeedbackBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CardView, so a root of any other type throws a
   * ClassCastException, though only after all five children have been found.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView feedbackAnswerTextView;

  @NonNull
  public final TextView feedbackDateTextView;

  @NonNull
  public final TextView feedbackMessageTextView;

  @NonNull
  public final ImageView feedbackStatusImageView;

  @NonNull
  public final TextView feedbackStatusTextView;

  public ItemFeedbackBinding(@NonNull CardView rootView,
      @NonNull TextView feedbackAnswerTextView, @NonNull TextView feedbackDateTextView,
      @NonNull TextView feedbackMessageTextView, @NonNull ImageView feedbackStatusImageView,
      @NonNull TextView feedbackStatusTextView) {
    this.rootView = rootView;
    this.feedbackAnswerTextView = feedbackAnswerTextView;
    this.feedbackDateTextView = feedbackDateTextView;
    this.feedbackMessageTextView = feedbackMessageTextView;
    this.feedbackStatusImageView = feedbackStatusImageView;
    this.feedbackStatusTextView = feedbackStatusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for the root without attaching it, so the
    // inflater returns the layout root and not the parent. parent is marked nullable, but
    // attachToParent true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run in this fixed order and the block is left at the first null, so when several
    // views are absent only the earliest is reported. The return inside the block is the only way
    // out that skips the throw below.
    missingId: {
      id = R.id.feedbackAnswerTextView;
      TextView feedbackAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAnswerTextView == null) {
        break missingId;
      }

      id = R.id.feedbackDateTextView;
      TextView feedbackDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDateTextView == null) {
        break missingId;
      }

      id = R.id.feedbackMessageTextView;
      TextView feedbackMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageTextView == null) {
        break missingId;
      }

      id = R.id.feedbackStatusImageView;
      ImageView feedbackStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatusImageView == null) {
        break missingId;
      }

      id = R.id.feedbackStatusTextView;
      TextView feedbackStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatusTextView == null) {
        break missingId;
      }

      return new ItemFeedbackBinding((CardView) rootView, feedbackAnswerTextView,
          feedbackDateTextView, feedbackMessageTextView, feedbackStatusImageView,
          feedbackStatusTextView);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a layout
    // without the date view leaves id as R.id.feedbackDateTextView, so the message ends in
    // id/feedbackDateTextView and the later three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
