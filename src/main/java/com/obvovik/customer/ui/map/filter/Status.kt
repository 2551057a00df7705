/*
 * Lists the status filter options, and each entry has a radio button id and a string resource for
 * its label.
 */
package com.obvovik.customer.ui.map.filter

import com.obvovik.customer.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class Status(val btnId: Int, val displayTextRes: Int) {
    /**
     * In JSON each entry is written as these numeric codes, not as its name.
     */
    @SerialName("-1")
    All(btnId = R.id.btnStatusAll, displayTextRes = R.string.all),
    @SerialName("0")
    Scheduled(btnId = R.id.btnStatusScheduled, displayTextRes = R.string.scheduled),
    @SerialName("10")
    InProgress(btnId = R.id.btnStatusInProgress, displayTextRes = R.string.in_progress)
}
