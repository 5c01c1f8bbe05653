/*
 * Maps the fragment_general layout's avatar, background and logo images, its email, app info, name
 * and position text, and its menu RecyclerView to typed fields. bind checks eight ids in order
 * under the given root and creates the instance only if all are found. The first absent id ends
 * the search and is reported by resource name in a NullPointerException. The inflate overloads
 * only produce the view tree and pass it to bind. This layout includes no nested layouts, so every
 * field is a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGeneralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the de.hdodenhof circleimageview library. The view under avatarImageView must be of
   * this class, since the lookup result is assigned to this type.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView informationAppTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView menuGeneralRecyclerView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView positionTextView;

  /**
   * Keeps the references exactly as passed. bind() reaches this only after all eight lookups
   * returned non-null.
   */
  public FragmentGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull ImageView backgroundImageView,
      @NonNull TextView emailTextView, @NonNull TextView informationAppTextView,
      @NonNull ImageView logoImageView, @NonNull RecyclerView menuGeneralRecyclerView,
      @NonNull TextView nameTextView, @NonNull TextView positionTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.backgroundImageView = backgroundImageView;
    this.emailTextView = emailTextView;
    this.informationAppTextView = informationAppTextView;
    this.logoImageView = logoImageView;
    this.menuGeneralRecyclerView = menuGeneralRecyclerView;
    this.nameTextView = nameTextView;
    this.positionTextView = positionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. attachToParent true therefore
    // needs a non-null parent for addView to work.
    View root = inflater.inflate(R.layout.fragment_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the error path can report which one failed.
    int id;
    // Each lookup that returns null breaks to the error path. For example, if logoImageView is
    // missing, the first four lookups succeed and the fifth breaks with id equal to
    // R.id.logoImageView. menuGeneralRecyclerView, nameTextView and positionTextView are then
    // never searched.
    missingId: {
      id = R.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.informationAppTextView;
      TextView informationAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationAppTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.menuGeneralRecyclerView;
      RecyclerView menuGeneralRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuGeneralRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      // The cast assumes the root element of fragment_general is a ConstraintLayout. Any other
      // root type throws ClassCastException here.
      return new FragmentGeneralBinding((ConstraintLayout) rootView, avatarImageView,
          backgroundImageView, emailTextView, informationAppTextView, logoImageView,
          menuGeneralRecyclerView, nameTextView, positionTextView);
    }
    // Resolves the last id tried into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
