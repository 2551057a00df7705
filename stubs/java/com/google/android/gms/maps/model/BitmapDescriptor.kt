// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor and BitmapDescriptorFactory
// (Google Play services maps): a marker or overlay image, kept as what it was made from (a bitmap,
// a drawable resource, or the default marker in a hue); nothing is decoded or drawn.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

class BitmapDescriptor internal constructor(
    val bitmap: Bitmap? = null,
    /** Drawable resource id, or 0. */
    val resourceId: Int = 0,
    /** Hue of the default marker, or null when the image is a bitmap or a resource. */
    val hue: Float? = null
)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(bitmap = image)

    @JvmStatic
    fun fromResource(@DrawableRes resourceId: Int): BitmapDescriptor =
        BitmapDescriptor(resourceId = resourceId)

    @JvmStatic
    fun defaultMarker(hue: Float): BitmapDescriptor {
        require(hue >= 0f && hue < 360f) { "Hue must be in [0, 360): $hue" }
        return BitmapDescriptor(hue = hue)
    }
}
