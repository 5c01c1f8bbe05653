/*
 * Holds the views of the item_search_result layout: a CardView root plus a check icon and two text
 * views. inflate creates the tree and passes its root to bind. bind looks up the three child ids
 * in turn and throws, naming the first one absent, so a returned binding has all fields set.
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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextView textViewGroupFullName;

  @NonNull
  public final TextView textViewGroupName;

  public ItemSearchResultBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView checkedIcon, @NonNull TextView textViewGroupFullName,
      @NonNull TextView textViewGroupName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkedIcon = checkedIcon;
    this.textViewGroupFullName = textViewGroupFullName;
    this.textViewGroupName = textViewGroupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to it just when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // even when every child exists.
      CardView cardView = (CardView) rootView;

      id = R.id.checkedIcon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.text_view_group_full_name;
      TextView textViewGroupFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupFullName == null) {
        break missingId;
      }

      id = R.id.text_view_group_name;
      TextView textViewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupName == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((CardView) rootView, cardView, checkedIcon,
          textViewGroupFullName, textViewGroupName);
    }
    // id still holds the value set before the failed check. For example, it is
    // R.id.text_view_group_name if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
