/*
 * Gives typed access to the views of the working-plan screen, built from
 * R.layout.fragment_working_plan. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up each required child by id, one after another, and last wraps the included
 * toolbar in its own LayoutToolbarBinding. If any lookup finds nothing, bind stops and throws with
 * the missing view's resource name; otherwise it hands every view to the constructor, which keeps
 * them in final fields. The result belongs to the one tree it was built from, so each new tree
 * needs its own inflate or bind.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sun.wsm.R;

public final class FragmentWorkingPlanBinding implements ViewBinding {
  /**
   * The tree's root and the value getRoot returns; bind takes it by casting the passed view, not
   * by searching its children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backMonthImg;

  /**
   * Fields typed as plain View, like this one, are looked up as View in bind, so only View methods
   * are available; using anything a subclass adds needs a cast by the caller.
   */
  @NonNull
  public final View calendarContainerView;

  @NonNull
  public final View calendarEmptyView;

  /**
   * The RecyclerView is handed over exactly as found: bind sets no adapter or layout manager, so
   * making it show items is left to whoever uses this binding.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final View fullSlotView;

  @NonNull
  public final View groupContainerView;

  @NonNull
  public final View groupEmptyView;

  @NonNull
  public final TextView groupErrorTextView;

  @NonNull
  public final TextView groupTextView;

  @NonNull
  public final TextView groupTitleTextView;

  @NonNull
  public final TextView handlingGroupText;

  @NonNull
  public final View holidayView;

  @NonNull
  public final TextView monthYearTextView;

  @NonNull
  public final ImageView nextMonthImg;

  @NonNull
  public final View noteContainerView;

  @NonNull
  public final View noteEmptyView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView officeRateTextView;

  @NonNull
  public final TextView officeRateTitleTextView;

  @NonNull
  public final TextView planTypeTextView;

  @NonNull
  public final TextView planTypeTitleTextView;

  @NonNull
  public final View remoteDateView;

  @NonNull
  public final TextView remoteRateTextView;

  @NonNull
  public final TextView remoteRateTitleTextView;

  @NonNull
  public final View renewContainerView;

  @NonNull
  public final View renewEmptyView;

  /**
   * A ConstraintLayout Group is a helper view whose visibility and elevation carry over to the
   * views it references, so changing it affects several views at once rather than only itself.
   */
  @NonNull
  public final Group renewGroup;

  @NonNull
  public final RecyclerView renewRecyclerView;

  @NonNull
  public final TextView renewTitleTextView;

  @NonNull
  public final ScrollView screenScrollView;

  /**
   * Refers to a ShimmerFrameLayout from the Facebook Shimmer library; bind only finds it and
   * neither starts nor stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView statusTitleTextView;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * children are reached through this object and not through this tree's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Stores all arguments without checks; their order must match the field list exactly, because
   * many parameters share a type, e.g. swapping two TextView arguments compiles but makes each
   * field point at the other view.
   */
  public FragmentWorkingPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backMonthImg, @NonNull View calendarContainerView,
      @NonNull View calendarEmptyView, @NonNull RecyclerView calendarRecyclerView,
      @NonNull View fullSlotView, @NonNull View groupContainerView, @NonNull View groupEmptyView,
      @NonNull TextView groupErrorTextView, @NonNull TextView groupTextView,
      @NonNull TextView groupTitleTextView, @NonNull TextView handlingGroupText,
      @NonNull View holidayView, @NonNull TextView monthYearTextView,
      @NonNull ImageView nextMonthImg, @NonNull View noteContainerView,
      @NonNull View noteEmptyView, @NonNull TextView noteTextView,
      @NonNull TextView officeRateTextView, @NonNull TextView officeRateTitleTextView,
      @NonNull TextView planTypeTextView, @NonNull TextView planTypeTitleTextView,
      @NonNull View remoteDateView, @NonNull TextView remoteRateTextView,
      @NonNull TextView remoteRateTitleTextView, @NonNull View renewContainerView,
      @NonNull View renewEmptyView, @NonNull Group renewGroup,
      @NonNull RecyclerView renewRecyclerView, @NonNull TextView renewTitleTextView,
      @NonNull ScrollView screenScrollView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView statusTextView, @NonNull TextView statusTitleTextView,
      @NonNull Button submitButton, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backMonthImg = backMonthImg;
    this.calendarContainerView = calendarContainerView;
    this.calendarEmptyView = calendarEmptyView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.fullSlotView = fullSlotView;
    this.groupContainerView = groupContainerView;
    this.groupEmptyView = groupEmptyView;
    this.groupErrorTextView = groupErrorTextView;
    this.groupTextView = groupTextView;
    this.groupTitleTextView = groupTitleTextView;
    this.handlingGroupText = handlingGroupText;
    this.holidayView = holidayView;
    this.monthYearTextView = monthYearTextView;
    this.nextMonthImg = nextMonthImg;
    this.noteContainerView = noteContainerView;
    this.noteEmptyView = noteEmptyView;
    this.noteTextView = noteTextView;
    this.officeRateTextView = officeRateTextView;
    this.officeRateTitleTextView = officeRateTitleTextView;
    this.planTypeTextView = planTypeTextView;
    this.planTypeTitleTextView = planTypeTitleTextView;
    this.remoteDateView = remoteDateView;
    this.remoteRateTextView = remoteRateTextView;
    this.remoteRateTitleTextView = remoteRateTitleTextView;
    this.renewContainerView = renewContainerView;
    this.renewEmptyView = renewEmptyView;
    this.renewGroup = renewGroup;
    this.renewRecyclerView = renewRecyclerView;
    this.renewTitleTextView = renewTitleTextView;
    this.screenScrollView = screenScrollView;
    this.shimmer = shimmer;
    this.statusTextView = statusTextView;
    this.statusTitleTextView = statusTitleTextView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View type declared by ViewBinding to ConstraintLayout, which is the type bind cast
   * the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params get no container to be generated against
   * and the root is not attached.
   */
  @NonNull
  public static FragmentWorkingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets the inflater build layout params from parent while leaving attachment to the
    // step below; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_working_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkingPlanBinding bind(@NonNull View rootView) {
    int id;
    // Every step below has the same shape: store the id, look it up and break on null. Keeping the
    // store before the lookup is what lets the code after this block name the right view.
    missingId: {
      id = R.id.backMonthImg;
      // The lookup is generic and the cast to the declared type happens at this assignment, so a
      // view with this id but of another class throws ClassCastException instead of reaching the
      // missing-id path.
      ImageView backMonthImg = ViewBindings.findChildViewById(rootView, id);
      if (backMonthImg == null) {
        break missingId;
      }

      id = R.id.calendarContainerView;
      View calendarContainerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainerView == null) {
        break missingId;
      }

      id = R.id.calendarEmptyView;
      View calendarEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmptyView == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.fullSlotView;
      View fullSlotView = ViewBindings.findChildViewById(rootView, id);
      if (fullSlotView == null) {
        break missingId;
      }

      id = R.id.groupContainerView;
      View groupContainerView = ViewBindings.findChildViewById(rootView, id);
      if (groupContainerView == null) {
        break missingId;
      }

      id = R.id.groupEmptyView;
      View groupEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyView == null) {
        break missingId;
      }

      id = R.id.groupErrorTextView;
      TextView groupErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupErrorTextView == null) {
        break missingId;
      }

      id = R.id.groupTextView;
      TextView groupTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTextView == null) {
        break missingId;
      }

      id = R.id.groupTitleTextView;
      TextView groupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleTextView == null) {
        break missingId;
      }

      id = R.id.handlingGroupText;
      TextView handlingGroupText = ViewBindings.findChildViewById(rootView, id);
      if (handlingGroupText == null) {
        break missingId;
      }

      // The order of checks decides which absence gets reported: if both holidayView and
      // submitButton were missing, id would hold R.id.holidayView at the break and submitButton
      // would never be searched.
      id = R.id.holidayView;
      View holidayView = ViewBindings.findChildViewById(rootView, id);
      if (holidayView == null) {
        break missingId;
      }

      id = R.id.monthYearTextView;
      TextView monthYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTextView == null) {
        break missingId;
      }

      id = R.id.nextMonthImg;
      ImageView nextMonthImg = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthImg == null) {
        break missingId;
      }

      id = R.id.noteContainerView;
      View noteContainerView = ViewBindings.findChildViewById(rootView, id);
      if (noteContainerView == null) {
        break missingId;
      }

      id = R.id.noteEmptyView;
      View noteEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (noteEmptyView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.officeRateTextView;
      TextView officeRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (officeRateTextView == null) {
        break missingId;
      }

      id = R.id.officeRateTitleTextView;
      TextView officeRateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (officeRateTitleTextView == null) {
        break missingId;
      }

      id = R.id.planTypeTextView;
      TextView planTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (planTypeTextView == null) {
        break missingId;
      }

      id = R.id.planTypeTitleTextView;
      TextView planTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (planTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.remoteDateView;
      View remoteDateView = ViewBindings.findChildViewById(rootView, id);
      if (remoteDateView == null) {
        break missingId;
      }

      id = R.id.remoteRateTextView;
      TextView remoteRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (remoteRateTextView == null) {
        break missingId;
      }

      id = R.id.remoteRateTitleTextView;
      TextView remoteRateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (remoteRateTitleTextView == null) {
        break missingId;
      }

      id = R.id.renewContainerView;
      View renewContainerView = ViewBindings.findChildViewById(rootView, id);
      if (renewContainerView == null) {
        break missingId;
      }

      id = R.id.renewEmptyView;
      View renewEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (renewEmptyView == null) {
        break missingId;
      }

      // A Group is itself a View placed in the layout, so it is found by id like any other child.
      id = R.id.renewGroup;
      Group renewGroup = ViewBindings.findChildViewById(rootView, id);
      if (renewGroup == null) {
        break missingId;
      }

      id = R.id.renewRecyclerView;
      RecyclerView renewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (renewRecyclerView == null) {
        break missingId;
      }

      id = R.id.renewTitleTextView;
      TextView renewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewTitleTextView == null) {
        break missingId;
      }

      id = R.id.screenScrollView;
      ScrollView screenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (screenScrollView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.statusTitleTextView;
      TextView statusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View, because it is first checked for null and
      // only then turned into a nested binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every other view was found; anything LayoutToolbarBinding.bind throws
      // passes out of this bind unchanged, since nothing here catches it.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException if the passed view is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentWorkingPlanBinding((ConstraintLayout) rootView, backMonthImg,
          calendarContainerView, calendarEmptyView, calendarRecyclerView, fullSlotView,
          groupContainerView, groupEmptyView, groupErrorTextView, groupTextView, groupTitleTextView,
          handlingGroupText, holidayView, monthYearTextView, nextMonthImg, noteContainerView,
          noteEmptyView, noteTextView, officeRateTextView, officeRateTitleTextView, planTypeTextView,
          planTypeTitleTextView, remoteDateView, remoteRateTextView, remoteRateTitleTextView,
          renewContainerView, renewEmptyView, renewGroup, renewRecyclerView, renewTitleTextView,
          screenScrollView, shimmer, statusTextView, statusTitleTextView, submitButton,
          binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name, e.g. one ending in id/toolbar, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
