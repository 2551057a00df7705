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

public final class RecyclerItemSearchBinding implements ViewBinding {
    public final ImageView imgChevron;
    private final ConstraintLayout rootView;
    public final TextView txtAddressLine1;
    public final TextView txtAddressLine2;

    private RecyclerItemSearchBinding(ConstraintLayout rootView, ImageView imgChevron, TextView txtAddressLine1, TextView txtAddressLine2) {
        this.rootView = rootView;
        this.imgChevron = imgChevron;
        this.txtAddressLine1 = txtAddressLine1;
        this.txtAddressLine2 = txtAddressLine2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerItemSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the inflated view is added to it.
     */
    public static RecyclerItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerItemSearchBinding bind(View rootView) {
        // id is set before each lookup so the exception names the first ID not found. Lookups stop
        // at the first miss, so a later missing view stays unreported until the earlier one is
        // present.
        int id = R.id.imgChevron;
        ImageView imgChevron = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgChevron);
        if (imgChevron != null) {
            id = R.id.txtAddressLine1;
            TextView txtAddressLine1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAddressLine1);
            if (txtAddressLine1 != null) {
                id = R.id.txtAddressLine2;
                TextView txtAddressLine2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAddressLine2);
                if (txtAddressLine2 != null) {
                    // The root is cast only after all three children are found. A wrong root type
                    // therefore shows up as ClassCastException rather than as the missing-view
                    // message.
                    return new RecyclerItemSearchBinding((ConstraintLayout) rootView, imgChevron, txtAddressLine1, txtAddressLine2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
