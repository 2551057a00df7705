/*
 * Checks two plain rules from the MapFragment companion, with no Android runtime needed. The first
 * turns a customers-affected count string into a legend range. The second turns version strings
 * into a forced-update prompt type, or null for no prompt.
 */
package com.obvovik.customer.ui.map

import com.obvovik.customer.ui.map.MapFragment.Companion.customersAffectedRange
import com.obvovik.customer.ui.map.MapFragment.Companion.updateTypeFor
import com.obvovik.customer.ui.map.MapViewModel.ForcedUpdateType.UPDATE_AVAILABLE
import com.obvovik.customer.ui.map.MapViewModel.ForcedUpdateType.UPDATE_REQUIRED
import com.obvovik.customer.ui.map.kml.CustomersAffectedRange.ExtraLarge
import com.obvovik.customer.ui.map.kml.CustomersAffectedRange.Large
import com.obvovik.customer.ui.map.kml.CustomersAffectedRange.Massive
import com.obvovik.customer.ui.map.kml.CustomersAffectedRange.Medium
import com.obvovik.customer.ui.map.kml.CustomersAffectedRange.Small
import org.junit.Assert.assertEquals
import org.junit.Test

class MapRulesTest {
    @Test
    fun customersAffectedFallInTheLegendRanges() {
        // Each pair of counts sits on both sides of a boundary: 50/51, 500/501, 2000/2001 and
        // 5000/5001. A null count lands in Small, and "2,000" must be read past its comma to land
        // in Large.
        val counts = listOf(null, "1", "50", "51", "500", "501", "2,000", "2001", "5000", "5001")
        assertEquals(
            listOf(Small, Small, Small, Medium, Medium, Large, Large, ExtraLarge, ExtraLarge, Massive),
            counts.map(::customersAffectedRange)
        )
    }

    @Test
    fun updateIsRequiredBelowTheDeprecatedVersionAndAvailableBelowTheLatestUnlessDeclined() {
        assertEquals(UPDATE_REQUIRED, updateTypeFor("2.1.0", "2.2", "2.2.0", ""))
        assertEquals(UPDATE_AVAILABLE, updateTypeFor("2.1.0", "1.0.0", "2.1.1", ""))
        assertEquals(UPDATE_AVAILABLE, updateTypeFor("2.1.0.7", "1.0.0", "2.1.1", ""))
        // 2.9.0 is older than 2.10.0 only when each part is compared as a number, not as text. A
        // declined version that differs from the latest one does not hold the prompt back.
        assertEquals(UPDATE_AVAILABLE, updateTypeFor("2.9.0", "1.0.0", "2.10.0", "2.9.5"))
        assertEquals(null, updateTypeFor("2.1.0", "1.0.0", "2.1.1", "2.1.1"))
        // "2.1" counts as equal to 2.1.0, not above it, so there is neither a required nor an
        // available update.
        assertEquals(null, updateTypeFor("2.1.0", "2.1", "2.1", ""))
        assertEquals(null, updateTypeFor("2.1.0", "1.0.0", "2.0.9", ""))
    }
}
