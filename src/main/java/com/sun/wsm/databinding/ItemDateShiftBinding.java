/*
 * Binds the item_date_shift layout: a ConstraintLayout root with a Guideline, an ImageView, a
 * SwitchText and two TextViews. inflate builds the tree and calls bind. bind checks the five
 * children in declaration order and builds the binding only when every one is found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;
import com.sun.wsm.util.widget.switcher.SwitchText;

public final class ItemDateShiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final SwitchText switchAmPm;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  public ItemDateShiftBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageDate, @NonNull SwitchText switchAmPm, @NonNull TextView textDate,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageDate = imageDate;
    this.switchAmPm = switchAmPm;
    this.textDate = textDate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateShiftBinding bind(@NonNull View rootView) {
    int id;
    // Each of the five lookups can break out of this block. Control falls through to the error
    // code only on a break, so the successful path ends at the return inside the block.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageDate;
      ImageView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.switchAmPm;
      // The result is assigned as a SwitchText. A view with this id of an unrelated class would
      // fail with ClassCastException at this assignment rather than be reported as missing.
      SwitchText switchAmPm = ViewBindings.findChildViewById(rootView, id);
      if (switchAmPm == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemDateShiftBinding((ConstraintLayout) rootView, guideline, imageDate, switchAmPm,
          textDate, textTitle);
    }
    // Example: guideline and imageDate are found but switchAmPm is absent. id was last set to
    // R.id.switchAmPm, so the exception names that view, and textDate and textTitle are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
