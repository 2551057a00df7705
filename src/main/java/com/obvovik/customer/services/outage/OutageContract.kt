/*
 * Probes two status pages, where each Completable completes on a 2xx response and errors
 * otherwise.
 */
package com.obvovik.customer.services.outage

import retrofit2.http.GET
import io.reactivex.rxjava3.core.Completable

interface OutageContract {
    @GET("MaintenanceMode.html")
    fun getMaintenanceMode(): Completable

    @GET("StormMode.html")
    fun getStormMode(): Completable
}
