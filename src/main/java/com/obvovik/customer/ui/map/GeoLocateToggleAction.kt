/*
 * Toggles the map's location display: true adds the location marker and shows the location-off
 * icon, and false clears the marker and restores the location-on icon.
 */
package com.obvovik.customer.ui.map

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obvovik.customer.R

class GeoLocateToggleAction(
    private val button: FloatingActionButton,
    private val fragment: MapFragment
): (Boolean) -> Unit {
    override fun invoke(showLocation: Boolean) {
        if (showLocation) {
            button.setImageResource(R.drawable.ic_location_off)
            fragment.addLocationMarker()
        } else {
            button.setImageResource(R.drawable.ic_location_on)
            fragment.clearLocationMarker()
        }
    }
}
