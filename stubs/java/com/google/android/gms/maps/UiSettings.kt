// Stand-in for com.google.android.gms.maps.UiSettings (Google Play services maps): the map's
// on-screen controls and gestures, kept as switches (nothing is shown).
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isZoomControlsEnabled: Boolean = false
    var isCompassEnabled: Boolean = true
    var isMapToolbarEnabled: Boolean = true
    var isMyLocationButtonEnabled: Boolean = true
    var isRotateGesturesEnabled: Boolean = true
    var isTiltGesturesEnabled: Boolean = true
}
