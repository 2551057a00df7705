package com.obvovik.customer.services.outage

import retrofit2.http.GET
import y6.b_2

/**
 * Both pages are resolved against the base URL given at creation.
 */
interface OutageContract {
    @GET("MaintenanceMode.html")
    fun getMaintenanceMode(): b_2

    @GET("StormMode.html")
    fun getStormMode(): b_2
}
