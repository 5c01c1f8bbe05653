/*
 * Binds the item_footer_create_off_request layout, a ConstraintLayout root with a reason EditText,
 * three Groups, an information ImageView, three RecyclerViews and seven TextViews. inflate creates
 * the hierarchy under an optional parent and hands the root to bind, which is also the entry point
 * for a root that is already inflated. bind resolves fifteen children in a fixed order, then
 * either passes them all to the constructor or throws naming the first id not found. The holder
 * only stores references and sets no text, adapters or visibility itself.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemFooterCreateOffRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editReason;

  /**
   * A ConstraintLayout Group passes its visibility on to every view it references, so one call on
   * it shows or hides those views together. groupReason and groupReplacement work the same way for
   * their own referenced views.
   */
  @NonNull
  public final Group groupAttachments;

  @NonNull
  public final Group groupReason;

  @NonNull
  public final Group groupReplacement;

  @NonNull
  public final ImageView imageInformation;

  /**
   * Three RecyclerViews are bound side by side. The holder assigns none of them an adapter or
   * layout manager; that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerCustomFields;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerTimes;

  @NonNull
  public final TextView textMaxAttachment;

  @NonNull
  public final TextView textReplacement;

  @NonNull
  public final TextView textTitleAttachment;

  @NonNull
  public final TextView textTitleReason;

  @NonNull
  public final TextView textTitleReplacement;

  @NonNull
  public final TextView textTitleTotalDay;

  @NonNull
  public final TextView textTotalDay;

  /**
   * Takes the root plus fifteen children in the same order that bind finds them. Adding or
   * renaming an id in the layout means changing the field, this parameter list and the matching
   * lookup in bind together.
   */
  public ItemFooterCreateOffRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editReason, @NonNull Group groupAttachments, @NonNull Group groupReason,
      @NonNull Group groupReplacement, @NonNull ImageView imageInformation,
      @NonNull RecyclerView recyclerCustomFields, @NonNull RecyclerView recyclerImage,
      @NonNull RecyclerView recyclerTimes, @NonNull TextView textMaxAttachment,
      @NonNull TextView textReplacement, @NonNull TextView textTitleAttachment,
      @NonNull TextView textTitleReason, @NonNull TextView textTitleReplacement,
      @NonNull TextView textTitleTotalDay, @NonNull TextView textTotalDay) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.groupAttachments = groupAttachments;
    this.groupReason = groupReason;
    this.groupReplacement = groupReplacement;
    this.imageInformation = imageInformation;
    this.recyclerCustomFields = recyclerCustomFields;
    this.recyclerImage = recyclerImage;
    this.recyclerTimes = recyclerTimes;
    this.textMaxAttachment = textMaxAttachment;
    this.textReplacement = textReplacement;
    this.textTitleAttachment = textTitleAttachment;
    this.textTitleReason = textTitleReason;
    this.textTitleReplacement = textTitleReplacement;
    this.textTitleTotalDay = textTitleTotalDay;
    this.textTotalDay = textTotalDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterCreateOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent's layout parameters and returns the layout
    // root and not parent. The explicit addView then attaches it only when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_footer_create_off_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterCreateOffRequestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups stop at the first null, so later ids are never checked. For example, if both
    // recyclerImage and textTotalDay are absent, the scan stops at the seventh lookup with id set
    // to R.id.recyclerImage, and textTotalDay is not reported.
    missingId: {
      id = R.id.editReason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.groupAttachments;
      Group groupAttachments = ViewBindings.findChildViewById(rootView, id);
      if (groupAttachments == null) {
        break missingId;
      }

      id = R.id.groupReason;
      Group groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      id = R.id.groupReplacement;
      Group groupReplacement = ViewBindings.findChildViewById(rootView, id);
      if (groupReplacement == null) {
        break missingId;
      }

      id = R.id.imageInformation;
      ImageView imageInformation = ViewBindings.findChildViewById(rootView, id);
      if (imageInformation == null) {
        break missingId;
      }

      id = R.id.recyclerCustomFields;
      RecyclerView recyclerCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomFields == null) {
        break missingId;
      }

      id = R.id.recyclerImage;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.recyclerTimes;
      RecyclerView recyclerTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimes == null) {
        break missingId;
      }

      id = R.id.textMaxAttachment;
      TextView textMaxAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textMaxAttachment == null) {
        break missingId;
      }

      id = R.id.textReplacement;
      TextView textReplacement = ViewBindings.findChildViewById(rootView, id);
      if (textReplacement == null) {
        break missingId;
      }

      id = R.id.textTitleAttachment;
      TextView textTitleAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAttachment == null) {
        break missingId;
      }

      id = R.id.textTitleReason;
      TextView textTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReason == null) {
        break missingId;
      }

      id = R.id.textTitleReplacement;
      TextView textTitleReplacement = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReplacement == null) {
        break missingId;
      }

      id = R.id.textTitleTotalDay;
      TextView textTitleTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTotalDay == null) {
        break missingId;
      }

      id = R.id.textTotalDay;
      TextView textTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDay == null) {
        break missingId;
      }

      // This point is reached only when all fifteen lookups returned views. The cast then requires
      // the root to be a ConstraintLayout, or it throws a ClassCastException.
      return new ItemFooterCreateOffRequestBinding((ConstraintLayout) rootView, editReason,
          groupAttachments, groupReason, groupReplacement, imageInformation, recyclerCustomFields,
          recyclerImage, recyclerTimes, textMaxAttachment, textReplacement, textTitleAttachment,
          textTitleReason, textTitleReplacement, textTitleTotalDay, textTotalDay);
    }
    // The resource name, in package:id/entry form, is added to a fixed prefix, so the exception
    // message names the exact view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
