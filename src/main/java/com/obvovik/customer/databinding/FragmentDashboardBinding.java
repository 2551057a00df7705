/*
 * Wraps the fragment_dashboard layout, whose ConstraintLayout root must contain a TextView with id
 * text_dashboard. inflate creates the layout, and bind checks for that one child and keeps it in
 * textDashboard.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

/**
 * A utility class that provides view binding for com.obvovik.customer.R.layout.fragment_dashboard
 */
public final class FragmentDashboardBinding {
  private final ConstraintLayout rootView;

  public final TextView textDashboard;

  private FragmentDashboardBinding(final ConstraintLayout rootView,
      final TextView textDashboard) {
    this.rootView = rootView;
    this.textDashboard = textDashboard;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static FragmentDashboardBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Attaching happens by addView rather than during inflation, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDashboardBinding bind(final View rootView) {
    // With only one required view, the id is used directly and no labeled block is needed. A
    // missing view throws NullPointerException naming text_dashboard. A root that is not a
    // ConstraintLayout throws ClassCastException at the constructor call.
    final TextView textDashboard = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_dashboard);
    if (textDashboard == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.text_dashboard);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentDashboardBinding((ConstraintLayout) rootView, textDashboard);
  }
}
