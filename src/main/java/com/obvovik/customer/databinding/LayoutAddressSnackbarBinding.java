/*
 * Binds the layout_address_snackbar layout, a ConstraintLayout root holding a card, a pin image, a
 * close image and a text. The inflate overloads end in bind, which looks up four child ids in
 * order and throws a NullPointerException naming the first missing one. The layoutAddressSnackbar
 * field is the root itself rather than a child that was looked up.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAddressSnackbarBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardViewSnackbar;

    @NonNull
    public final ImageView imgAddressPin;

    @NonNull
    public final ImageView imgAddressSnackbarClose;

    /**
     * Same reference as rootView, public under this name, while rootView is reachable only through
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout layoutAddressSnackbar;

    @NonNull
    public final TextView txtAddressSnackbar;

    private LayoutAddressSnackbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardViewSnackbar, @NonNull ImageView imgAddressPin,
            @NonNull ImageView imgAddressSnackbarClose,
            @NonNull ConstraintLayout layoutAddressSnackbar,
            @NonNull TextView txtAddressSnackbar) {
        this.rootView = rootView;
        this.cardViewSnackbar = cardViewSnackbar;
        this.imgAddressPin = imgAddressPin;
        this.imgAddressSnackbarClose = imgAddressSnackbarClose;
        this.layoutAddressSnackbar = layoutAddressSnackbar;
        this.txtAddressSnackbar = txtAddressSnackbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater applies none of the root's layout params from the XML and
     * attaches it nowhere; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static LayoutAddressSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params, because attachToRoot is always false; attaching is
     * done by addView, which needs a non-null parent when attachToParent is true, and bind runs
     * after it.
     */
    @NonNull
    public static LayoutAddressSnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_address_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddressSnackbarBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.cardViewSnackbar;
            MaterialCardView cardViewSnackbar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewSnackbar == null) {
                break missingId;
            }

            id = R.id.imgAddressPin;
            ImageView imgAddressPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAddressPin == null) {
                break missingId;
            }

            id = R.id.imgAddressSnackbarClose;
            ImageView imgAddressSnackbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAddressSnackbarClose == null) {
                break missingId;
            }

            // Taken by a cast between the lookups instead of being looked up, so it has no null
            // check; a root that is not a ConstraintLayout throws ClassCastException here, after
            // the three earlier lookups have already succeeded.
            ConstraintLayout layoutAddressSnackbar = (ConstraintLayout) rootView;

            id = R.id.txtAddressSnackbar;
            TextView txtAddressSnackbar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAddressSnackbar == null) {
                break missingId;
            }

            return new LayoutAddressSnackbarBinding((ConstraintLayout) rootView, cardViewSnackbar,
                    imgAddressPin, imgAddressSnackbarClose, layoutAddressSnackbar,
                    txtAddressSnackbar);
        }
        // Reached only through a break, with id holding the id that failed, so the message names
        // that view; each earlier lookup succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
