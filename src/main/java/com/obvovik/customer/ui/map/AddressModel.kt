package com.obvovik.customer.ui.map

import com.google.android.gms.maps.model.LatLng

/**
 * An address chosen in the address search: the text shown in the address snackbar and the point
 * the map moves to.
 */
data class AddressModel(val displayText: String, val latLng: LatLng)
