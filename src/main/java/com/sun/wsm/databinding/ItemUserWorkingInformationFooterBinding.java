/*
 * Binds the item_user_working_information_footer layout, a LinearLayout root holding a title text
 * view and a RecyclerView. inflate builds the tree and delegates to bind. bind checks the title
 * id, takes the root itself as workingConstraint, then checks the RecyclerView id. It throws with
 * the name of the first missing id.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemUserWorkingInformationFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleInformationUserTextView;

  /**
   * Same object as rootView, because bind takes it from the root and not from a child id.
   */
  @NonNull
  public final LinearLayout workingConstraint;

  @NonNull
  public final RecyclerView workingInformationRecyclerView;

  public ItemUserWorkingInformationFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleInformationUserTextView, @NonNull LinearLayout workingConstraint,
      @NonNull RecyclerView workingInformationRecyclerView) {
    this.rootView = rootView;
    this.titleInformationUserTextView = titleInformationUserTextView;
    this.workingConstraint = workingConstraint;
    this.workingInformationRecyclerView = workingInformationRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorkingInformationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView below attaches the root only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_user_working_information_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorkingInformationFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleInformationUserTextView;
      TextView titleInformationUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleInformationUserTextView == null) {
        break missingId;
      }

      // This cast sits between the two lookups. With a missing title, the method throws the
      // missing-id exception before reaching it. A root that is not a LinearLayout fails here,
      // before the RecyclerView is checked.
      LinearLayout workingConstraint = (LinearLayout) rootView;

      id = R.id.workingInformationRecyclerView;
      RecyclerView workingInformationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workingInformationRecyclerView == null) {
        break missingId;
      }

      return new ItemUserWorkingInformationFooterBinding((LinearLayout) rootView,
          titleInformationUserTextView, workingConstraint, workingInformationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
