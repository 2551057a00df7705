// Stand-in for com.google.android.libraries.places.api.net.PlacesClient and PlacesStatusCodes
// (Google Places SDK, needs Google's servers): the client answers from StandInAddresses.kt, on the
// main looper, through the tasks API.
package com.google.android.libraries.places.api.net

import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction

interface PlacesClient {
    fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse>

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

object PlacesStatusCodes {
    /** No place has the requested id. */
    const val NOT_FOUND = 9011
}

internal class StandInPlacesClient : PlacesClient {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Addresses whose text (name, street, city, province, country, postal code) contains every
     * word of the query, case-insensitively, in list order; a blank query matches nothing.
     */
    override fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse> = answer {
        val words = request.query.orEmpty().lowercase().split(' ', ',').filter { it.isNotEmpty() }
        val matches = STAND_IN_ADDRESSES.filter { address ->
            words.isNotEmpty() &&
                (request.countries.isEmpty() || request.countries.any { it.equals(address.countryCode, true) }) &&
                words.all { it in address.searchText }
        }
        FindAutocompletePredictionsResponse(
            matches.map { AutocompletePrediction(it.placeId, it.primaryText, it.secondaryText, words) }
        )
    }

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = answer {
        val address = STAND_IN_ADDRESSES.firstOrNull { it.placeId == request.placeId }
            ?: throw ApiException(PlacesStatusCodes.NOT_FOUND, "NOT_FOUND: no place with id ${request.placeId}")
        FetchPlaceResponse(address.toPlace(request.placeFields))
    }

    /** Completes the task on a later turn of the main looper, as a network answer would. */
    private fun <T> answer(work: () -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        val initialized = Places.isInitialized()
        mainHandler.post {
            try {
                check(initialized) { "Places must be initialized first." }
                source.setResult(work())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}
