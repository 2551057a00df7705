/*
 * Binds the information_banner layout, a ConstraintLayout root holding a button, an icon and a
 * text. bind takes the root itself as the informationBanner field, then looks up the three
 * children in order and throws a NullPointerException naming the first missing id.
 * FragmentMapBinding calls this bind on the view it finds under R.id.informationBanner, so the
 * same checks apply to that included copy.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

public final class InformationBannerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same reference as rootView, reachable publicly through this field instead of getRoot.
     */
    @NonNull
    public final ConstraintLayout informationBanner;

    @NonNull
    public final AppCompatImageButton informationButton;

    @NonNull
    public final ImageView informationIcon;

    @NonNull
    public final TextView informationText;

    private InformationBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout informationBanner,
            @NonNull AppCompatImageButton informationButton, @NonNull ImageView informationIcon,
            @NonNull TextView informationText) {
        this.rootView = rootView;
        this.informationBanner = informationBanner;
        this.informationButton = informationButton;
        this.informationIcon = informationIcon;
        this.informationText = informationText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params, because attachToRoot is always false; addView
     * attaches the root afterwards and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static InformationBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.information_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationBannerBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            // Assigned by a cast before any id is set, not by a lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException before any child is searched and never
            // reaches the missing-id path.
            ConstraintLayout informationBanner = (ConstraintLayout) rootView;

            id = R.id.informationButton;
            // The view under this id must be an AppCompatImageButton or a subclass of it;
            // otherwise the cast throws ClassCastException.
            AppCompatImageButton informationButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (informationButton == null) {
                break missingId;
            }

            id = R.id.informationIcon;
            ImageView informationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (informationIcon == null) {
                break missingId;
            }

            id = R.id.informationText;
            TextView informationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (informationText == null) {
                break missingId;
            }

            return new InformationBannerBinding((ConstraintLayout) rootView, informationBanner,
                    informationButton, informationIcon, informationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
