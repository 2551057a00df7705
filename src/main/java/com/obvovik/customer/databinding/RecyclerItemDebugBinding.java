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

    private RecyclerItemDebugBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.debugText = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerItemDebugBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null because the inflated view is added to it.
     */
    public static RecyclerItemDebugBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.recycler_item_debug, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Only one child is required, so its ID goes straight into the message instead of being
     * tracked in a variable. The root must be a LinearLayout, and that cast runs only after
     * debugText is found.
     */
    public static RecyclerItemDebugBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.debugText);
        if (textView != null) {
            return new RecyclerItemDebugBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.debugText)));
    }
}
