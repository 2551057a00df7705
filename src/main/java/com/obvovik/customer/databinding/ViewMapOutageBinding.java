/*
 * Binds the outage map layout, a ConstraintLayout root holding one required WebView,
 * outageWebView; the root is exposed both through getRoot and as outageMapView.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.customer.R;

public final class ViewMapOutageBinding implements ViewBinding {
    public final ConstraintLayout outageMapView;
    public final WebView outageWebView;
    private final ConstraintLayout rootView;

    private ViewMapOutageBinding(ConstraintLayout rootView, ConstraintLayout outageMapView, WebView outageWebView) {
        this.rootView = rootView;
        this.outageMapView = outageMapView;
        this.outageWebView = outageWebView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewMapOutageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMapOutageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; with attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_map_outage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMapOutageBinding bind(View rootView) {
        // The root is cast before the lookup, so a root of another type raises ClassCastException
        // even when the WebView is also missing.
        ConstraintLayout outageMapView = (ConstraintLayout) rootView;
        WebView outageWebView = (WebView) ViewBindings.findChildViewById(rootView, R.id.outageWebView);
        if (outageWebView != null) {
            // The root is passed twice, so getRoot() and outageMapView are the same
            // ConstraintLayout.
            return new ViewMapOutageBinding(outageMapView, outageMapView, outageWebView);
        }
        // Only one id can be missing, so R.id.outageWebView is named directly in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.outageWebView)));
    }
}
