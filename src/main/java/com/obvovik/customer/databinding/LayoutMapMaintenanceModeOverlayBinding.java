/*
 * Binds the maintenance mode overlay layout, a root ConstraintLayout holding three required text
 * views. inflate builds the layout, and bind finds the three views by ID, throwing with the
 * missing ID if any is absent. Callers can then set the three texts directly through the fields.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.customer.R;

public final class LayoutMapMaintenanceModeOverlayBinding implements ViewBinding {
    public final TextView txtMaintenanceModeContent;
    public final TextView txtMaintenanceModeFooter;
    public final TextView txtMaintenanceModeHeader;
    private final ConstraintLayout rootView;

    private LayoutMapMaintenanceModeOverlayBinding(ConstraintLayout rootView,
            TextView txtMaintenanceModeContent, TextView txtMaintenanceModeFooter,
            TextView txtMaintenanceModeHeader) {
        this.rootView = rootView;
        this.txtMaintenanceModeContent = txtMaintenanceModeContent;
        this.txtMaintenanceModeFooter = txtMaintenanceModeFooter;
        this.txtMaintenanceModeHeader = txtMaintenanceModeHeader;
    }

    public static LayoutMapMaintenanceModeOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMapMaintenanceModeOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Never asks the inflater to attach, since it would then return the parent; attaching is
        // done by addView, so bind always gets the new root. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_map_maintenance_mode_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMapMaintenanceModeOverlayBinding bind(View rootView) {
        // Lookups run content, footer, header; id keeps the one being sought, so the error names
        // the first that is absent.
        int id = R.id.txtMaintenanceModeContent;
        TextView txtMaintenanceModeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtMaintenanceModeContent != null) {
            id = R.id.txtMaintenanceModeFooter;
            TextView txtMaintenanceModeFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMaintenanceModeFooter != null) {
                id = R.id.txtMaintenanceModeHeader;
                TextView txtMaintenanceModeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txtMaintenanceModeHeader != null) {
                    // The root cast happens only after all three text views are found, so a root
                    // with those children that is not a ConstraintLayout throws ClassCastException
                    // here.
                    return new LayoutMapMaintenanceModeOverlayBinding((ConstraintLayout) rootView, txtMaintenanceModeContent, txtMaintenanceModeFooter, txtMaintenanceModeHeader);
                }
            }
        }
        // Example: if only txtMaintenanceModeHeader is absent, the first two lookups pass and id
        // still equals R.id.txtMaintenanceModeHeader when control reaches this line.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
