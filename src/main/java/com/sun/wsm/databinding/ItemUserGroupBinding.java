/*
 * Binds the item_user_group layout, a RelativeLayout root with a dot image and a text view.
 * inflate builds the tree and calls bind. bind looks up the two child ids in order and throws with
 * the name of the first one missing, so returned bindings have both fields set.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemUserGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final TextView groupUserTextView;

  public ItemUserGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dotImageView,
      @NonNull TextView groupUserTextView) {
    this.rootView = rootView;
    this.dotImageView = dotImageView;
    this.groupUserTextView = groupUserTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. addView below attaches the root only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGroupBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id left on the failed lookup. For example, id is R.id.dotImageView when
    // the dot image is absent, and the second lookup never runs.
    missingId: {
      id = R.id.dotImageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.groupUserTextView;
      TextView groupUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupUserTextView == null) {
        break missingId;
      }

      return new ItemUserGroupBinding((RelativeLayout) rootView, dotImageView, groupUserTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
