/*
 * Wraps a layout whose root is itself a TextView, so bind does no child lookup: it casts the root
 * and stores it both as rootView and as text1.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.customer.R;

public final class MapOptionTitleBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView text1;

    private MapOptionTitleBinding(TextView rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static MapOptionTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a null parent, addView throws NullPointerException.
     */
    public static MapOptionTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_option_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapOptionTitleBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            // The same object goes into both fields, so getRoot() and text1 are one TextView.
            return new MapOptionTitleBinding(textView, textView);
        }
        // A null root gives a NullPointerException with message "rootView"; a non-TextView root
        // fails earlier, at the cast, with ClassCastException.
        throw new NullPointerException("rootView");
    }
}
