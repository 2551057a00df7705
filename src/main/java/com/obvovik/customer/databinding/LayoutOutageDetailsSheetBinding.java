/*
 * Binds the layout_outage_details_sheet layout: its ConstraintLayout root, plain child views, and
 * three nested layouts, each wrapped in its own binding class. inflate builds the tree and calls
 * bind. bind finds each child by id in a fixed order. For the three nested layouts, bind finds
 * their root view and hands it to the matching class's bind, so the sheet binding exposes whole
 * sub-bindings rather than single views. A missing id here, or a failure inside a nested bind,
 * ends the call with an exception, so every field of a returned instance is set.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to build an instance. The nested bindings
 * are created in bind before the sheet binding itself.
 */
public final class LayoutOutageDetailsSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout inside the sheet, separate from rootView. Its own children
   * are not bound here, only the container itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPeekContent;

  @NonNull
  public final Group groupOutageDetailsFooter;

  @NonNull
  public final Guideline guidelineBottomSheetMarginLeft;

  @NonNull
  public final Guideline guidelineBottomSheetMarginRight;

  @NonNull
  public final ImageView imgBottomSheetHandle;

  /**
   * The three layout fields hold binding objects, not views. Code reaches a nested layout's
   * widgets through these fields, and reaches its container through the nested binding's getRoot.
   */
  @NonNull
  public final LayoutConstructionDetailsContentBinding layoutConstructionDetails;

  @NonNull
  public final LayoutPlannedOutageDetailsContentBinding layoutPlannedOutageDetails;

  /**
   * The shown LayoutOutageDetailsContentBinding.bind requires the view behind this id to be a
   * ConstraintLayout that has all 25 of that class's required children below it.
   */
  @NonNull
  public final LayoutOutageDetailsContentBinding layoutUnplannedOutageDetails;

  @NonNull
  public final NestedScrollView scrollViewOutageDetails;

  @NonNull
  public final TextView txtBottomSheetDisclaimer;

  @NonNull
  public final TextView txtDetailsSubtitle;

  @NonNull
  public final TextView txtOutageDetailsHeader;

  @NonNull
  public final TextView txtOutageNoLongerAvailable;

  @NonNull
  public final View viewBottomSheetSeparator;

  @NonNull
  public final View viewBottomSheetSeparator2;

  private LayoutOutageDetailsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPeekContent,
      @NonNull Group groupOutageDetailsFooter,
      @NonNull Guideline guidelineBottomSheetMarginLeft,
      @NonNull Guideline guidelineBottomSheetMarginRight, @NonNull ImageView imgBottomSheetHandle,
      @NonNull LayoutConstructionDetailsContentBinding layoutConstructionDetails,
      @NonNull LayoutPlannedOutageDetailsContentBinding layoutPlannedOutageDetails,
      @NonNull LayoutOutageDetailsContentBinding layoutUnplannedOutageDetails,
      @NonNull NestedScrollView scrollViewOutageDetails,
      @NonNull TextView txtBottomSheetDisclaimer, @NonNull TextView txtDetailsSubtitle,
      @NonNull TextView txtOutageDetailsHeader, @NonNull TextView txtOutageNoLongerAvailable,
      @NonNull View viewBottomSheetSeparator, @NonNull View viewBottomSheetSeparator2) {
    this.rootView = rootView;
    this.constraintLayoutPeekContent = constraintLayoutPeekContent;
    this.groupOutageDetailsFooter = groupOutageDetailsFooter;
    this.guidelineBottomSheetMarginLeft = guidelineBottomSheetMarginLeft;
    this.guidelineBottomSheetMarginRight = guidelineBottomSheetMarginRight;
    this.imgBottomSheetHandle = imgBottomSheetHandle;
    this.layoutConstructionDetails = layoutConstructionDetails;
    this.layoutPlannedOutageDetails = layoutPlannedOutageDetails;
    this.layoutUnplannedOutageDetails = layoutUnplannedOutageDetails;
    this.scrollViewOutageDetails = scrollViewOutageDetails;
    this.txtBottomSheetDisclaimer = txtBottomSheetDisclaimer;
    this.txtDetailsSubtitle = txtDetailsSubtitle;
    this.txtOutageDetailsHeader = txtOutageDetailsHeader;
    this.txtOutageNoLongerAvailable = txtOutageNoLongerAvailable;
    this.viewBottomSheetSeparator = viewBottomSheetSeparator;
    this.viewBottomSheetSeparator2 = viewBottomSheetSeparator2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutageDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutageDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the sheet's own root, so bind gets the layout root and not
    // the container. Attaching happens after inflation, and it throws at addView if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.layout_outage_details_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutageDetailsSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the error names when several views are missing. The ids
      // checked before the nested layouts are reported ahead of any failure inside them.
      id = R.id.constraintLayoutPeekContent;
      ConstraintLayout constraintLayoutPeekContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPeekContent == null) {
        break missingId;
      }

      id = R.id.groupOutageDetailsFooter;
      Group groupOutageDetailsFooter = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupOutageDetailsFooter == null) {
        break missingId;
      }

      id = R.id.guidelineBottomSheetMarginLeft;
      Guideline guidelineBottomSheetMarginLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomSheetMarginLeft == null) {
        break missingId;
      }

      id = R.id.guidelineBottomSheetMarginRight;
      Guideline guidelineBottomSheetMarginRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomSheetMarginRight == null) {
        break missingId;
      }

      id = R.id.imgBottomSheetHandle;
      ImageView imgBottomSheetHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetHandle == null) {
        break missingId;
      }

      // Only the container view is found here. Its children are resolved by the nested bind call
      // that follows.
      id = R.id.layoutConstructionDetails;
      View layoutConstructionDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstructionDetails == null) {
        break missingId;
      }
      // An exception from this nested bind is not caught. It leaves this method with the nested
      // class's own message, before any later id such as scrollViewOutageDetails is checked.
      LayoutConstructionDetailsContentBinding binding_layoutConstructionDetails = LayoutConstructionDetailsContentBinding.bind(layoutConstructionDetails);

      id = R.id.layoutPlannedOutageDetails;
      View layoutPlannedOutageDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlannedOutageDetails == null) {
        break missingId;
      }
      LayoutPlannedOutageDetailsContentBinding binding_layoutPlannedOutageDetails = LayoutPlannedOutageDetailsContentBinding.bind(layoutPlannedOutageDetails);

      id = R.id.layoutUnplannedOutageDetails;
      View layoutUnplannedOutageDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnplannedOutageDetails == null) {
        break missingId;
      }
      // That bind searches only beneath the view found for layoutUnplannedOutageDetails. The 25
      // required children must therefore sit inside that container; matching views elsewhere in
      // the sheet do not count.
      LayoutOutageDetailsContentBinding binding_layoutUnplannedOutageDetails = LayoutOutageDetailsContentBinding.bind(layoutUnplannedOutageDetails);

      // The scroll view is bound as a single view. Any content inside it is reached only through
      // the other fields.
      id = R.id.scrollViewOutageDetails;
      NestedScrollView scrollViewOutageDetails = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewOutageDetails == null) {
        break missingId;
      }

      id = R.id.txtBottomSheetDisclaimer;
      TextView txtBottomSheetDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBottomSheetDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtDetailsSubtitle;
      TextView txtDetailsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.txtOutageDetailsHeader;
      TextView txtOutageDetailsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOutageDetailsHeader == null) {
        break missingId;
      }

      id = R.id.txtOutageNoLongerAvailable;
      TextView txtOutageNoLongerAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOutageNoLongerAvailable == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetSeparator;
      View viewBottomSheetSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetSeparator == null) {
        break missingId;
      }

      // The two separators are plain Views, so no cast is needed. Each must still be present with
      // its own id.
      id = R.id.viewBottomSheetSeparator2;
      View viewBottomSheetSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetSeparator2 == null) {
        break missingId;
      }

      // The root cast comes last. A non-ConstraintLayout root fails with a ClassCastException, and
      // only when every lookup and all three nested binds have succeeded.
      return new LayoutOutageDetailsSheetBinding((ConstraintLayout) rootView,
          constraintLayoutPeekContent, groupOutageDetailsFooter, guidelineBottomSheetMarginLeft,
          guidelineBottomSheetMarginRight, imgBottomSheetHandle, binding_layoutConstructionDetails,
          binding_layoutPlannedOutageDetails, binding_layoutUnplannedOutageDetails,
          scrollViewOutageDetails, txtBottomSheetDisclaimer, txtDetailsSubtitle,
          txtOutageDetailsHeader, txtOutageNoLongerAvailable, viewBottomSheetSeparator,
          viewBottomSheetSeparator2);
    }
    // For example, if guidelineBottomSheetMarginRight is absent, id still holds its value at the
    // break. The message ends in ":id/guidelineBottomSheetMarginRight", and no nested layout is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
