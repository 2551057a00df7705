// Stand-in for com.google.android.gms.maps.model.Marker and MarkerOptions (Google Play services
// maps): a marker kept on a GoogleMap stand-in, and the options it is added with.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

/**
 * Keeps a marker's state in memory on its map, copying from the options only the position, title,
 * snippet, icon, visibility and zIndex. Unlike the real Marker, which also has alpha, anchor,
 * rotation, draggable and flat properties, this one drops those MarkerOptions values.
 */
class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    var position: LatLng =
        requireNotNull(options.position) { "no position in MarkerOptions" }
    var title: String? = options.title
    var snippet: String? = options.snippet
    var icon: BitmapDescriptor? = options.icon
    var isVisible: Boolean = options.isVisible
    var zIndex: Float = options.zIndex
    var tag: Any? = null

    /** An info window opens only for a marker with a title, one marker at a time. */
    val isInfoWindowShown: Boolean
        get() = map.infoWindowMarker === this

    fun showInfoWindow() {
        if (title != null && this in map.drawnMarkers) map.infoWindowMarker = this
    }

    fun hideInfoWindow() {
        if (isInfoWindowShown) map.infoWindowMarker = null
    }

    fun remove() {
        hideInfoWindow()
        map.drawnMarkers.remove(this)
    }
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var isVisible: Boolean = true
        private set
    var alpha: Float = 1f
        private set
    var anchorU: Float = 0.5f
        private set
    var anchorV: Float = 1f
        private set
    var infoWindowAnchorU: Float = 0.5f
        private set
    var infoWindowAnchorV: Float = 0f
        private set
    var rotation: Float = 0f
        private set
    var zIndex: Float = 0f
        private set
    var isDraggable: Boolean = false
        private set
    var isFlat: Boolean = false
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
    fun title(title: String?): MarkerOptions = apply { this.title = title }
    fun snippet(snippet: String?): MarkerOptions = apply { this.snippet = snippet }
    fun icon(icon: BitmapDescriptor?): MarkerOptions = apply { this.icon = icon }
    fun visible(visible: Boolean): MarkerOptions = apply { isVisible = visible }
    fun alpha(alpha: Float): MarkerOptions = apply { this.alpha = alpha }

    fun anchor(u: Float, v: Float): MarkerOptions = apply {
        anchorU = u
        anchorV = v
    }

    fun infoWindowAnchor(u: Float, v: Float): MarkerOptions = apply {
        infoWindowAnchorU = u
        infoWindowAnchorV = v
    }

    fun rotation(rotation: Float): MarkerOptions = apply { this.rotation = rotation }
    fun zIndex(zIndex: Float): MarkerOptions = apply { this.zIndex = zIndex }
    fun draggable(draggable: Boolean): MarkerOptions = apply { isDraggable = draggable }
    fun flat(flat: Boolean): MarkerOptions = apply { isFlat = flat }
}
