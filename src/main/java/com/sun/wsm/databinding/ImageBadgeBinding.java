/*
 * Binds the image_badge layout, a RelativeLayout root holding a TextView named badge and an
 * ImageView named image. inflate builds the tree from R.layout.image_badge and passes it to bind.
 * bind finds both children by id and throws with the resource name of the first one absent. Only a
 * three-argument inflate exists, so callers must always state the parent and whether to attach.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ImageBadgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView image;

  public ImageBadgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater use parent for layout params without attaching; the next step
    // attaches it instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBadgeBinding bind(@NonNull View rootView) {
    int id;
    // badge is checked before image, so if both are missing, id holds R.id.badge at the break and
    // only badge is named.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ImageBadgeBinding((RelativeLayout) rootView, badge, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
