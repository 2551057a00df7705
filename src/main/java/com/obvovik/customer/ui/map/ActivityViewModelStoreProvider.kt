/*
 * Returns the host activity's view-model store, so the fragment shares that activity's view
 * models; it fails when the fragment is detached.
 */
package com.obvovik.customer.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
