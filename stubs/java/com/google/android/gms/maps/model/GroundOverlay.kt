// Stand-in for com.google.android.gms.maps.model.GroundOverlay and GroundOverlayOptions (Google
// Play services maps): an image laid over a latitude/longitude box, kept on a GoogleMap stand-in.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class GroundOverlay internal constructor(private val map: GoogleMap, options: GroundOverlayOptions) {
    /**
     * In this stub the image, bounds and bearing are fixed once made, unlike Google Play services'
     * GroundOverlay, which can change them with setters.
     */
    val image: BitmapDescriptor = requireNotNull(options.image) { "no image in GroundOverlayOptions" }
    val bounds: LatLngBounds = requireNotNull(options.bounds) { "no position in GroundOverlayOptions" }
    val bearing: Float = options.bearing
    var zIndex: Float = options.zIndex
    var isVisible: Boolean = options.isVisible

    fun remove() {
        map.drawnGroundOverlays.remove(this)
    }
}

class GroundOverlayOptions {
    var image: BitmapDescriptor? = null
        private set
    var bounds: LatLngBounds? = null
        private set
    var bearing: Float = 0f
        private set
    var zIndex: Float = 0f
        private set
    var isVisible: Boolean = true
        private set

    fun image(image: BitmapDescriptor): GroundOverlayOptions = apply { this.image = image }
    fun positionFromBounds(bounds: LatLngBounds): GroundOverlayOptions = apply { this.bounds = bounds }
    fun bearing(bearing: Float): GroundOverlayOptions = apply { this.bearing = ((bearing % 360f) + 360f) % 360f }
    fun zIndex(zIndex: Float): GroundOverlayOptions = apply { this.zIndex = zIndex }
    fun visible(visible: Boolean): GroundOverlayOptions = apply { isVisible = visible }
}
