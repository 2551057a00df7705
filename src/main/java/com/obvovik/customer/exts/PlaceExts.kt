/*
 * Builds a place's display string: the place name on one line, then street number and street name
 * from its address components. getNameOfType returns the first component with a given type, or an
 * empty string.
 */
package com.obvovik.customer.exts

import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import com.obvovik.customer.ui.map.search.AddressComponentType

/**
 * Extract formatted string from [Place] [AddressComponent] list
 *
 * @return constructed [Place] [AddressComponent] street address string (not unit number)
 */
fun Place.getDisplayStringFromComponents(): String {
    val addressComponents = addressComponents?.asList() ?: emptyList()

    val streetNumber = addressComponents.getNameOfType(
        AddressComponentType.StreetNumber
    )

    val streetName = addressComponents.getNameOfType(
        AddressComponentType.Street
    )

    // Trim drops the space left by a missing part, e.g. no number gives "Main St".
    val streetAddress = "$streetNumber $streetName".trim()

    // A name starting with a digit gets no line of its own.
    val nameLine = name?.let { name ->
        if (!name[0].isDigit()) {
            "$name\n"
        } else ""
    } ?: ""

    return nameLine.plus(streetAddress)
}

fun List<AddressComponent>.getNameOfType(
    addressComponentType: AddressComponentType
): String {
    return firstOrNull {
        it.types.contains(addressComponentType.type)
    }?.name ?: ""
}
