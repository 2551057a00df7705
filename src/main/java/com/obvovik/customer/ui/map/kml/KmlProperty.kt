/*
 * Maps outage fields to the keys of their KML properties; Identifier alone uses a lowercase key.
 */
package com.obvovik.customer.ui.map.kml

enum class KmlProperty(val key: String) {
    EstimatedRestorationTime("ETOR"),
    Status("STATUS"),
    LastUpdated("LASTUPDATE"),
    StartTime("STARTTIME"),
    Identifier("name"),
    CustomersAffected("CUSTAFF")
}
