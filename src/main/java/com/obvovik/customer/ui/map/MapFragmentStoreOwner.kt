/*
 * Forwards each call to the given producer, fetching the owner anew every time.
 */
package com.obvovik.customer.ui.map

import androidx.lifecycle.ViewModelStoreOwner

private class MapFragmentStoreOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
