/*
 * Turns the fragment_force_update layout into a FragmentForceUpdateBindingImpl after checking the
 * root view's tag. Any other layout id gets null, any other tag gets 0, and any binding-resource
 * id but 0 gets null.
 */
package androidx.databinding;

import android.view.View;

import com.obvovik.customer.R;
import com.obvovik.customer.databinding.FragmentForceUpdateBindingImpl;

/**
 * The mapper the data-binding build generates and DataBindingUtil loads by this name: it maps the
 * app's only data-binding layout, fragment_force_update, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String FRAGMENT_FORCE_UPDATE_TAG = "layout/fragment_force_update_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.fragment_force_update) {
            return null;
        }
        Object tag = view.getTag();
        // A wrong tag throws, so a view that is not the data-binding form of this layout is
        // reported instead of bound.
        if (!FRAGMENT_FORCE_UPDATE_TAG.equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_force_update is invalid. Received: " + tag);
        }
        return new FragmentForceUpdateBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return FRAGMENT_FORCE_UPDATE_TAG.equals(tag) ? R.layout.fragment_force_update : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
