/*
 * Picks the view-model factory for a lazily resolved owner: the owner's default factory when it
 * offers one, otherwise the fragment's own.
 */
package com.obvovik.customer.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val delegate = ownerDelegate.value
        // For example, an owner that is a ComponentActivity yields the activity's factory, while a
        // bare ViewModelStoreOwner falls back to the fragment's.
        return if (delegate is HasDefaultViewModelProviderFactory)
            delegate.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
