/*
 * Gives typed, final references to the views of the map legend sheet layout: two plain views, a
 * Flow, two guidelines, seven image views, seven nested ConstraintLayouts, eight text views, and
 * the root ConstraintLayout itself under a second name. The inflate methods build the layout and
 * pass its root to bind. bind looks up twenty-seven children by ID one after another and stops at
 * the first one that is absent, throwing an exception that names its ID. If all are found, bind
 * passes them with the root to the private constructor, and callers then read the fields and
 * attach getRoot to a parent.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.customer.R;

public final class LayoutMapLegendSheetBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind takes them straight from the lookup with no cast and accepts a
     * view of any class under these IDs.
     */
    public final View background;
    public final View bottomPadding;
    /**
     * The Flow and the two guidelines are ConstraintLayout helpers; holding them as fields lets
     * code reach them at run time without a second lookup.
     */
    public final Flow flowAffectedCustomersGroups;
    /**
     * groups is a ConstraintLayout found inside the root; views nested in it are still found by
     * the other lookups, since the search descends through nested layouts.
     */
    public final ConstraintLayout groups;
    public final Guideline guidelineBottomSheetMarginLeft;
    public final Guideline guidelineBottomSheetMarginRight;
    public final ImageView imgConstruction;
    public final ImageView imgCustomersAffectedExtraLarge;
    public final ImageView imgCustomersAffectedLarge;
    public final ImageView imgCustomersAffectedMassive;
    public final ImageView imgCustomersAffectedMedium;
    public final ImageView imgCustomersAffectedSmall;
    public final ImageView imgMapLegend;
    /**
     * Six item containers, found by ID anywhere under the root; bind checks only that each exists
     * and is a ConstraintLayout, not where it sits in the tree.
     */
    public final ConstraintLayout itemCustomersAffectedConstruction;
    public final ConstraintLayout itemCustomersAffectedExtraLarge;
    public final ConstraintLayout itemCustomersAffectedLarge;
    public final ConstraintLayout itemCustomersAffectedMassive;
    public final ConstraintLayout itemCustomersAffectedMedium;
    public final ConstraintLayout itemCustomersAffectedSmall;
    /**
     * Refers to the same object as rootView, so mapLegend and getRoot return one view; it is the
     * only public field not found by an ID lookup.
     */
    public final ConstraintLayout mapLegend;
    public final TextView txtConstruction;
    public final TextView txtCustomersAffectedExtraLarge;
    public final TextView txtCustomersAffectedHeader;
    public final TextView txtCustomersAffectedLarge;
    public final TextView txtCustomersAffectedMassive;
    public final TextView txtCustomersAffectedMedium;
    public final TextView txtCustomersAffectedSmall;
    public final TextView txtMapLegend;
    /**
     * Private root, read through getRoot; set from the same view as mapLegend.
     */
    private final ConstraintLayout rootView;

    /**
     * Private and called only from bind after all twenty-seven lookups succeeded, so every
     * looked-up field holds a view.
     */
    private LayoutMapLegendSheetBinding(ConstraintLayout rootView, View background, View bottomPadding,
            Flow flowAffectedCustomersGroups, ConstraintLayout groups,
            Guideline guidelineBottomSheetMarginLeft, Guideline guidelineBottomSheetMarginRight,
            ImageView imgConstruction, ImageView imgCustomersAffectedExtraLarge,
            ImageView imgCustomersAffectedLarge, ImageView imgCustomersAffectedMassive,
            ImageView imgCustomersAffectedMedium, ImageView imgCustomersAffectedSmall,
            ImageView imgMapLegend, ConstraintLayout itemCustomersAffectedConstruction,
            ConstraintLayout itemCustomersAffectedExtraLarge, ConstraintLayout itemCustomersAffectedLarge,
            ConstraintLayout itemCustomersAffectedMassive, ConstraintLayout itemCustomersAffectedMedium,
            ConstraintLayout itemCustomersAffectedSmall, ConstraintLayout mapLegend,
            TextView txtConstruction, TextView txtCustomersAffectedExtraLarge,
            TextView txtCustomersAffectedHeader, TextView txtCustomersAffectedLarge,
            TextView txtCustomersAffectedMassive, TextView txtCustomersAffectedMedium,
            TextView txtCustomersAffectedSmall, TextView txtMapLegend) {
        this.rootView = rootView;
        this.background = background;
        this.bottomPadding = bottomPadding;
        this.flowAffectedCustomersGroups = flowAffectedCustomersGroups;
        this.groups = groups;
        this.guidelineBottomSheetMarginLeft = guidelineBottomSheetMarginLeft;
        this.guidelineBottomSheetMarginRight = guidelineBottomSheetMarginRight;
        this.imgConstruction = imgConstruction;
        this.imgCustomersAffectedExtraLarge = imgCustomersAffectedExtraLarge;
        this.imgCustomersAffectedLarge = imgCustomersAffectedLarge;
        this.imgCustomersAffectedMassive = imgCustomersAffectedMassive;
        this.imgCustomersAffectedMedium = imgCustomersAffectedMedium;
        this.imgCustomersAffectedSmall = imgCustomersAffectedSmall;
        this.imgMapLegend = imgMapLegend;
        this.itemCustomersAffectedConstruction = itemCustomersAffectedConstruction;
        this.itemCustomersAffectedExtraLarge = itemCustomersAffectedExtraLarge;
        this.itemCustomersAffectedLarge = itemCustomersAffectedLarge;
        this.itemCustomersAffectedMassive = itemCustomersAffectedMassive;
        this.itemCustomersAffectedMedium = itemCustomersAffectedMedium;
        this.itemCustomersAffectedSmall = itemCustomersAffectedSmall;
        this.mapLegend = mapLegend;
        this.txtConstruction = txtConstruction;
        this.txtCustomersAffectedExtraLarge = txtCustomersAffectedExtraLarge;
        this.txtCustomersAffectedHeader = txtCustomersAffectedHeader;
        this.txtCustomersAffectedLarge = txtCustomersAffectedLarge;
        this.txtCustomersAffectedMassive = txtCustomersAffectedMassive;
        this.txtCustomersAffectedMedium = txtCustomersAffectedMedium;
        this.txtCustomersAffectedSmall = txtCustomersAffectedSmall;
        this.txtMapLegend = txtMapLegend;
    }

    /**
     * Inflates with no parent and no attachment, leaving the root without parent layout params;
     * the caller adds getRoot to a container.
     */
    public static LayoutMapLegendSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    public static LayoutMapLegendSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never requested from the inflater, because it would then return the parent
        // instead of the new root that bind needs; parent is passed only so the root gets matching
        // layout params.
        View root = inflater.inflate(R.layout.layout_map_legend_sheet, parent, false);
        if (attachToParent) {
            // Adding the root here, after inflation, gives the same binding whether or not it is
            // attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout with all twenty-seven IDs among its descendants; lookups
     * run in field order and each success opens the next nested if.
     */
    public static LayoutMapLegendSheetBinding bind(View rootView) {
        // id is overwritten before each lookup, so once a lookup returns null it still holds that
        // failing ID for the error message below.
        int id = R.id.background;
        // findChildViewById returns null for a root that is not a view group, so such a root fails
        // on this first lookup and is reported as missing background.
        View background = ViewBindings.findChildViewById(rootView, id);
        if (background != null) {
            // The resource entry here is bottom_padding, not bottomPadding, so a failure names
            // bottom_padding in the message.
            id = R.id.bottom_padding;
            View bottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (bottomPadding != null) {
                id = R.id.flowAffectedCustomersGroups;
                // A view under this ID that is not a Flow makes the cast throw ClassCastException
                // instead of reaching the error message.
                Flow flowAffectedCustomersGroups = (Flow) ViewBindings.findChildViewById(rootView, id);
                if (flowAffectedCustomersGroups != null) {
                    id = R.id.groups;
                    // The search covers every child subtree of the root; if two views share this
                    // ID, the one reached first in child order is returned.
                    ConstraintLayout groups = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (groups != null) {
                        id = R.id.guidelineBottomSheetMarginLeft;
                        Guideline guidelineBottomSheetMarginLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guidelineBottomSheetMarginLeft != null) {
                            id = R.id.guidelineBottomSheetMarginRight;
                            Guideline guidelineBottomSheetMarginRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guidelineBottomSheetMarginRight != null) {
                                id = R.id.imgConstruction;
                                // The seven image lookups run before any item container, so when
                                // both an image and a container are absent, the image is the one
                                // reported.
                                ImageView imgConstruction = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imgConstruction != null) {
                                    id = R.id.imgCustomersAffectedExtraLarge;
                                    ImageView imgCustomersAffectedExtraLarge = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imgCustomersAffectedExtraLarge != null) {
                                        id = R.id.imgCustomersAffectedLarge;
                                        ImageView imgCustomersAffectedLarge = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imgCustomersAffectedLarge != null) {
                                            id = R.id.imgCustomersAffectedMassive;
                                            ImageView imgCustomersAffectedMassive = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imgCustomersAffectedMassive != null) {
                                                id = R.id.imgCustomersAffectedMedium;
                                                ImageView imgCustomersAffectedMedium = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imgCustomersAffectedMedium != null) {
                                                    id = R.id.imgCustomersAffectedSmall;
                                                    ImageView imgCustomersAffectedSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imgCustomersAffectedSmall != null) {
                                                        id = R.id.imgMapLegend;
                                                        ImageView imgMapLegend = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imgMapLegend != null) {
                                                            id = R.id.itemCustomersAffectedConstruction;
                                                            // Six ConstraintLayout lookups follow; a child under
                                                            // one of these IDs that is some other view class
                                                            // fails the cast, not the null check.
                                                            ConstraintLayout itemCustomersAffectedConstruction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (itemCustomersAffectedConstruction != null) {
                                                                id = R.id.itemCustomersAffectedExtraLarge;
                                                                ConstraintLayout itemCustomersAffectedExtraLarge = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (itemCustomersAffectedExtraLarge != null) {
                                                                    id = R.id.itemCustomersAffectedLarge;
                                                                    ConstraintLayout itemCustomersAffectedLarge = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (itemCustomersAffectedLarge != null) {
                                                                        id = R.id.itemCustomersAffectedMassive;
                                                                        ConstraintLayout itemCustomersAffectedMassive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (itemCustomersAffectedMassive != null) {
                                                                            id = R.id.itemCustomersAffectedMedium;
                                                                            ConstraintLayout itemCustomersAffectedMedium = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (itemCustomersAffectedMedium != null) {
                                                                                id = R.id.itemCustomersAffectedSmall;
                                                                                ConstraintLayout itemCustomersAffectedSmall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (itemCustomersAffectedSmall != null) {
                                                                                    // The root is not looked up, because the search only
                                                                                    // visits views below rootView and would never return
                                                                                    // the root itself; it is cast directly instead. A
                                                                                    // root that is not a ConstraintLayout throws
                                                                                    // ClassCastException here, after nineteen lookups
                                                                                    // have already passed.
                                                                                    ConstraintLayout mapLegend = (ConstraintLayout) rootView;
                                                                                    id = R.id.txtConstruction;
                                                                                    TextView txtConstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (txtConstruction != null) {
                                                                                        id = R.id.txtCustomersAffectedExtraLarge;
                                                                                        TextView txtCustomersAffectedExtraLarge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (txtCustomersAffectedExtraLarge != null) {
                                                                                            // Example: if only txtCustomersAffectedHeader is
                                                                                            // absent, txtConstruction and
                                                                                            // txtCustomersAffectedExtraLarge pass, the header
                                                                                            // lookup returns null, and every enclosing if falls
                                                                                            // through to the throw with id equal to
                                                                                            // R.id.txtCustomersAffectedHeader.
                                                                                            id = R.id.txtCustomersAffectedHeader;
                                                                                            TextView txtCustomersAffectedHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtCustomersAffectedHeader != null) {
                                                                                                id = R.id.txtCustomersAffectedLarge;
                                                                                                TextView txtCustomersAffectedLarge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtCustomersAffectedLarge != null) {
                                                                                                    id = R.id.txtCustomersAffectedMassive;
                                                                                                    TextView txtCustomersAffectedMassive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (txtCustomersAffectedMassive != null) {
                                                                                                        id = R.id.txtCustomersAffectedMedium;
                                                                                                        TextView txtCustomersAffectedMedium = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (txtCustomersAffectedMedium != null) {
                                                                                                            id = R.id.txtCustomersAffectedSmall;
                                                                                                            TextView txtCustomersAffectedSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txtCustomersAffectedSmall != null) {
                                                                                                                id = R.id.txtMapLegend;
                                                                                                                // txtMapLegend is the last lookup; only when it
                                                                                                                // succeeds is an object created.
                                                                                                                TextView txtMapLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (txtMapLegend != null) {
                                                                                                                    // rootView is cast again here; it is the object
                                                                                                                    // already held as mapLegend, so both constructor
                                                                                                                    // arguments are the same view.
                                                                                                                    return new LayoutMapLegendSheetBinding((ConstraintLayout) rootView, background, bottomPadding, flowAffectedCustomersGroups, groups, guidelineBottomSheetMarginLeft, guidelineBottomSheetMarginRight, imgConstruction, imgCustomersAffectedExtraLarge, imgCustomersAffectedLarge, imgCustomersAffectedMassive, imgCustomersAffectedMedium, imgCustomersAffectedSmall, imgMapLegend, itemCustomersAffectedConstruction, itemCustomersAffectedExtraLarge, itemCustomersAffectedLarge, itemCustomersAffectedMassive, itemCustomersAffectedMedium, itemCustomersAffectedSmall, mapLegend, txtConstruction, txtCustomersAffectedExtraLarge, txtCustomersAffectedHeader, txtCustomersAffectedLarge, txtCustomersAffectedMassive, txtCustomersAffectedMedium, txtCustomersAffectedSmall, txtMapLegend);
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
        }
        // Reached only when some lookup returned null; getResourceName turns the saved ID into a
        // name of the form package:id/entry for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws instead of returning null so no caller gets a binding with unset fields; the
        // exception type is NullPointerException, so catch blocks must expect that class.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the ConstraintLayout root rather than a plain View; it is the same object as
     * mapLegend.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
