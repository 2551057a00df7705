// Stand-in data for the Google Places SDK: the few (fictional) addresses its client knows, instead
// of Google's servers.
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place

internal class StandInAddress(
    val placeId: String,
    /** A landmark name; without one, the place's name is its street address. */
    private val landmark: String?,
    private val number: String,
    private val street: String,
    private val city: String,
    private val province: String,
    private val country: String,
    val countryCode: String,
    private val postalCode: String,
    private val latLng: LatLng
) {
    val primaryText get() = "$number $street"
    val secondaryText get() = "$city, $province, $country"
    val searchText = listOfNotNull(landmark, primaryText, secondaryText, postalCode).joinToString(" ").lowercase()

    /**
     * Each component gets a single name, so the province is only its code; in the real SDK an
     * AddressComponent also has a short name beside its full name.
     */
    fun toPlace(fields: List<Place.Field>): Place = Place(
        name = if (Place.Field.NAME in fields) landmark ?: primaryText else null,
        latLng = if (Place.Field.LAT_LNG in fields) latLng else null,
        addressComponents = if (Place.Field.ADDRESS_COMPONENTS !in fields) null else AddressComponents(
            listOf(
                AddressComponent(number, listOf("street_number")),
                AddressComponent(street, listOf("route")),
                AddressComponent(city, listOf("locality", "political")),
                AddressComponent(province, listOf("administrative_area_level_1", "political")),
                AddressComponent(country, listOf("country", "political")),
                AddressComponent(postalCode, listOf("postal_code"))
            )
        )
    )
}

private fun toronto(id: Int, landmark: String?, number: String, street: String, postal: String, lat: Double, lng: Double) =
    StandInAddress("standin-place-$id", landmark, number, street, "Toronto", "ON", "Canada", "CA", postal, LatLng(lat, lng))

internal val STAND_IN_ADDRESSES = listOf(
    toronto(1, null, "100", "Main St", "M4C 4X1", 43.6891, -79.3012),
    toronto(2, null, "250", "Main St", "M4C 4X5", 43.6928, -79.3004),
    toronto(3, null, "55", "King St W", "M5K 1A1", 43.6481, -79.3812),
    toronto(4, "Riverside Public Library", "140", "King St E", "M5C 1G6", 43.6502, -79.3719),
    toronto(5, null, "300", "Queen St E", "M5A 1S7", 43.6546, -79.3641),
    toronto(6, null, "1200", "Yonge St", "M4T 1W1", 43.6822, -79.3921),
    toronto(7, "Harbour Arena", "40", "Bay St", "M5J 2X2", 43.6431, -79.3783),
    toronto(8, null, "12", "Maple Ave", "M4W 2T5", 43.6753, -79.3822),
    StandInAddress(
        "standin-place-9", null, "100", "Main St W", "Hamilton", "ON", "Canada", "CA", "L8P 1H6",
        LatLng(43.2571, -79.8721)
    )
)
