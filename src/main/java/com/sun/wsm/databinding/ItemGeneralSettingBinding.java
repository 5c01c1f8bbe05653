/*
 * Binds the item_general_setting layout, whose root is a CardView. bind finds two TextViews and a
 * ConstraintLayout directly, then finds the view with id imageWithBadge. That view is passed to
 * ImageBadgeBinding.bind, and the nested binding is stored instead of the raw view. inflate feeds
 * bind after an optional attach to parent. A missing direct child throws a NullPointerException
 * naming its id.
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

/**
 * ViewBinding class for item_general_setting.xml layout.
 */
public final class ItemGeneralSettingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView; this is what getRoot hands back.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView countNotificationTextView;

  @NonNull
  public final TextView generalSettingTextView;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * A binding object, not a View; reach the views inside it through that binding's own fields.
   */
  @NonNull
  public final ImageBadgeBinding imageWithBadge;

  public ItemGeneralSettingBinding(@NonNull CardView rootView,
      @NonNull TextView countNotificationTextView, @NonNull TextView generalSettingTextView,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageBadgeBinding imageWithBadge) {
    this.rootView = rootView;
    this.countNotificationTextView = countNotificationTextView;
    this.generalSettingTextView = generalSettingTextView;
    this.imageLayout = imageLayout;
    this.imageWithBadge = imageWithBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_general_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countNotificationTextView;
      TextView countNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationTextView == null) {
        break missingId;
      }

      id = R.id.generalSettingTextView;
      TextView generalSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingTextView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageWithBadge;
      // Kept as a plain View because it is only handed to ImageBadgeBinding.bind. The null check
      // still runs first, so a missing include is reported under imageWithBadge.
      View imageWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageWithBadge == null) {
        break missingId;
      }
      // Runs only after the four lookups above succeeded; anything this call throws is not caught
      // here and propagates to the caller.
      ImageBadgeBinding binding_imageWithBadge = ImageBadgeBinding.bind(imageWithBadge);

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new ItemGeneralSettingBinding((CardView) rootView, countNotificationTextView,
          generalSettingTextView, imageLayout, binding_imageWithBadge);
    }
    // The message names the first missing direct child by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
