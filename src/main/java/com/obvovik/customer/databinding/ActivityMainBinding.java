/*
 * Holds direct references to the views of the activity_main layout so callers avoid repeated
 * lookups by id. Both inflate overloads build the layout and pass its root to bind, which finds
 * the navigation host container and the bottom navigation view and throws if either is absent.
 * bind can also wrap a root inflated elsewhere, as long as that root is a ConstraintLayout.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

/**
 * A utility class that provides view binding for com.obvovik.customer.R.layout.activity_main
 */
public final class ActivityMainBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root view into both fields.
   */
  public final ConstraintLayout container;

  public final FragmentContainerView navHostFragmentActivityMain;

  public final BottomNavigationView navView;

  private ActivityMainBinding(final ConstraintLayout rootView,
      final ConstraintLayout container,
      final FragmentContainerView navHostFragmentActivityMain,
      final BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static ActivityMainBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent only supplies layout
    // parameters for the root. Attaching is done afterwards by addView, which needs parent to be
    // non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(final View rootView) {
    final ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // block, id names that first missing view, and the code after the block reports it.
    missingId: {
      id = R.id.nav_host_fragment_activity_main;
      final FragmentContainerView navHostFragmentActivityMain =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      final BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, navHostFragmentActivityMain,
          navView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
