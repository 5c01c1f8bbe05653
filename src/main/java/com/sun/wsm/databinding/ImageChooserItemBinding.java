/*
 * Wraps the image_chooser_item layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. inflate builds the view tree and hands the root to bind.
 * bind resolves each child by ID in a fixed order and fails on the first one that is absent. The
 * constructor only stores what bind found, and callers that already hold an inflated root can call
 * bind directly.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ImageChooserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Group groupChosen;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final View selectButton;

  @NonNull
  public final TextView textNumber;

  /**
   * Stores the views as given without checking them; bind is the path that ensures every argument
   * was actually found in the layout.
   */
  public ImageChooserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull Group groupChosen, @NonNull ImageView imageCamera,
      @NonNull ImageView imageItem, @NonNull View selectButton, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.groupChosen = groupChosen;
    this.imageCamera = imageCamera;
    this.imageItem = imageItem;
    this.selectButton = selectButton;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the parent's layout parameters apply to
    // the root without adding it yet. Adding happens below only on request, so parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.image_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChooserItemBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block to report the missing ID.
    int id;
    // id always holds the last ID tried, so on a break it names the missing view. Example: if
    // imageCamera is absent, backgroundView and groupChosen are found, the break happens with id
    // equal to R.id.imageCamera, and the message carries that resource's name.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.groupChosen;
      Group groupChosen = ViewBindings.findChildViewById(rootView, id);
      if (groupChosen == null) {
        break missingId;
      }

      id = R.id.imageCamera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.selectButton;
      View selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ImageChooserItemBinding((ConstraintLayout) rootView, backgroundView, groupChosen,
          imageCamera, imageItem, selectButton, textNumber);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
