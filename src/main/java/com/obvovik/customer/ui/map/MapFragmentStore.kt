/*
 * Returns the lazily resolved owner's ViewModelStore, resolving the owner no later than the first
 * call.
 */
package com.obvovik.customer.ui.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class MapFragmentStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() =
        ownerDelegate.value.viewModelStore
}
