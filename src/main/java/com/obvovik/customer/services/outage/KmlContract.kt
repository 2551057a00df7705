/*
 * Retrofit endpoint that downloads one numbered outage KML file, so "2" fetches OutageMapKML2.kml.
 */
package com.obvovik.customer.services.outage

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import okhttp3.ResponseBody

interface KmlContract {
    @GET("OutageMapKML{fileNumber}.kml")
    fun getOutageFile(@Path("fileNumber") fileNumber: String): Single<ResponseBody>
}
