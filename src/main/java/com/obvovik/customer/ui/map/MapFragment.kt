/*
 * Runs the Outages tab, which switches between a Google map showing outage areas or planned
 * construction and a WebView map, and fills one bottom sheet with the details of a tapped area or
 * marker. refreshAllData starts the downloads through OutageService; when one completes,
 * drawOutageAreas or loadPlannedConstruction reads its file from the cache directory and draws on
 * googleMap. onMapReady sets googleMap and onDestroyView clears it, and every draw returns early
 * without it. The legend filter lives in the shared isSelectedAsFilter flags of
 * CustomersAffectedRange, while visibility and sheet state pass through MapViewModel LiveData that
 * observeViewModels applies to views.
 */
package com.obvovik.customer.ui.map

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.data.Feature
import com.google.maps.android.data.kml.KmlLayer
import com.obvovik.customer.BuildConfig
import com.obvovik.customer.R
import com.obvovik.customer.databinding.FragmentMapBinding
import com.obvovik.customer.databinding.LayoutMapOptionsRowBinding
import com.obvovik.customer.databinding.MapOptionTitleBinding
import com.obvovik.customer.exts.applyCustomSettings
import com.obvovik.customer.exts.displayStringMonthDayYearTime
import com.obvovik.customer.exts.enableToolbarTextAutoSize
import com.obvovik.customer.exts.firstExceptionOfCompositeException
import com.obvovik.customer.exts.getDisplayStringFromComponents
import com.obvovik.customer.exts.lowercaseAmPm
import com.obvovik.customer.exts.observeOnMain
import com.obvovik.customer.exts.setViewEnabled
import com.obvovik.customer.exts.setVisible
import com.obvovik.customer.exts.showSnackbar
import com.obvovik.customer.exts.toSemver
import com.obvovik.customer.modules.PreferenceManager
import com.obvovik.customer.services.errors.NoConnectionError
import com.obvovik.customer.services.errors.ObvoVikError
import com.obvovik.customer.ui.map.filter.FilterViewModel
import com.obvovik.customer.ui.map.filter.Status
import com.obvovik.customer.ui.map.filter.TypeOfWork
import com.obvovik.customer.ui.map.json.ConstructionSite
import com.obvovik.customer.ui.map.json.PlannedConstructionData
import com.obvovik.customer.ui.map.json.PlannedOutage
import com.obvovik.customer.ui.map.json.PlannedWork
import com.obvovik.customer.ui.map.kml.CustomersAffectedRange
import com.obvovik.customer.ui.map.kml.KmlProperty
import com.obvovik.customer.ui.map.kml.RestorationStage
import com.obvovik.customer.ui.map.search.AddressSearchFragment
import com.obvovik.customer.ui.webview.ExternalURLDialog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.inject
import org.w3c.dom.Document
import org.w3c.dom.Element
import timber.log.Timber

/**
 * The Outages tab: the outage areas, the planned construction and the web streetlight map.
 */
class MapFragment : Fragment(), OnMapReadyCallback {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMapBinding

    /**
     * The error snackbar on screen, if any; a refresh or a new error dismisses it.
     */
    var snackbarError: Snackbar? = null

    /**
     * Computes the view model owner once, on first read and without locking, and is passed to both
     * fragment-scoped view models so they share one store.
     */
    private val ownerDelegate =
        lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(FragmentProvider(this)))

    private val viewModel: MapViewModel by createViewModelLazy(
        MapViewModel::class,
        ViewModelStoreProvider(ownerDelegate),
        initCreationExtras(null, ownerDelegate),
        ViewModelFactoryProvider(this, ownerDelegate)
    )

    /**
     * Same owner and store as viewModel; it holds the texts of the unplanned outage details.
     */
    private val bottomSheetViewModel: BottomSheetViewModel by createViewModelLazy(
        BottomSheetViewModel::class,
        ViewModelStoreProvider(ownerDelegate),
        initCreationExtras(null, ownerDelegate),
        ViewModelFactoryProvider(this, ownerDelegate)
    )

    /**
     * Scoped to the activity, so the choices made in FilterFragment reach this screen.
     */
    private val filterViewModel: FilterViewModel by createViewModelLazy(
        FilterViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityCreationExtrasProvider(null, this),
        ActivityViewModelFactoryProvider(this)
    )

    /**
     * Each Inject provider is called once, on the first read of its property; SYNCHRONIZED makes
     * concurrent first reads wait for that single call.
     */
    private val outageService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectOutageService(this, null, null))
    private val preferenceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectPreferenceManager(this, null, null))
    private val remoteConfigService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectRemoteConfigService(this, null, null))
    private val urlService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectUrlService(this, null, null))
    private val locationTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectLocationTracker(this, null, null))
    /**
     * InjectImagesCache asks Koin for the Renderer.ImagesCache handed to each KmlLayer.
     */
    private val imagesCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectImagesCache(this, null, null))
    private val json: Json by inject()

    /**
     * clear() in onDestroyView disposes these subscriptions but leaves the container usable for
     * the next view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept apart as well, so a new request or clearLocationMarker can dispose just this one.
     */
    private var locationRequest: Disposable? = null

    private var googleMap: GoogleMap? = null

    /**
     * The single KmlLayer on the map; drawOutageAreas removes it before building the next.
     */
    private var outageLayer: KmlLayer? = null

    /**
     * Each planned work marker carries its PlannedWork as tag.
     */
    private val plannedWorkMarkers = mutableListOf<Marker>()
    /**
     * Null when the file is missing or unreadable, and then drawPlannedWork draws no markers.
     */
    private var plannedConstruction: PlannedConstructionData? = null
    private var locationMarker: Marker? = null

    /**
     * Waits for remote config to arrive before the update check; SharedPreferences keeps listeners
     * weakly, so this one is held here.
     */
    private val remoteConfigListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        // Called for every changed key; only the flag turning true both stops the listening and
        // runs the check.
        override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
            if (key == PreferenceManager.REMOTE_CONFIG_RECEIVED && preferenceManager.getBoolean(key)) {
                preferenceManager.unregisterListener(this)
                checkForUpdate()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpTopAppBar()
        setUpWebMap()
        setUpLegend()

        // Hides the banner through the view model; its observer hides the view.
        binding.informationBanner.informationButton.setOnClickListener {
            viewModel.isInformationBannerVisible.value = false
        }
        binding.constructionMapView.btnGeolocate.setOnClickListener {
            // A null value counts as off, so the first tap turns the location on.
            viewModel.showUserLocation.value = viewModel.showUserLocation.value != true
        }
        binding.constructionMapView.layoutAddressSnackbar.imgAddressSnackbarClose.setOnClickListener {
            clearAddressSearch()
        }
        binding.appVersionText.text = getString(R.string.map_app_version, BuildConfig.VERSION_NAME)

        // Observers start after setUpTopAppBar has inflated the menu, since showMap and the
        // isMenuItemVisible observer look up its items.
        observeViewModels()
        observeAddressSelection()

        (childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync(this)

        // Runs for each new view, so coming back to this screen downloads again.
        refreshAllData()
        // Either checks now or waits for remote config through remoteConfigListener.
        checkForUpdate()
    }

    override fun onResume() {
        super.onResume()
        // MainActivity restores the stored area colours in its onResume, which runs first.
        updateLegend()
        // Area colours are written into the KML when drawing, so restored colours appear only
        // after a redraw.
        drawOutageAreas()
    }

    /**
     * The fragment can outlive its view; every reference to the old map and its objects is
     * dropped, and a later onMapReady sets them again.
     */
    override fun onDestroyView() {
        disposables.clear()
        // Otherwise late remote config could run checkForUpdate while the fragment has no view.
        preferenceManager.unregisterListener(remoteConfigListener)
        snackbarError = null
        googleMap = null
        outageLayer = null
        plannedWorkMarkers.clear()
        locationMarker = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map can arrive after onDestroyView, when there is nothing to draw into.
        if (view == null) return

        // A map handed out again after the view was rebuilt still holds the old drawing.
        googleMap.clear()
        this.googleMap = googleMap

        // A tap on empty map closes the details sheet.
        googleMap.setOnMapClickListener {
            viewModel.outageDetailsSheetState.value = BottomSheetBehavior.STATE_HIDDEN
        }

        // An address chosen earlier is kept in viewModel, so the camera opens on it at zoom 16;
        // otherwise on DEFAULT_LOCATION at zoom 10.
        val address = viewModel.addressSearchLocation.value
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                address?.latLng ?: DEFAULT_LOCATION,
                if (address != null) ADDRESS_ZOOM else DEFAULT_ZOOM
            )
        )

        // Draws what is cached; the downloads draw again when they complete.
        drawOutageAreas()
        // Reads the cached planned construction and draws its markers if the construction map is
        // selected.
        loadPlannedConstruction()

        if (viewModel.showUserLocation.value == true) addLocationMarker()
    }

    /**
     * Asks the server for the storm and maintenance pages and downloads the outage areas and the
     * planned construction again.
     */
    fun refreshAllData() {
        snackbarError?.dismiss()
        // Cleared by whichever of the two download outcomes below arrives.
        viewModel.loading.value = true

        // Success shows the storm banner and any error hides it; neither shows a snackbar.
        disposables.add(
            outageService.getStormMode().observeOnMain().subscribe(
                { viewModel.showStormMode.value = true },
                { viewModel.showStormMode.value = false }
            )
        )
        // Same rule for the maintenance banner.
        disposables.add(
            outageService.getMaintenanceMode().observeOnMain().subscribe(
                { viewModel.showMaintenanceMode.value = true },
                { viewModel.showMaintenanceMode.value = false }
            )
        )

        // doOnComplete draws only after a successful download; a failed one leaves the previous
        // drawing on the map.
        val outageAreas = outageService.getOutageKmlFiles().observeOnMain()
            .doOnComplete(::drawOutageAreas)
        val plannedWork = outageService.getPlannedConstructionFile().observeOnMain()
            .doOnComplete(::loadPlannedConstruction)

        // Both downloads run to the end, each already on the main thread; two failures arrive as
        // one CompositeException.
        disposables.add(
            Completable.mergeDelayError(listOf(outageAreas, plannedWork))
                .subscribe(
                    { viewModel.loading.value = false },
                    { error ->
                        viewModel.loading.value = false
                        // Only the first failure is reported, with one Retry that starts every
                        // request again.
                        showDownloadError(error)
                    }
                )
        )
    }

    /**
     * Loads url in the web streetlight map.
     */
    fun loadUrl(url: String) {
        snackbarError?.dismiss()
        // Hides the error overlay before loading; WebMapClient sets it again if this load also
        // fails.
        viewModel.showBlankOverlay.value = false
        binding.outageMapView.outageWebView.loadUrl(url)
    }

    /**
     * Asks for the location permission and puts a marker at the device's last known location;
     * without a permission or a fix, the location is turned off again.
     */
    fun addLocationMarker() {
        // Called again from onMapReady while showUserLocation is on.
        if (googleMap == null) return

        // Disposes any earlier request, so only one can reach showLocationMarker.
        locationRequest?.dispose()
        // A found location places the marker, an error goes to LocationPermissionErrorLogger, and
        // completing with no location turns the toggle off.
        locationRequest = locationTracker.lastKnownLocation(requireActivity())
            .subscribe(::showLocationMarker, LocationPermissionErrorLogger) {
                viewModel.showUserLocation.value = false
            }
            .also { disposables.add(it) }
    }

    /**
     * Disposes a pending request as well as removing the marker, so a late location cannot put the
     * marker back.
     */
    fun clearLocationMarker() {
        locationRequest?.dispose()
        locationRequest = null
        locationMarker?.remove()
        locationMarker = null
    }

    fun showUpdate(type: MapViewModel.ForcedUpdateType, version: String) {
        val navController = findNavController()
        // Only from this screen, so a second check cannot navigate twice.
        if (navController.currentDestination?.getAction(R.id.toForceUpdateFragment) == null) return

        // The boolean tells the update screen whether the update is required; UPDATE_AVAILABLE
        // passes false.
        navController.navigate(
            MapFragmentDirections.toForceUpdateFragment(
                type == MapViewModel.ForcedUpdateType.UPDATE_REQUIRED,
                version
            )
        )
    }

    private fun setUpTopAppBar() {
        val toolbar = binding.topAppBar.toolbar
        toolbar.inflateMenu(R.menu.map_screen)
        toolbar.enableToolbarTextAutoSize()

        // Known items return true as handled; any other item returns false so the toolbar passes
        // it on.
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // The menu item's title becomes the dialog title.
                R.id.reportOutage -> openReportOutage(item.title)
                R.id.searchAddress ->
                    findNavController().navigate(MapFragmentDirections.toAddressSearchFragment())
                R.id.filterMap -> findNavController().navigate(MapFragmentDirections.toFilterFragment())
                else -> return@setOnMenuItemClickListener false
            }
            true
        }

        binding.topAppBar.mapTypesButton.setOnClickListener { showMapTypes() }
        // Both the text button and the image button open the same picker.
        binding.topAppBar.mapTypesImageButton.setOnClickListener { showMapTypes() }
    }

    private fun showMapTypes() {
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val title = MapOptionTitleBinding.inflate(layoutInflater).root.apply {
            setText(R.string.map_types_title)
        }
        // The dialog is created before the rows so each row's click can dismiss it.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setCustomTitle(title)
            .setView(rows)
            .create()

        // One row per MapType in declaration order; the current type is marked and every row but
        // the last gets a divider.
        for (type in MapType.entries) {
            val row = LayoutMapOptionsRowBinding.inflate(layoutInflater, rows, true)
            row.txtMapTitle.setText(type.title)
            row.root.isSelected = type == viewModel.selectedMap.value
            row.viewDivider.setVisible(type != MapType.entries.last())
            row.root.setOnClickListener {
                // The selectedMap observer then calls showMap.
                viewModel.selectedMap.value = type
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun openReportOutage(title: CharSequence?) {
        val dialog = ExternalURLDialog()
        // The report page URL is the microsite base with the remote-config path appended directly;
        // the title may be null.
        dialog.arguments = bundleOf(
            ExternalURLDialog.PARAM_DIALOG_URL to
                urlService.baseMicrosite() + remoteConfigService.getReportAnOutageRootPath(),
            ExternalURLDialog.PARAM_DIALOG_TITLE to title?.toString()
        )
        dialog.setOnDismissListener(ReportOutageAction(dialog, this))
        // The tag names this dialog within childFragmentManager.
        dialog.show(childFragmentManager, REPORT_OUTAGE_DIALOG_TAG)
    }

    private fun setUpWebMap() {
        val webView = binding.outageMapView.outageWebView
        webView.applyCustomSettings()
        // WebMapClient drives the progress indicator, the history buttons and the error overlay.
        webView.webViewClient = WebMapClient()

        binding.btnWebBack.setOnClickListener { if (webView.canGoBack()) webView.goBack() }
        binding.btnWebForward.setOnClickListener { if (webView.canGoForward()) webView.goForward() }
        // Goes through loadUrl so any error snackbar and overlay are cleared first.
        binding.btnWebHome.setOnClickListener { loadUrl(urlService.kubraOutageLink()) }
    }

    private fun setUpLegend() {
        // Only the range and its row are needed here; the swatch is coloured by updateLegend.
        for ((range, item, _) in legendRows()) {
            item.setOnClickListener { toggleRangeFilter(range) }
        }
        updateLegend()
    }

    private fun observeViewModels() {
        // Observers tied to viewLifecycleOwner end with the view, so a rebuilt view registers
        // fresh ones without duplicates.
        val owner = viewLifecycleOwner
        val detailsSheet = binding.constructionMapView.bottomSheetOutageDetails
        val unplanned = detailsSheet.layoutUnplannedOutageDetails

        viewModel.loading.observe(owner, ObserverAdapter<Boolean> { binding.progressIndicator.setVisible(it) })
        viewModel.selectedMap.observe(owner, ObserverAdapter(::showMap))
        viewModel.showUserLocation.observe(
            owner,
            ObserverAdapter(GeoLocateToggleAction(binding.constructionMapView.btnGeolocate, this))
        )
        // Other code only writes outageDetailsSheetState; this observer applies it to the sheet's
        // BottomSheetBehavior.
        viewModel.outageDetailsSheetState.observe(owner, ObserverAdapter<Int> {
            BottomSheetBehavior.from(detailsSheet.root).state = it
        })
        viewModel.legendSheetState.observe(owner, ObserverAdapter<Int> {
            BottomSheetBehavior.from(binding.constructionMapView.mapLegend.root).state = it
        })
        viewModel.isMenuItemVisible.observe(owner, ObserverAdapter<Boolean> {
            binding.topAppBar.toolbar.menu.findItem(R.id.reportOutage)?.isVisible = it
        })
        viewModel.addressSearchLocation.observe(owner, ObserverAdapter(::showAddress))
        viewModel.showStormMode.observe(owner, ObserverAdapter<Boolean> {
            binding.layoutOutageMapStormMode.root.setVisible(it)
        })
        viewModel.showMaintenanceMode.observe(owner, ObserverAdapter<Boolean> {
            binding.layoutMaintenanceMode.root.setVisible(it)
        })
        viewModel.isInformationBannerVisible.observe(owner, ObserverAdapter<Boolean> {
            binding.informationBanner.root.setVisible(it)
        })
        viewModel.showBlankOverlay.observe(owner, ObserverAdapter<Boolean> {
            // The overlay shows only while the web map is selected; showMap applies the same rule
            // when the type changes.
            binding.errorView.setVisible(it && viewModel.selectedMap.value == MapType.Streetlight)
        })

        // A change to either filter redraws, and drawPlannedWork reads both values itself.
        filterViewModel.status.observe(owner, ObserverAdapter<Status> { drawPlannedWork() })
        filterViewModel.typeOfWork.observe(owner, ObserverAdapter<TypeOfWork> { drawPlannedWork() })

        bottomSheetViewModel.outageStartTime.observe(owner, ObserverAdapter<String> {
            unplanned.txtOutageStartTime.text = it
        })
        bottomSheetViewModel.estimatedRestorationTime.observe(owner, ObserverAdapter<String> {
            unplanned.txtEstimatedRestoration.text = it
        })
        bottomSheetViewModel.restorationStage.observe(owner, ObserverAdapter(::showRestorationStage))
        bottomSheetViewModel.customersAffected.observe(owner, ObserverAdapter<String> {
            unplanned.txtCustomersAffected.text = it
            // The bubble takes the colour of the count's legend range; for example "1,200" reads
            // as 1200, which is Large.
            unplanned.imgCustomersAffectedBubble.setColorFilter(colorOf(customersAffectedRange(it)))
        })
        bottomSheetViewModel.lastUpdatedTime.observe(owner, ObserverAdapter<String> {
            // The sheet subtitle wraps the formatted last-updated time.
            detailsSheet.txtDetailsSubtitle.text = getString(R.string.map_last_updated, it)
        })
    }

    /**
     * Shows the view of the chosen map type and only the areas or markers that belong to it.
     */
    private fun showMap(type: MapType) {
        val toolbar = binding.topAppBar.toolbar
        binding.topAppBar.mapTypesButton.setText(type.title)

        val isWebMap = type == MapType.Streetlight
        binding.outageMapView.root.setVisible(isWebMap)
        binding.webNavController.setVisible(isWebMap)
        binding.constructionMapView.root.setVisible(!isWebMap)
        binding.errorView.setVisible(isWebMap && viewModel.showBlankOverlay.value == true)
        // Address search is hidden on the web map, and the filter shows only on the construction
        // map.
        toolbar.menu.findItem(R.id.searchAddress)?.isVisible = !isWebMap
        toolbar.menu.findItem(R.id.filterMap)?.isVisible = type == MapType.Construction

        with(binding.constructionMapView.mapLegend) {
            txtCustomersAffectedHeader.setVisible(type == MapType.Outage)
            for ((_, item, _) in legendRows()) item.setVisible(type == MapType.Outage)
            itemCustomersAffectedConstruction.setVisible(type == MapType.Construction)
        }

        // Closes the sheet, whose content belongs to the previous type.
        viewModel.outageDetailsSheetState.value = BottomSheetBehavior.STATE_HIDDEN

        // A null url means nothing has loaded yet, so the home page loads only the first time;
        // later switches keep the page the user reached.
        if (isWebMap && binding.outageMapView.outageWebView.url == null) {
            loadUrl(urlService.kubraOutageLink())
        }

        // Each draw clears its own drawing before checking the type, so calling both removes
        // whatever belongs to the other type.
        drawOutageAreas()
        drawPlannedWork()
    }

    /**
     * Draws the cached KML files' areas with KmlLayer, on the outage map only. The legend's colours
     * and filter are written into the KML, so any change draws the layer again.
     */
    private fun drawOutageAreas() {
        // Removed before any early return, so leaving the outage map or losing the map takes the
        // areas away.
        outageLayer?.removeLayerFromMap()
        outageLayer = null

        val map = googleMap ?: return
        if (viewModel.selectedMap.value != MapType.Outage) return

        // The regex must match the whole name, so only OutageMapKML followed by digits and .kml
        // counts; sorting by name fixes the merge order.
        val files = requireContext().cacheDir
            .listFiles { file -> KML_FILE_NAME.matches(file.name) }
            .orEmpty()
            .sortedBy { it.name }
        // No cached files leaves the map without areas and outageLayer null.
        if (files.isEmpty()) return

        try {
            // One layer for all files, so a single polygon manager answers the taps on the map.
            val kml = ByteArrayInputStream(styledOutageAreas(files))
            val layer = KmlLayer(map, kml, requireContext(), null, null, null, null, imagesCache)
            layer.addLayerToMap()
            layer.setOnFeatureClickListener { feature -> showOutageDetails(feature) }
            // The layer's polygon manager takes the map's taps from a posted task; until then this
            // listener does the same.
            map.setOnPolygonClickListener { polygon ->
                (layer.getContainerFeature(polygon) ?: layer.getFeature(polygon))?.let(::showOutageDetails)
            }
            // Stored only after the layer is on the map and its listeners are set.
            outageLayer = layer
        } catch (e: Exception) {
            // A failure is only logged; outageLayer stays null, as it was cleared above.
            Timber.e(e, "Could not draw the outage areas")
        }
    }

    /**
     * Joins the placemarks of the KML files into one document and gives each an inline style in
     * its range's colour; placemarks of ranges the legend filters out are left out.
     */
    private fun styledOutageAreas(files: List<File>): ByteArray {
        // Namespace awareness is needed for the getElementsByTagNameNS lookups below.
        val builder = DocumentBuilderFactory.newInstance()
            .apply { isNamespaceAware = true }
            .newDocumentBuilder()
        val kml = builder.newDocument()
        val document = kml.createElementNS(KML_NAMESPACE, "Document")
        // Builds an empty kml root holding one Document that receives every kept placemark.
        kml.appendChild(kml.createElementNS(KML_NAMESPACE, "kml")).appendChild(document)
        // Read once, so every file in this pass uses the same filter.
        val showAll = CustomersAffectedRange.All.isSelectedAsFilter

        for (file in files) {
            try {
                // The wildcard namespace finds placemarks at any depth, including those inside
                // folders, whether or not a file declares the KML namespace.
                val placemarks = builder.parse(file).getElementsByTagNameNS("*", "Placemark")
                for (index in 0 until placemarks.length) {
                    // A deep copy is imported because a node from another document cannot be
                    // appended here.
                    val placemark = kml.importNode(placemarks.item(index), true) as Element
                    val range = customersAffectedRange(
                        extendedDataValue(placemark, KmlProperty.CustomersAffected.key)
                    )
                    // Under All every placemark is kept; otherwise only those whose count falls in
                    // a selected range.
                    if (!showAll && !range.isSelectedAsFilter) continue

                    // For example a count of 3,000 falls in ExtraLarge and gets that range's
                    // colour.
                    placemark.appendChild(inlineStyle(kml, colorOf(range)))
                    document.appendChild(placemark)
                }
            } catch (e: Exception) {
                // An unreadable file is skipped; placemarks already taken from it stay, and the
                // other files still load.
                Timber.e(e, "Could not read ${file.name}")
            }
        }

        // A default Transformer copies the DOM unchanged into bytes for KmlLayer to parse.
        return ByteArrayOutputStream().also {
            TransformerFactory.newInstance().newTransformer().transform(DOMSource(kml), StreamResult(it))
        }.toByteArray()
    }

    private fun showOutageDetails(placemark: Feature) {
        with(bottomSheetViewModel) {
            outageStartTime.value = formatKmlTime(placemark.getProperty(KmlProperty.StartTime.key))
            // A missing or blank estimate shows as Unknown, while a blank start or last-updated
            // time stays empty.
            estimatedRestorationTime.value =
                formatKmlTime(placemark.getProperty(KmlProperty.EstimatedRestorationTime.key))
                    .ifEmpty { getString(R.string.unknown) }
            // A placemark without a status shows as Unknown, which marks no stage reached.
            restorationStage.value =
                placemark.getProperty(KmlProperty.Status.key) ?: RestorationStage.Unknown.stage
            // A missing count becomes an empty string, which customersAffectedRange reads as 0 and
            // so Small.
            customersAffected.value = placemark.getProperty(KmlProperty.CustomersAffected.key).orEmpty()
            lastUpdatedTime.value = formatKmlTime(placemark.getProperty(KmlProperty.LastUpdated.key))
        }

        val sheet = binding.constructionMapView.bottomSheetOutageDetails
        showDetails(sheet.layoutUnplannedOutageDetails.root, R.string.map_outage_details_title)
    }

    /**
     * Stages up to the current one are marked reached; Unknown marks none.
     */
    private fun showRestorationStage(stage: String) {
        val stages = listOf(
            RestorationStage.Reported,
            RestorationStage.EnRoute,
            RestorationStage.OnSite,
            RestorationStage.Restored
        )
        // If stage matches the third entry's text, current is 2 and the first three stages are
        // reached; no match gives -1, so none are.
        val current = stages.indexOfFirst { it.stage.equals(stage, ignoreCase = true) }

        with(binding.constructionMapView.bottomSheetOutageDetails.layoutUnplannedOutageDetails) {
            val bubbles = listOf(
                imgRestorationProcessBubble1, imgRestorationProcessBubble2,
                imgRestorationProcessBubble3, imgRestorationProcessBubble4
            )
            val numbers = listOf(
                imgRestorationProcessNumber1, imgRestorationProcessNumber2,
                imgRestorationProcessNumber3, imgRestorationProcessNumber4
            )
            val labels = listOf(
                txtRestorationProcessStage1, txtRestorationProcessStage2,
                txtRestorationProcessStage3, txtRestorationProcessStage4
            )

            stages.forEachIndexed { index, restorationStage ->
                val reached = index <= current
                // Labels always show the four stages' own texts, whatever text arrived.
                labels[index].text = restorationStage.stage
                for (stageView in listOf(bubbles[index], numbers[index], labels[index])) {
                    stageView.isSelected = reached
                    // Unreached stages fade to 0.3.
                    stageView.alpha = if (reached) 1f else UNREACHED_STAGE_ALPHA
                }
            }
        }
    }

    private fun loadPlannedConstruction() {
        val file = File(requireContext().cacheDir, PLANNED_CONSTRUCTION_FILE)
        // A missing file or a decoding error both give null; the error is also logged.
        plannedConstruction = if (file.exists()) {
            try {
                json.decodeFromString<PlannedConstructionData>(file.readText())
            } catch (e: Exception) {
                Timber.e(e, "Could not read $PLANNED_CONSTRUCTION_FILE")
                null
            }
        } else {
            null
        }

        // Redraws even when the data became null, so old markers are removed.
        drawPlannedWork()
    }

    /**
     * Puts a marker on each construction site and planned outage that passes the Filter screen's
     * status and type of work, on the construction map only.
     */
    private fun drawPlannedWork() {
        val map = googleMap ?: return
        // Earlier markers are removed before any early return, so leaving the construction map
        // clears them.
        plannedWorkMarkers.forEach { it.remove() }
        plannedWorkMarkers.clear()
        // Set here, as each KmlLayer's renderer makes its own marker manager the map's listener.
        map.setOnMarkerClickListener { marker ->
            val work = marker.tag as? PlannedWork
            work?.let(::showPlannedWorkDetails)
            // Returning true consumes taps on work markers; other markers, such as the location
            // marker, get the map's default handling.
            work != null
        }

        val data = plannedConstruction ?: return
        if (viewModel.selectedMap.value != MapType.Construction) return

        // A filter that is not set yet counts as All.
        val status = filterViewModel.status.value ?: Status.All
        // For All, construction sites come first, then planned outages.
        val works: List<PlannedWork> = when (filterViewModel.typeOfWork.value ?: TypeOfWork.All) {
            TypeOfWork.All -> data.constructionSites + data.plannedOutages
            TypeOfWork.Construction -> data.constructionSites
            TypeOfWork.PlannedOutage -> data.plannedOutages
        }

        for (work in works) {
            val options = when (work) {
                is ConstructionSite -> {
                    // A work whose status differs from the chosen one gets no marker.
                    if (status != Status.All && work.projectStatus != status) continue
                    MarkerOptions()
                        .position(LatLng(work.latitude, work.longitude))
                        .title(work.entryName)
                        .icon(BitmapDescriptorFactory.defaultMarker(CONSTRUCTION_HUE))
                }
                is PlannedOutage -> {
                    if (status != Status.All && work.projectStatus != status) continue
                    MarkerOptions()
                        .position(LatLng(work.latitude, work.longitude))
                        .title(work.description)
                        .icon(BitmapDescriptorFactory.defaultMarker(PLANNED_OUTAGE_HUE))
                }
            }
            // addMarker can return null, and then the work is neither shown nor tracked.
            map.addMarker(options)?.let { marker ->
                marker.tag = work
                plannedWorkMarkers += marker
            }
        }
    }

    private fun showPlannedWorkDetails(work: PlannedWork) {
        val sheet = binding.constructionMapView.bottomSheetOutageDetails

        when (work) {
            is ConstructionSite -> with(sheet.layoutConstructionDetails) {
                txtProjectName.text = work.entryName
                txtProjectId.text = work.projectId
                txtActivity.text = work.projectActivity
                txtTimeline.text = work.getFormattedTimeline()
                txtConstructionDescription.text = work.description
                showDetails(root, R.string.map_construction_title)
            }
            is PlannedOutage -> with(sheet.layoutPlannedOutageDetails) {
                txtPlannedOutageStartTime.text = work.formattedStartTime
                txtPlannedOutageEndTime.text = work.formattedEndTime
                // The plural form is picked from duration truncated to an Int, so 2.5 picks the
                // form for 2, while duration itself is the format argument.
                txtEstimatedDuration.text = resources.getQuantityString(
                    R.plurals.map_planned_outage_hours, work.duration.toInt(), work.duration
                )
                txtPlannedOutageCustomersAffected.text = work.affectedCustomers
                txtPlannedOutageDescription.text = work.description
                showDetails(root, R.string.map_planned_outage_title)
            }
        }
    }

    /**
     * Shows one of the three contents of the details sheet and expands it.
     */
    private fun showDetails(content: View, @StringRes title: Int) {
        with(binding.constructionMapView.bottomSheetOutageDetails) {
            // The subtitle and footer belong only to the unplanned outage content.
            val isUnplannedOutage = content == layoutUnplannedOutageDetails.root
            for (details in listOf(
                layoutUnplannedOutageDetails.root,
                layoutPlannedOutageDetails.root,
                layoutConstructionDetails.root
            )) {
                // Exactly the requested content is shown and the other two are hidden.
                details.setVisible(details == content)
            }
            txtOutageDetailsHeader.setText(title)
            txtDetailsSubtitle.setVisible(isUnplannedOutage)
            groupOutageDetailsFooter.setVisible(isUnplannedOutage)
        }

        // The sheet observer then expands it.
        viewModel.outageDetailsSheetState.value = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Tapping a range while All is selected shows that range alone; deselecting the last range
     * selects All again.
     */
    private fun toggleRangeFilter(range: CustomersAffectedRange) {
        val all = CustomersAffectedRange.All
        // From All, tapping Medium leaves only Medium selected; otherwise a tap flips just that
        // range, so with Medium and Large selected, tapping Large leaves Medium.
        if (all.isSelectedAsFilter) {
            all.isSelectedAsFilter = false
            range.isSelectedAsFilter = true
        } else {
            range.isSelectedAsFilter = !range.isSelectedAsFilter
        }
        // entries includes All, so this runs only when no flag at all is set; for example,
        // deselecting the only selected range turns All back on.
        if (CustomersAffectedRange.entries.none { it.isSelectedAsFilter }) all.isSelectedAsFilter = true

        updateLegend()
        // The filter is applied while the KML is built, so the areas must be drawn again.
        drawOutageAreas()
    }

    private fun updateLegend() {
        val showAll = CustomersAffectedRange.All.isSelectedAsFilter
        for ((range, item, image) in legendRows()) {
            image.setColorFilter(colorOf(range))
            item.isSelected = range.isSelectedAsFilter
            // Under All, rows stay unselected but fully opaque; otherwise only selected ranges are
            // opaque and the rest fade to 0.4.
            item.alpha = if (showAll || range.isSelectedAsFilter) 1f else FILTERED_OUT_ALPHA
        }
    }

    /**
     * Pairs each range with its legend row and swatch; the click handlers, updateLegend and
     * showMap all use this one list.
     */
    private fun legendRows(): List<Triple<CustomersAffectedRange, View, ImageView>> =
        with(binding.constructionMapView.mapLegend) {
            listOf(
                Triple(CustomersAffectedRange.Small, itemCustomersAffectedSmall, imgCustomersAffectedSmall),
                Triple(CustomersAffectedRange.Medium, itemCustomersAffectedMedium, imgCustomersAffectedMedium),
                Triple(CustomersAffectedRange.Large, itemCustomersAffectedLarge, imgCustomersAffectedLarge),
                Triple(CustomersAffectedRange.ExtraLarge, itemCustomersAffectedExtraLarge, imgCustomersAffectedExtraLarge),
                Triple(CustomersAffectedRange.Massive, itemCustomersAffectedMassive, imgCustomersAffectedMassive)
            )
        }

    /**
     * A colour stored in kmlColor wins over the range's colour resource.
     */
    private fun colorOf(range: CustomersAffectedRange): Int =
        range.kmlColor ?: ContextCompat.getColor(requireContext(), range.colorRes)

    private fun observeAddressSelection() {
        // AddressSearchFragment puts the chosen Place into this entry's saved state; without a
        // current back stack entry nothing is observed.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        savedStateHandle.getLiveData<Place>(AddressSearchFragment.ADDRESS_SELECTION_KEY)
            .observe(viewLifecycleOwner, ObserverAdapter<Place?> { place ->
                place?.latLng?.let { latLng ->
                    viewModel.addressSearchLocation.value =
                        AddressModel(place.getDisplayStringFromComponents(), latLng)
                }
            })
    }

    private fun showAddress(address: AddressModel?) {
        with(binding.constructionMapView.layoutAddressSnackbar) {
            root.setVisible(address != null)
            txtAddressSnackbar.text = address?.displayText
        }
        // A null address only hides the snackbar; the camera stays where it is.
        if (address != null) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(address.latLng, ADDRESS_ZOOM))
        }
    }

    private fun clearAddressSearch() {
        viewModel.addressSearchLocation.value = null
        // The stored Place is removed too, otherwise the LiveData would hand the old address back
        // when the view is rebuilt.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.remove<Place>(AddressSearchFragment.ADDRESS_SELECTION_KEY)
    }

    private fun showLocationMarker(location: Location) {
        val map = googleMap ?: return
        val position = LatLng(location.latitude, location.longitude)

        // Replaces any earlier location marker rather than adding a second.
        locationMarker?.remove()
        locationMarker = map.addMarker(
            MarkerOptions().position(position).icon(BitmapDescriptorFactory.defaultMarker(LOCATION_HUE))
        )
        // Animated at zoom 15, closer than the default 10 and wider than an address at 16.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, LOCATION_ZOOM))
    }

    private fun checkForUpdate() {
        // Until remote config has arrived its versions are not used; the listener runs this method
        // again once the flag turns true.
        if (!preferenceManager.getBoolean(PreferenceManager.REMOTE_CONFIG_RECEIVED)) {
            preferenceManager.setChangeListener(remoteConfigListener)
            return
        }

        val latestVersion = remoteConfigService.getLatestAppVersion()
        // For example with app 2.1.0, deprecated 2.0.0, latest 2.2.0 and declined 2.2.0, the app
        // is not below 2.0.0 and 2.2.0 was declined, so the result is null and nothing is shown.
        val updateType = updateTypeFor(
            appVersion = BuildConfig.VERSION_NAME,
            deprecatedVersion = remoteConfigService.getDeprecatedAppVersion(),
            latestVersion = latestVersion,
            declinedVersion = preferenceManager.getString(PreferenceManager.DECLINED_APP_VERSION)
        )
        updateType?.let { ShowUpdateAction(this)(it, latestVersion) }
    }

    /**
     * Download errors: CS000 as the offline message, other codes as the service error, with Retry.
     */
    private fun showDownloadError(throwable: Throwable) {
        val error = throwable.firstExceptionOfCompositeException()
        // An error that is not an ObvoVikError is shown with the offline code.
        val code = (error as? ObvoVikError)?.errorCode ?: NoConnectionError.errorCode
        val message = if (code == NoConnectionError.errorCode) {
            R.string.device_offline_error_message
        } else {
            R.string.service_error_message
        }
        // The code is a format argument of both messages, and Retry calls refreshAllData again.
        showErrorSnackbar(getString(message, code), RefreshAllDataAction(this))
    }

    /**
     * EmptySnackbarAction gets an OK button that only closes the snackbar; any other action gets
     * Retry.
     */
    private fun showErrorSnackbar(message: String, action: () -> Unit) {
        // A failure that arrives after the view is gone shows nothing.
        if (view == null) return

        // Only one error snackbar is on screen at a time.
        snackbarError?.dismiss()
        // EmptySnackbarAction is matched by identity to choose between OK and Retry.
        snackbarError = binding.snackbarContainer.showSnackbar(
            message,
            actionText = if (action === EmptySnackbarAction) R.string.ok else R.string.retry_cta,
            action = action
        ).also {
            it.animationMode = Snackbar.ANIMATION_MODE_FADE
        }
    }

    /**
     * Inner, so the callbacks can reach viewModel and binding.
     */
    private inner class WebMapClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.loading.value = true
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            viewModel.loading.value = false
            // Back and forward follow the WebView history after each finished page.
            binding.btnWebBack.setViewEnabled(view.canGoBack())
            binding.btnWebForward.setViewEnabled(view.canGoForward())
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Failures of subresources are ignored; a null request counts as a main-frame failure.
            if (request != null && !request.isForMainFrame) return

            viewModel.loading.value = false
            viewModel.showBlankOverlay.value = true
            // With no request there is nothing to reload, so the snackbar only offers OK; a
            // timeout gets a different reload action from other errors.
            val reload = when {
                request == null -> EmptySnackbarAction
                error?.errorCode == ERROR_TIMEOUT -> ReloadRequestUrlAgain(this@MapFragment, request)
                else -> ReloadRequestUrl(this@MapFragment, request)
            }
            // Every WebView main-frame error shows the fixed code CS102.
            showErrorSnackbar(getString(R.string.service_error_message, WEB_MAP_ERROR_CODE), reload)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Only main-frame HTTP errors count; for example a 503 for the page shows code SE503.
            if (request == null || errorResponse == null || !request.isForMainFrame) return

            viewModel.loading.value = false
            viewModel.showBlankOverlay.value = true
            showErrorSnackbar(
                getString(R.string.service_error_message, "SE${errorResponse.statusCode}"),
                ReloadHttpErrorUrl(this@MapFragment, request)
            )
        }
    }

    companion object {
        /**
         * Preference key of each range's stored area colour; MainActivity puts a stored colour
         * into the range's kmlColor.
         */
        val KML_STYLES: Map<String, CustomersAffectedRange> = mapOf(
            "kml_style_small" to CustomersAffectedRange.Small,
            "kml_style_medium" to CustomersAffectedRange.Medium,
            "kml_style_large" to CustomersAffectedRange.Large,
            "kml_style_extra_large" to CustomersAffectedRange.ExtraLarge,
            "kml_style_massive" to CustomersAffectedRange.Massive
        )

        /**
         * The camera centre when no address is chosen.
         */
        private val DEFAULT_LOCATION = LatLng(43.6532, -79.3832)
        private const val DEFAULT_ZOOM = 10f
        private const val ADDRESS_ZOOM = 16f
        private const val LOCATION_ZOOM = 15f

        /**
         * Marker hues are in degrees from 0 to 360, as BitmapDescriptorFactory.defaultMarker takes
         * them.
         */
        private const val CONSTRUCTION_HUE = 30f
        private const val PLANNED_OUTAGE_HUE = 270f
        private const val LOCATION_HUE = 210f

        /**
         * Alpha of legend rows the filter hides.
         */
        private const val FILTERED_OUT_ALPHA = 0.4f
        private const val UNREACHED_STAGE_ALPHA = 0.3f

        /**
         * Namespace of KML 2.2; elements created for the merged document use it.
         */
        private const val KML_NAMESPACE = "http://www.opengis.net/kml/2.2"
        private val KML_FILE_NAME = Regex("OutageMapKML\\d+\\.kml")
        private const val PLANNED_CONSTRUCTION_FILE = "planned_construction.json"
        private const val REPORT_OUTAGE_DIALOG_TAG = "reportOutage"
        private const val WEB_MAP_ERROR_CODE = "CS102"

        /**
         * The range of a customers-affected count, following the legend's labels: 1 to 50, 51 to
         * 500, 501 to 2,000, 2,001 to 5,000, more than 5,000. A missing count counts as small.
         */
        internal fun customersAffectedRange(customersAffected: String?): CustomersAffectedRange {
            // Only digits are kept, so "1,250" becomes 1250, which is Large; no digits, or more
            // than an Int can hold, gives 0, which is Small.
            val count = customersAffected?.filter(Char::isDigit)?.toIntOrNull() ?: 0
            return when {
                // Bounds are inclusive, so 50 is Small and 51 is Medium.
                count <= 50 -> CustomersAffectedRange.Small
                count <= 500 -> CustomersAffectedRange.Medium
                count <= 2000 -> CustomersAffectedRange.Large
                count <= 5000 -> CustomersAffectedRange.ExtraLarge
                else -> CustomersAffectedRange.Massive
            }
        }

        /**
         * Required below the deprecated version; available below the latest one unless the user
         * declined that version; null when up to date.
         */
        internal fun updateTypeFor(
            appVersion: String,
            deprecatedVersion: String,
            latestVersion: String,
            declinedVersion: String
        ): MapViewModel.ForcedUpdateType? = when {
            // A required update wins over everything else, including a declined version.
            compareVersions(appVersion, deprecatedVersion) < 0 ->
                MapViewModel.ForcedUpdateType.UPDATE_REQUIRED
            // A declined version suppresses the offer only while it equals the latest version;
            // once a newer latest appears, the offer returns.
            compareVersions(appVersion, latestVersion) < 0 &&
                compareVersions(latestVersion, declinedVersion) != 0 ->
                MapViewModel.ForcedUpdateType.UPDATE_AVAILABLE
            else -> null
        }

        /**
         * Compares two versions numerically, part by part, after padding them to x.y.z.
         */
        internal fun compareVersions(first: String, second: String): Int =
            first.versionParts().zip(second.versionParts())
                .map { (a, b) -> a.compareTo(b) }
                .firstOrNull { it != 0 } ?: 0

        /**
         * Each part keeps its leading digits, so "3-beta" reads 3 and a part without a leading
         * digit reads 0.
         */
        private fun String.versionParts(): List<Int> =
            toSemver().split(".")
                .map { part -> part.trim().takeWhile(Char::isDigit).toIntOrNull() ?: 0 }

        private fun extendedDataValue(placemark: Element, name: String): String? {
            // Takes the first Data element under the placemark whose name attribute matches and
            // returns the text of its first value child; null when there is none.
            val data = placemark.getElementsByTagNameNS("*", "Data")
            return (0 until data.length)
                .map { data.item(it) as Element }
                .firstOrNull { it.getAttribute("name") == name }
                ?.getElementsByTagNameNS("*", "value")?.item(0)?.textContent
        }

        /**
         * A KML Style filling and outlining the area in color; KML writes colours as aabbggrr.
         */
        private fun inlineStyle(kml: Document, color: Int): Element {
            // Android colours are aarrggbb, so alpha stays first and red and blue swap; for
            // example 0x80FF8000 becomes "800080ff".
            val kmlColor = "%02x%02x%02x%02x".format(
                color ushr 24 and 0xff, color and 0xff, color shr 8 and 0xff, color shr 16 and 0xff
            )
            val style = kml.createElementNS(KML_NAMESPACE, "Style")
            // Fill and outline get the same colour.
            for (styleName in listOf("PolyStyle", "LineStyle")) {
                style.appendChild(kml.createElementNS(KML_NAMESPACE, styleName))
                    .appendChild(kml.createElementNS(KML_NAMESPACE, "color"))
                    .textContent = kmlColor
            }
            return style
        }

        private fun formatKmlTime(value: String?): String {
            // A missing or blank time shows as an empty string.
            if (value.isNullOrBlank()) return ""
            return try {
                // Needs an ISO-8601 date-time with offset; the offset is dropped rather than
                // converted, so the time shows as written.
                OffsetDateTime.parse(value.trim()).toLocalDateTime()
                    .displayStringMonthDayYearTime().lowercaseAmPm()
            } catch (e: DateTimeParseException) {
                // Text that does not parse is shown unchanged.
                value
            }
        }
    }
}
