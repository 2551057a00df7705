/*
 * Binds the views of the fragment_map layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which always end in bind, or hands an already inflated root straight to bind. bind looks up
 * every required id under the root in a fixed order and wraps six included layouts in their own
 * binding classes. It calls the private constructor only after every lookup succeeds; otherwise no
 * instance is made and a NullPointerException names the first missing id.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so an instance keeps the references found
 * at bind time and does not follow views added or replaced in the tree later.
 */
public final class FragmentMapBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it stays private and is reached only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView appVersionText;

    @NonNull
    public final FloatingActionButton btnDebugMap;

    @NonNull
    public final ImageButton btnWebBack;

    @NonNull
    public final ImageButton btnWebForward;

    @NonNull
    public final ImageButton btnWebHome;

    /**
     * Holds the binding built over the view found at R.id.constructionMapView, not the view
     * itself; informationBanner, layoutMaintenanceMode, layoutOutageMapStormMode, outageMapView
     * and topAppBar are held the same way.
     */
    @NonNull
    public final ViewMapConstructionBinding constructionMapView;

    /**
     * Typed as plain View, so bind makes no cast and any view class under R.id.error_view is
     * accepted.
     */
    @NonNull
    public final View errorView;

    @NonNull
    public final InformationBannerBinding informationBanner;

    @NonNull
    public final LayoutMapMaintenanceModeOverlayBinding layoutMaintenanceMode;

    @NonNull
    public final LinearLayout layoutMapHeaderUi;

    @NonNull
    public final LayoutMapStormModeOverlayBinding layoutOutageMapStormMode;

    @NonNull
    public final FrameLayout mapDisplay;

    @NonNull
    public final ViewMapOutageBinding outageMapView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final CoordinatorLayout snackbarContainer;

    @NonNull
    public final TopAppBarBinding topAppBar;

    @NonNull
    public final ConstraintLayout webNavController;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private FragmentMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView appVersionText, @NonNull FloatingActionButton btnDebugMap,
            @NonNull ImageButton btnWebBack, @NonNull ImageButton btnWebForward,
            @NonNull ImageButton btnWebHome,
            @NonNull ViewMapConstructionBinding constructionMapView, @NonNull View errorView,
            @NonNull InformationBannerBinding informationBanner,
            @NonNull LayoutMapMaintenanceModeOverlayBinding layoutMaintenanceMode,
            @NonNull LinearLayout layoutMapHeaderUi,
            @NonNull LayoutMapStormModeOverlayBinding layoutOutageMapStormMode,
            @NonNull FrameLayout mapDisplay, @NonNull ViewMapOutageBinding outageMapView,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull CoordinatorLayout snackbarContainer, @NonNull TopAppBarBinding topAppBar,
            @NonNull ConstraintLayout webNavController) {
        this.rootView = rootView;
        this.appVersionText = appVersionText;
        this.btnDebugMap = btnDebugMap;
        this.btnWebBack = btnWebBack;
        this.btnWebForward = btnWebForward;
        this.btnWebHome = btnWebHome;
        this.constructionMapView = constructionMapView;
        this.errorView = errorView;
        this.informationBanner = informationBanner;
        this.layoutMaintenanceMode = layoutMaintenanceMode;
        this.layoutMapHeaderUi = layoutMapHeaderUi;
        this.layoutOutageMapStormMode = layoutOutageMapStormMode;
        this.mapDisplay = mapDisplay;
        this.outageMapView = outageMapView;
        this.progressIndicator = progressIndicator;
        this.snackbarContainer = snackbarContainer;
        this.topAppBar = topAppBar;
        this.webNavController = webNavController;
    }

    /**
     * Returns the same object that bind received; after inflate this is the newly inflated root,
     * which is in a parent only when attachToParent was true.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater applies none of the root's layout params from the XML and
     * attaches the root nowhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so that the root's layout params are generated from
     * it; attachToRoot is always false and attaching is done by addView below. When attachToParent
     * is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing id throws after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Ids are checked in the order written. For example, if appVersionText and btnDebugMap are
     * found but btnWebBack is not, id holds R.id.btnWebBack when the block is left, the later ids
     * are never looked up, and the message names btnWebBack. The cast of the root to
     * ConstraintLayout happens only at the end, after all lookups.
     */
    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.appVersionText;
            // The cast assumes the view under this id is a TextView; a view of another class
            // throws ClassCastException instead of the missing-view exception.
            TextView appVersionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appVersionText == null) {
                break missingId;
            }

            id = R.id.btnDebugMap;
            FloatingActionButton btnDebugMap = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDebugMap == null) {
                break missingId;
            }

            id = R.id.btnWebBack;
            ImageButton btnWebBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnWebBack == null) {
                break missingId;
            }

            id = R.id.btnWebForward;
            ImageButton btnWebForward = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnWebForward == null) {
                break missingId;
            }

            id = R.id.btnWebHome;
            ImageButton btnWebHome = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnWebHome == null) {
                break missingId;
            }

            id = R.id.constructionMapView;
            View constructionMapView = ViewBindings.findChildViewById(rootView, id);
            if (constructionMapView == null) {
                break missingId;
            }
            // The included layout's own bind runs at once, so any exception from it propagates
            // from here before the remaining ids are checked.
            ViewMapConstructionBinding binding_constructionMapView = ViewMapConstructionBinding.bind(constructionMapView);

            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.informationBanner;
            View informationBanner = ViewBindings.findChildViewById(rootView, id);
            if (informationBanner == null) {
                break missingId;
            }
            InformationBannerBinding binding_informationBanner = InformationBannerBinding.bind(informationBanner);

            id = R.id.layoutMaintenanceMode;
            View layoutMaintenanceMode = ViewBindings.findChildViewById(rootView, id);
            if (layoutMaintenanceMode == null) {
                break missingId;
            }
            LayoutMapMaintenanceModeOverlayBinding binding_layoutMaintenanceMode = LayoutMapMaintenanceModeOverlayBinding.bind(layoutMaintenanceMode);

            id = R.id.layoutMapHeaderUi;
            LinearLayout layoutMapHeaderUi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMapHeaderUi == null) {
                break missingId;
            }

            id = R.id.layoutOutageMapStormMode;
            View layoutOutageMapStormMode = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutageMapStormMode == null) {
                break missingId;
            }
            LayoutMapStormModeOverlayBinding binding_layoutOutageMapStormMode = LayoutMapStormModeOverlayBinding.bind(layoutOutageMapStormMode);

            id = R.id.mapDisplay;
            FrameLayout mapDisplay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapDisplay == null) {
                break missingId;
            }

            id = R.id.outageMapView;
            View outageMapView = ViewBindings.findChildViewById(rootView, id);
            if (outageMapView == null) {
                break missingId;
            }
            ViewMapOutageBinding binding_outageMapView = ViewMapOutageBinding.bind(outageMapView);

            id = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.snackbarContainer;
            CoordinatorLayout snackbarContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (snackbarContainer == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            View topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }
            TopAppBarBinding binding_topAppBar = TopAppBarBinding.bind(topAppBar);

            id = R.id.web_nav_controller;
            ConstraintLayout webNavController = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (webNavController == null) {
                break missingId;
            }

            return new FragmentMapBinding((ConstraintLayout) rootView, appVersionText,
                    btnDebugMap, btnWebBack, btnWebForward, btnWebHome, binding_constructionMapView,
                    errorView, binding_informationBanner, binding_layoutMaintenanceMode,
                    layoutMapHeaderUi, binding_layoutOutageMapStormMode, mapDisplay,
                    binding_outageMapView, progressIndicator, snackbarContainer, binding_topAppBar,
                    webNavController);
        }
        // Reached only through a break, with id still holding the id that failed; getResourceName
        // turns it into the package:type/entry form for the message and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
