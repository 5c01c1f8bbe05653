/*
 * Gives typed, ready-found references to the views of the user-information layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the tree from
 * R.layout.fragment_user_information and hand its root to bind. bind finds each required child by
 * id in a fixed order and throws as soon as one is absent. Otherwise it passes the root and the
 * children to the constructor, which keeps them in final fields. The object therefore stays tied
 * to the one view tree it was built from, and a new tree needs a new inflate or bind.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sun.wsm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TabLayout infoTabLayout;

  @NonNull
  public final ViewPager2 infoViewPager;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView optionTextView;

  @NonNull
  public final Button saveButton;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field instead of
   * searching the children, so both fields always point to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout userInfoLayout;

  public FragmentUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull ImageButton backImageButton,
      @NonNull View backgroundView, @NonNull Button cancelButton,
      @NonNull LinearLayout confirmLayout, @NonNull TabLayout infoTabLayout,
      @NonNull ViewPager2 infoViewPager, @NonNull TextView nameTextView,
      @NonNull TextView optionTextView, @NonNull Button saveButton,
      @NonNull ConstraintLayout userInfoLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.backImageButton = backImageButton;
    this.backgroundView = backgroundView;
    this.cancelButton = cancelButton;
    this.confirmLayout = confirmLayout;
    this.infoTabLayout = infoTabLayout;
    this.infoViewPager = infoViewPager;
    this.nameTextView = nameTextView;
    this.optionTextView = optionTextView;
    this.saveButton = saveButton;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params get no container to be generated
   * against and the root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving attachment to the next step; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view;
    // checks stop at the first absent one, e.g. with cancelButton gone, id holds R.id.cancelButton
    // and the views after it are never searched.
    missingId: {
      id = R.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.infoTabLayout;
      TabLayout infoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTabLayout == null) {
        break missingId;
      }

      id = R.id.infoViewPager;
      ViewPager2 infoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (infoViewPager == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.optionTextView;
      TextView optionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      ConstraintLayout userInfoLayout = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout; that
      // failure is separate from the missing-view path below.
      return new FragmentUserInformationBinding((ConstraintLayout) rootView, avatarImageView,
          backImageButton, backgroundView, cancelButton, confirmLayout, infoTabLayout,
          infoViewPager, nameTextView, optionTextView, saveButton, userInfoLayout);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name, e.g. one ending in id/saveButton, so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
