/*
 * Binds the views of the fragment_web_view layout, whose root is a CoordinatorLayout, into typed
 * fields. Both inflate overloads end in bind, which looks up ten child ids in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. The coordinator field is
 * not looked up: it is the root itself, so coordinator and getRoot() return the same object. The
 * private constructor runs only after every lookup has succeeded.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWebViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; it is the same object as the public
     * coordinator field.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayoutWebView;

    @NonNull
    public final ImageButton btnWebBack;

    @NonNull
    public final ImageButton btnWebForward;

    @NonNull
    public final ImageButton btnWebHome;

    /**
     * Same reference as rootView, exposed publicly under this name, while rootView is reachable
     * only through getRoot.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final Guideline debugGuideline;

    @NonNull
    public final RecyclerView debugRecyclerView;

    /**
     * Typed as plain View, so any view class under R.id.error_view is accepted without a cast.
     */
    @NonNull
    public final View errorView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final MaterialToolbar toolbarWebView;

    @NonNull
    public final WebView webView;

    private FragmentWebViewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayoutWebView, @NonNull ImageButton btnWebBack,
            @NonNull ImageButton btnWebForward, @NonNull ImageButton btnWebHome,
            @NonNull CoordinatorLayout coordinator, @NonNull Guideline debugGuideline,
            @NonNull RecyclerView debugRecyclerView, @NonNull View errorView,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull MaterialToolbar toolbarWebView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.appBarLayoutWebView = appBarLayoutWebView;
        this.btnWebBack = btnWebBack;
        this.btnWebForward = btnWebForward;
        this.btnWebHome = btnWebHome;
        this.coordinator = coordinator;
        this.debugGuideline = debugGuideline;
        this.debugRecyclerView = debugRecyclerView;
        this.errorView = errorView;
        this.progressIndicator = progressIndicator;
        this.toolbarWebView = toolbarWebView;
        this.webView = webView;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params, because attachToRoot is always false; attaching is
     * done by addView, which needs a non-null parent when attachToParent is true. bind runs
     * afterwards, so a failed lookup throws with the root already attached.
     */
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order written. For example, if appBarLayoutWebView and btnWebBack are
     * found but btnWebForward is missing, the block is left with id equal to R.id.btnWebForward
     * and no later id is looked up.
     */
    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.appBarLayoutWebView;
            AppBarLayout appBarLayoutWebView = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutWebView == null) {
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

            // Taken from the root by a cast, with no lookup and no null check, so it can never
            // lead to the missing-view path; a root that is not a CoordinatorLayout throws
            // ClassCastException here, before the remaining lookups.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.debugGuideline;
            Guideline debugGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (debugGuideline == null) {
                break missingId;
            }

            id = R.id.debugRecyclerView;
            RecyclerView debugRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (debugRecyclerView == null) {
                break missingId;
            }

            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.toolbarWebView;
            MaterialToolbar toolbarWebView = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarWebView == null) {
                break missingId;
            }

            id = R.id.webView;
            // The cast assumes a WebView under this id; a view of another class throws
            // ClassCastException instead of the missing-view exception.
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentWebViewBinding((CoordinatorLayout) rootView, appBarLayoutWebView,
                    btnWebBack, btnWebForward, btnWebHome, coordinator, debugGuideline,
                    debugRecyclerView, errorView, progressIndicator, toolbarWebView, webView);
        }
        // Reached only through a break, with id holding the id that failed; getResourceName gives
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
