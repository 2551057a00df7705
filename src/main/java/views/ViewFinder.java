package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Looks up a view by id among the descendants of a binding's root, as view binding does.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Searches the children of rootView, depth first, for id. The root itself is not matched, so
     * an included layout whose root carries the same id is found as its parent's child.
     */
    @Nullable
    public static View findChildViewById(@NonNull View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
