/*
 * Binds a LinearLayout-rooted layout holding a RecyclerView and a TextView. bind looks up the
 * RecyclerView first and the TextView second, and returns a binding only when both are found under
 * the root. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutMenuPersonalRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuPersonalRequestRecyclerView;

  @NonNull
  public final TextView menuPersonalRequestTextView;

  /**
   * Keeps views that are already resolved as final fields; bind is the path that checks that they
   * exist.
   */
  public LayoutMenuPersonalRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuPersonalRequestRecyclerView,
      @NonNull TextView menuPersonalRequestTextView) {
    this.rootView = rootView;
    this.menuPersonalRequestRecyclerView = menuPersonalRequestRecyclerView;
    this.menuPersonalRequestTextView = menuPersonalRequestTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuPersonalRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.menuPersonalRequestRecyclerView;
      RecyclerView menuPersonalRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuPersonalRequestRecyclerView == null) {
        break missingId;
      }

      // Checked only after the RecyclerView lookup has succeeded, so if both views are missing,
      // the message names menuPersonalRequestRecyclerView and not this id.
      id = R.id.menuPersonalRequestTextView;
      TextView menuPersonalRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuPersonalRequestTextView == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups, so a wrong root type shows up as
      // ClassCastException only once the ids have been found.
      return new LayoutMenuPersonalRequestBinding((LinearLayout) rootView,
          menuPersonalRequestRecyclerView, menuPersonalRequestTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
