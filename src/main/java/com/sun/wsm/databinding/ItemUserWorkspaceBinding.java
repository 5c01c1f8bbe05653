/*
 * Binds the item_user_workspace layout, a ConstraintLayout root containing a CardView, two image
 * views and a text view. inflate builds the tree and passes the root to bind. bind resolves four
 * child ids in a fixed order and throws, naming the first missing one. It then reuses the root as
 * workspaceConstraint, so that field and rootView are the same object.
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

public final class ItemUserWorkspaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardWorkspaceUser;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView textWorkspaceUser;

  @NonNull
  public final ConstraintLayout workspaceConstraint;

  public ItemUserWorkspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardWorkspaceUser, @NonNull ImageView dotImageView,
      @NonNull ImageView locationImageView, @NonNull TextView textWorkspaceUser,
      @NonNull ConstraintLayout workspaceConstraint) {
    this.rootView = rootView;
    this.cardWorkspaceUser = cardWorkspaceUser;
    this.dotImageView = dotImageView;
    this.locationImageView = locationImageView;
    this.textWorkspaceUser = textWorkspaceUser;
    this.workspaceConstraint = workspaceConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. The root is added to parent afterwards only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardWorkspaceUser is looked up first, so if it and dotImageView are both absent, the
      // exception names R.id.cardWorkspaceUser.
      id = R.id.cardWorkspaceUser;
      CardView cardWorkspaceUser = ViewBindings.findChildViewById(rootView, id);
      if (cardWorkspaceUser == null) {
        break missingId;
      }

      id = R.id.dotImageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.textWorkspaceUser;
      TextView textWorkspaceUser = ViewBindings.findChildViewById(rootView, id);
      if (textWorkspaceUser == null) {
        break missingId;
      }

      // Cast after all lookups, so a missing child is reported before a wrong root type. A wrong
      // root type throws ClassCastException here.
      ConstraintLayout workspaceConstraint = (ConstraintLayout) rootView;

      return new ItemUserWorkspaceBinding((ConstraintLayout) rootView, cardWorkspaceUser,
          dotImageView, locationImageView, textWorkspaceUser, workspaceConstraint);
    }
    // Only reachable through a break, where id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
