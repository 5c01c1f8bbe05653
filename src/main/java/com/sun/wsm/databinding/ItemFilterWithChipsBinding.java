/*
 * Binds the item_filter_with_chips layout, a ConstraintLayout root that holds a title TextView, a
 * ChipGroup and a separate add Chip. inflate builds the layout under an optional parent and passes
 * the root to bind. bind looks up the three children by id in order, then either constructs the
 * holder or throws with the resource name of the first id that is absent.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sun.wsm.R;

public final class ItemFilterWithChipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip addChip;

  /**
   * The binding keeps only this group reference, so chips added to or removed from the group at
   * runtime are not reflected in any field. addChip is bound by its own id, separately from this
   * group.
   */
  @NonNull
  public final ChipGroup contentContainer;

  @NonNull
  public final TextView titleFormTextView;

  public ItemFilterWithChipsBinding(@NonNull ConstraintLayout rootView, @NonNull Chip addChip,
      @NonNull ChipGroup contentContainer, @NonNull TextView titleFormTextView) {
    this.rootView = rootView;
    this.addChip = addChip;
    this.contentContainer = contentContainer;
    this.titleFormTextView = titleFormTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterWithChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself, and bind
    // always gets that root. A separate addView attaches the root at most once, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.item_filter_with_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterWithChipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.addChip;
      Chip addChip = ViewBindings.findChildViewById(rootView, id);
      if (addChip == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ChipGroup contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.titleFormTextView;
      TextView titleFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFormTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. It runs only after all three
      // children were found, so a wrong root type shows up as a ClassCastException and not as a
      // missing-view message.
      return new ItemFilterWithChipsBinding((ConstraintLayout) rootView, addChip, contentContainer,
          titleFormTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
