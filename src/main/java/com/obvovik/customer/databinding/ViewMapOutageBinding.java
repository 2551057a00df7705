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

    private ViewMapOutageBinding(ConstraintLayout constraintLayout, ConstraintLayout outageMapView, WebView webView) {
        this.rootView = constraintLayout;
        this.outageMapView = outageMapView;
        this.outageWebView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewMapOutageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewMapOutageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_map_outage, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewMapOutageBinding bind(View view) {
        // The root is cast before the web view lookup. A root of another type therefore fails with
        // ClassCastException before a missing outageWebView can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.outageWebView);
        if (webView != null) {
            // The root is passed twice, because outageMapView is the layout root itself and not a
            // separate child. Only outageWebView is required beyond the root.
            return new ViewMapOutageBinding(constraintLayout, constraintLayout, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.outageWebView)));
    }
}
