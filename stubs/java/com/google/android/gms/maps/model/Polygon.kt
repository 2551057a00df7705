// Stand-in for com.google.android.gms.maps.model.Polygon, PolygonOptions and PatternItem (Google
// Play services maps): a filled outline kept on a GoogleMap stand-in, and its options.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

/**
 * This Polygon keeps none of the options' stroke width, joint type, stroke pattern or geodesic
 * flag, whereas the real Polygon has getters and setters for each of them.
 */
class Polygon internal constructor(private val map: GoogleMap, options: PolygonOptions) {
    var points: List<LatLng> = options.points.toList()
        set(value) {
            field = value.toList()
        }
    /**
     * Holes are fixed once the polygon is built here; the real Polygon also lets them be replaced
     * through setHoles.
     */
    val holes: List<List<LatLng>> = options.holes.map { it.toList() }
    var fillColor: Int = options.fillColor
    var strokeColor: Int = options.strokeColor
    var zIndex: Float = options.zIndex
    var isVisible: Boolean = options.isVisible
    var isClickable: Boolean = options.isClickable
    var tag: Any? = null

    fun remove() {
        map.drawnPolygons.remove(this)
    }

    /** Whether [point] is inside the outline and in none of the holes (even-odd rule on degrees). */
    internal fun contains(point: LatLng): Boolean =
        inside(points, point) && holes.none { inside(it, point) }

    private fun inside(ring: List<LatLng>, point: LatLng): Boolean {
        var inside = false
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[(i + ring.size - 1) % ring.size]
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                val crossing = a.longitude + (point.latitude - a.latitude) *
                    (b.longitude - a.longitude) / (b.latitude - a.latitude)
                if (point.longitude < crossing) inside = !inside
            }
        }
        return inside
    }
}

class PolygonOptions {
    private val outline = mutableListOf<LatLng>()
    private val holeList = mutableListOf<List<LatLng>>()
    val points: List<LatLng>
        get() = outline
    val holes: List<List<LatLng>>
        get() = holeList
    var fillColor: Int = 0
        private set
    var strokeColor: Int = 0xFF000000.toInt()
        private set
    var strokeWidth: Float = 10f
        private set
    var strokeJointType: Int = 0
        private set
    var strokePattern: List<PatternItem>? = null
        private set
    var zIndex: Float = 0f
        private set
    var isVisible: Boolean = true
        private set
    var isGeodesic: Boolean = false
        private set
    var isClickable: Boolean = false
        private set

    fun addAll(points: Iterable<LatLng>): PolygonOptions = apply { outline += points }
    fun addHole(points: Iterable<LatLng>): PolygonOptions = apply { holeList += points.toList() }
    fun fillColor(color: Int): PolygonOptions = apply { fillColor = color }
    fun strokeColor(color: Int): PolygonOptions = apply { strokeColor = color }
    fun strokeWidth(width: Float): PolygonOptions = apply { strokeWidth = width }
    fun strokeJointType(jointType: Int): PolygonOptions = apply { strokeJointType = jointType }
    fun strokePattern(pattern: List<PatternItem>?): PolygonOptions = apply { strokePattern = pattern }
    fun zIndex(zIndex: Float): PolygonOptions = apply { this.zIndex = zIndex }
    fun visible(visible: Boolean): PolygonOptions = apply { isVisible = visible }
    fun geodesic(geodesic: Boolean): PolygonOptions = apply { isGeodesic = geodesic }
    fun clickable(clickable: Boolean): PolygonOptions = apply { isClickable = clickable }
}

/** A dash, dot or gap of a stroke pattern; only passed through here, never drawn. */
open class PatternItem
