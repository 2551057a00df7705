/*
 * Returns the same fragment that was given at construction on every call.
 */
package com.obvovik.customer.ui.map

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
