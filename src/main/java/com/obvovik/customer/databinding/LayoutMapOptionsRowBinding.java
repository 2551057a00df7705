/*
 * Binds one row layout: a chevron image, a title text and a divider under a root ConstraintLayout.
 * bind finds each by ID and exposes them as final fields, inflate builds the row, and a missing
 * child stops binding with an exception naming its ID.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.customer.R;

public final class LayoutMapOptionsRowBinding implements ViewBinding {
    public final ImageView imgChevronRight;
    public final TextView txtMapTitle;
    /**
     * Typed as a plain View, so any view class under this ID is accepted without a cast.
     */
    public final View viewDivider;
    private final ConstraintLayout rootView;

    private LayoutMapOptionsRowBinding(ConstraintLayout rootView, ImageView imgChevronRight,
            TextView txtMapTitle, View viewDivider) {
        this.rootView = rootView;
        this.imgChevronRight = imgChevronRight;
        this.txtMapTitle = txtMapTitle;
        this.viewDivider = viewDivider;
    }

    public static LayoutMapOptionsRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The inflater is never asked to attach, so
     * it returns the row root for bind, and parent only supplies layout params.
     */
    public static LayoutMapOptionsRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_map_options_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMapOptionsRowBinding bind(View rootView) {
        int id = R.id.imgChevronRight;
        ImageView imgChevronRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgChevronRight != null) {
            id = R.id.txtMapTitle;
            TextView txtMapTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMapTitle != null) {
                id = R.id.viewDivider;
                View viewDivider = ViewBindings.findChildViewById(rootView, id);
                if (viewDivider != null) {
                    return new LayoutMapOptionsRowBinding((ConstraintLayout) rootView, imgChevronRight, txtMapTitle, viewDivider);
                }
            }
        }
        // Reached when any of the three lookups returns null; id then names that view, for example
        // viewDivider if only the divider is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
