/*
 * Binds a toolbar layout rooted in a ConstraintLayout, with an ImageView button, an EditText and a
 * left ImageButton. bind looks the three children up by id and builds the binding, and
 * layoutToolbar refers to the root itself.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutSearchToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final EditText editTextSearch;

  /**
   * Alias of rootView: bind passes the same cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ImageButton leftImageButton;

  public LayoutSearchToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonSearch, @NonNull EditText editTextSearch,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ImageButton leftImageButton) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.editTextSearch = editTextSearch;
    this.layoutToolbar = layoutToolbar;
    this.leftImageButton = leftImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root cast sits between the second and third lookups. A missing buttonSearch or
   * edit_text_search is reported by NullPointerException before a wrong root type could raise
   * ClassCastException. leftImageButton is only looked up once the cast has succeeded.
   */
  @NonNull
  public static LayoutSearchToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonSearch;
      ImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      ConstraintLayout layoutToolbar = (ConstraintLayout) rootView;

      id = R.id.leftImageButton;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      return new LayoutSearchToolbarBinding((ConstraintLayout) rootView, buttonSearch, editTextSearch,
          layoutToolbar, leftImageButton);
    }
    // id still holds the failed lookup, and its resource name makes the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
