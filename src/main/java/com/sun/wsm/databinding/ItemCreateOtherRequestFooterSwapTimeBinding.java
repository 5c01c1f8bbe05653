/*
 * Gives typed access to the root ConstraintLayout and 23 child views of the
 * item_create_other_request_footer_swap_time layout. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up each child by ID in a fixed order and passes them all
 * to the constructor, so a binding comes from bind only when every lookup succeeded. Callers then
 * read the public final fields and use getRoot as the view to display. No state is kept beyond
 * these references, which are set once in the constructor and never reassigned.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

/**
 * Instances only hold references: every field is final and is assigned only in the constructor.
 */
public final class ItemCreateOtherRequestFooterSwapTimeBinding implements ViewBinding {
    /**
     * The object passed to bind, cast to ConstraintLayout; getRoot returns it, and every other
     * field is a view found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerConvertMinute;

    @NonNull
    public final EditText editNumberMinuteTypeAnnual;

    @NonNull
    public final EditText editNumberMinuteTypeWomanAndUnpaid;

    @NonNull
    public final Flow flowTitleFooter;

    /**
     * Its resource ID is guideline_vertical, not the camelCase field name, so renaming either side
     * means changing the lookup in bind to match.
     */
    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final ImageView imageConvertMinute;

    @NonNull
    public final ImageView imageDate;

    @NonNull
    public final ImageView imageInformationSwapTime;

    /**
     * Typed as plain View, as is the field named view, so bind accepts a widget of any class under
     * these two IDs.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final ConstraintLayout llMinuteConvert;

    @NonNull
    public final RadioButton radioButtonAnnualLeave;

    @NonNull
    public final RadioButton radioButtonUnpaidLeave;

    @NonNull
    public final RadioButton radioButtonWoman;

    @NonNull
    public final RadioGroup radioGroupSwapTimeType;

    @NonNull
    public final TextView textAnnualRemainDay;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textMinuteBlock;

    @NonNull
    public final TextView textRequestDate;

    @NonNull
    public final TextView textSelectDate;

    @NonNull
    public final TextView textWomanRemainDay;

    @NonNull
    public final TextView titleActualMinuteConvert;

    @NonNull
    public final TextView titleTypeOfConvertTime;

    @NonNull
    public final View view;

    /**
     * Stores the references without null checks, because the NonNull annotations guide tools but
     * are not enforced at run time. Code that calls this directly instead of bind must supply
     * every view itself.
     */
    public ItemCreateOtherRequestFooterSwapTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerConvertMinute,
            @NonNull EditText editNumberMinuteTypeAnnual,
            @NonNull EditText editNumberMinuteTypeWomanAndUnpaid,
            @NonNull Flow flowTitleFooter,
            @NonNull Guideline guidelineVertical,
            @NonNull ImageView imageConvertMinute,
            @NonNull ImageView imageDate,
            @NonNull ImageView imageInformationSwapTime,
            @NonNull View lineView,
            @NonNull ConstraintLayout llMinuteConvert,
            @NonNull RadioButton radioButtonAnnualLeave,
            @NonNull RadioButton radioButtonUnpaidLeave,
            @NonNull RadioButton radioButtonWoman,
            @NonNull RadioGroup radioGroupSwapTimeType,
            @NonNull TextView textAnnualRemainDay,
            @NonNull TextView textDate,
            @NonNull TextView textMinuteBlock,
            @NonNull TextView textRequestDate,
            @NonNull TextView textSelectDate,
            @NonNull TextView textWomanRemainDay,
            @NonNull TextView titleActualMinuteConvert,
            @NonNull TextView titleTypeOfConvertTime,
            @NonNull View view) {
        this.rootView = rootView;
        this.containerConvertMinute = containerConvertMinute;
        this.editNumberMinuteTypeAnnual = editNumberMinuteTypeAnnual;
        this.editNumberMinuteTypeWomanAndUnpaid = editNumberMinuteTypeWomanAndUnpaid;
        this.flowTitleFooter = flowTitleFooter;
        this.guidelineVertical = guidelineVertical;
        this.imageConvertMinute = imageConvertMinute;
        this.imageDate = imageDate;
        this.imageInformationSwapTime = imageInformationSwapTime;
        this.lineView = lineView;
        this.llMinuteConvert = llMinuteConvert;
        this.radioButtonAnnualLeave = radioButtonAnnualLeave;
        this.radioButtonUnpaidLeave = radioButtonUnpaidLeave;
        this.radioButtonWoman = radioButtonWoman;
        this.radioGroupSwapTimeType = radioGroupSwapTimeType;
        this.textAnnualRemainDay = textAnnualRemainDay;
        this.textDate = textDate;
        this.textMinuteBlock = textMinuteBlock;
        this.textRequestDate = textRequestDate;
        this.textSelectDate = textSelectDate;
        this.textWomanRemainDay = textWomanRemainDay;
        this.titleActualMinuteConvert = titleActualMinuteConvert;
        this.titleTypeOfConvertTime = titleTypeOfConvertTime;
        this.view = view;
    }

    /**
     * Meets the ViewBinding contract by returning the same root held in rootView, typed as
     * ConstraintLayout for callers.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it in one call; getRoot on the result is the root of the new
     * tree.
     */
    @NonNull
    public static ItemCreateOtherRequestFooterSwapTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while parent is still used to
        // build layout parameters suited to it; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_create_other_request_footer_swap_time, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required ID.
        return bind(root);
    }

    /**
     * Binds a tree already built from this layout without inflating it again.
     */
    @NonNull
    public static ItemCreateOtherRequestFooterSwapTimeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID
        // whose lookup failed.
        int id;
        // Each lookup below sets id first and breaks out of this block on null; reaching the
        // return means all 23 views were found.
        missingId: {
            // Lookups run in field order, so when several views are missing only the first one in
            // this order is reported.
            id = R.id.containerConvertMinute;
            // findChildViewById returns null when no view beneath rootView has the ID. Its generic
            // result is cast to the declared type, so a view with this ID but another class throws
            // ClassCastException here.
            ConstraintLayout containerConvertMinute = ViewBindings.findChildViewById(rootView, id);
            if (containerConvertMinute == null) {
                break missingId;
            }

            id = R.id.editNumberMinuteTypeAnnual;
            EditText editNumberMinuteTypeAnnual = ViewBindings.findChildViewById(rootView, id);
            if (editNumberMinuteTypeAnnual == null) {
                break missingId;
            }

            id = R.id.editNumberMinuteTypeWomanAndUnpaid;
            EditText editNumberMinuteTypeWomanAndUnpaid = ViewBindings.findChildViewById(rootView, id);
            if (editNumberMinuteTypeWomanAndUnpaid == null) {
                break missingId;
            }

            id = R.id.flowTitleFooter;
            Flow flowTitleFooter = ViewBindings.findChildViewById(rootView, id);
            if (flowTitleFooter == null) {
                break missingId;
            }

            // Example: if the first four lookups succeed and this one returns null, the break
            // leaves id at R.id.guideline_vertical, and the exception message names that resource.
            id = R.id.guideline_vertical;
            Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical == null) {
                break missingId;
            }

            id = R.id.imageConvertMinute;
            ImageView imageConvertMinute = ViewBindings.findChildViewById(rootView, id);
            if (imageConvertMinute == null) {
                break missingId;
            }

            id = R.id.imageDate;
            ImageView imageDate = ViewBindings.findChildViewById(rootView, id);
            if (imageDate == null) {
                break missingId;
            }

            id = R.id.imageInformationSwapTime;
            ImageView imageInformationSwapTime = ViewBindings.findChildViewById(rootView, id);
            if (imageInformationSwapTime == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.llMinuteConvert;
            ConstraintLayout llMinuteConvert = ViewBindings.findChildViewById(rootView, id);
            if (llMinuteConvert == null) {
                break missingId;
            }

            id = R.id.radioButtonAnnualLeave;
            RadioButton radioButtonAnnualLeave = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonAnnualLeave == null) {
                break missingId;
            }

            id = R.id.radioButtonUnpaidLeave;
            RadioButton radioButtonUnpaidLeave = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonUnpaidLeave == null) {
                break missingId;
            }

            id = R.id.radioButtonWoman;
            RadioButton radioButtonWoman = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonWoman == null) {
                break missingId;
            }

            id = R.id.radioGroupSwapTimeType;
            RadioGroup radioGroupSwapTimeType = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSwapTimeType == null) {
                break missingId;
            }

            id = R.id.textAnnualRemainDay;
            TextView textAnnualRemainDay = ViewBindings.findChildViewById(rootView, id);
            if (textAnnualRemainDay == null) {
                break missingId;
            }

            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.textMinuteBlock;
            TextView textMinuteBlock = ViewBindings.findChildViewById(rootView, id);
            if (textMinuteBlock == null) {
                break missingId;
            }

            id = R.id.textRequestDate;
            TextView textRequestDate = ViewBindings.findChildViewById(rootView, id);
            if (textRequestDate == null) {
                break missingId;
            }

            id = R.id.textSelectDate;
            TextView textSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (textSelectDate == null) {
                break missingId;
            }

            id = R.id.textWomanRemainDay;
            TextView textWomanRemainDay = ViewBindings.findChildViewById(rootView, id);
            if (textWomanRemainDay == null) {
                break missingId;
            }

            id = R.id.titleActualMinuteConvert;
            TextView titleActualMinuteConvert = ViewBindings.findChildViewById(rootView, id);
            if (titleActualMinuteConvert == null) {
                break missingId;
            }

            id = R.id.titleTypeOfConvertTime;
            TextView titleTypeOfConvertTime = ViewBindings.findChildViewById(rootView, id);
            if (titleTypeOfConvertTime == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // every child ID was found.
            return new ItemCreateOtherRequestFooterSwapTimeBinding((ConstraintLayout) rootView,
                    containerConvertMinute, editNumberMinuteTypeAnnual, editNumberMinuteTypeWomanAndUnpaid,
                    flowTitleFooter, guidelineVertical, imageConvertMinute, imageDate, imageInformationSwapTime,
                    lineView, llMinuteConvert, radioButtonAnnualLeave, radioButtonUnpaidLeave, radioButtonWoman,
                    radioGroupSwapTimeType, textAnnualRemainDay, textDate, textMinuteBlock, textRequestDate,
                    textSelectDate, textWomanRemainDay, titleActualMinuteConvert, titleTypeOfConvertTime, view);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the message, and it throws itself if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never gets a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
