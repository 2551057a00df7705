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

    private TopAppBarBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, MaterialButton materialButton, ImageButton imageButton, MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.mapTypesButton = materialButton;
        this.mapTypesImageButton = imageButton;
        this.toolbar = materialToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static TopAppBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null because the inflated view is added to it.
     */
    public static TopAppBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.top_app_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TopAppBarBinding bind(View view) {
        // i tracks the ID currently being looked up, so the exception names the first view not
        // found, in this order.
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            // Both map_types_button and map_types_image_button are required, and a layout that
            // keeps only one of them makes bind throw. These IDs are snake_case, so the message
            // names map_types_button and not the field name.
            i = R.id.map_types_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.map_types_button);
            if (materialButton != null) {
                i = R.id.map_types_image_button;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.map_types_image_button);
                if (imageButton != null) {
                    i = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (materialToolbar != null) {
                        // The root must be a CoordinatorLayout. The cast runs only after all four
                        // children are found.
                        return new TopAppBarBinding((CoordinatorLayout) view, appBarLayout, materialButton, imageButton, materialToolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
