/*
 * Wraps an inflated graph layout whose root is a ConstraintLayout, holding typed references to its
 * line chart, title, axis labels, divider and inner chart container. The static bind method is the
 * only code here that finds these views. It resolves each id under the given root and either
 * builds the binding with every reference filled or throws, naming the first id it could not find.
 * getRoot hands back the same root that was passed to bind.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.sun.wsm.R;
import com.sun.wsm.ui.statistics.VerticalTextView;

public final class LayoutGraphBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainContainer;

  @NonNull
  public final ConstraintLayout constrainContainerLineChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView textViewGraphTitle;

  @NonNull
  public final TextView textViewXaxis;

  @NonNull
  public final VerticalTextView textViewYaxis;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the references as given and does no lookup, so a caller that uses this directly must
   * pass views that already belong to one layout.
   */
  public LayoutGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainContainer,
      @NonNull ConstraintLayout constrainContainerLineChart, @NonNull LineChart lineChart,
      @NonNull TextView textViewGraphTitle, @NonNull TextView textViewXaxis,
      @NonNull VerticalTextView textViewYaxis, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.constrainContainer = constrainContainer;
    this.constrainContainerLineChart = constrainContainerLineChart;
    this.lineChart = lineChart;
    this.textViewGraphTitle = textViewGraphTitle;
    this.textViewXaxis = textViewXaxis;
    this.textViewYaxis = textViewYaxis;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root itself serves as constrainContainer, so this field and rootView end up as the
      // same object. The cast runs before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than with a missing-id error.
      ConstraintLayout constrainContainer = (ConstraintLayout) rootView;

      id = R.id.constrain_container_line_chart;
      ConstraintLayout constrainContainerLineChart = ViewBindings.findChildViewById(rootView, id);
      if (constrainContainerLineChart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.text_view_graph_title;
      TextView textViewGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGraphTitle == null) {
        break missingId;
      }

      id = R.id.text_view_xaxis;
      TextView textViewXaxis = ViewBindings.findChildViewById(rootView, id);
      if (textViewXaxis == null) {
        break missingId;
      }

      id = R.id.text_view_yaxis;
      // The result is cast to VerticalTextView at this assignment, so a view with this id but of
      // another type throws ClassCastException instead of taking the null branch.
      VerticalTextView textViewYaxis = ViewBindings.findChildViewById(rootView, id);
      if (textViewYaxis == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutGraphBinding((ConstraintLayout) rootView, constrainContainer,
          constrainContainerLineChart, lineChart, textViewGraphTitle, textViewXaxis, textViewYaxis,
          viewDivider);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if line_chart
    // is absent, id is R.id.line_chart and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
