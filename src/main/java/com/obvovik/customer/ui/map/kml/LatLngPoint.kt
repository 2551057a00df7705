/*
 * Serializable coordinate pair, encoded with the field names lat and lng.
 */
package com.obvovik.customer.ui.map.kml

import kotlinx.serialization.Serializable

@Serializable
data class LatLngPoint(val lat: Double, val lng: Double)
