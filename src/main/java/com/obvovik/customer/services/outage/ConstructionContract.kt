package com.obvovik.customer.services.outage

import ac.e0_2
import retrofit2.http.GET
import y6.x_2

interface ConstructionContract {
    /**
     * Resolved against the base URL; all query parameters are fixed here.
     */
    @GET("?p_p_id=TH_projectmap&p_p_lifecycle=2&p_p_resource_id=/getProjectMapEntries")
    fun getPlannedConstructionFile(): x_2<e0_2>
}
