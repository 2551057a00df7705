/*
 * Gives typed, final references to the views of the construction details layout: a barrier, a
 * guideline, one image view and ten text views under a root ConstraintLayout. Both inflate methods
 * build the layout and pass its root to bind. bind looks up each child by ID in a fixed order and
 * hands all of them to the private constructor, or throws as soon as one is absent, naming that
 * ID. Callers read the public fields to set content and use getRoot to place the whole layout in a
 * parent.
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

public final class LayoutConstructionDetailsContentBinding implements ViewBinding {
    /**
     * The barrier and guideline are held as fields like the other views, so code can reach them at
     * run time without another lookup.
     */
    public final Barrier barrierProjectNameTimeline;
    public final Guideline guidelineBottomSheetMarginMiddle;
    public final ImageView imgConstructionMap;
    public final TextView txtActivity;
    public final TextView txtActivityHeader;
    public final TextView txtConstructionDescription;
    public final TextView txtConstructionDescriptionHeader;
    public final TextView txtProjectId;
    public final TextView txtProjectIdHeader;
    public final TextView txtProjectName;
    public final TextView txtProjectNameHeader;
    public final TextView txtTimeline;
    public final TextView txtTimelineHeader;
    /**
     * Kept private and read through getRoot; it is the same view bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup returned a
     * view; each public field is therefore non-null for the life of the object.
     */
    private LayoutConstructionDetailsContentBinding(ConstraintLayout rootView, Barrier barrierProjectNameTimeline,
            Guideline guidelineBottomSheetMarginMiddle, ImageView imgConstructionMap, TextView txtActivity,
            TextView txtActivityHeader, TextView txtConstructionDescription,
            TextView txtConstructionDescriptionHeader, TextView txtProjectId, TextView txtProjectIdHeader,
            TextView txtProjectName, TextView txtProjectNameHeader, TextView txtTimeline,
            TextView txtTimelineHeader) {
        this.rootView = rootView;
        this.barrierProjectNameTimeline = barrierProjectNameTimeline;
        this.guidelineBottomSheetMarginMiddle = guidelineBottomSheetMarginMiddle;
        this.imgConstructionMap = imgConstructionMap;
        this.txtActivity = txtActivity;
        this.txtActivityHeader = txtActivityHeader;
        this.txtConstructionDescription = txtConstructionDescription;
        this.txtConstructionDescriptionHeader = txtConstructionDescriptionHeader;
        this.txtProjectId = txtProjectId;
        this.txtProjectIdHeader = txtProjectIdHeader;
        this.txtProjectName = txtProjectName;
        this.txtProjectNameHeader = txtProjectNameHeader;
        this.txtTimeline = txtTimeline;
        this.txtTimelineHeader = txtTimelineHeader;
    }

    /**
     * Passes a null parent and false, so the root is inflated without parent layout params and is
     * left detached; the caller must add getRoot to a container itself.
     */
    public static LayoutConstructionDetailsContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; with true, the addView call below
     * throws a NullPointerException.
     */
    public static LayoutConstructionDetailsContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, because with attachment on it returns the
        // parent rather than the new root, and bind needs the root; the parent still supplies
        // layout params for it.
        View root = inflater.inflate(R.layout.layout_construction_details_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts the root of this layout, or any view group whose descendants carry all thirteen IDs
     * and which is itself a ConstraintLayout; otherwise the root cast at construction throws
     * ClassCastException.
     */
    public static LayoutConstructionDetailsContentBinding bind(View rootView) {
        // id always holds the ID being sought, so when a lookup fails and the nested ifs fall
        // through, it still names the view that was not found.
        int id = R.id.barrierProjectNameTimeline;
        // findChildViewById searches the views under rootView, not rootView itself; a view found
        // with this ID but of another type makes the cast throw ClassCastException.
        Barrier barrierProjectNameTimeline = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrierProjectNameTimeline != null) {
            id = R.id.guidelineBottomSheetMarginMiddle;
            Guideline guidelineBottomSheetMarginMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottomSheetMarginMiddle != null) {
                id = R.id.imgConstructionMap;
                ImageView imgConstructionMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgConstructionMap != null) {
                    id = R.id.txtActivity;
                    TextView txtActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtActivity != null) {
                        id = R.id.txtActivityHeader;
                        TextView txtActivityHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtActivityHeader != null) {
                            id = R.id.txtConstructionDescription;
                            TextView txtConstructionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtConstructionDescription != null) {
                                id = R.id.txtConstructionDescriptionHeader;
                                TextView txtConstructionDescriptionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtConstructionDescriptionHeader != null) {
                                    id = R.id.txtProjectId;
                                    TextView txtProjectId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtProjectId != null) {
                                        id = R.id.txtProjectIdHeader;
                                        TextView txtProjectIdHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (txtProjectIdHeader != null) {
                                            id = R.id.txtProjectName;
                                            TextView txtProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtProjectName != null) {
                                                id = R.id.txtProjectNameHeader;
                                                TextView txtProjectNameHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtProjectNameHeader != null) {
                                                    id = R.id.txtTimeline;
                                                    TextView txtTimeline = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtTimeline != null) {
                                                        id = R.id.txtTimelineHeader;
                                                        TextView txtTimelineHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (txtTimelineHeader != null) {
                                                            return new LayoutConstructionDetailsContentBinding((ConstraintLayout) rootView, barrierProjectNameTimeline, guidelineBottomSheetMarginMiddle, imgConstructionMap, txtActivity, txtActivityHeader, txtConstructionDescription, txtConstructionDescriptionHeader, txtProjectId, txtProjectIdHeader, txtProjectName, txtProjectNameHeader, txtTimeline, txtTimelineHeader);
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
        // Example: with every view present except txtTimeline, the chain stops after the
        // txtTimeline lookup, id still equals R.id.txtTimeline, and the message ends in a name of
        // the form package:id/txtTimeline.
        String resourceName = rootView.getResources().getResourceName(id);
        // Failing here instead of returning null means a caller never holds a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers
     * need no cast to use it as one.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
