/*
 * Wraps one fragment as a function returning it on every call.
 */
package com.obvovik.customer.ui.map

import androidx.fragment.app.Fragment

private class MapFragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
