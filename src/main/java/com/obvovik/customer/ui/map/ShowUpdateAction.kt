/*
 * Forwards the update type and version unchanged to the fragment's showUpdate.
 */
package com.obvovik.customer.ui.map

class ShowUpdateAction(private val fragment: MapFragment): (MapViewModel.ForcedUpdateType, String) -> Unit {
    override fun invoke(updateType: MapViewModel.ForcedUpdateType, updateVersion: String) {
        fragment.showUpdate(updateType, updateVersion)
    }
}
