/*
 * Binds the item_date layout: a ConstraintLayout root with a plain View named backgroundView and a
 * TextView named dateTextView. inflate inflates without attaching, adds the root to parent only
 * when asked, and calls bind. bind resolves both views by id and throws NullPointerException
 * naming the first absent one.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView dateTextView;

  public ItemDateBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      // backgroundView is typed as a plain View, so a view of any class with this id satisfies the
      // lookup; only its presence is checked.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      return new ItemDateBinding((ConstraintLayout) rootView, backgroundView, dateTextView);
    }
    // This line is reached only through a break, with id set to R.id.backgroundView or
    // R.id.dateTextView depending on which lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
