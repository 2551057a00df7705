/*
 * Holds the two lists decoded from one JSON payload; a missing "con" or "plan" key yields an empty
 * list.
 */
package com.obvovik.customer.ui.map.json

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class PlannedConstructionData(
    @SerialName("con")
    val constructionSites: List<ConstructionSite> = emptyList(),
    @SerialName("plan")
    val plannedOutages: List<PlannedOutage> = emptyList()
)
