package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class DialogSelectWorkPlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton leftButton;

  @NonNull
  public final RadioButton radioCurrentAddress;

  @NonNull
  public final RadioGroup radioGroupWorkPlace;

  @NonNull
  public final RadioButton radioOtherAddress;

  @NonNull
  public final RadioButton radioPermanentAddress;

  @NonNull
  public final RadioButton radioRemoteAddress;

  @NonNull
  public final AppCompatButton rightButton;

  @NonNull
  public final TextView titleText;

  public DialogSelectWorkPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton leftButton, @NonNull RadioButton radioCurrentAddress,
      @NonNull RadioGroup radioGroupWorkPlace, @NonNull RadioButton radioOtherAddress,
      @NonNull RadioButton radioPermanentAddress, @NonNull RadioButton radioRemoteAddress,
      @NonNull AppCompatButton rightButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.radioCurrentAddress = radioCurrentAddress;
    this.radioGroupWorkPlace = radioGroupWorkPlace;
    this.radioOtherAddress = radioOtherAddress;
    this.radioPermanentAddress = radioPermanentAddress;
    this.radioRemoteAddress = radioRemoteAddress;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWorkPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_work_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWorkPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftButton;
      AppCompatButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.radioCurrentAddress;
      RadioButton radioCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrentAddress == null) {
        break missingId;
      }

      id = R.id.radioGroupWorkPlace;
      RadioGroup radioGroupWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWorkPlace == null) {
        break missingId;
      }

      id = R.id.radioOtherAddress;
      RadioButton radioOtherAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioOtherAddress == null) {
        break missingId;
      }

      id = R.id.radioPermanentAddress;
      RadioButton radioPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioPermanentAddress == null) {
        break missingId;
      }

      id = R.id.radioRemoteAddress;
      RadioButton radioRemoteAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioRemoteAddress == null) {
        break missingId;
      }

      id = R.id.rightButton;
      AppCompatButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSelectWorkPlaceBinding((ConstraintLayout) rootView, leftButton,
          radioCurrentAddress, radioGroupWorkPlace, radioOtherAddress, radioPermanentAddress,
          radioRemoteAddress, rightButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
