/*
 * Drives the map screen under Robolectric. It switches the map to the construction type through
 * its map-types dialog, then opens the filter screen from the toolbar menu. It checks that both
 * radio groups start at their "All" buttons and that clicks write the activity-scoped
 * FilterViewModel. It then checks that reopening the screen after navigating up shows the same
 * choices again, read back from that view model.
 */
package com.obvovik.customer.ui.map.filter

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.obvovik.customer.AppRule
import com.obvovik.customer.R
import com.obvovik.customer.currentScreen
import com.obvovik.customer.idle
import com.obvovik.customer.launchOnOutagesTab
import com.obvovik.customer.ui.map.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FilterFragmentTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theFilterScreenRestoresAndWritesTheActivitysChoices() {
        val activity = launchOnOutagesTab()
        val map = activity.currentScreen() as MapFragment
        map.binding.topAppBar.mapTypesButton.performClick()
        val types = ShadowDialog.getLatestDialog() as AlertDialog
        // The construction option is found by its visible label in the dialog's decor view. single
        // { it is TextView } fails if the label matches no text view or more than one. The click
        // goes to the label's parent, the row that handles it.
        val construction = ArrayList<View>().also {
            types.window!!.decorView.findViewsWithText(it, activity.getString(R.string.construction_map), View.FIND_VIEWS_WITH_TEXT)
        }.single { it is TextView }
        (construction.parent as View).performClick()
        idle()

        // Opens the filter through the toolbar menu item, so the map's own menu handling is
        // exercised. idle() lets navigation settle before currentScreen() is read.
        fun openFilter(): View {
            map.binding.topAppBar.toolbar.menu.performIdentifierAction(R.id.filterMap, 0)
            idle()
            return activity.currentScreen().requireView()
        }
        // The view model is obtained from the activity, not the fragment, so the same instance
        // outlives each filter screen and can be checked between visits.
        val filters = ViewModelProvider(activity)[FilterViewModel::class.java]

        var screen = openFilter()
        assertEquals(R.id.btnStatusAll, screen.findViewById<RadioGroup>(R.id.radioGroupStatus).checkedRadioButtonId)
        assertEquals(R.id.btnTypeOfWorkAll, screen.findViewById<RadioGroup>(R.id.radioGroupTypeOfWork).checkedRadioButtonId)
        screen.findViewById<View>(R.id.btnStatusInProgress).performClick()
        screen.findViewById<View>(R.id.btnTypeOfWorkPlannedOutage).performClick()
        assertEquals(Status.InProgress, filters.status.value)
        assertEquals(TypeOfWork.PlannedOutage, filters.typeOfWork.value)

        // Navigating up destroys the filter fragment's view. The checked buttons after reopening
        // must therefore come from the view model, not from a kept view.
        Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).navigateUp()
        idle()
        screen = openFilter()
        assertEquals(R.id.btnStatusInProgress, screen.findViewById<RadioGroup>(R.id.radioGroupStatus).checkedRadioButtonId)
        assertEquals(R.id.btnTypeOfWorkPlannedOutage, screen.findViewById<RadioGroup>(R.id.radioGroupTypeOfWork).checkedRadioButtonId)
    }
}
