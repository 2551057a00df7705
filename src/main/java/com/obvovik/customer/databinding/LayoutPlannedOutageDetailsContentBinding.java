/*
 * Holds typed references to the thirteen child views of the planned-outage details layout and to
 * its ConstraintLayout root, so callers read and set them without repeated lookups. Callers get an
 * instance from inflate, which creates the layout from
 * R.layout.layout_planned_outage_details_content and hands the new root to bind, or from bind
 * directly for a view tree that already exists. bind checks every required child in a fixed order
 * and either builds the object through the private constructor or throws naming the first missing
 * id.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.customer.R;

/**
 * ViewBinding declares only getRoot, so code that works with any binding sees just the root. The
 * public fields here are final and set once in the constructor, so an instance stays tied to the
 * one view tree it was bound to.
 */
public final class LayoutPlannedOutageDetailsContentBinding implements ViewBinding {
    /**
     * The Barrier and Guideline are required by bind like any other view, so removing either from
     * the layout makes bind throw even though callers may never use them.
     */
    public final Barrier barrierStartEndTime;
    public final Guideline guidelineBottomSheetMarginMiddle;
    public final ImageView imgPlannedOutageCustomersAffectedBubble;
    /**
     * Private and exposed through getRoot, which returns it with its concrete ConstraintLayout
     * type.
     */
    private final ConstraintLayout rootView;
    public final TextView txtEstimatedDuration;
    public final TextView txtEstimatedDurationHeader;
    public final TextView txtPlannedOutageCustomersAffected;
    public final TextView txtPlannedOutageCustomersAffectedHeader;
    public final TextView txtPlannedOutageDescription;
    public final TextView txtPlannedOutageDescriptionHeader;
    public final TextView txtPlannedOutageEndTime;
    public final TextView txtPlannedOutageEndTimeHeader;
    public final TextView txtPlannedOutageStartTime;
    public final TextView txtPlannedOutageStartTimeHeader;

    /**
     * Private, so the only way to get an instance is through bind, which calls this only after
     * every lookup returned non-null; no field of a constructed instance is therefore null.
     */
    private LayoutPlannedOutageDetailsContentBinding(ConstraintLayout rootView, Barrier barrierStartEndTime, Guideline guidelineBottomSheetMarginMiddle, ImageView imgPlannedOutageCustomersAffectedBubble, TextView txtEstimatedDuration, TextView txtEstimatedDurationHeader, TextView txtPlannedOutageCustomersAffected, TextView txtPlannedOutageCustomersAffectedHeader, TextView txtPlannedOutageDescription, TextView txtPlannedOutageDescriptionHeader, TextView txtPlannedOutageEndTime, TextView txtPlannedOutageEndTimeHeader, TextView txtPlannedOutageStartTime, TextView txtPlannedOutageStartTimeHeader) {
        this.rootView = rootView;
        this.barrierStartEndTime = barrierStartEndTime;
        this.guidelineBottomSheetMarginMiddle = guidelineBottomSheetMarginMiddle;
        this.imgPlannedOutageCustomersAffectedBubble = imgPlannedOutageCustomersAffectedBubble;
        this.txtEstimatedDuration = txtEstimatedDuration;
        this.txtEstimatedDurationHeader = txtEstimatedDurationHeader;
        this.txtPlannedOutageCustomersAffected = txtPlannedOutageCustomersAffected;
        this.txtPlannedOutageCustomersAffectedHeader = txtPlannedOutageCustomersAffectedHeader;
        this.txtPlannedOutageDescription = txtPlannedOutageDescription;
        this.txtPlannedOutageDescriptionHeader = txtPlannedOutageDescriptionHeader;
        this.txtPlannedOutageEndTime = txtPlannedOutageEndTime;
        this.txtPlannedOutageEndTimeHeader = txtPlannedOutageEndTimeHeader;
        this.txtPlannedOutageStartTime = txtPlannedOutageStartTime;
        this.txtPlannedOutageStartTimeHeader = txtPlannedOutageStartTimeHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, already cast to ConstraintLayout there.
        return this.rootView;
    }

    public static LayoutPlannedOutageDetailsContentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the root. When attachToParent is true it must be non-null, because
     * the view is then added to it.
     */
    public static LayoutPlannedOutageDetailsContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the layout root is returned rather than parent.
        // Attaching, when asked, is done by addView below.
        View root = inflater.inflate(R.layout.layout_planned_outage_details_content, parent, false);
        // addView runs before bind, so if bind then throws, the inflated root has already been
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens on the inflated root, not on parent, so lookups cover only this layout's
        // views.
        return bind(root);
    }

    /**
     * Any view tree with the required ids is accepted, but the root must be a ConstraintLayout:
     * the cast on the return line throws ClassCastException, and that cast runs only after all
     * thirteen lookups succeed.
     */
    public static LayoutPlannedOutageDetailsContentBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup returns null the exception names that
        // view. Views are checked in this order and lookups stop at the first miss, so only the
        // first missing view is reported.
        int id = R.id.barrierStartEndTime;
        // Each result is cast to the expected class. A null result casts without error, but a view
        // with the right id and a different class raises ClassCastException here rather than the
        // missing-view exception.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrierStartEndTime);
        if (barrier != null) {
            id = R.id.guidelineBottomSheetMarginMiddle;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineBottomSheetMarginMiddle);
            if (guideline != null) {
                id = R.id.imgPlannedOutageCustomersAffectedBubble;
                ImageView imgCustomersAffectedBubble = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlannedOutageCustomersAffectedBubble);
                if (imgCustomersAffectedBubble != null) {
                    id = R.id.txtEstimatedDuration;
                    TextView txtEstimatedDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtEstimatedDuration);
                    if (txtEstimatedDuration != null) {
                        id = R.id.txtEstimatedDurationHeader;
                        TextView txtEstimatedDurationHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtEstimatedDurationHeader);
                        if (txtEstimatedDurationHeader != null) {
                            id = R.id.txtPlannedOutageCustomersAffected;
                            TextView txtCustomersAffected = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlannedOutageCustomersAffected);
                            if (txtCustomersAffected != null) {
                                id = R.id.txtPlannedOutageCustomersAffectedHeader;
                                TextView txtCustomersAffectedHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlannedOutageCustomersAffectedHeader);
                                if (txtCustomersAffectedHeader != null) {
                                    id = R.id.txtPlannedOutageDescription;
                                    TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlannedOutageDescription);
                                    if (txtDescription != null) {
                                        id = R.id.txtPlannedOutageDescriptionHeader;
                                        TextView txtDescriptionHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlannedOutageDescriptionHeader);
                                        if (txtDescriptionHeader != null) {
                                            // Example: if the end-time text view is absent, id
                                            // holds R.id.txtPlannedOutageEndTime when the check
                                            // below fails, control drops out of every enclosing
                                            // if, and the message names that id; the start-time
                                            // views after it are never looked up.
                                            id = R.id.txtPlannedOutageEndTime;
                                            TextView txtEndTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlannedOutageEndTime);
                                            if (txtEndTime != null) {
                                                id = R.id.txtPlannedOutageEndTimeHeader;
                                                TextView txtEndTimeHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlannedOutageEndTimeHeader);
                                                if (txtEndTimeHeader != null) {
                                                    id = R.id.txtPlannedOutageStartTime;
                                                    TextView txtStartTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlannedOutageStartTime);
                                                    if (txtStartTime != null) {
                                                        id = R.id.txtPlannedOutageStartTimeHeader;
                                                        TextView txtStartTimeHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlannedOutageStartTimeHeader);
                                                        if (txtStartTimeHeader != null) {
                                                            // Only reached when all thirteen lookups succeeded;
                                                            // the arguments must follow the constructor's
                                                            // parameter order, since several are TextViews and a
                                                            // swap would still compile.
                                                            return new LayoutPlannedOutageDetailsContentBinding((ConstraintLayout) rootView, barrier, guideline, imgCustomersAffectedBubble, txtEstimatedDuration, txtEstimatedDurationHeader, txtCustomersAffected, txtCustomersAffectedHeader, txtDescription, txtDescriptionHeader, txtEndTime, txtEndTimeHeader, txtStartTime, txtStartTimeHeader);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns id into a
        // "package:id/name" string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
