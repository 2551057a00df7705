// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps): draws nothing,
// but keeps what is drawn on it, its camera and its listeners, and calls the listeners on tap().
package com.google.android.gms.maps

import android.content.res.Resources
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap {
    /** The view the map fills (set by SupportMapFragment); its size is the camera's viewport. */
    internal var mapView: View? = null

    internal val drawnMarkers = mutableListOf<Marker>()
    internal val drawnPolygons = mutableListOf<Polygon>()
    internal val drawnPolylines = mutableListOf<Polyline>()
    internal val drawnGroundOverlays = mutableListOf<GroundOverlay>()
    internal val drawnCircles = mutableListOf<Circle>()
    internal var infoWindowMarker: Marker? = null

    private var markerClickListener: OnMarkerClickListener? = null
    private var polygonClickListener: OnPolygonClickListener? = null
    private var polylineClickListener: OnPolylineClickListener? = null
    private var mapClickListener: OnMapClickListener? = null
    private var circleClickListener: OnCircleClickListener? = null
    private var groundOverlayClickListener: OnGroundOverlayClickListener? = null
    private var infoWindowClickListener: OnInfoWindowClickListener? = null
    private var infoWindowLongClickListener: OnInfoWindowLongClickListener? = null
    private var markerDragListener: OnMarkerDragListener? = null
    private var infoWindowAdapter: InfoWindowAdapter? = null

    val uiSettings = UiSettings()

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM)
        private set

    fun addMarker(options: MarkerOptions): Marker = Marker(this, options).also { drawnMarkers += it }

    fun addPolygon(options: PolygonOptions): Polygon = Polygon(this, options).also { drawnPolygons += it }

    fun addPolyline(options: PolylineOptions): Polyline =
        Polyline(this, options).also { drawnPolylines += it }

    fun addGroundOverlay(options: GroundOverlayOptions): GroundOverlay =
        GroundOverlay(this, options).also { drawnGroundOverlays += it }

    fun addCircle(options: CircleOptions): Circle = Circle(this).also { drawnCircles += it }

    /** Removes everything drawn; the camera and the listeners stay. */
    fun clear() {
        infoWindowMarker = null
        drawnMarkers.clear()
        drawnPolygons.clear()
        drawnPolylines.clear()
        drawnGroundOverlays.clear()
        drawnCircles.clear()
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.move(this)
    }

    /** Nothing is animated: the camera is where the animation would end at once. */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnPolygonClickListener(listener: OnPolygonClickListener?) {
        polygonClickListener = listener
    }

    fun setOnPolylineClickListener(listener: OnPolylineClickListener?) {
        polylineClickListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    fun setOnCircleClickListener(listener: OnCircleClickListener?) {
        circleClickListener = listener
    }

    fun setOnGroundOverlayClickListener(listener: OnGroundOverlayClickListener?) {
        groundOverlayClickListener = listener
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        infoWindowClickListener = listener
    }

    fun setOnInfoWindowLongClickListener(listener: OnInfoWindowLongClickListener?) {
        infoWindowLongClickListener = listener
    }

    fun setOnMarkerDragListener(listener: OnMarkerDragListener?) {
        markerDragListener = listener
    }

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        infoWindowAdapter = adapter
    }

    // ---- The device's screen and finger: a test or host reads these in place of the screen and
    // ---- calls tap() in place of a touch.

    val markers: List<Marker> get() = drawnMarkers.toList()
    val polygons: List<Polygon> get() = drawnPolygons.toList()
    val polylines: List<Polyline> get() = drawnPolylines.toList()
    val groundOverlays: List<GroundOverlay> get() = drawnGroundOverlays.toList()
    val circles: List<Circle> get() = drawnCircles.toList()

    /**
     * Taps [marker]. Returns false when it is not on screen (removed or invisible). Unless the
     * marker click listener returns true, the map does what the real one does: centres the camera
     * on the marker and opens its info window.
     */
    fun tap(marker: Marker): Boolean {
        if (marker !in drawnMarkers || !marker.isVisible) return false
        if (markerClickListener?.onMarkerClick(marker) != true) {
            moveCamera(CameraUpdateFactory.newLatLng(marker.position))
            marker.showInfoWindow()
        }
        return true
    }

    /**
     * Taps [polygon]. A clickable polygon on screen goes to the polygon click listener (returns
     * true); any other falls through to tap(point) at the centre of its points (returns false).
     */
    fun tap(polygon: Polygon): Boolean {
        if (polygon in drawnPolygons && polygon.isVisible && polygon.isClickable) {
            infoWindowMarker = null
            polygonClickListener?.onPolygonClick(polygon)
            return true
        }
        if (polygon.points.isNotEmpty()) {
            val bounds = LatLngBounds.builder().apply { polygon.points.forEach { include(it) } }.build()
            tap(bounds.center)
        }
        return false
    }

    /** Taps [polyline]: a clickable polyline on screen goes to the polyline click listener. */
    fun tap(polyline: Polyline): Boolean {
        if (polyline !in drawnPolylines || !polyline.isVisible || !polyline.isClickable) return false
        infoWindowMarker = null
        polylineClickListener?.onPolylineClick(polyline)
        return true
    }

    /**
     * Taps the map at [point]: closes the open info window, then the topmost clickable visible
     * polygon there (highest zIndex, then latest added) gets the tap, else the map click listener.
     */
    fun tap(point: LatLng) {
        infoWindowMarker = null
        val hit = drawnPolygons.filter { it.isVisible && it.isClickable && it.contains(point) }
            .maxWithOrNull(compareBy<Polygon> { it.zIndex }.thenBy { drawnPolygons.indexOf(it) })
        if (hit != null) polygonClickListener?.onPolygonClick(hit) else mapClickListener?.onMapClick(point)
    }

    /** Viewport width, height (pixels) and density: the map view's size, else the screen's. */
    internal fun viewport(): Triple<Int, Int, Float> {
        val metrics = (mapView?.resources ?: Resources.getSystem()).displayMetrics
        val view = mapView?.takeIf { it.width > 0 && it.height > 0 }
        return Triple(view?.width ?: metrics.widthPixels, view?.height ?: metrics.heightPixels, metrics.density)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnPolygonClickListener {
        fun onPolygonClick(polygon: Polygon)
    }

    fun interface OnPolylineClickListener {
        fun onPolylineClick(polyline: Polyline)
    }

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    fun interface OnCircleClickListener {
        fun onCircleClick(circle: Circle)
    }

    fun interface OnGroundOverlayClickListener {
        fun onGroundOverlayClick(groundOverlay: GroundOverlay)
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    fun interface OnInfoWindowLongClickListener {
        fun onInfoWindowLongClick(marker: Marker)
    }

    interface OnMarkerDragListener {
        fun onMarkerDragStart(marker: Marker)
        fun onMarkerDrag(marker: Marker)
        fun onMarkerDragEnd(marker: Marker)
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }
}
