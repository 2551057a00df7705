/*
 * Retrofit endpoint that returns the planned-construction map entries as an unparsed response
 * body.
 */
package com.obvovik.customer.services.outage

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import okhttp3.ResponseBody

interface ConstructionContract {
    @GET("?p_p_id=TH_projectmap&p_p_lifecycle=2&p_p_resource_id=/getProjectMapEntries")
    fun getPlannedConstructionFile(): Single<ResponseBody>
}
