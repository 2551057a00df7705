/*
 * Lists the three map kinds, each tied to its title string resource.
 */
package com.obvovik.customer.ui.map

import com.obvovik.customer.R

enum class MapType(val title: Int) {
    Outage(R.string.outage_map),
    Construction(R.string.construction_map),
    Streetlight(R.string.streetlight_map)
}
