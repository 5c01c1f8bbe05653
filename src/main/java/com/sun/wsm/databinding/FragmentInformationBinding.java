/*
 * Binds the fragment_information layout, whose root is a CoordinatorLayout, with a single required
 * RecyclerView. bind looks up that one id and returns the binding, or names the id in a
 * NullPointerException when it is absent. Both inflate overloads build the view tree and delegate
 * to bind.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView userInfoRecyclerView;

  public FragmentInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView userInfoRecyclerView) {
    this.rootView = rootView;
    this.userInfoRecyclerView = userInfoRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and attachment is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, userInfoRecyclerView is the only id that can reach the error path.
    missingId: {
      id = R.id.userInfoRecyclerView;
      RecyclerView userInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Another root type throws
      // ClassCastException.
      return new FragmentInformationBinding((CoordinatorLayout) rootView, userInfoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
