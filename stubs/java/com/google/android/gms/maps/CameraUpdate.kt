// Stand-in for com.google.android.gms.maps.CameraUpdate and CameraUpdateFactory (Google Play
// services maps): a camera move, worked out against the map it is applied to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.tan

/** Zoom levels the camera can take (the real map's range on a phone). */
internal const val MIN_ZOOM = 2f
internal const val MAX_ZOOM = 21f

class CameraUpdate internal constructor(internal val move: (GoogleMap) -> CameraPosition)

object CameraUpdateFactory {
    /** Side of one world tile at zoom 0, in dp. */
    private const val TILE_DP = 256.0

    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate =
        CameraUpdate { map -> CameraPosition(latLng, map.cameraPosition.zoom) }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
        CameraUpdate { CameraPosition(latLng, clampZoom(zoom.toDouble())) }

    /** Centres on [bounds] at the largest zoom that fits it inside the map view less [padding] px. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdate { map ->
        val (widthPx, heightPx, density) = map.viewport()
        val width = (widthPx - 2 * padding) / density
        val height = (heightPx - 2 * padding) / density
        check(width > 0 && height > 0) { "Map size too small for padding $padding" }
        val west = bounds.southwest.longitude
        val east = bounds.northeast.longitude
        val longitudeSpan = if (west <= east) east - west else east - west + 360.0
        val ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)
        val zoomX = if (longitudeSpan > 0) log2(width / TILE_DP * 360.0 / longitudeSpan) else Double.MAX_VALUE
        val zoomY = if (ySpan > 0) log2(height / TILE_DP / ySpan) else Double.MAX_VALUE
        CameraPosition(bounds.center, clampZoom(minOf(zoomX, zoomY)))
    }

    /** Web Mercator y of [latitude], as a fraction of the world's height. */
    private fun mercatorY(latitude: Double): Double {
        val phi = latitude.coerceIn(-85.05112878, 85.05112878) * PI / 180.0
        return ln(tan(PI / 4 + phi / 2)) / (2 * PI)
    }

    private fun clampZoom(zoom: Double): Float =
        zoom.coerceIn(MIN_ZOOM.toDouble(), MAX_ZOOM.toDouble()).toFloat()
}
