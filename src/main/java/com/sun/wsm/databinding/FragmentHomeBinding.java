/*
 * Binds the four required child views of the fragment_home layout, whose root is a
 * CoordinatorLayout, into final fields so callers can reach them without repeated lookups. The
 * inflate overloads inflate that layout and pass the root to bind, which finds each view by ID and
 * either builds the binding or throws an exception naming the first ID it could not find.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sun.wsm.R;

public final class FragmentHomeBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final BottomAppBar bottomAppbar;

  public final FloatingActionButton fabCheckout;

  public final BottomNavigationView homeBottomNavigation;

  public final ViewPager2 homeViewPaper;

  public FragmentHomeBinding(CoordinatorLayout rootView,
      BottomAppBar bottomAppbar, FloatingActionButton fabCheckout,
      BottomNavigationView homeBottomNavigation, ViewPager2 homeViewPaper) {
    this.rootView = rootView;
    this.bottomAppbar = bottomAppbar;
    this.fabCheckout = fabCheckout;
    this.homeBottomNavigation = homeBottomNavigation;
    this.homeViewPaper = homeViewPaper;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller is responsible for adding the root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the layout root
    // itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the view that was
    // missing.
    int id;
    // Views are checked in a fixed order, and the first null lookup breaks out of this block,
    // skipping the constructor.
    missingId: {
      id = R.id.bottomAppbar;
      BottomAppBar bottomAppbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppbar == null) {
        break missingId;
      }

      id = R.id.fab_checkout;
      FloatingActionButton fabCheckout = ViewBindings.findChildViewById(rootView, id);
      if (fabCheckout == null) {
        break missingId;
      }

      id = R.id.homeBottomNavigation;
      BottomNavigationView homeBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigation == null) {
        break missingId;
      }

      id = R.id.homeViewPaper;
      ViewPager2 homeViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPaper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type raises
      // ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, bottomAppbar, fabCheckout,
          homeBottomNavigation, homeViewPaper);
    }
    // Turns the numeric ID into its resource name, so if only the fab_checkout view were absent,
    // the message would name that ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
