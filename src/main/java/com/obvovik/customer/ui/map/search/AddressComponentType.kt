/*
 * Maps address parts to their component type strings, several of which differ from the entry
 * names.
 */
package com.obvovik.customer.ui.map.search

enum class AddressComponentType(val type: String) {
    StreetNumber("street_number"),
    Street("route"),
    City("locality"),
    Province("administrative_area_level_1"),
    Country("country"),
    PostalCode("postal_code")
}
