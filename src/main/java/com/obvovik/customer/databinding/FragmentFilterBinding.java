/*
 * Holds typed references to the fifteen named child views of the fragment_filter layout. These are
 * an app bar with its toolbar, a nested scroll view, two radio groups, six radio buttons (three
 * named for status, three for type of work), two title texts and two separator views. Inflation
 * creates the layout and hands it to bind, which looks the children up by id in a fixed order and
 * throws on the first one absent. The root is cast to ConstraintLayout only after every child has
 * been found.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

/**
 * A utility class that provides view binding for com.obvovik.customer.R.layout.fragment_filter
 */
public final class FragmentFilterBinding {
  /**
   * Top of the inflated hierarchy, returned by both getRoot and getRootView.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayoutFilter;

  public final RadioButton btnStatusAll;

  public final RadioButton btnStatusInProgress;

  public final RadioButton btnStatusScheduled;

  public final RadioButton btnTypeOfWorkAll;

  public final RadioButton btnTypeOfWorkConstruction;

  public final RadioButton btnTypeOfWorkPlannedOutage;

  /**
   * Groups and buttons are held as separate fields; bind does not check how the buttons are nested
   * in the layout.
   */
  public final RadioGroup radioGroupStatus;

  public final RadioGroup radioGroupTypeOfWork;

  public final NestedScrollView scrollViewFilter;

  public final MaterialToolbar topAppBarFilter;

  public final TextView txtFilterStatusTitle;

  public final TextView txtFilterTypeOfWorkTitle;

  /**
   * Both separators are typed as plain View, so a widget of any class carrying their ids is
   * accepted.
   */
  public final View viewStatusFilterSeparator;

  public final View viewTypeOfWorkFilterSeparator;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentFilterBinding(final ConstraintLayout rootView,
      final AppBarLayout appBarLayoutFilter, final RadioButton btnStatusAll,
      final RadioButton btnStatusInProgress,
      final RadioButton btnStatusScheduled,
      final RadioButton btnTypeOfWorkAll,
      final RadioButton btnTypeOfWorkConstruction,
      final RadioButton btnTypeOfWorkPlannedOutage,
      final RadioGroup radioGroupStatus,
      final RadioGroup radioGroupTypeOfWork,
      final NestedScrollView scrollViewFilter,
      final MaterialToolbar topAppBarFilter,
      final TextView txtFilterStatusTitle,
      final TextView txtFilterTypeOfWorkTitle,
      final View viewStatusFilterSeparator,
      final View viewTypeOfWorkFilterSeparator) {
    this.rootView = rootView;
    this.appBarLayoutFilter = appBarLayoutFilter;
    this.btnStatusAll = btnStatusAll;
    this.btnStatusInProgress = btnStatusInProgress;
    this.btnStatusScheduled = btnStatusScheduled;
    this.btnTypeOfWorkAll = btnTypeOfWorkAll;
    this.btnTypeOfWorkConstruction = btnTypeOfWorkConstruction;
    this.btnTypeOfWorkPlannedOutage = btnTypeOfWorkPlannedOutage;
    this.radioGroupStatus = radioGroupStatus;
    this.radioGroupTypeOfWork = radioGroupTypeOfWork;
    this.scrollViewFilter = scrollViewFilter;
    this.topAppBarFilter = topAppBarFilter;
    this.txtFilterStatusTitle = txtFilterStatusTitle;
    this.txtFilterTypeOfWorkTitle = txtFilterTypeOfWorkTitle;
    this.viewStatusFilterSeparator = viewStatusFilterSeparator;
    this.viewTypeOfWorkFilterSeparator = viewTypeOfWorkFilterSeparator;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, widened to View.
   */
  public View getRootView() {
    return getRoot();
  }

  public static FragmentFilterBinding inflate(final LayoutInflater inflater) {
    // Passing no parent means the root is inflated without layout parameters from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentFilterBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attaching is forced to false here and done afterwards by addView, which needs parent to be
    // non-null when attachToParent is true. A parent with attachToParent false only supplies
    // layout parameters.
    final View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFilterBinding bind(final View rootView) {
    // Kept outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      // Checks run in field order. With btnStatusScheduled and viewTypeOfWorkFilterSeparator both
      // missing, the fourth lookup breaks first, so the message names btnStatusScheduled and the
      // fifteenth lookup is never reached.
      id = R.id.appBarLayoutFilter;
      final AppBarLayout appBarLayoutFilter = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutFilter == null) {
        break missingId;
      }

      id = R.id.btnStatusAll;
      final RadioButton btnStatusAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStatusAll == null) {
        break missingId;
      }

      id = R.id.btnStatusInProgress;
      final RadioButton btnStatusInProgress = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStatusInProgress == null) {
        break missingId;
      }

      id = R.id.btnStatusScheduled;
      final RadioButton btnStatusScheduled = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStatusScheduled == null) {
        break missingId;
      }

      id = R.id.btnTypeOfWorkAll;
      final RadioButton btnTypeOfWorkAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTypeOfWorkAll == null) {
        break missingId;
      }

      id = R.id.btnTypeOfWorkConstruction;
      // Each cast assumes the view under that id has the expected class. A mismatch throws
      // ClassCastException rather than the missing-view NullPointerException.
      final RadioButton btnTypeOfWorkConstruction = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTypeOfWorkConstruction == null) {
        break missingId;
      }

      id = R.id.btnTypeOfWorkPlannedOutage;
      final RadioButton btnTypeOfWorkPlannedOutage = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTypeOfWorkPlannedOutage == null) {
        break missingId;
      }

      id = R.id.radioGroupStatus;
      final RadioGroup radioGroupStatus = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStatus == null) {
        break missingId;
      }

      id = R.id.radioGroupTypeOfWork;
      final RadioGroup radioGroupTypeOfWork = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTypeOfWork == null) {
        break missingId;
      }

      id = R.id.scrollViewFilter;
      final NestedScrollView scrollViewFilter = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFilter == null) {
        break missingId;
      }

      id = R.id.topAppBarFilter;
      final MaterialToolbar topAppBarFilter = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarFilter == null) {
        break missingId;
      }

      id = R.id.txtFilterStatusTitle;
      final TextView txtFilterStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFilterStatusTitle == null) {
        break missingId;
      }

      id = R.id.txtFilterTypeOfWorkTitle;
      final TextView txtFilterTypeOfWorkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTypeOfWorkTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusFilterSeparator;
      final View viewStatusFilterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFilterSeparator == null) {
        break missingId;
      }

      id = R.id.viewTypeOfWorkFilterSeparator;
      final View viewTypeOfWorkFilterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeOfWorkFilterSeparator == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views.
      return new FragmentFilterBinding((ConstraintLayout) rootView, appBarLayoutFilter, btnStatusAll,
          btnStatusInProgress, btnStatusScheduled, btnTypeOfWorkAll, btnTypeOfWorkConstruction,
          btnTypeOfWorkPlannedOutage, radioGroupStatus, radioGroupTypeOfWork, scrollViewFilter,
          topAppBarFilter, txtFilterStatusTitle, txtFilterTypeOfWorkTitle, viewStatusFilterSeparator,
          viewTypeOfWorkFilterSeparator);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.obvovik.customer:id/radioGroupStatus, which is appended to the fixed message text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
