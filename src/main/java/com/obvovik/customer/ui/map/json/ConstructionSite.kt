/*
 * Defines the JSON model of a construction site, a subtype of PlannedWork, whose timeline dates
 * are parsed by OffsetDateTimeAdapter. It can turn its timeline into one display string. Equality
 * and hashing use only projectId.
 */
package com.obvovik.customer.ui.map.json

import com.obvovik.customer.exts.displayVerboseWithFullMonthYear
import com.obvovik.customer.ui.map.filter.Status
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

/**
 * If the JSON has no projectStatus field, the value becomes Status.All.
 */
@Serializable
internal class ConstructionSite(
    val latitude: Double,
    val longitude: Double,
    val entryName: String,
    val projectId: String,
    val projectActivity: String,
    @Serializable(OffsetDateTimeAdapter::class)
    val timelineStart: OffsetDateTime,
    @Serializable(OffsetDateTimeAdapter::class)
    val timelineEnd: OffsetDateTime,
    val projectStatus: Status = Status.All,
    val description: String,
    val mapPictureUrl: String
) : PlannedWork() {

    /**
     * Returns the two dates as "start - end", each formatted with displayVerboseWithFullMonthYear.
     */
    fun getFormattedTimeline(): String {
        return "${getFormattedStartTime()} - ${getFormattedEndTime()}"
    }

    private fun getFormattedEndTime(): String {
        return timelineEnd.displayVerboseWithFullMonthYear()
    }

    private fun getFormattedStartTime(): String {
        return timelineStart.displayVerboseWithFullMonthYear()
    }

    override fun equals(other: Any?): Boolean {
        // Requires exactly this class, so null and subclasses are rejected before the cast.
        if (ConstructionSite::class.java != other?.javaClass) return false
        if (this === other) return true
        other as ConstructionSite
        if (this.projectId != other.projectId) return false
        return true
    }

    /**
     * Matches equals, so sets and maps treat sites with the same projectId as one entry.
     */
    override fun hashCode(): Int {
        return projectId.hashCode()
    }
}
