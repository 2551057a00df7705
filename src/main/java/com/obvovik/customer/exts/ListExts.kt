/*
 * Returns the center of the smallest bounds enclosing all points; an empty list makes build throw.
 */
package com.obvovik.customer.exts

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun List<LatLng>.getCenter(): LatLng =
  LatLngBounds.builder()
    .apply { for (coord in this@getCenter) include(coord) }
    .build()
    .center
