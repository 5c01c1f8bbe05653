/*
 * Binds a layout whose root is a LinearLayout holding a plain View, a RecyclerView and a TextView.
 * bind resolves these three ids in order under the root and returns a binding only if each one is
 * present. The first absent id ends the search and is reported in a NullPointerException.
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

public final class LayoutMenuMembersRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any type under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView menuMembersRequestRecyclerView;

  @NonNull
  public final TextView menuMembersRequestTextView;

  public LayoutMenuMembersRequestBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull RecyclerView menuMembersRequestRecyclerView,
      @NonNull TextView menuMembersRequestTextView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.menuMembersRequestRecyclerView = menuMembersRequestRecyclerView;
    this.menuMembersRequestTextView = menuMembersRequestTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuMembersRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.menuMembersRequestRecyclerView;
      RecyclerView menuMembersRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuMembersRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.menuMembersRequestTextView;
      TextView menuMembersRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuMembersRequestTextView == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, matching the return type of getRoot. A root of any
      // other type throws ClassCastException, but only after the lookups have succeeded.
      return new LayoutMenuMembersRequestBinding((LinearLayout) rootView, lineView,
          menuMembersRequestRecyclerView, menuMembersRequestTextView);
    }
    // Reached only via a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
