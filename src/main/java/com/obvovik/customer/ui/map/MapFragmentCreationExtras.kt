/*
 * Wraps the extras fallback chain in a function object, so it can be passed wherever a () ->
 * CreationExtras producer is expected, and each call re-evaluates the chain.
 */
package com.obvovik.customer.ui.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

// Uses the given extras, else the owner's default extras, else empty extras.
private class MapFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer wins outright, and ownerDelegate is never read, so the lazy owner
        // stays unresolved in that case.
        extrasProducer?.let { return it.invoke() }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
