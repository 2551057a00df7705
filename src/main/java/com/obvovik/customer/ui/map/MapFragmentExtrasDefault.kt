/*
 * Offers the same extras fallback as an extension returning a lambda, so any receiver can build
 * the producer.
 */
package com.obvovik.customer.ui.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

fun Any.initCreationExtras(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = { (extrasProducer?.invoke()) ?: run {
        // Only reached when extrasProducer is null, so that is the only case that resolves the
        // lazy owner.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
