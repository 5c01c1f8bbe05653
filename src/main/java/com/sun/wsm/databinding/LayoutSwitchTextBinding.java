/*
 * Binds a layout under a ConstraintLayout root with two TextViews and a View, and can create it
 * from R.layout.layout_switch_text. The three-argument inflate inflates the layout, optionally
 * adds it to a parent and then calls bind. bind casts the root, looks up the children by id and
 * builds the binding, with constraintSwitch referring to the root itself.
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

public final class LayoutSwitchTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind passes the same cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout constraintSwitch;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final View viewFocus;

  public LayoutSwitchTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSwitch, @NonNull TextView textLeft,
      @NonNull TextView textRight, @NonNull View viewFocus) {
    this.rootView = rootView;
    this.constraintSwitch = constraintSwitch;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here. attachToParent true requires a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static LayoutSwitchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. parent still
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.layout_switch_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens before any lookup, so a wrong root type fails first. Then
   * textLeft, textRight and viewFocus are checked in that order. If textRight and viewFocus are
   * both missing, the message names textRight.
   */
  @NonNull
  public static LayoutSwitchTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout constraintSwitch = (ConstraintLayout) rootView;
      id = R.id.textLeft;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.viewFocus;
      View viewFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewFocus == null) {
        break missingId;
      }

      return new LayoutSwitchTextBinding((ConstraintLayout) rootView, constraintSwitch, textLeft,
          textRight, viewFocus);
    }
    // id still holds the failed lookup, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
