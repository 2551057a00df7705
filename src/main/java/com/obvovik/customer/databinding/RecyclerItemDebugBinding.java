/*
 * Binds the debug list item layout, a LinearLayout root with one required TextView, debugText,
 * which bind finds by id and stores next to the root.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.customer.R;

public final class RecyclerItemDebugBinding implements ViewBinding {
    public final TextView debugText;
    private final LinearLayout rootView;

    private RecyclerItemDebugBinding(LinearLayout rootView, TextView debugText) {
        this.rootView = rootView;
        this.debugText = debugText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerItemDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the inflated view is added to it.
     */
    public static RecyclerItemDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated LinearLayout rather than
        // parent; attaching, if asked, happens in the next step.
        View root = inflater.inflate(R.layout.recycler_item_debug, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a failing bind leaves the view already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerItemDebugBinding bind(View rootView) {
        // Only one id can be missing here, so the message below uses R.id.debugText directly with
        // no tracking variable.
        TextView debugText = (TextView) ViewBindings.findChildViewById(rootView, R.id.debugText);
        if (debugText != null) {
            // The root cast comes after the lookup; a root of another type raises
            // ClassCastException instead of returning.
            return new RecyclerItemDebugBinding((LinearLayout) rootView, debugText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.debugText)));
    }
}
