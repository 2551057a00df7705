/*
 * Tests the update screen reached from the map, both when the remote config version triggers it
 * and when navigation opens it directly with arguments. Outcomes are read from several places: the
 * navigation controller's destination, the screen's views, the activity started by the update
 * button, and the declined version stored in PreferenceManager.
 */
package com.obvovik.customer.ui.forceupdateview

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.obvovik.customer.AppRule
import com.obvovik.customer.MainActivity
import com.obvovik.customer.R
import com.obvovik.customer.appContext
import com.obvovik.customer.idle
import com.obvovik.customer.idleUntil
import com.obvovik.customer.launchOnOutagesTab
import com.obvovik.customer.modules.PreferenceManager
import com.obvovik.customer.ui.map.MapFragmentDirections
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForceUpdateFragmentTest {
    @get:Rule
    val app = AppRule()

    private lateinit var activity: MainActivity
    /**
     * This is a getter, so it finds the controller of whichever activity openMap launched last.
     */
    private val navController get() = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)
    private fun <T : View> find(id: Int) = activity.findViewById<T>(id)

    private fun openMap() {
        activity = launchOnOutagesTab()
    }

    @Test
    fun aNewerVersionFromRemoteConfigOffersTheUpdateAndNotNowRemembersIt() {
        val config = File("stubs/server/data/remote-config.json").readText()
        // Only the latest version in the served JSON changes, from 2.1.0 to 9.9.9; launching
        // afterwards makes the map navigate to the update screen.
        StubServer.set("/remote-config", 200, "application/json",
            config.replace("\"latest_app_version\": \"2.1.0\"", "\"latest_app_version\": \"9.9.9\""))
        openMap()
        idleUntil { navController.currentDestination?.id == R.id.force_update }

        assertEquals(activity.getString(R.string.update_available_title), find<TextView>(R.id.updateTitle).text)
        assertEquals(View.VISIBLE, find<View>(R.id.notNowButton).visibility)
        // Not now returns to the map and stores the offered version as declined.
        find<View>(R.id.notNowButton).performClick()
        idle()

        assertEquals(R.id.map, navController.currentDestination!!.id)
        assertEquals("9.9.9", GlobalContext.get().get<PreferenceManager>().getString(PreferenceManager.DECLINED_APP_VERSION))
    }

    @Test
    fun aRequiredUpdateHasNoNotNowAndUpdateOpensTheStoreLinkOrElseTheStorePage() {
        openMap()
        // true makes the update required, and 3.0.0 is the version passed along.
        navController.navigate(MapFragmentDirections.toForceUpdateFragment(true, "3.0.0"))
        idle()

        assertEquals(activity.getString(R.string.update_required_title), find<TextView>(R.id.updateTitle).text)
        assertEquals(View.GONE, find<View>(R.id.notNowButton).visibility)
        find<View>(R.id.updateButton).performClick()
        // Without activity checks, Robolectric records the market link as started even though
        // nothing handles it.
        assertEquals(Uri.parse("market://details?id=com.obvovik.customer"), shadowOf(activity).nextStartedActivity.data)

        val storePage = Uri.parse("https://play.google.com/store/apps/details?id=com.obvovik.customer")
        shadowOf(appContext.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, storePage),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        // With checkActivities on, starting an intent that nothing resolves throws. The market
        // link therefore fails, and the update button falls back to the https store page
        // registered above.
        shadowOf(activity.application).checkActivities(true)
        find<View>(R.id.updateButton).performClick()
        assertEquals(storePage, shadowOf(activity).nextStartedActivity.data)
    }
}
