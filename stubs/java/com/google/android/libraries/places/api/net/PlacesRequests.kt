// Stand-in for the requests and responses of com.google.android.libraries.places.api.net (Google
// Places SDK): FindAutocompletePredictionsRequest/Response and FetchPlaceRequest/Response.
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place

class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    /** ISO 3166-1 alpha-2 codes; empty means any country. */
    val countries: List<String>,
    /** Kept as in the real SDK, where it only measures distances and does not rank results. */
    val origin: LatLng?,
    val sessionToken: AutocompleteSessionToken?
) {
    /**
     * This builder has only query, countries, origin and session token; the real one also sets
     * location bias, location restriction and type filters.
     */
    class Builder internal constructor() {
        private var query: String? = null
        private var countries: List<String> = emptyList()
        private var origin: LatLng? = null
        private var sessionToken: AutocompleteSessionToken? = null

        fun setQuery(query: String?): Builder = apply { this.query = query }
        fun setCountries(vararg countries: String): Builder = apply { this.countries = countries.toList() }
        fun setOrigin(origin: LatLng?): Builder = apply { this.origin = origin }
        fun setSessionToken(token: AutocompleteSessionToken?): Builder = apply { sessionToken = token }
        fun build() = FindAutocompletePredictionsRequest(query, countries, origin, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class FindAutocompletePredictionsResponse internal constructor(
    val autocompletePredictions: List<AutocompletePrediction>
)

/**
 * Only a place id and fields are carried; the real FetchPlaceRequest can also hold a session
 * token.
 */
class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) =
            FetchPlaceRequest(placeId, placeFields.toList())
    }
}

class FetchPlaceResponse internal constructor(val place: Place)
