// Stand-in for com.google.android.gms.maps.model.LatLngBounds (Google Play services maps): a
// latitude/longitude box, which may cross the 180th meridian (then west > east).
package com.google.android.gms.maps.model

class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    init {
        require(southwest.latitude <= northeast.latitude) {
            "southern latitude exceeds northern latitude (${southwest.latitude} > ${northeast.latitude})"
        }
    }

    /** Midpoint of the box: the mean latitude, and the longitude halfway along the box. */
    val center: LatLng
        get() {
            val west = southwest.longitude
            val east = northeast.longitude
            val longitude = if (west <= east) (west + east) / 2 else (west + east + 360.0) / 2
            return LatLng((southwest.latitude + northeast.latitude) / 2, longitude)
        }

    fun contains(point: LatLng): Boolean =
        point.latitude >= southwest.latitude && point.latitude <= northeast.latitude &&
            containsLongitude(southwest.longitude, northeast.longitude, point.longitude)

    override fun toString(): String = "LatLngBounds{southwest=$southwest, northeast=$northeast}"

    /** Grows a box around the included points, crossing the 180th meridian when that is shorter. */
    class Builder {
        private var south = Double.POSITIVE_INFINITY
        private var north = Double.NEGATIVE_INFINITY
        private var west = Double.NaN
        private var east = Double.NaN

        fun include(point: LatLng): Builder = apply {
            south = minOf(south, point.latitude)
            north = maxOf(north, point.latitude)
            val longitude = point.longitude
            if (west.isNaN()) {
                west = longitude
                east = longitude
            } else if (!containsLongitude(west, east, longitude)) {
                // Extend whichever side needs the smaller eastward/westward stretch.
                val westward = (west - longitude + 360.0) % 360.0
                val eastward = (longitude - east + 360.0) % 360.0
                if (westward < eastward) west = longitude else east = longitude
            }
        }

        fun build(): LatLngBounds {
            check(!west.isNaN()) { "no included points" }
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        private fun containsLongitude(west: Double, east: Double, longitude: Double): Boolean =
            if (west <= east) longitude in west..east else longitude >= west || longitude <= east
    }
}
