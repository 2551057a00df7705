/*
 * Produces a ViewModelProvider.Factory on demand. Every call reads ownerDelegate.value, so the
 * owner must be obtainable whenever a factory is requested.
 */
package com.obvovik.customer.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, else the fragment's own.
private class MapFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Reached when the owner has no default factory, such as a plain ViewModelStoreOwner.
            // The fragment's factory is then used even though the store comes from the owner.
            fragment.defaultViewModelProviderFactory
        }
    }
}
