/*
 * Binds the notification screen layout, whose root is a SwipeRefreshLayout, to final fields.
 * inflate builds the layout and passes its root to bind. bind finds three required child views by
 * id and throws naming the first one that is missing; the refresh layout field is filled from the
 * root itself.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.shared.iRecyclerview.IRecyclerView;
import com.sun.wsm.R;

/**
this class using to bind with fragment_notification.xml
*/
public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Same object as notificationRefreshLayout, because bind uses the root view for both fields.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout notificationFrameLayout;

  @NonNull
  public final SwipeRefreshLayout notificationRefreshLayout;

  @NonNull
  public final IRecyclerView notificationsRecyclerView;

  @NonNull
  public final AppCompatTextView readAllNotificationTextView;

  public FragmentNotificationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout notificationFrameLayout,
      @NonNull SwipeRefreshLayout notificationRefreshLayout,
      @NonNull IRecyclerView notificationsRecyclerView,
      @NonNull AppCompatTextView readAllNotificationTextView) {
    this.rootView = rootView;
    this.notificationFrameLayout = notificationFrameLayout;
    this.notificationRefreshLayout = notificationRefreshLayout;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.readAllNotificationTextView = readAllNotificationTextView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params can come from parent; addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id on the missing view;
      // notificationFrameLayout is checked first, then notificationsRecyclerView, then
      // readAllNotificationTextView.
      id = R.id.notificationFrameLayout;
      FrameLayout notificationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrameLayout == null) {
        break missingId;
      }

      // Not searched by id; the root is cast, and a root of any other type throws
      // ClassCastException.
      SwipeRefreshLayout notificationRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.notificationsRecyclerView;
      IRecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.readAllNotificationTextView;
      AppCompatTextView readAllNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (readAllNotificationTextView == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((SwipeRefreshLayout) rootView,
          notificationFrameLayout, notificationRefreshLayout, notificationsRecyclerView,
          readAllNotificationTextView);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
