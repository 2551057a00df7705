package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvovik.customer.R;

/**
 * Three fields hold nested bindings rather than views. The children of those included layouts are
 * looked up by the nested bind methods, so a view missing inside one is reported by that bind, not
 * by the message here.
 */
public final class ViewMapConstructionBinding implements ViewBinding {
    public final LayoutOutageDetailsSheetBinding bottomSheetOutageDetails;
    public final FloatingActionButton btnGeolocate;
    public final ConstraintLayout constructionMapView;
    public final LayoutAddressSnackbarBinding layoutAddressSnackbar;
    public final CoordinatorLayout layoutMapOverlays;
    public final LayoutMapLegendSheetBinding mapLegend;
    public final FragmentContainerView mapView;
    private final ConstraintLayout rootView;

    private ViewMapConstructionBinding(ConstraintLayout constraintLayout, LayoutOutageDetailsSheetBinding layoutOutageDetailsSheetBinding, FloatingActionButton floatingActionButton, ConstraintLayout constructionMapView, LayoutAddressSnackbarBinding layoutAddressSnackbarBinding, CoordinatorLayout coordinatorLayout, LayoutMapLegendSheetBinding layoutMapLegendSheetBinding, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.bottomSheetOutageDetails = layoutOutageDetailsSheetBinding;
        this.btnGeolocate = floatingActionButton;
        this.constructionMapView = constructionMapView;
        this.layoutAddressSnackbar = layoutAddressSnackbarBinding;
        this.layoutMapOverlays = coordinatorLayout;
        this.mapLegend = layoutMapLegendSheetBinding;
        this.mapView = fragmentContainerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewMapConstructionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewMapConstructionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_map_construction, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewMapConstructionBinding bind(View view) {
        int i = R.id.bottomSheetOutageDetails;
        View bottomSheetView = ViewBindings.findChildViewById(view, R.id.bottomSheetOutageDetails);
        if (bottomSheetView != null) {
            // A nested bind runs as soon as its container is found, before later siblings are
            // checked. A missing view inside this included layout is therefore reported ahead of a
            // missing btnGeolocate or mapView.
            LayoutOutageDetailsSheetBinding bottomSheetBinding = LayoutOutageDetailsSheetBinding.bind(bottomSheetView);
            i = R.id.btnGeolocate;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnGeolocate);
            if (floatingActionButton != null) {
                // The cast comes after btnGeolocate is found, so a missing bottom sheet or button
                // is reported before a wrong root type. Otherwise a non-ConstraintLayout root
                // throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.layoutAddressSnackbar;
                View addressSnackbarView = ViewBindings.findChildViewById(view, R.id.layoutAddressSnackbar);
                if (addressSnackbarView != null) {
                    LayoutAddressSnackbarBinding addressSnackbarBinding = LayoutAddressSnackbarBinding.bind(addressSnackbarView);
                    i = R.id.layoutMapOverlays;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.layoutMapOverlays);
                    if (coordinatorLayout != null) {
                        i = R.id.mapLegend;
                        View mapLegendView = ViewBindings.findChildViewById(view, R.id.mapLegend);
                        if (mapLegendView != null) {
                            LayoutMapLegendSheetBinding mapLegendBinding = LayoutMapLegendSheetBinding.bind(mapLegendView);
                            i = R.id.mapView;
                            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.mapView);
                            if (fragmentContainerView != null) {
                                // constraintLayout is passed twice: as rootView and as
                                // constructionMapView. The construction map view is the layout
                                // root itself and has no separate lookup.
                                return new ViewMapConstructionBinding(constraintLayout, bottomSheetBinding, floatingActionButton, constraintLayout, addressSnackbarBinding, coordinatorLayout, mapLegendBinding, fragmentContainerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
