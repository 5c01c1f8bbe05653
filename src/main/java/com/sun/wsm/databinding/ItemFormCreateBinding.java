/*
 * Binds the item_form_create layout, a ConstraintLayout root with a title TextView and a content
 * TextView. inflate builds the layout and hands the root to bind. bind looks up both children by
 * id, then either constructs the holder or throws naming the first id it did not find.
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

public final class ItemFormCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both ids are also used by ItemFormBinding, but this binding has no rightImageButton lookup, so
   * a root from this layout needs only these two children.
   */
  @NonNull
  public final TextView contentFormTextView;

  @NonNull
  public final TextView titleFormTextView;

  public ItemFormCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentFormTextView, @NonNull TextView titleFormTextView) {
    this.rootView = rootView;
    this.contentFormTextView = contentFormTextView;
    this.titleFormTextView = titleFormTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the inflater returns it and not parent. It is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormCreateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // For example, if both children are absent, the scan stops at the first lookup and the message
    // names contentFormTextView only.
    missingId: {
      id = R.id.contentFormTextView;
      TextView contentFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentFormTextView == null) {
        break missingId;
      }

      id = R.id.titleFormTextView;
      TextView titleFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFormTextView == null) {
        break missingId;
      }

      return new ItemFormCreateBinding((ConstraintLayout) rootView, contentFormTextView,
          titleFormTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
