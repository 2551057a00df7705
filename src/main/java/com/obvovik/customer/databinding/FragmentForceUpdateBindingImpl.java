/*
 * Concrete binding for fragment_force_update with no variables or expressions. The public
 * constructor maps the views into an eight-slot array, passes slots one to seven to the parent's
 * fields and keeps slot zero as the LinearLayout root. A dirty flag records whether a rebind is
 * due, and executeBindings only clears it.
 */
package com.obvovik.customer.databinding;

import android.view.View;

import com.obvovik.customer.R;

public class FragmentForceUpdateBindingImpl extends FragmentForceUpdateBinding  {

    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent here and is read as
     * the root below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thLogo, 1);
        sViewsWithIds.put(R.id.imageSwirl, 2);
        sViewsWithIds.put(R.id.imageMobile, 3);
        sViewsWithIds.put(R.id.updateTitle, 4);
        sViewsWithIds.put(R.id.updateInstructions, 5);
        sViewsWithIds.put(R.id.updateButton, 6);
        sViewsWithIds.put(R.id.notNowButton, 7);
    }

    public FragmentForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: slot 0 plus the seven slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private  FragmentForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slots are reordered to match
        // sViewsWithIds: imageMobile is slot 3 and thLogo is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
