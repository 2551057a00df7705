/*
 * Binds the top app bar layout: a CoordinatorLayout root holding an AppBarLayout, a
 * MaterialToolbar and two map-type controls, a MaterialButton and an ImageButton. inflate creates
 * the layout and passes its root to bind, which looks up the four children in a fixed order and
 * builds the object only when all exist; otherwise it throws naming the first id not found. Fields
 * are final and set once, so each instance stays tied to one view tree.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.obvovik.customer.R;

public final class TopAppBarBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton mapTypesButton;
    public final ImageButton mapTypesImageButton;
    private final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;

    private TopAppBarBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, MaterialButton mapTypesButton, ImageButton mapTypesImageButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.mapTypesButton = mapTypesButton;
        this.mapTypesImageButton = mapTypesImageButton;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static TopAppBarBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the returned root is detached and its layout_ attributes have
        // no parent to produce LayoutParams from.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the inflated view is added to it.
     */
    public static TopAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the CoordinatorLayout itself is returned; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.top_app_bar, parent, false);
        // Runs before bind, so if a required view is missing the root has already been added to
        // parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopAppBarBinding bind(View rootView) {
        // id tracks the ID currently being looked up, so the exception names the first view not
        // found, in this order.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            // The layout ids for the two map-type controls are written in snake case while the
            // fields are camelCase; lookups must use the id names as they appear in R.id.
            id = R.id.map_types_button;
            MaterialButton mapTypesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.map_types_button);
            if (mapTypesButton != null) {
                id = R.id.map_types_image_button;
                ImageButton mapTypesImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.map_types_image_button);
                if (mapTypesImageButton != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // The root is cast only after all four lookups succeed; a root that is not
                        // a CoordinatorLayout raises ClassCastException here.
                        return new TopAppBarBinding((CoordinatorLayout) rootView, appBarLayout, mapTypesButton, mapTypesImageButton, toolbar);
                    }
                }
            }
        }
        // Example: if the toolbar is absent, id was set to R.id.toolbar just before its lookup, so
        // the message ends with "id/toolbar" after the package name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
