/*
 * Collects typed references to the thirteen named child views of the fragment_address_search
 * layout and to its ConstraintLayout root. These cover the app bar, toolbar, search input, result
 * list, error area and searches header. The inflate overloads create the layout and hand it to
 * bind, which resolves each child by id in a fixed order and stops at the first absent one.
 * Callers that already hold an inflated root can call bind directly. The resulting object keeps
 * every reference in a final field and does no further lookups.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvovik.customer.R;

import androidx.viewbinding.ViewBindings;

/**
 * A utility class that provides view binding for com.obvovik.customer.R.layout.fragment_address_search
 */
public final class FragmentAddressSearchBinding {
    /**
     * Returned by getRoot; it is the top of the inflated hierarchy, not one of the children that
     * bind looks up.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayoutAddressSearch;

    public final CoordinatorLayout coordinatorAddressError;

    /**
     * A constraint helper: setting its visibility applies to every view whose id it lists, so
     * those views can be shown or hidden together.
     */
    public final Group groupSearchesHeader;

    public final ImageView imgPoweredByGoogle;

    public final ImageView imgSearchIcon;

    public final ConstraintLayout layoutSearch;

    /**
     * Bound from the id places_autocomplete; only the field name is camel-cased.
     */
    public final TextInputEditText placesAutocomplete;

    public final RecyclerView recyclerSearchResults;

    public final TextInputLayout textInputAddressSearch;

    public final MaterialToolbar topAppBarAddressSearch;

    public final TextView txtSearchErrorMessage;

    public final TextView txtSearchesHeader;

    /**
     * Typed as a plain View, so a widget of any class carrying this id is accepted.
     */
    public final View viewSearchesHeaderSeparator;

    private FragmentAddressSearchBinding(final ConstraintLayout rootView,
            final AppBarLayout appBarLayoutAddressSearch,
            final CoordinatorLayout coordinatorAddressError,
            final Group groupSearchesHeader, final ImageView imgPoweredByGoogle,
            final ImageView imgSearchIcon,
            final ConstraintLayout layoutSearch,
            final TextInputEditText placesAutocomplete,
            final RecyclerView recyclerSearchResults,
            final TextInputLayout textInputAddressSearch,
            final MaterialToolbar topAppBarAddressSearch,
            final TextView txtSearchErrorMessage, final TextView txtSearchesHeader,
            final View viewSearchesHeaderSeparator) {
        this.rootView = rootView;
        this.appBarLayoutAddressSearch = appBarLayoutAddressSearch;
        this.coordinatorAddressError = coordinatorAddressError;
        this.groupSearchesHeader = groupSearchesHeader;
        this.imgPoweredByGoogle = imgPoweredByGoogle;
        this.imgSearchIcon = imgSearchIcon;
        this.layoutSearch = layoutSearch;
        this.placesAutocomplete = placesAutocomplete;
        this.recyclerSearchResults = recyclerSearchResults;
        this.textInputAddressSearch = textInputAddressSearch;
        this.topAppBarAddressSearch = topAppBarAddressSearch;
        this.txtSearchErrorMessage = txtSearchErrorMessage;
        this.txtSearchesHeader = txtSearchesHeader;
        this.viewSearchesHeaderSeparator = viewSearchesHeaderSeparator;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, widened to View.
     */
    public View getRootView() {
        return getRoot();
    }

    /**
     * With no parent, the root gets no layout parameters from a parent and stays unattached until
     * the caller adds it somewhere.
     */
    public static FragmentAddressSearchBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so a supplied parent only provides layout
     * parameters for the root. Attaching is then done by addView, which needs a non-null parent
     * when attachToParent is true.
     */
    public static FragmentAddressSearchBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddressSearchBinding bind(final View rootView) {
        // Declared outside the labeled block so the code after the block can read which id failed.
        int id;
        missingId: {
            // Lookups run in this order, and the first null result breaks out. If
            // coordinatorAddressError and txtSearchesHeader are both absent, the error names
            // coordinatorAddressError, because it is checked second and txtSearchesHeader twelfth.
            id = R.id.appBarLayoutAddressSearch;
            final AppBarLayout appBarLayoutAddressSearch = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutAddressSearch == null) {
                break missingId;
            }

            id = R.id.coordinatorAddressError;
            final CoordinatorLayout coordinatorAddressError =
                    (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorAddressError == null) {
                break missingId;
            }

            id = R.id.groupSearchesHeader;
            final Group groupSearchesHeader = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupSearchesHeader == null) {
                break missingId;
            }

            id = R.id.imgPoweredByGoogle;
            final ImageView imgPoweredByGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPoweredByGoogle == null) {
                break missingId;
            }

            id = R.id.imgSearchIcon;
            final ImageView imgSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSearchIcon == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            final ConstraintLayout layoutSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            // The cast assumes the view with this id is a TextInputEditText. A view of another
            // class under this id throws ClassCastException instead of the missing-view error.
            id = R.id.places_autocomplete;
            final TextInputEditText placesAutocomplete =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (placesAutocomplete == null) {
                break missingId;
            }

            id = R.id.recyclerSearchResults;
            final RecyclerView recyclerSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerSearchResults == null) {
                break missingId;
            }

            id = R.id.textInputAddressSearch;
            final TextInputLayout textInputAddressSearch =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputAddressSearch == null) {
                break missingId;
            }

            id = R.id.topAppBarAddressSearch;
            final MaterialToolbar topAppBarAddressSearch =
                    (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (topAppBarAddressSearch == null) {
                break missingId;
            }

            id = R.id.txtSearchErrorMessage;
            final TextView txtSearchErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSearchErrorMessage == null) {
                break missingId;
            }

            id = R.id.txtSearchesHeader;
            final TextView txtSearchesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSearchesHeader == null) {
                break missingId;
            }

            id = R.id.viewSearchesHeaderSeparator;
            final View viewSearchesHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchesHeaderSeparator == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The root cast runs last, so a root
            // that is not a ConstraintLayout fails with ClassCastException even when every child
            // is present.
            return new FragmentAddressSearchBinding((ConstraintLayout) rootView, appBarLayoutAddressSearch,
                    coordinatorAddressError, groupSearchesHeader, imgPoweredByGoogle, imgSearchIcon,
                    layoutSearch, placesAutocomplete, recyclerSearchResults, textInputAddressSearch,
                    topAppBarAddressSearch, txtSearchErrorMessage, txtSearchesHeader,
                    viewSearchesHeaderSeparator);
        }
        // getResourceName gives the full name in package:type/entry form. A missing layoutSearch
        // therefore yields the message "Missing required view with ID:
        // com.obvovik.customer:id/layoutSearch".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
