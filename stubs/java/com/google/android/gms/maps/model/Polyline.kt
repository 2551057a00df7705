// Stand-in for com.google.android.gms.maps.model.Polyline and PolylineOptions (Google Play
// services maps): a line kept on a GoogleMap stand-in, and its options.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

/**
 * The options' pattern and geodesic flag are not kept on this Polyline, whereas the real Polyline
 * exposes and changes both.
 */
class Polyline internal constructor(private val map: GoogleMap, options: PolylineOptions) {
    var points: List<LatLng> = options.points.toList()
        set(value) {
            field = value.toList()
        }
    var color: Int = options.color
    var width: Float = options.width
    var zIndex: Float = options.zIndex
    var isVisible: Boolean = options.isVisible
    var isClickable: Boolean = options.isClickable
    var tag: Any? = null

    fun remove() {
        map.drawnPolylines.remove(this)
    }
}

class PolylineOptions {
    private val line = mutableListOf<LatLng>()
    val points: List<LatLng>
        get() = line
    var color: Int = 0xFF000000.toInt()
        private set
    var width: Float = 10f
        private set
    var pattern: List<PatternItem>? = null
        private set
    var zIndex: Float = 0f
        private set
    var isVisible: Boolean = true
        private set
    var isGeodesic: Boolean = false
        private set
    var isClickable: Boolean = false
        private set

    fun addAll(points: Iterable<LatLng>): PolylineOptions = apply { line += points }
    fun color(color: Int): PolylineOptions = apply { this.color = color }
    fun width(width: Float): PolylineOptions = apply { this.width = width }
    fun pattern(pattern: List<PatternItem>?): PolylineOptions = apply { this.pattern = pattern }
    fun zIndex(zIndex: Float): PolylineOptions = apply { this.zIndex = zIndex }
    fun visible(visible: Boolean): PolylineOptions = apply { isVisible = visible }
    fun geodesic(geodesic: Boolean): PolylineOptions = apply { isGeodesic = geodesic }
    fun clickable(clickable: Boolean): PolylineOptions = apply { isClickable = clickable }
}
