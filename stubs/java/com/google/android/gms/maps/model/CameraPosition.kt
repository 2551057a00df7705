// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Play services maps): where
// the camera looks (target) and how close (zoom level).
package com.google.android.gms.maps.model

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
