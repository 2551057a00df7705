/*
 * Binds the single TextView of the fragment_notifications layout. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up text_notifications and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textNotifications;

    /**
     * Private so that instances come only from bind, after its lookup has succeeded.
     */
    private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textNotifications) {
        this.rootView = rootView;
        this.textNotifications = textNotifications;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent only supplies layout params, and attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.text_notifications;
            TextView textNotifications = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textNotifications == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after the lookup, so a root of another
            // class throws ClassCastException here rather than the missing-view exception.
            return new FragmentNotificationsBinding((ConstraintLayout) rootView, textNotifications);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
