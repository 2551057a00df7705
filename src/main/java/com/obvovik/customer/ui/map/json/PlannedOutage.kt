/*
 * Models one planned outage decoded from JSON, with both times parsed through
 * OffsetDateTimeAdapter and projectStatus falling back to Status.All when absent. Two computed
 * properties turn the times into display text, and equals and hashCode use the same eight
 * constructor fields so matching outages collapse in sets and maps.
 */
package com.obvovik.customer.ui.map.json

import com.obvovik.customer.exts.displayStringMonthDayYearTime
import com.obvovik.customer.exts.lowercaseAmPm
import com.obvovik.customer.ui.map.filter.Status
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
internal class PlannedOutage(
    val latitude: Double,
    val longitude: Double,
    val description: String,
    @Serializable(with = OffsetDateTimeAdapter::class)
    val startTime: OffsetDateTime,
    @Serializable(with = OffsetDateTimeAdapter::class)
    val endTime: OffsetDateTime,
    val affectedCustomers: String,
    val projectStatus: Status = Status.All,
    val duration: Long
) : PlannedWork() {
    /**
     * Recomputed on each read; toLocalDateTime drops the offset and keeps the stored wall-clock
     * time without converting to the device zone.
     */
    val formattedEndTime: String get() {
            val time = endTime.toLocalDateTime()
            return time.displayStringMonthDayYearTime().lowercaseAmPm()
        }
    val formattedStartTime: String get() {
            val time = startTime.toLocalDateTime()
            return time.displayStringMonthDayYearTime().lowercaseAmPm()
        }

    override fun equals(other: Any?): Boolean {
        // Exact class match, so a null argument fails here.
        return if (other?.javaClass != PlannedOutage::class.java) {
            false
        } else if (this === other) {
            true
        } else {
            val otherOutage = other as PlannedOutage
            // OffsetDateTime equality also compares offsets, so the same instant written with
            // different offsets is unequal.
            latitude == otherOutage.latitude && longitude == otherOutage.longitude && description == otherOutage.description && startTime == otherOutage.startTime && endTime == otherOutage.endTime && affectedCustomers == otherOutage.affectedCustomers && projectStatus == otherOutage.projectStatus && duration == otherOutage.duration
        }
    }

    /**
     * Folds the same fields as equals, in order, keeping equal outages' hashes identical.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + affectedCustomers.hashCode()
        result = 31 * result + projectStatus.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }
}
