/*
 * Binds the search screen layout: a bottom frame and panel, apply and cancel buttons with their
 * cards, a search toolbar sub-binding, a results list and a selected-count text. inflate builds
 * the tree and passes its root to bind. bind checks children one by one and throws a
 * NullPointerException naming the first missing id. createRequestOtLayout is not looked up at all;
 * bind fills it with the root, so two fields refer to the same view.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomCreateRequestOtFrameLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final CardView cardViewApply;

  @NonNull
  public final CardView cardViewCancel;

  /**
   * The same object as rootView. bind assigns the root to it instead of searching for a child, so
   * this field can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout createRequestOtLayout;

  /**
   * A nested binding rooted at the view found under layout_search_tool_bar. The toolbar's inner
   * views are reached through it.
   */
  @NonNull
  public final LayoutSearchToolbarBinding layoutSearchToolBar;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView textCountSelectedGroup;

  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomCreateRequestOtFrameLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button buttonApply,
      @NonNull Button buttonCancel, @NonNull CardView cardViewApply,
      @NonNull CardView cardViewCancel, @NonNull ConstraintLayout createRequestOtLayout,
      @NonNull LayoutSearchToolbarBinding layoutSearchToolBar,
      @NonNull RecyclerView recyclerViewSearch, @NonNull TextView textCountSelectedGroup) {
    this.rootView = rootView;
    this.bottomCreateRequestOtFrameLayout = bottomCreateRequestOtFrameLayout;
    this.bottomLayout = bottomLayout;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.cardViewApply = cardViewApply;
    this.cardViewCancel = cardViewCancel;
    this.createRequestOtLayout = createRequestOtLayout;
    this.layoutSearchToolBar = layoutSearchToolBar;
    this.recyclerViewSearch = recyclerViewSearch;
    this.textCountSelectedGroup = textCountSelectedGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent layout params, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to addView so the inflated
    // root is what gets bound. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it names exactly the view that
      // was absent.
      id = R.id.bottomCreateRequestOtFrameLayout;
      FrameLayout bottomCreateRequestOtFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateRequestOtFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.cardViewApply;
      CardView cardViewApply = ViewBindings.findChildViewById(rootView, id);
      if (cardViewApply == null) {
        break missingId;
      }

      id = R.id.cardViewCancel;
      CardView cardViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCancel == null) {
        break missingId;
      }

      // No lookup and no id change happen here because the root itself carries this role. id still
      // holds R.id.cardViewCancel until the toolbar step overwrites it.
      ConstraintLayout createRequestOtLayout = (ConstraintLayout) rootView;

      id = R.id.layout_search_tool_bar;
      View layoutSearchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchToolBar == null) {
        break missingId;
      }
      // Checks on the toolbar's own children, if any, run inside LayoutSearchToolbarBinding.bind,
      // not in this block.
      LayoutSearchToolbarBinding binding_layoutSearchToolBar = LayoutSearchToolbarBinding.bind(layoutSearchToolBar);

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.textCountSelectedGroup;
      TextView textCountSelectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (textCountSelectedGroup == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object stored in rootView
      // and createRequestOtLayout. A non-ConstraintLayout root would already have failed at the
      // earlier cast.
      return new FragmentSearchBinding((ConstraintLayout) rootView,
          bottomCreateRequestOtFrameLayout, bottomLayout, buttonApply, buttonCancel, cardViewApply,
          cardViewCancel, createRequestOtLayout, binding_layoutSearchToolBar, recyclerViewSearch,
          textCountSelectedGroup);
    }
    // Only the first absent id is reported. getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
