/*
 * Supplies view-model creation extras: the given producer's result when a producer exists,
 * otherwise the host activity's defaults, which needs an attached fragment.
 */
package com.obvovik.customer.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
