/*
 * Gives typed access to the image-chooser screen: a ConstraintLayout root holding an included
 * toolbar and a RecyclerView. Both inflate overloads build the tree from
 * R.layout.image_chooser_fragment and pass its root to bind. bind finds the toolbar's root view,
 * wraps it in a LayoutToolbarBinding and then finds the RecyclerView. A missing view stops bind
 * with an exception that names its resource id.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ImageChooserFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding of the included toolbar, so the toolbar's views are reached through
   * it rather than through fields here.
   */
  @NonNull
  public final LayoutToolbarBinding imageChooserToolbar;

  @NonNull
  public final RecyclerView recyclerImageChooser;

  public ImageChooserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding imageChooserToolbar,
      @NonNull RecyclerView recyclerImageChooser) {
    this.rootView = rootView;
    this.imageChooserToolbar = imageChooserToolbar;
    this.recyclerImageChooser = recyclerImageChooser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false lets the inflater take layout params from parent without attaching; attachment happens
   * in the next step, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ImageChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_chooser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChooserFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageChooserToolbar;
      View imageChooserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageChooserToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the RecyclerView is searched, so if
      // recyclerImageChooser is missing this work is discarded and the exception names the
      // RecyclerView instead.
      LayoutToolbarBinding binding_imageChooserToolbar = LayoutToolbarBinding.bind(imageChooserToolbar);

      id = R.id.recyclerImageChooser;
      RecyclerView recyclerImageChooser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImageChooser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ImageChooserFragmentBinding((ConstraintLayout) rootView,
          binding_imageChooserToolbar, recyclerImageChooser);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
