/*
 * Serializable search result holding two display lines and a place identifier.
 */
package com.obvovik.customer.ui.map.search

import kotlinx.serialization.Serializable

@Serializable
data class AddressContainer(val addressLine1: String, val addressLine2: String, val placeId: String)
