/*
 * Binds the item_symbol layout, rooted at a ConstraintLayout, to an object exposing two image
 * views, a CircleImageView from the de.hdodenhof library and a text view. inflate builds the tree
 * and delegates to bind. bind resolves the four child ids in order and throws at the first one it
 * cannot find. The root cast happens only after all four are found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSymbolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHasPersonalRequest;

  @NonNull
  public final ImageView imageRemote;

  @NonNull
  public final CircleImageView symbolInformationImageView;

  @NonNull
  public final TextView symbolInformationTextView;

  public ItemSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHasPersonalRequest, @NonNull ImageView imageRemote,
      @NonNull CircleImageView symbolInformationImageView,
      @NonNull TextView symbolInformationTextView) {
    this.rootView = rootView;
    this.imageHasPersonalRequest = imageHasPersonalRequest;
    this.imageRemote = imageRemote;
    this.symbolInformationImageView = symbolInformationImageView;
    this.symbolInformationTextView = symbolInformationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the root. The explicit addView
    // below does that when attachToParent is set, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the break path report the exact view that was absent. For
    // example, it reports imageRemote when imageHasPersonalRequest is found but imageRemote is
    // not.
    missingId: {
      id = R.id.imageHasPersonalRequest;
      ImageView imageHasPersonalRequest = ViewBindings.findChildViewById(rootView, id);
      if (imageHasPersonalRequest == null) {
        break missingId;
      }

      id = R.id.imageRemote;
      ImageView imageRemote = ViewBindings.findChildViewById(rootView, id);
      if (imageRemote == null) {
        break missingId;
      }

      id = R.id.symbolInformationImageView;
      // The found view must be a CircleImageView. A view of a different class under this id fails
      // with ClassCastException at the assignment.
      CircleImageView symbolInformationImageView = ViewBindings.findChildViewById(rootView, id);
      if (symbolInformationImageView == null) {
        break missingId;
      }

      id = R.id.symbolInformationTextView;
      TextView symbolInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (symbolInformationTextView == null) {
        break missingId;
      }

      return new ItemSymbolBinding((ConstraintLayout) rootView, imageHasPersonalRequest, imageRemote,
          symbolInformationImageView, symbolInformationTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
