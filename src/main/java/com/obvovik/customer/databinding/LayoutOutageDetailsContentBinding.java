/*
 * Wraps the layout_outage_details_content layout: its ConstraintLayout root plus 25 required child
 * views, which are a barrier, a guideline, eight ImageViews for bubbles and numbers, one more
 * bubble image, eleven TextViews and three connector Views. inflate builds the view tree and calls
 * bind. bind can also be used on its own when another binding finds this layout's root inside a
 * larger tree, as the sheet binding below does. bind resolves the children one by one in a fixed
 * order and stops at the first absent id with a NullPointerException. Every field is therefore
 * non-null in any instance that exists.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Each field keeps the view
 * found at bind time for the life of the binding, so binding a different view tree needs a new
 * instance.
 */
public final class LayoutOutageDetailsContentBinding {
  /**
   * Private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout helpers such as this Barrier and the Guideline below are Views in the
   * hierarchy. bind requires them just like the visible widgets.
   */
  @NonNull
  public final Barrier barrierStartTimeEstimatedRestoration;

  @NonNull
  public final Guideline guidelineBottomSheetMarginMiddle;

  @NonNull
  public final ImageView imgCustomersAffectedBubble;

  /**
   * The suffixes 1 to 4 line up across the bubble, number and stage fields. Only the names tie
   * each group of four together; the code links nothing.
   */
  @NonNull
  public final ImageView imgRestorationProcessBubble1;

  @NonNull
  public final ImageView imgRestorationProcessBubble2;

  @NonNull
  public final ImageView imgRestorationProcessBubble3;

  @NonNull
  public final ImageView imgRestorationProcessBubble4;

  @NonNull
  public final ImageView imgRestorationProcessNumber1;

  @NonNull
  public final ImageView imgRestorationProcessNumber2;

  @NonNull
  public final ImageView imgRestorationProcessNumber3;

  @NonNull
  public final ImageView imgRestorationProcessNumber4;

  @NonNull
  public final TextView txtCustomersAffected;

  @NonNull
  public final TextView txtCustomersAffectedHeader;

  @NonNull
  public final TextView txtEstimatedRestoration;

  @NonNull
  public final TextView txtEstimatedRestorationHeader;

  @NonNull
  public final TextView txtOutageStartTime;

  @NonNull
  public final TextView txtOutageStartTimeHeader;

  @NonNull
  public final TextView txtRestorationProcessHeader;

  @NonNull
  public final TextView txtRestorationProcessStage1;

  @NonNull
  public final TextView txtRestorationProcessStage2;

  @NonNull
  public final TextView txtRestorationProcessStage3;

  @NonNull
  public final TextView txtRestorationProcessStage4;

  /**
   * The connector fields are plain Views, so bind casts nothing for them and any View type with
   * the matching id is accepted.
   */
  @NonNull
  public final View viewConnectorOneTwo;

  @NonNull
  public final View viewConnectorThreeFour;

  @NonNull
  public final View viewConnectorTwoThree;

  /**
   * Assigns without checking anything. It relies on bind having already rejected every null
   * lookup.
   */
  private LayoutOutageDetailsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierStartTimeEstimatedRestoration,
      @NonNull Guideline guidelineBottomSheetMarginMiddle,
      @NonNull ImageView imgCustomersAffectedBubble,
      @NonNull ImageView imgRestorationProcessBubble1,
      @NonNull ImageView imgRestorationProcessBubble2,
      @NonNull ImageView imgRestorationProcessBubble3,
      @NonNull ImageView imgRestorationProcessBubble4,
      @NonNull ImageView imgRestorationProcessNumber1,
      @NonNull ImageView imgRestorationProcessNumber2,
      @NonNull ImageView imgRestorationProcessNumber3,
      @NonNull ImageView imgRestorationProcessNumber4, @NonNull TextView txtCustomersAffected,
      @NonNull TextView txtCustomersAffectedHeader, @NonNull TextView txtEstimatedRestoration,
      @NonNull TextView txtEstimatedRestorationHeader, @NonNull TextView txtOutageStartTime,
      @NonNull TextView txtOutageStartTimeHeader,
      @NonNull TextView txtRestorationProcessHeader,
      @NonNull TextView txtRestorationProcessStage1,
      @NonNull TextView txtRestorationProcessStage2,
      @NonNull TextView txtRestorationProcessStage3,
      @NonNull TextView txtRestorationProcessStage4, @NonNull View viewConnectorOneTwo,
      @NonNull View viewConnectorThreeFour, @NonNull View viewConnectorTwoThree) {
    this.rootView = rootView;
    this.barrierStartTimeEstimatedRestoration = barrierStartTimeEstimatedRestoration;
    this.guidelineBottomSheetMarginMiddle = guidelineBottomSheetMarginMiddle;
    this.imgCustomersAffectedBubble = imgCustomersAffectedBubble;
    this.imgRestorationProcessBubble1 = imgRestorationProcessBubble1;
    this.imgRestorationProcessBubble2 = imgRestorationProcessBubble2;
    this.imgRestorationProcessBubble3 = imgRestorationProcessBubble3;
    this.imgRestorationProcessBubble4 = imgRestorationProcessBubble4;
    this.imgRestorationProcessNumber1 = imgRestorationProcessNumber1;
    this.imgRestorationProcessNumber2 = imgRestorationProcessNumber2;
    this.imgRestorationProcessNumber3 = imgRestorationProcessNumber3;
    this.imgRestorationProcessNumber4 = imgRestorationProcessNumber4;
    this.txtCustomersAffected = txtCustomersAffected;
    this.txtCustomersAffectedHeader = txtCustomersAffectedHeader;
    this.txtEstimatedRestoration = txtEstimatedRestoration;
    this.txtEstimatedRestorationHeader = txtEstimatedRestorationHeader;
    this.txtOutageStartTime = txtOutageStartTime;
    this.txtOutageStartTimeHeader = txtOutageStartTimeHeader;
    this.txtRestorationProcessHeader = txtRestorationProcessHeader;
    this.txtRestorationProcessStage1 = txtRestorationProcessStage1;
    this.txtRestorationProcessStage2 = txtRestorationProcessStage2;
    this.txtRestorationProcessStage3 = txtRestorationProcessStage3;
    this.txtRestorationProcessStage4 = txtRestorationProcessStage4;
    this.viewConnectorOneTwo = viewConnectorOneTwo;
    this.viewConnectorThreeFour = viewConnectorThreeFour;
    this.viewConnectorTwoThree = viewConnectorTwoThree;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutageDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutageDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, inflate would
    // return parent, and bind would then cast and search the container instead.
    View root = inflater.inflate(R.layout.layout_outage_details_content, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutageDetailsContentBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the code after this block, which builds the error message.
    // Reaching the return means all 25 children were found.
    missingId: {
      // Setting id before each lookup is what lets the error path report the exact view that
      // failed. Reordering the assignment and the lookup would report the wrong id.
      id = R.id.barrierStartTimeEstimatedRestoration;
      // A view that exists under this id but is not a Barrier fails the cast with a
      // ClassCastException, not the NullPointerException below.
      Barrier barrierStartTimeEstimatedRestoration = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierStartTimeEstimatedRestoration == null) {
        break missingId;
      }

      id = R.id.guidelineBottomSheetMarginMiddle;
      Guideline guidelineBottomSheetMarginMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomSheetMarginMiddle == null) {
        break missingId;
      }

      id = R.id.imgCustomersAffectedBubble;
      ImageView imgCustomersAffectedBubble = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCustomersAffectedBubble == null) {
        break missingId;
      }

      id = R.id.imgRestorationProcessBubble1;
      ImageView imgRestorationProcessBubble1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRestorationProcessBubble1 == null) {
        break missingId;
      }

      id = R.id.imgRestorationProcessBubble2;
      ImageView imgRestorationProcessBubble2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRestorationProcessBubble2 == null) {
        break missingId;
      }

      id = R.id.imgRestorationProcessBubble3;
      ImageView imgRestorationProcessBubble3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRestorationProcessBubble3 == null) {
        break missingId;
      }

      id = R.id.imgRestorationProcessBubble4;
      ImageView imgRestorationProcessBubble4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRestorationProcessBubble4 == null) {
        break missingId;
      }

      // The number images are checked only after all four bubble images. For example, a missing
      // bubble 2 is reported even if number 1 is missing too.
      id = R.id.imgRestorationProcessNumber1;
      ImageView imgRestorationProcessNumber1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRestorationProcessNumber1 == null) {
        break missingId;
      }

      id = R.id.imgRestorationProcessNumber2;
      ImageView imgRestorationProcessNumber2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRestorationProcessNumber2 == null) {
        break missingId;
      }

      id = R.id.imgRestorationProcessNumber3;
      ImageView imgRestorationProcessNumber3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRestorationProcessNumber3 == null) {
        break missingId;
      }

      id = R.id.imgRestorationProcessNumber4;
      ImageView imgRestorationProcessNumber4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRestorationProcessNumber4 == null) {
        break missingId;
      }

      // The text views start here. Each header field is checked right after its value field,
      // except the restoration process header, which comes before its four stage fields.
      id = R.id.txtCustomersAffected;
      TextView txtCustomersAffected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomersAffected == null) {
        break missingId;
      }

      id = R.id.txtCustomersAffectedHeader;
      TextView txtCustomersAffectedHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomersAffectedHeader == null) {
        break missingId;
      }

      id = R.id.txtEstimatedRestoration;
      TextView txtEstimatedRestoration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedRestoration == null) {
        break missingId;
      }

      id = R.id.txtEstimatedRestorationHeader;
      TextView txtEstimatedRestorationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedRestorationHeader == null) {
        break missingId;
      }

      id = R.id.txtOutageStartTime;
      TextView txtOutageStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOutageStartTime == null) {
        break missingId;
      }

      id = R.id.txtOutageStartTimeHeader;
      TextView txtOutageStartTimeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOutageStartTimeHeader == null) {
        break missingId;
      }

      id = R.id.txtRestorationProcessHeader;
      TextView txtRestorationProcessHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRestorationProcessHeader == null) {
        break missingId;
      }

      id = R.id.txtRestorationProcessStage1;
      TextView txtRestorationProcessStage1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRestorationProcessStage1 == null) {
        break missingId;
      }

      id = R.id.txtRestorationProcessStage2;
      TextView txtRestorationProcessStage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRestorationProcessStage2 == null) {
        break missingId;
      }

      id = R.id.txtRestorationProcessStage3;
      TextView txtRestorationProcessStage3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRestorationProcessStage3 == null) {
        break missingId;
      }

      id = R.id.txtRestorationProcessStage4;
      TextView txtRestorationProcessStage4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRestorationProcessStage4 == null) {
        break missingId;
      }

      // These three lookups need no cast, because the fields are declared as View.
      id = R.id.viewConnectorOneTwo;
      View viewConnectorOneTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorOneTwo == null) {
        break missingId;
      }

      id = R.id.viewConnectorThreeFour;
      View viewConnectorThreeFour = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorThreeFour == null) {
        break missingId;
      }

      id = R.id.viewConnectorTwoThree;
      View viewConnectorTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorTwoThree == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException, and only when all 25 ids are present.
      return new LayoutOutageDetailsContentBinding((ConstraintLayout) rootView,
          barrierStartTimeEstimatedRestoration, guidelineBottomSheetMarginMiddle,
          imgCustomersAffectedBubble, imgRestorationProcessBubble1, imgRestorationProcessBubble2,
          imgRestorationProcessBubble3, imgRestorationProcessBubble4,
          imgRestorationProcessNumber1, imgRestorationProcessNumber2,
          imgRestorationProcessNumber3, imgRestorationProcessNumber4, txtCustomersAffected,
          txtCustomersAffectedHeader, txtEstimatedRestoration, txtEstimatedRestorationHeader,
          txtOutageStartTime, txtOutageStartTimeHeader, txtRestorationProcessHeader,
          txtRestorationProcessStage1, txtRestorationProcessStage2, txtRestorationProcessStage3,
          txtRestorationProcessStage4, viewConnectorOneTwo, viewConnectorThreeFour,
          viewConnectorTwoThree);
    }
    // getResourceName gives the full package:type/entry form. For example, if
    // imgRestorationProcessBubble3 and txtOutageStartTime are both missing, bubble 3 is checked
    // first and breaks out. The message then ends in ":id/imgRestorationProcessBubble3", and
    // txtOutageStartTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException. The message is
    // the only place that names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
