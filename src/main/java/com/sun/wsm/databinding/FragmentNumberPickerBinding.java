/*
 * Binds the number picker layout's four required child views (numberPicker, textCancel, textOK and
 * viewBackground) to final fields under a ConstraintLayout root. The inflate method creates the
 * layout and passes its root to bind. bind checks each view and throws naming the first missing
 * id.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

/**
this class using to bind with fragment_number_picker.xml
*/
public final class FragmentNumberPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textOK;

  @NonNull
  public final View viewBackground;

  public FragmentNumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull TextView textCancel, @NonNull TextView textOK,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.textCancel = textCancel;
    this.textOK = textOK;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflate form here takes a parent; calling it with attachToParent true and a null parent
   * makes addView fail.
   */
  @NonNull
  public static FragmentNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent only supplies layout params and attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, in the order numberPicker, textCancel, textOK,
      // viewBackground, so the error names the first that is absent.
      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textOK;
      TextView textOK = ViewBindings.findChildViewById(rootView, id);
      if (textOK == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentNumberPickerBinding((ConstraintLayout) rootView, numberPicker, textCancel,
          textOK, viewBackground);
    }
    // Reached only by a break, with id still holding the failed lookup, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
