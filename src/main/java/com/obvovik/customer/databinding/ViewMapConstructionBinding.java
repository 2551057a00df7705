/*
 * Binds the construction map screen: a ConstraintLayout root with a map FragmentContainerView, a
 * CoordinatorLayout for overlays, a geolocate FloatingActionButton and three included layouts that
 * are exposed through their own binding types. bind looks up each child in a fixed order; for an
 * included layout it finds the container view by id and passes it to that type's bind, storing the
 * returned binding. Lookups stop at the first missing id, whose name goes into the thrown message.
 */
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

public final class ViewMapConstructionBinding implements ViewBinding {
    /**
     * Holds the binding of the included layout, not a raw view; reach its children through this
     * object.
     */
    public final LayoutOutageDetailsSheetBinding bottomSheetOutageDetails;
    public final FloatingActionButton btnGeolocate;
    public final ConstraintLayout constructionMapView;
    public final LayoutAddressSnackbarBinding layoutAddressSnackbar;
    public final CoordinatorLayout layoutMapOverlays;
    public final LayoutMapLegendSheetBinding mapLegend;
    public final FragmentContainerView mapView;
    private final ConstraintLayout rootView;

    private ViewMapConstructionBinding(ConstraintLayout rootView, LayoutOutageDetailsSheetBinding bottomSheetOutageDetails, FloatingActionButton btnGeolocate, ConstraintLayout constructionMapView, LayoutAddressSnackbarBinding layoutAddressSnackbar, CoordinatorLayout layoutMapOverlays, LayoutMapLegendSheetBinding mapLegend, FragmentContainerView mapView) {
        this.rootView = rootView;
        this.bottomSheetOutageDetails = bottomSheetOutageDetails;
        this.btnGeolocate = btnGeolocate;
        this.constructionMapView = constructionMapView;
        this.layoutAddressSnackbar = layoutAddressSnackbar;
        this.layoutMapOverlays = layoutMapOverlays;
        this.mapLegend = mapLegend;
        this.mapView = mapView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewMapConstructionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a null parent, addView throws NullPointerException; otherwise
     * addView runs before bind, so a failing bind leaves the view in parent.
     */
    public static ViewMapConstructionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_map_construction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMapConstructionBinding bind(View rootView) {
        int id = R.id.bottomSheetOutageDetails;
        // Kept as a plain View with no cast because it is only handed to the included layout's
        // bind below.
        View bottomSheetView = ViewBindings.findChildViewById(rootView, R.id.bottomSheetOutageDetails);
        if (bottomSheetView != null) {
            // The included layout is bound at once, before the remaining lookups; if its bind
            // throws, that exception leaves this method directly and the id tracked here is never
            // reported.
            LayoutOutageDetailsSheetBinding bottomSheetBinding = LayoutOutageDetailsSheetBinding.bind(bottomSheetView);
            id = R.id.btnGeolocate;
            FloatingActionButton btnGeolocate = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btnGeolocate);
            if (btnGeolocate != null) {
                // The root cast happens here, after the first two lookups, so a root that is not a
                // ConstraintLayout throws ClassCastException at this point even if later views are
                // also missing.
                ConstraintLayout constructionMapView = (ConstraintLayout) rootView;
                id = R.id.layoutAddressSnackbar;
                View addressSnackbarView = ViewBindings.findChildViewById(rootView, R.id.layoutAddressSnackbar);
                if (addressSnackbarView != null) {
                    LayoutAddressSnackbarBinding addressSnackbarBinding = LayoutAddressSnackbarBinding.bind(addressSnackbarView);
                    id = R.id.layoutMapOverlays;
                    CoordinatorLayout layoutMapOverlays = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.layoutMapOverlays);
                    if (layoutMapOverlays != null) {
                        id = R.id.mapLegend;
                        View mapLegendView = ViewBindings.findChildViewById(rootView, R.id.mapLegend);
                        if (mapLegendView != null) {
                            // The third included layout is bound the same way, immediately after
                            // its container is found.
                            LayoutMapLegendSheetBinding mapLegendBinding = LayoutMapLegendSheetBinding.bind(mapLegendView);
                            id = R.id.mapView;
                            FragmentContainerView mapView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.mapView);
                            if (mapView != null) {
                                // constructionMapView is passed twice: as rootView and as
                                // constructionMapView. The construction map view is the layout
                                // root itself and has no separate lookup.
                                return new ViewMapConstructionBinding(constructionMapView, bottomSheetBinding, btnGeolocate, constructionMapView, addressSnackbarBinding, layoutMapOverlays, mapLegendBinding, mapView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the map legend is absent, id holds R.id.mapLegend, set just before its
        // lookup, and the message names it; by then the bottom sheet and address snackbar bindings
        // have already been built.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
