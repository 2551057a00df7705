/*
 * Exercises MapFragment under Robolectric across map types, KML outage areas and planned-work
 * markers on a GoogleMap. It also covers legend and filter-screen filtering, the details sheet,
 * address results, location, the report dialog and error snackbars with their codes. openMap
 * launches on the outages tab and waits until the GoogleMap is handed over; tests then act through
 * the binding, the map and the navigation back stack. Server answers are set on StubServer before
 * the action that loads them. CustomersAffectedRange state is reset after each test.
 */
package com.obvovik.customer.ui.map

import android.Manifest
import android.graphics.Color
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.obvovik.customer.services.outage.KmlContract
import com.obvovik.customer.ui.map.filter.FilterViewModel
import com.obvovik.customer.ui.map.filter.Status
import com.obvovik.customer.ui.map.filter.TypeOfWork
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.net.UnknownHostException
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import okhttp3.ResponseBody
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvovik.customer.AppRule
import com.obvovik.customer.MainActivity
import com.obvovik.customer.R
import com.obvovik.customer.appContext
import com.obvovik.customer.currentScreen
import com.obvovik.customer.exts.bitmapDescriptorFromVector
import com.obvovik.customer.idle
import com.obvovik.customer.idleUntil
import com.obvovik.customer.launchOnOutagesTab
import com.obvovik.customer.ui.map.filter.FilterFragment
import com.obvovik.customer.ui.map.kml.CustomersAffectedRange
import com.obvovik.customer.ui.map.search.AddressSearchFragment
import com.obvovik.customer.ui.webview.ExternalURLDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {
    @get:Rule
    val app = AppRule()

    private lateinit var activity: MainActivity
    private lateinit var fragment: MapFragment
    /**
     * Filled in by getMapAsync's callback, and null until openMap's wait ends.
     */
    private var map: GoogleMap? = null
    /**
     * Read through the current fragment on each access, so it follows the fragment reassigned
     * after navigating back.
     */
    private val binding get() = fragment.binding

    @After
    fun resetRanges() {
        // The ranges are enum entries: their filter and colour outlive the test.
        CustomersAffectedRange.entries.forEach { it.isSelectedAsFilter = it == CustomersAffectedRange.All; it.kmlColor = null }
    }

    private fun openMap() {
        activity = launchOnOutagesTab()
        fragment = activity.currentScreen() as MapFragment
        (fragment.childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
        idleUntil { map != null }
    }

    private fun navHost() =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

    private fun chooseMapType(title: String) {
        binding.topAppBar.mapTypesButton.performClick()
        idle()
        // The title's TextView is searched for in the most recently shown dialog; the !! fails the
        // test when no view has exactly that text.
        var row: View = findText(ShadowDialog.getLatestDialog().window!!.decorView, title)!!
        // The text itself may not be clickable, so the loop climbs to the nearest ancestor with a
        // click listener: the row that picks the type.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
    }

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        // The search is depth-first in child order and the first match wins; any view that is
        // neither a matching TextView nor a group gives null.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The newest snackbar's text; an older one may still be fading out before it. */
    private fun snackbarText(): String? = binding.snackbarContainer.children.lastOrNull()
        ?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun clickSnackbarAction() {
        // last() takes the newest snackbar and throws if none is shown.
        binding.snackbarContainer.children.last()
            .findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        idle()
    }

    @Test
    fun mapTypesButtonShowsTheChosenMapAndTitle() {
        openMap()
        chooseMapType("Construction map")
        assertEquals("Construction map", binding.topAppBar.mapTypesButton.text.toString())
        assertTrue(binding.constructionMapView.root.isShown)
        // The filter item is visible while the construction map is shown.
        assertTrue(binding.topAppBar.toolbar.menu.findItem(R.id.filterMap).isVisible)

        chooseMapType("Streetlight map")
        assertEquals("Streetlight map", binding.topAppBar.mapTypesButton.text.toString())
        assertTrue(binding.outageMapView.root.isShown)
        assertFalse(binding.constructionMapView.root.isShown)
        assertEquals(
            "http://127.0.0.1:8765/streetlight-map.html",
            shadowOf(binding.outageMapView.outageWebView).lastLoadedUrl
        )
    }

    @Test
    fun outageAreasAreColouredByRangeFilteredByTheLegendAndShowTheirDetails() {
        // The colour is stored under the small-range style key before launch. Of the 6 polygons,
        // the 2 small ones take 0xff112233.
        appContext.getSharedPreferences("ObvoVikCustomerAppSharedPrefKey", 0).edit()
            .putInt("kml_style_small", 0xff112233.toInt()).commit()
        openMap()
        idleUntil { map!!.polygons.size == 6 }
        assertEquals(2, map!!.polygons.count { it.fillColor == 0xff112233.toInt() })

        // Selecting the small range in the legend leaves only those 2 polygons.
        binding.constructionMapView.mapLegend.itemCustomersAffectedSmall.performClick()
        idle()
        assertEquals(2, map!!.polygons.size)

        map!!.tap(LatLng(43.704, -79.555)) // OUT-1001
        idle()
        val sheet = binding.constructionMapView.bottomSheetOutageDetails
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet.root).state)
        with(sheet.layoutUnplannedOutageDetails) {
            assertEquals("12", txtCustomersAffected.text.toString())
            assertEquals("Dec 17 2026, 5:10am", txtOutageStartTime.text.toString())
            assertEquals("Dec 17 2026, 9:00am", txtEstimatedRestoration.text.toString())
            // Only the first restoration stage is marked for this outage.
            assertTrue(imgRestorationProcessBubble1.isSelected)
            assertFalse(imgRestorationProcessBubble2.isSelected)
        }
        assertEquals("Last updated Dec 17 2026, 5:25am", sheet.txtDetailsSubtitle.text.toString())
    }

    @Test
    fun plannedWorkShowsAsMarkersFilteredByTheFilterScreenAndTapShowsDetails() {
        openMap()
        chooseMapType("Construction map")
        idleUntil { map!!.markers.size == 6 }

        // Opens the filter screen; the status and type-of-work choices made there take effect back
        // on the map.
        binding.topAppBar.toolbar.menu.performIdentifierAction(R.id.filterMap, 0)
        idle()
        val filter = activity.currentScreen() as FilterFragment
        filter.binding.btnStatusInProgress.performClick()
        filter.binding.btnTypeOfWorkConstruction.performClick()
        // After navigateUp the map screen is looked up again, so binding reads the fragment now
        // shown. In progress plus Construction leaves 2 of the 6 markers.
        navHost().navController.navigateUp()
        idle()
        fragment = activity.currentScreen() as MapFragment
        idleUntil { map!!.markers.size == 2 }

        // The marker is picked by its title; tapping it opens the construction details for project
        // PRJ-103.
        map!!.tap(map!!.markers.first { it.title == "Scarborough Substation Expansion" })
        idle()
        val sheet = binding.constructionMapView.bottomSheetOutageDetails
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet.root).state)
        assertEquals("Construction project", sheet.txtOutageDetailsHeader.text.toString())
        assertTrue(sheet.layoutConstructionDetails.root.isShown)
        assertEquals("PRJ-103", sheet.layoutConstructionDetails.txtProjectId.text.toString())
    }

    @Test
    fun stormAndMaintenancePagesShowTheirOverlaysAndTheBannerCloses() {
        // Both mode pages are served before launch, and each overlay appears once the map has
        // loaded its page.
        StubServer.set("/outage-map/StormMode.html", 200, "text/html", "storm")
        StubServer.set("/outage-map/MaintenanceMode.html", 200, "text/html", "maintenance")
        openMap()
        idleUntil { binding.layoutOutageMapStormMode.root.isShown && binding.layoutMaintenanceMode.root.isShown }

        assertTrue(binding.informationBanner.root.isShown)
        binding.informationBanner.informationButton.performClick()
        idle()
        assertFalse(binding.informationBanner.root.isShown)
    }

    @Test
    fun chosenAddressMovesTheCameraAndShowsTheAddressSnackbarUntilClosed() {
        openMap()
        binding.topAppBar.toolbar.menu.performIdentifierAction(R.id.searchAddress, 0)
        idle()
        val navController = navHost().navController
        assertEquals(R.id.addressSearchFragment, navController.currentDestination?.id)
        // What the search screen does with the chosen result.
        val place = Place("CN Tower", LatLng(43.6426, -79.3871), AddressComponents(listOf(
            AddressComponent("290", listOf("street_number")), AddressComponent("Bremner Blvd", listOf("route"))
        )))
        // Writing the Place into the map entry's saved state before navigateUp is how the chosen
        // address reaches the map.
        navController.previousBackStackEntry!!.savedStateHandle[AddressSearchFragment.ADDRESS_SELECTION_KEY] = place
        navController.navigateUp()
        idle()
        fragment = activity.currentScreen() as MapFragment

        assertEquals(LatLng(43.6426, -79.3871), map!!.cameraPosition.target)
        val snackbar = binding.constructionMapView.layoutAddressSnackbar
        assertTrue(snackbar.root.isShown)
        // The name is on the first line, then the street number and route joined by a space.
        assertEquals("CN Tower\n290 Bremner Blvd", snackbar.txtAddressSnackbar.text.toString())

        snackbar.imgAddressSnackbarClose.performClick()
        idle()
        assertFalse(snackbar.root.isShown)
        // Closing also removes the selection from the saved state, not just the view.
        assertFalse(navController.currentBackStackEntry!!.savedStateHandle.contains(AddressSearchFragment.ADDRESS_SELECTION_KEY))
    }

    @Test
    fun geolocateButtonAsksForThePermissionAndTogglesTheLocationMarker() {
        openMap()
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.7; longitude = -79.4; time = 1 }
        shadowOf(appContext.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        val button = binding.constructionMapView.btnGeolocate

        button.performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(appContext as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // 0 is PackageManager.PERMISSION_GRANTED. The result is dispatched by hand after granting,
        // and one marker appears at the last known location.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        idle()
        assertEquals(listOf(LatLng(43.7, -79.4)), map!!.markers.map { it.position })

        // A second click turns the location off and removes the marker.
        button.performClick()
        idle()
        assertTrue(map!!.markers.isEmpty())
    }

    @Test
    fun reportAnOutageOpensTheReportPageAndRefreshesTheMapWhenClosed() {
        openMap()
        binding.topAppBar.toolbar.menu.performIdentifierAction(R.id.reportOutage, 0)
        idle()
        // single() fails unless exactly one ExternalURLDialog is attached.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<ExternalURLDialog>().single()
        assertEquals(
            "http://127.0.0.1:8765/report-outage",
            dialog.requireArguments().getString(ExternalURLDialog.PARAM_DIALOG_URL)
        )

        // The storm page is served only after the dialog opened, so its overlay can appear only
        // through a reload triggered by the dismissal.
        StubServer.set("/outage-map/StormMode.html", 200, "text/html", "storm")
        dialog.dismiss()
        idleUntil { binding.layoutOutageMapStormMode.root.isShown }
    }

    @Test
    fun downloadErrorShowsItsCodeAndRetryDownloadsAgain() {
        // A 500 for the first KML file shows SE followed by the HTTP status, here SE500.
        StubServer.set("/kml/OutageMapKML1.kml", 500, "text/plain", "")
        openMap()
        idleUntil { snackbarText() != null }
        assertEquals("Something went wrong. Please try again. (SE500)", snackbarText())

        // reset clears the set answers, so the retry's downloads succeed and all 6 areas are
        // drawn.
        StubServer.reset()
        clickSnackbarAction()
        idleUntil { map!!.polygons.size == 6 }
    }

    @Test
    fun newerRemoteVersionOpensTheUpdateScreen() {
        // The JSON holds only latest_app_version, 2.2.0; the update screen opens with
        // isForceUpdate false.
        StubServer.set("/remote-config", 200, "application/json", """{"latest_app_version": "2.2.0"}""")
        activity = launchOnOutagesTab()
        val navController = navHost().navController
        idleUntil { navController.currentDestination?.id == R.id.force_update }
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertFalse(arguments.getBoolean("isForceUpdate"))
        assertEquals("2.2.0", arguments.getString("updateVersion"))
    }

    @Test
    fun legendRangesCombineAndDeselectingTheLastShowsAllAgain() {
        openMap()
        idleUntil { map!!.polygons.size == 6 }
        val legend = binding.constructionMapView.mapLegend
        legend.itemCustomersAffectedSmall.performClick()
        legend.itemCustomersAffectedMedium.performClick()
        // Small selects 2 areas and medium adds 1, giving 3. Removing small leaves medium's 1, and
        // removing the last selected range shows all 6 again.
        assertEquals(3, map!!.polygons.size)
        legend.itemCustomersAffectedSmall.performClick()
        assertEquals(1, map!!.polygons.size)
        legend.itemCustomersAffectedMedium.performClick()
        assertEquals(6, map!!.polygons.size)
    }

    @Test
    fun restorationStageMarksTheStagesReached() {
        openMap()
        idleUntil { map!!.polygons.size == 6 }
        val details = binding.constructionMapView.bottomSheetOutageDetails.layoutUnplannedOutageDetails
        val bubbles = with(details) {
            listOf(imgRestorationProcessBubble1, imgRestorationProcessBubble2, imgRestorationProcessBubble3, imgRestorationProcessBubble4)
        }
        // En route marks the first two stages; restored marks all four.
        map!!.tap(LatLng(43.655, -79.41)) // En route
        idle()
        assertEquals(listOf(true, true, false, false), bubbles.map { it.isSelected })
        map!!.tap(LatLng(43.693, -79.245)) // Restored
        idle()
        assertEquals(listOf(true, true, true, true), bubbles.map { it.isSelected })
    }

    @Test
    fun statusAndTypeOfWorkFiltersCombine() {
        openMap()
        chooseMapType("Construction map")
        idleUntil { map!!.markers.size == 6 }
        // Setting values on the activity-scoped FilterViewModel filters the markers directly,
        // without opening the filter screen.
        val filter = ViewModelProvider(activity)[FilterViewModel::class.java]
        filter.status.value = Status.Scheduled
        filter.typeOfWork.value = TypeOfWork.PlannedOutage
        // Scheduled with PlannedOutage leaves these two markers; InProgress with All leaves 3.
        assertEquals(setOf("Planned outage to safely connect new equipment on Dundas Street West.",
            "Planned outage for overhead line maintenance on The Queensway."), map!!.markers.map { it.title }.toSet())
        filter.status.value = Status.InProgress
        filter.typeOfWork.value = TypeOfWork.All
        assertEquals(3, map!!.markers.size)
    }

    @Test
    fun downloadErrorsShowNoConnectionAndSaveFailedCodes() {
        var online = false
        // The registered KmlContract is captured before the override, so the wrapper can delegate
        // to it once online is true.
        val server = GlobalContext.get().get<KmlContract>()
        loadKoinModules(module {
            single<KmlContract> {
                object : KmlContract {
                    override fun getOutageFile(fileNumber: String) =
                        if (online) server.getOutageFile(fileNumber) else Single.error(UnknownHostException())
                }
            }
        })
        openMap()
        idleUntil { snackbarText() != null }
        assertEquals("You appear to be offline. Check your internet connection and try again. (CS000)", snackbarText())

        online = true
        // A directory at the cache path of the second KML file makes writing that file fail, which
        // shows up as CS101.
        File(appContext.cacheDir, "OutageMapKML2.kml").mkdirs()
        clickSnackbarAction()
        idleUntil { snackbarText()?.contains("CS101") == true }
        assertEquals("Something went wrong. Please try again. (CS101)", snackbarText())
    }

    @Test
    fun webMapLoadErrorsOfferReload() {
        openMap()
        chooseMapType("Streetlight map")
        val webView = binding.outageMapView.outageWebView
        // The request is built by hand because the web view client is called directly, not through
        // a real page load.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://127.0.0.1:8765/streetlight-map.html?page=2")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "host lookup"
        }
        // A host lookup error on the main frame shows CS102 and the error view. Retry reloads this
        // failed URL and hides the error view.
        webView.webViewClient.onReceivedError(webView, request, error)
        idle()
        assertEquals("Something went wrong. Please try again. (CS102)", snackbarText())
        assertTrue(binding.errorView.isShown)
        clickSnackbarAction()
        assertEquals(request.url.toString(), shadowOf(webView).lastLoadedUrl)
        assertFalse(binding.errorView.isShown)

        // An HTTP error shows SE followed by its status, here SE503.
        webView.webViewClient.onReceivedHttpError(webView, request, WebResourceResponse("text/html", "utf-8", 503, "Unavailable", emptyMap(), null))
        idle()
        assertEquals("Something went wrong. Please try again. (SE503)", snackbarText())
    }

    @Test
    fun reportDialogClosedOfflineOffersRetry() {
        openMap()
        binding.topAppBar.toolbar.menu.performIdentifierAction(R.id.reportOutage, 0)
        idle()
        // With no active network, dismissing the report dialog gives the offline wording with code
        // CS102.
        shadowOf(appContext.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        fragment.childFragmentManager.fragments.filterIsInstance<ExternalURLDialog>().single().dismiss()
        idle()
        assertEquals("You appear to be offline. Check your internet connection and try again. (CS102)", snackbarText())

        // The storm page is served before retry, so its overlay appearing proves that retry
        // reloads the map.
        StubServer.set("/outage-map/StormMode.html", 200, "text/html", "storm")
        clickSnackbarAction()
        idleUntil { binding.layoutOutageMapStormMode.root.isShown }
    }

    @Test
    fun deniedLocationPermissionTurnsTheLocationOffAgain() {
        openMap()
        binding.constructionMapView.btnGeolocate.performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        // -1 is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        idle()
        // Still on, this click would turn the location off; turned off, it asks again.
        binding.constructionMapView.btnGeolocate.performClick()
        idle()
        assertNotSame(request, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTintedMarkerImageLeavesLaterImagesOfTheDrawableUntinted() {
        val plain = appContext.bitmapDescriptorFromVector(R.drawable.ic_location_on)!!.bitmap!!
        appContext.bitmapDescriptorFromVector(R.drawable.ic_location_on, Color.BLUE)
        // A bitmap made before the blue tint must match one made after it, so the tint did not
        // carry over to later untinted images.
        assertTrue(plain.sameAs(appContext.bitmapDescriptorFromVector(R.drawable.ic_location_on)!!.bitmap))
    }
}
