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

public final class ItemMultiselectAlertDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView subTextView;

  public ItemMultiselectAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTextView, @NonNull TextView subTextView) {
    this.rootView = rootView;
    this.mainTextView = mainTextView;
    this.subTextView = subTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiselectAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiselect_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiselectAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      return new ItemMultiselectAlertDialogBinding((ConstraintLayout) rootView, mainTextView,
          subTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
