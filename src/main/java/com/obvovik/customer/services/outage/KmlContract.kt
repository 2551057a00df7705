package com.obvovik.customer.services.outage

import ac.e0_2
import retrofit2.http.GET
import retrofit2.http.Path
import y6.x_2

interface KmlContract {
    /**
     * fileNumber "3" requests OutageMapKML3.kml relative to the base URL.
     */
    @GET("OutageMapKML{fileNumber}.kml")
    fun getOutageFile(@Path("fileNumber") fileNumber: String): x_2<e0_2>
}
