/*
 * Lists outage restoration stages with their text; serialization uses the entry names unless
 * SerialName overrides them.
 */
package com.obvovik.customer.ui.map.kml

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RestorationStage(val stage: String) {
    Reported("Reported"),
    /**
     * The serialized text contains a space, so it needs SerialName.
     */
    @SerialName("En route")
    EnRoute("En route"),
    @SerialName("On site")
    OnSite("On site"),
    Restored("Restored"),
    Unknown("Unknown")
}
