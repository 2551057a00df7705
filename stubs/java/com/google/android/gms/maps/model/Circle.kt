// Stand-in for com.google.android.gms.maps.model.Circle and CircleOptions (Google Play services
// maps). Only android-maps-utils' CircleManager touches them (add, hide, remove); the app draws no
// circles, so no circle geometry is kept.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Circle internal constructor(private val map: GoogleMap) {
    var isVisible: Boolean = true

    fun remove() {
        map.drawnCircles.remove(this)
    }
}

class CircleOptions
