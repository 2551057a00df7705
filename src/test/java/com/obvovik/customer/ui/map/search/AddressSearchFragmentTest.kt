/*
 * Tests the address search screen reached from the map. Typing drives suggestions or messages, and
 * choosing a row returns a Place to the map through the back stack's saved state. Chosen addresses
 * are kept as a JSON list in the Koin-provided SharedPreferences, and the helpers read and write
 * that list directly. The activity is launched per test by openMap(), so every getter here is
 * recomputed on each use.
 */
package com.obvovik.customer.ui.map.search

import android.content.SharedPreferences
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.Place
import com.obvovik.customer.AppRule
import com.obvovik.customer.MainActivity
import com.obvovik.customer.R
import com.obvovik.customer.currentScreen
import com.obvovik.customer.idle
import com.obvovik.customer.launchOnOutagesTab
import com.obvovik.customer.ui.map.MapFragment
import com.obvovik.customer.ui.map.MapFragmentDirections
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressSearchFragmentTest {
    @get:Rule
    val app = AppRule()

    private lateinit var activity: MainActivity
    /**
     * These are getters, not stored values, because the activity is only assigned in openMap() and
     * the current screen changes with each navigation.
     */
    private val navController get() = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)
    private val history get() = GlobalContext.get().get<SharedPreferences>()
    private val screen get() = activity.currentScreen()

    private fun openMap() {
        activity = launchOnOutagesTab()
    }

    private fun openSearch() {
        navController.navigate(MapFragmentDirections.toAddressSearchFragment())
        idle()
    }

    private fun type(text: String) {
        screen.requireView().findViewById<EditText>(R.id.places_autocomplete).setText(text)
        idle()
    }

    private val message get() = screen.requireView().findViewById<TextView>(R.id.txtSearchErrorMessage)
    private val header get() = screen.requireView().findViewById<TextView>(R.id.txtSearchesHeader).text.toString()
    private val list get() = screen.requireView().findViewById<RecyclerView>(R.id.recyclerSearchResults)

    /**
     * Under Robolectric a RecyclerView creates no child views until it is measured and laid out.
     * Forcing a 1000 by 3000 layout makes the rows exist, and only those laid-out children are
     * read.
     */
    private fun rows(): List<String> = list.run {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.txtAddressLine1).text.toString() }
    }

    /**
     * rows() runs first so that the child at the given index exists before it is clicked.
     */
    private fun choose(row: Int) {
        rows()
        list.getChildAt(row).performClick()
        idle()
    }

    /**
     * A missing key decodes from "[]", so no history reads as an empty list rather than failing.
     */
    private fun storedHistory(): List<AddressContainer> = Json.decodeFromString(
        ListSerializer(AddressContainer.serializer()), history.getString("ADDRESS_SELECTION_HISTORY_KEY", "[]")!!
    )

    /**
     * commit() writes synchronously, so the screen sees the stored list on its next read.
     */
    private fun storeHistory(entries: List<AddressContainer>) = history.edit()
        .putString("ADDRESS_SELECTION_HISTORY_KEY", Json.encodeToString(ListSerializer(AddressContainer.serializer()), entries))
        .commit()

    @Test
    fun searchingFromTheMapReturnsTheChosenPlaceAndRemembersIt() {
        openMap()
        val map = screen as MapFragment
        map.binding.topAppBar.toolbar.menu.performIdentifierAction(R.id.searchAddress, 0)
        idle()
        assertEquals(R.id.addressSearchFragment, navController.currentDestination!!.id)

        // Three or more characters bring up suggestions, and the header switches to the
        // suggested-results text.
        type("main")
        assertEquals(listOf("100 Main St", "250 Main St", "100 Main St W"), rows())
        assertEquals(activity.getString(R.string.suggested_results), header)

        // Index 1 is the second row, "250 Main St". Choosing it pops back to the map, puts the
        // Place under "place" in the saved state, fills the map's address snackbar, and makes it
        // the only history entry.
        choose(1)

        assertEquals(R.id.map, navController.currentDestination!!.id)
        val place = navController.currentBackStackEntry!!.savedStateHandle.get<Place>("place")!!
        assertEquals(43.6928, place.latLng!!.latitude, 1e-6)
        assertEquals("250 Main St", map.binding.constructionMapView.layoutAddressSnackbar.txtAddressSnackbar.text.toString())
        assertEquals(listOf(AddressContainer("250 Main St", "Toronto, ON, Canada", "standin-place-2")), storedHistory())
    }

    @Test
    fun shortAndUnmatchedQueriesShowTheirMessagesAndAnEmptyFieldTheRecentSearches() {
        openMap()
        openSearch()
        // With an empty field and no stored history, the screen shows the no-previous-searches
        // message.
        assertEquals(activity.getString(R.string.no_previous_searches), message.text.toString())

        // Two characters stay below the three-character minimum; "zzz" meets it but matches
        // nothing and leaves the list empty.
        type("ma")
        assertEquals(activity.getString(R.string.minimum_3_characters), message.text.toString())
        type("zzz")
        assertEquals(activity.getString(R.string.no_search_results), message.text.toString())
        assertEquals(emptyList<String>(), rows())

        // History is written while the screen is open. The recent searches only appear after the
        // field is cleared, so the list is read again when the text changes.
        storeHistory(listOf(AddressContainer("55 King St W", "Toronto, ON, Canada", "standin-place-3")))
        type("")
        assertEquals(activity.getString(R.string.recent_searches), header)
        assertEquals(listOf("55 King St W"), rows())
    }

    @Test
    fun historyKeepsNoDuplicatesAndAtMostOneHundredEntriesAndAnUnknownPlaceShowsTheLookupError() {
        // The 99 old entries plus the known one make 100, which puts the history at its cap before
        // anything is added.
        val old = (1..99).map { AddressContainer("$it Old Rd", "Toronto", "old-$it") }
        val known = AddressContainer("55 King St W", "Toronto, ON, Canada", "standin-place-3")
        openMap()
        storeHistory(listOf(known) + old)

        openSearch()
        // Row 1 is the first old entry. Its place cannot be looked up, so the screen stays on
        // search and shows the lookup-failed snackbar.
        choose(1)
        assertEquals(R.id.addressSearchFragment, navController.currentDestination!!.id)
        assertEquals(activity.getString(R.string.place_lookup_failed_error_message),
            screen.requireView().findViewById<TextView>(R.id.snackbar_text).text.toString())

        choose(0)
        assertEquals(R.id.map, navController.currentDestination!!.id)
        // Choosing the entry that is already first leaves the list unchanged: no duplicate is
        // added and the order stays the same.
        assertEquals(listOf(known) + old, storedHistory())

        openSearch()
        type("yonge")
        choose(0)
        val stored = storedHistory()
        // The new "yonge" pick goes first and the oldest entry at the end drops off: 1 new + known
        // + 98 old = 100.
        assertEquals(100, stored.size)
        assertEquals("standin-place-6", stored.first().placeId)
        assertEquals(listOf(known) + old.dropLast(1), stored.drop(1))
    }
}
