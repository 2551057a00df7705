/*
 * Holds direct references to the root ConstraintLayout and three TextViews of the
 * layout_map_storm_mode_overlay layout, so callers can reach them without repeated lookups. Both
 * inflate overloads inflate that layout and pass its root to bind. bind can also wrap a view tree
 * inflated elsewhere. bind looks up each required TextView by id and builds the binding, or throws
 * a NullPointerException naming the first id it cannot find.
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

public final class LayoutMapStormModeOverlayBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtStormModeContent;

  @NonNull
  public final TextView txtStormModeHeader;

  @NonNull
  public final TextView txtStormModeTwitterLink;

  private LayoutMapStormModeOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtStormModeContent, @NonNull TextView txtStormModeHeader,
      @NonNull TextView txtStormModeTwitterLink) {
    this.rootView = rootView;
    this.txtStormModeContent = txtStormModeContent;
    this.txtStormModeHeader = txtStormModeHeader;
    this.txtStormModeTwitterLink = txtStormModeTwitterLink;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapStormModeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the inflated root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapStormModeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs. Attaching is done by hand below. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_map_storm_mode_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapStormModeOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. For
    // example, a missing header leaves id as R.id.txtStormModeHeader, and the link is never looked
    // up.
    missingId: {
      id = R.id.txtStormModeContent;
      TextView txtStormModeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStormModeContent == null) {
        break missingId;
      }

      id = R.id.txtStormModeHeader;
      TextView txtStormModeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStormModeHeader == null) {
        break missingId;
      }

      id = R.id.txtStormModeTwitterLink;
      TextView txtStormModeTwitterLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStormModeTwitterLink == null) {
        break missingId;
      }

      return new LayoutMapStormModeOverlayBinding((ConstraintLayout) rootView, txtStormModeContent,
          txtStormModeHeader, txtStormModeTwitterLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
