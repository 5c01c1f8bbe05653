/*
 * Binds the item_form_type_day_off layout, whose ConstraintLayout root contains a nested
 * ConstraintLayout, an ImageView and three TextViews. inflate inflates without attaching, adds the
 * view to parent only when asked, then calls bind. bind resolves the five children in order and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

/**
 * ViewBinding class for item_form_type_day_off.xml layout.
 */
public final class ItemFormTypeDayOffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its resource id is container_day_count_empty, spelled differently from this field, so search
   * the layout for that id rather than for the field name.
   */
  @NonNull
  public final ConstraintLayout containerDayCountEmpty;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDayCount;

  @NonNull
  public final TextView textTitle;

  public ItemFormTypeDayOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDayCountEmpty, @NonNull ImageView imageEnd,
      @NonNull TextView textContent, @NonNull TextView textDayCount, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerDayCountEmpty = containerDayCountEmpty;
    this.imageEnd = imageEnd;
    this.textContent = textContent;
    this.textDayCount = textDayCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTypeDayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_type_day_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormTypeDayOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup: if the container is absent, id stays R.id.container_day_count_empty and none
      // of the other four children are searched.
      id = R.id.container_day_count_empty;
      ConstraintLayout containerDayCountEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerDayCountEmpty == null) {
        break missingId;
      }

      id = R.id.imageEnd;
      ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textDayCount;
      TextView textDayCount = ViewBindings.findChildViewById(rootView, id);
      if (textDayCount == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new ItemFormTypeDayOffBinding((ConstraintLayout) rootView, containerDayCountEmpty,
          imageEnd, textContent, textDayCount, textTitle);
    }
    // The message carries the resolved resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
