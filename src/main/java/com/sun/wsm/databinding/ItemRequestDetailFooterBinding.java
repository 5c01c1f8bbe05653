/*
 * Keeps typed references to the views of the item_request_detail_footer layout so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind finds thirteen child views by id in a fixed order and passes them,
 * with the root, to the constructor. The resulting object only holds public final fields and does
 * not change after construction. If any required child is absent, bind throws instead of returning
 * a partly filled binding.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemRequestDetailFooterBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout only in its final return, after all
   * thirteen lookups have succeeded, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEvidenceFooter;

  @NonNull
  public final ConstraintLayout constraintFirstFooter;

  @NonNull
  public final ConstraintLayout constraintGeneral;

  @NonNull
  public final ConstraintLayout constraintRejectReason;

  @NonNull
  public final ConstraintLayout constraintSecondFooter;

  @NonNull
  public final RecyclerView evidenceFooterOffRequestDetailRecyclerview;

  @NonNull
  public final TextView evidenceTitleFooterRequestDetailTextview;

  @NonNull
  public final RecyclerView firstFooterOffRequestDetailRecyclerview;

  @NonNull
  public final TextView firstTitleFooterRequestDetailTextview;

  @NonNull
  public final RecyclerView generalFooterRecyclerview;

  @NonNull
  public final RecyclerView rejectionReasonRecyclerview;

  @NonNull
  public final RecyclerView secondFooterOffRequestDetailRecyclerview;

  @NonNull
  public final TextView secondTitleFooterRequestDetailTextview;

  public ItemRequestDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEvidenceFooter,
      @NonNull ConstraintLayout constraintFirstFooter, @NonNull ConstraintLayout constraintGeneral,
      @NonNull ConstraintLayout constraintRejectReason,
      @NonNull ConstraintLayout constraintSecondFooter,
      @NonNull RecyclerView evidenceFooterOffRequestDetailRecyclerview,
      @NonNull TextView evidenceTitleFooterRequestDetailTextview,
      @NonNull RecyclerView firstFooterOffRequestDetailRecyclerview,
      @NonNull TextView firstTitleFooterRequestDetailTextview,
      @NonNull RecyclerView generalFooterRecyclerview,
      @NonNull RecyclerView rejectionReasonRecyclerview,
      @NonNull RecyclerView secondFooterOffRequestDetailRecyclerview,
      @NonNull TextView secondTitleFooterRequestDetailTextview) {
    this.rootView = rootView;
    this.constraintEvidenceFooter = constraintEvidenceFooter;
    this.constraintFirstFooter = constraintFirstFooter;
    this.constraintGeneral = constraintGeneral;
    this.constraintRejectReason = constraintRejectReason;
    this.constraintSecondFooter = constraintSecondFooter;
    this.evidenceFooterOffRequestDetailRecyclerview = evidenceFooterOffRequestDetailRecyclerview;
    this.evidenceTitleFooterRequestDetailTextview = evidenceTitleFooterRequestDetailTextview;
    this.firstFooterOffRequestDetailRecyclerview = firstFooterOffRequestDetailRecyclerview;
    this.firstTitleFooterRequestDetailTextview = firstTitleFooterRequestDetailTextview;
    this.generalFooterRecyclerview = generalFooterRecyclerview;
    this.rejectionReasonRecyclerview = rejectionReasonRecyclerview;
    this.secondFooterOffRequestDetailRecyclerview = secondFooterOffRequestDetailRecyclerview;
    this.secondTitleFooterRequestDetailTextview = secondTitleFooterRequestDetailTextview;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout, which is the outermost
   * view the ViewBinding contract exposes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater receives parent but attachToRoot is false, so it can build layout params from
   * parent without attaching the view. The addView below attaches it only when attachToParent is
   * true, so a true flag needs a non-null parent. With parent null the root gets no parent layout
   * params and stays detached.
   */
  @NonNull
  public static ItemRequestDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the first two lookups succeed and constraintGeneral is absent, the break happens
   * with id set to R.id.constraintGeneral. The later ten ids are never searched, and the message
   * names constraintGeneral even if other children are also missing.
   */
  @NonNull
  public static ItemRequestDetailFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup is paired with its own null check, so the order of these pairs decides which id
    // is reported when several views are missing. The order does not affect a successful result.
    missingId: {
      id = R.id.constraintEvidenceFooter;
      ConstraintLayout constraintEvidenceFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintEvidenceFooter == null) {
        break missingId;
      }

      id = R.id.constraintFirstFooter;
      ConstraintLayout constraintFirstFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFirstFooter == null) {
        break missingId;
      }

      id = R.id.constraintGeneral;
      ConstraintLayout constraintGeneral = ViewBindings.findChildViewById(rootView, id);
      if (constraintGeneral == null) {
        break missingId;
      }

      id = R.id.constraintRejectReason;
      ConstraintLayout constraintRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (constraintRejectReason == null) {
        break missingId;
      }

      id = R.id.constraintSecondFooter;
      ConstraintLayout constraintSecondFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintSecondFooter == null) {
        break missingId;
      }

      id = R.id.evidenceFooterOffRequestDetailRecyclerview;
      RecyclerView evidenceFooterOffRequestDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (evidenceFooterOffRequestDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.evidenceTitleFooterRequestDetailTextview;
      TextView evidenceTitleFooterRequestDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (evidenceTitleFooterRequestDetailTextview == null) {
        break missingId;
      }

      id = R.id.firstFooterOffRequestDetailRecyclerview;
      RecyclerView firstFooterOffRequestDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (firstFooterOffRequestDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.firstTitleFooterRequestDetailTextview;
      TextView firstTitleFooterRequestDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleFooterRequestDetailTextview == null) {
        break missingId;
      }

      id = R.id.generalFooterRecyclerview;
      RecyclerView generalFooterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (generalFooterRecyclerview == null) {
        break missingId;
      }

      id = R.id.rejectionReasonRecyclerview;
      RecyclerView rejectionReasonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonRecyclerview == null) {
        break missingId;
      }

      id = R.id.secondFooterOffRequestDetailRecyclerview;
      RecyclerView secondFooterOffRequestDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (secondFooterOffRequestDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.secondTitleFooterRequestDetailTextview;
      TextView secondTitleFooterRequestDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleFooterRequestDetailTextview == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type (five ConstraintLayouts, five RecyclerViews, three TextViews), so swapping two of
      // them would still compile and bind the wrong views.
      return new ItemRequestDetailFooterBinding((ConstraintLayout) rootView,
          constraintEvidenceFooter, constraintFirstFooter, constraintGeneral,
          constraintRejectReason, constraintSecondFooter, evidenceFooterOffRequestDetailRecyclerview,
          evidenceTitleFooterRequestDetailTextview, firstFooterOffRequestDetailRecyclerview,
          firstTitleFooterRequestDetailTextview, generalFooterRecyclerview,
          rejectionReasonRecyclerview, secondFooterOffRequestDetailRecyclerview,
          secondTitleFooterRequestDetailTextview);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a binding with an unset field; concat appends the
    // resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
