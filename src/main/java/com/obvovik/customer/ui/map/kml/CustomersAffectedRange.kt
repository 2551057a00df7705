/*
 * Groups outages by how many customers they affect, pairing a label and a colour resource with
 * filter state. Enum entries are single instances, so the mutable flag and kmlColor are shared by
 * every caller.
 */
package com.obvovik.customer.ui.map.kml

import com.obvovik.customer.R

enum class CustomersAffectedRange(
    val rangeTextRes: Int,
    val colorRes: Int,
    var isSelectedAsFilter: Boolean
) {
    /**
     * This is the only entry selected at start.
     */
    All(R.string.all, R.color.dark_gray, true),
    Small(R.string.small_outage_range, R.color.small_outage_green, false),
    Medium(R.string.medium_outage_range, R.color.medium_outage_yellow, false),
    Large(R.string.large_outage_range, R.color.large_outage_orange, false),
    ExtraLarge(R.string.extra_large_outage_range, R.color.extra_large_outage_blue, false),
    Massive(R.string.massive_outage_range, R.color.massive_outage_purple, false);

    var kmlColor: Int? = null
}
