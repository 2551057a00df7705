/*
 * Hosts one tab's WebView and routes its navigation between the embedded site, the other native
 * tabs and the device browser; which tab it is comes from the initialPath navigation argument.
 * onCreate builds every URL once from the base microsite URL and remote config. onViewCreated then
 * wires the WebView clients, the download listener and the print bridge, and picks the start URL.
 * The view model holds the shared state: loading drives the progress bar and nav buttons,
 * showBlankOverlay shows the error view and lets a regained network reload, currentUrl is what
 * loadCurrentUrl loads, and sessionCookiesLiveData carries account cookies from onPageFinished to
 * onStart. Each load started through loadCurrentUrl or an in-site link arms a 30 second timer that
 * a finished page cancels; if the timer fires, loading stops and a retry snackbar appears.
 */
package com.obvovik.customer.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.print.PrintManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.obvovik.customer.MainActivity
import com.obvovik.customer.R
import com.obvovik.customer.databinding.FragmentWebViewBinding
import com.obvovik.customer.exts.cleanMicrositeUrl
import com.obvovik.customer.exts.applyCustomSettings
import com.obvovik.customer.exts.isNetworkAvailable
import com.obvovik.customer.exts.openUrlInExternalBrowser
import com.obvovik.customer.exts.setViewEnabled
import com.obvovik.customer.exts.setVisible
import com.obvovik.customer.exts.showMaterialDialog
import com.obvovik.customer.exts.showSnackbar
import com.obvovik.customer.services.clipboard.ClipboardService
import com.obvovik.customer.services.featureflag.FeatureFlagService
import com.obvovik.customer.services.remoteconfig.RemoteConfigService
import com.obvovik.customer.services.urls.UrlService
import com.obvovik.customer.ui.recyclerview.DebugAdapter

import org.koin.android.ext.android.inject

import timber.log.Timber

import java.net.HttpURLConnection
import java.util.Timer
import java.util.TimerTask

import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WebViewFragment : Fragment() {

    /**
     * initialPath is a string resource id. Comparing it with the login, contact and home path ids
     * decides which tab this fragment is.
     */
    private val args: WebViewFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so its LiveData outlive view recreation and hold the state the
     * rebuilt view is restored from.
     */
    internal val viewModel: WebViewViewModel by viewModels()

    /**
     * Holds the storage permission subscriptions; cleared in onStop.
     */
    private val disposables = CompositeDisposable()

    private val cookieManager by lazy {
        CookieManager.getInstance()
    }
    private val remoteConfigService: RemoteConfigService by inject()
    private val logger: Logger by inject()
    private val featureFlagService: FeatureFlagService by inject()
    private val clipboardService: ClipboardService by inject()
    private val urlService: UrlService by inject()

    /**
     * URLs handed to the device browser. History navigation skips them, onPageFinished reloads
     * away from them, and later links to them are sent to the browser again.
     */
    private val externalLaunchUrls = mutableSetOf<String>()

    /**
     * Set by onShowFileChooser and answered, then cleared, by whichever document launcher returns.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Activity result launchers must be registered while the fragment is being created, which is
     * why they are fields rather than being made on demand.
     */
    private val selectSingleDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) {
        logger.log("Selected file: $it")
        // A cancelled pick is delivered as null, which the WebView needs before it shows another
        // chooser. The callback is cleared either way so the next chooser starts fresh.
        fileUploadCallback?.onReceiveValue(it?.let { arrayOf(it) })
        fileUploadCallback = null
    }

    private val selectMultipleDocumentsLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) {
        logger.log("Selected files:")
        it.forEach { uri ->
            logger.log(uri.toString())
        }
        // A cancelled multi-pick arrives as an empty list and is passed on as an empty array.
        fileUploadCallback?.onReceiveValue(it.toTypedArray())
        fileUploadCallback = null
    }

    /**
     * Registered in onResume and unregistered in onPause. Its callbacks arrive off the main
     * thread, so each one hops to the UI thread before touching views or LiveData.
     */
    private val connectionCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            activity?.runOnUiThread {
                // Reloads only when no load is running and the error overlay is up, so a page that
                // is showing fine is left alone. A null loading value does not count as idle.
                if (viewModel.loading.value == false && viewModel.showBlankOverlay.value == true) {
                    snackbarError?.dismiss()
                    logger.log("onNetworkAvailable")
                    loadCurrentUrl()
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            activity?.runOnUiThread {
                // Losing one default network can still leave another connected, so the page is
                // only stopped when the device is really offline.
                if (requireContext().isNetworkAvailable())
                    return@runOnUiThread
                stopLoading()
                showErrorSnackbar(
                    messageText = R.string.device_offline_error_message,
                    actionText = R.string.retry_cta,
                    messageArgs = arrayOf("CS102"),
                    action = { loadCurrentUrl() }
                )
            }
        }
    }

    private lateinit var binding: FragmentWebViewBinding

    private lateinit var webView: WebView

    /**
     * This URL and the other lateinit URLs below are set by initUrls in onCreate; reading one
     * before that throws.
     */
    private lateinit var baseMicrositeUrl: String

    /**
     * Holds one load timeout at a time; startLoadTimer cancels the previous timer before it
     * schedules a new one.
     */
    private var timer: Timer? = null

    private lateinit var micrositeHost: String

    /**
     * Remembered so that when onPageFinished reports this same URL, the navigation state and
     * currentUrl are not updated for a download.
     */
    private var currentDownloadUrl: String? = null

    private lateinit var initialUrl: String

    private lateinit var accountLoginUrl: String

    private lateinit var accountLogoutUrl: String

    private lateinit var accountSummaryUrl: String

    /**
     * At most one error snackbar is kept; showErrorSnackbar dismisses the old one before it shows
     * the next.
     */
    private var snackbarError: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUrls()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused each time the view is recreated, so the same
        // WebView keeps its loaded page and history.
        if (!::binding.isInitialized) {
            binding = FragmentWebViewBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's back/forward list into the bundle; onViewCreated restores it.
        webView.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Non-account tabs start without cookies. The account tab restores the cookie string saved
        // in onPageFinished, which is split on "; ". Example: "a=1; b=2" gives two setCookie calls
        // on initialUrl.
        if (!isAccountWebView()) {
            // CookieManager is one instance shared by every WebView in the app, so this clears the
            // account tab's cookies too. The account tab restores its saved copy in its own
            // onStart.
            cookieManager.removeAllCookies { }
        } else {
            viewModel.sessionCookiesLiveData.value?.takeIf { it.isNotEmpty() }?.let { cookies ->
                cookies.split("; ").forEach { cookie ->
                    cookieManager.setCookie(initialUrl, cookie, null)
                }
                // Persists the restored cookies before any request uses them.
                cookieManager.flush()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Offline is checked at resume as well, because the callback only reports changes from
        // here on.
        connectivityManager().registerDefaultNetworkCallback(connectionCallback)
        if (!requireContext().isNetworkAvailable()) {
            stopLoading()
            showErrorSnackbar(
                messageText = R.string.device_offline_error_message,
                actionText = R.string.retry_cta,
                messageArgs = arrayOf("CS102"),
                action = { loadCurrentUrl() }
            )
        }
    }

    override fun onPause() {
        connectivityManager().unregisterNetworkCallback(connectionCallback)
        super.onPause()
    }

    override fun onStop() {
        // Dropping the subscriptions abandons any pending permission request. stopLoading also
        // cancels the timer so it cannot fire while the fragment is stopped.
        disposables.clear()
        stopLoading()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = binding.webView.apply {
            applyCustomSettings()
            webViewClient = MicrositeWebViewClient()
            webChromeClient = MicrositeWebChromeClient()
            // The lambda receives the URL, user agent, Content-Disposition, MIME type and content
            // length; only the URL, disposition and type are used.
            setDownloadListener { url, _, contentDisposition, contentType, _ ->
                currentDownloadUrl = url
                val fileName = URLUtil.guessFileName(
                    url,
                    contentDisposition.replace("/", "."),
                    contentType
                )
                // From Android Q, DownloadManager can write to the public Downloads folder without
                // WRITE_EXTERNAL_STORAGE. Older versions ask for that permission first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    downloadFile(url, fileName)
                } else {
                    requestStoragePermissions(url, fileName)
                }
            }
        }

        // Registered before any page loads, so the window.print override injected in
        // onPageFinished has an object to call.
        registerPrinterJavascriptInterface()

        savedInstanceState?.let {
            webView.restoreState(it)
        }

        // urlOverride is a companion field shared by all instances. A non-empty value wins once
        // and is then reset, so the next view creation falls back to initialUrl.
        val url = urlOverride.takeIf { it.isNotEmpty() } ?: initialUrl
        // The blank overlay makes the network callback load the override, also in a revisited tab
        // whose restored view model had cleared it.
        if (urlOverride.isNotEmpty()) viewModel.showBlankOverlay.value = true
        urlOverride = ""

        // Nothing is loaded here. The first load comes from loadCurrentUrl, which the network
        // callback calls when the overlay is showing and loading is false.
        viewModel.currentUrl.value = url
        viewModel.initialUrl.value = url

        // An initialPath that matches none of the three tabs is logged as an error and gets the
        // generic title.
        binding.toolbarWebView.title = when {
            isHomeWebView() -> getString(R.string.home)
            isAccountWebView() -> getString(R.string.my_account)
            isContactWebView() -> getString(R.string.contact_us)
            else -> {
                logger.error(getString(R.string.exception_unknown_toolbar_title))
                getString(R.string.unknown)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressIndicator.setVisible(isLoading)
        }

        // This adds a second observer on loading; both run on every change.
        setupNavigationControls()

        viewModel.showBlankOverlay.observe(viewLifecycleOwner) { showOverlay ->
            binding.errorView.setVisible(showOverlay)
        }

        setUpDebugRecyclerView()
    }

    /**
     * Exposes a PrinterJavascriptInterface to page scripts under JAVASCRIPT_INTERFACE_NAME.
     * Nothing is registered when no PrintManager is returned.
     */
    private fun registerPrinterJavascriptInterface() {
        (activity?.getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.let { printManager ->
            webView.addJavascriptInterface(
                PrinterJavascriptInterface(printManager, webView),
                JAVASCRIPT_INTERFACE_NAME
            )
        }
    }

    /**
     * Each URL is baseMicrositeUrl followed by a path. For example, base B and a remote login path
     * P give accountLoginUrl B+P. micrositeHost is the base's host, or empty if none parses.
     */
    private fun initUrls() {
        baseMicrositeUrl = urlService.baseMicrosite()
        micrositeHost = Uri.parse(baseMicrositeUrl).host.orEmpty()
        accountLoginUrl = baseMicrositeUrl + remoteConfigService.getLoginPath()
        accountLogoutUrl = baseMicrositeUrl + remoteConfigService.getLogoutPath()

        initialUrl = baseMicrositeUrl + getInitialUrlPath()

        // Only fills an empty value, so a view model that survived recreation keeps the start URL
        // it already had.
        if (viewModel.initialUrl.value.isNullOrEmpty()) {
            viewModel.initialUrl.value = initialUrl
        }

        accountSummaryUrl = baseMicrositeUrl + getString(R.string.account_summary_path)
    }

    /**
     * Back and forward are disabled whenever a load starts; updateNavigationButtons re-enables
     * them after the page finishes.
     */
    private fun setupNavigationControls() {
        val btnWebBack = binding.btnWebBack
        val btnWebForward = binding.btnWebForward
        btnWebBack.setOnClickListener {
            val backCountToSkipExternalUrls = getBackCountToSkipExternalUrls()
            // A count of 0 means there is no earlier entry worth returning to, so the click does
            // nothing.
            if (webView.canGoBack() && backCountToSkipExternalUrls > 0) {
                webView.goBackOrForward(-backCountToSkipExternalUrls)
            }
        }
        btnWebForward.setOnClickListener {
            if (webView.canGoForward()) {
                webView.goForward()
            }
        }
        binding.btnWebHome.setOnClickListener {
            // The account tab's initialUrl is its login page, so its home button goes to the
            // account summary instead.
            viewModel.currentUrl.value = if (isAccountWebView()) accountSummaryUrl else initialUrl
            loadCurrentUrl()
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                btnWebBack.setViewEnabled(false)
                btnWebForward.setViewEnabled(false)
            }
        }
    }

    private fun setUpDebugRecyclerView() {
        // When the flag is on, the logger's debug adapter collects log lines and this list shows
        // them over the page.
        if (featureFlagService.enableWebViewDebug()) {
            logger.debugAdapter = DebugAdapter(mutableListOf(), clipboardService)
            binding.debugRecyclerView.apply {
                setVisible(true)
                adapter = logger.debugAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // keep the newest log entry in view
                adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        // Example: inserting 3 items at position 10 scrolls to position 12, the
                        // last new item.
                        scrollToPosition(positionStart + itemCount - 1)
                    }
                })
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
        }
    }

    /**
     * Falls back to initialUrl when currentUrl is null. If the WebView already shows that URL it
     * reloads; otherwise it loads the URL. Either way the error snackbar goes away and a new
     * timeout is armed.
     */
    private fun loadCurrentUrl() {
        val unwrappedUrl = viewModel.currentUrl.value ?: initialUrl
        logger.log("Reloading current URL: $unwrappedUrl")
        if (webView.url == unwrappedUrl) {
            webView.reload()
        } else {
            webView.loadUrl(unwrappedUrl)
        }
        snackbarError?.dismiss()
        startLoadTimer()
    }

    private fun attemptToOpenUrlInBrowser(url: String) {
        // Any exception from launching the browser is logged and turned into a retry snackbar
        // instead of a crash.
        try {
            openUrlInExternalBrowser(url)
        } catch (e: Exception) {
            Timber.e(e)
            showErrorSnackbar(
                messageText = R.string.service_error_message,
                actionText = R.string.retry_cta,
                messageArgs = arrayOf("CS103"),
                action = { loadCurrentUrl() }
            )
        }
    }

    /**
     * The original URL is recorded before cleaning. Only the cleaned URL's path is appended to
     * baseEnvironment, so its query and fragment are dropped; for example a cleaned URL with path
     * /a/b and query x=1 opens baseEnvironment + "/a/b".
     */
    private fun openMicrositeUrlInDeviceBrowser(url: String) {
        externalLaunchUrls.add(url)
        val uri = Uri.parse(url.cleanMicrositeUrl())
        attemptToOpenUrlInBrowser(urlService.baseEnvironment() + uri.path)
    }

    private fun startLoadTimer() {
        // The timer runs StopLoadTask on its own background thread after URL_LOAD_TIMEOUT
        // milliseconds.
        timer?.cancel()
        timer = Timer().also {
            it.schedule(StopLoadTask(), URL_LOAD_TIMEOUT)
        }
    }

    /**
     * Clears loading as well as stopping the WebView, since a stopped load may never reach
     * onPageFinished.
     */
    private fun stopLoading() {
        webView.stopLoading()
        timer?.cancel()
        viewModel.loading.value = false
    }

    private fun updateNavigationButtons(url: String) {
        logger.log("WebView currentUrl: $url")

        // The home button is hidden on the tab's start pages. Any URL that begins with initialUrl,
        // the account summary or the login URL hides it.
        val homeButtonShouldBeVisible = !url.startsWith(initialUrl) &&
                !url.startsWith(accountSummaryUrl) &&
                !url.startsWith(accountLoginUrl)

        binding.btnWebHome.setVisible(homeButtonShouldBeVisible)

        // With no history in either direction, both buttons are disabled and the history scan is
        // skipped.
        if (!webView.canGoForward() && !webView.canGoBack()) {
            binding.btnWebForward.setViewEnabled(false)
            binding.btnWebBack.setViewEnabled(false)
            return
        }

        val historyCopy = webView.copyBackForwardList()

        // Forward is blocked when the next entry is a page that was handed to the device browser.
        val forwardItemWasOpenedExternally =
            if (historyCopy.currentIndex < historyCopy.size - 1) {
                val forwardItem = historyCopy.getItemAtIndex(historyCopy.currentIndex + 1)
                externalLaunchUrls.contains(forwardItem.url)
            } else {
                false
            }

        // Tracks whether the previous entry is the login page. Together with the check below, this
        // stops back from the account summary returning to login.
        val backItemUrlIsAnAccountLogin =
            if (historyCopy.currentIndex > 0) {
                val backItemUrl = historyCopy.getItemAtIndex(historyCopy.currentIndex - 1).url
                backItemUrl.startsWith(accountLoginUrl)
            } else {
                false
            }

        binding.btnWebForward.setViewEnabled(
            webView.canGoForward() && !forwardItemWasOpenedExternally
        )
        binding.btnWebBack.setViewEnabled(
            webView.canGoBack() &&
                    if (backItemUrlIsAnAccountLogin && url == accountSummaryUrl) {
                        false
                    } else {
                        // Otherwise back is enabled only if some earlier entry survives the skip
                        // rules of getBackCountToSkipExternalUrls.
                        getBackCountToSkipExternalUrls() > 0
                    }
        )
    }

    /**
     * Scans back from the entry before the current one and returns the distance to the first entry
     * that is neither external nor the same URL as the page now shown. Example: at index 4, with
     * entry 3 external, entry 2 equal to the current URL and entry 1 ordinary, it returns 3. It
     * returns 0 when no entry qualifies.
     */
    private fun getBackCountToSkipExternalUrls(): Int {
        val historyCopy = webView.copyBackForwardList()
        if (historyCopy.currentIndex <= 0)
            return 0

        for (i in historyCopy.currentIndex - 1 downTo 0) {
            val url = historyCopy.getItemAtIndex(i).url
            if (!externalLaunchUrls.contains(url) && url != webView.url)
                return historyCopy.currentIndex - i
        }

        return 0
    }

    /**
     * Account and contact tabs use their fixed path resources; every other tab uses the argument's
     * own resource.
     */
    private fun getInitialUrlPath() =
        when {
            isAccountWebView() -> getString(R.string.account_login_path)
            isContactWebView() -> getString(R.string.contact_us_path)
            else -> getString(args.initialPath)
        }

    private fun isAccountWebView() = args.initialPath == R.string.account_login_path

    private fun isContactWebView() = args.initialPath == R.string.contact_us_path

    private fun isHomeWebView() = args.initialPath == R.string.home_path

    private fun connectivityManager() =
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The WebView's cookies and the app user agent are sent with the request, so the download is
     * fetched with the same session as the page.
     */
    private fun downloadFile(url: String, fileName: String) {
        val cookies = cookieManager.getCookie(url)
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            addRequestHeader("Cookie", cookies)
            addRequestHeader("User-Agent", USER_AGENT)
            setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
            )
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
        }
        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
        // A download does not finish a page load, so the loading state and the timeout are cleared
        // here instead of in onPageFinished.
        snackbarError?.dismiss()
        viewModel.loading.value = false
        timer?.cancel()
    }

    /**
     * Runs on the Timer's thread. It posts to the UI thread and does nothing when the fragment has
     * no activity.
     */
    internal inner class StopLoadTask : TimerTask() {
        override fun run() {
            activity?.runOnUiThread {
                webView.stopLoading()
                viewModel.loading.value = false
                showErrorSnackbar(
                    messageText = R.string.service_error_message,
                    actionText = R.string.retry_cta,
                    messageArgs = arrayOf("CS102"),
                    action =  { loadCurrentUrl() }
                )
            }
        }
    }

    private inner class MicrositeWebChromeClient : WebChromeClient() {

        /**
         * Displays help dialog before launching external link urls in device browser.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // The link comes from the WebView's last hit test rather than from resultMsg, and
            // returning false means no new window is created. Without a hit-test URL nothing is
            // shown.
            view?.hitTestResult?.extra?.let {
                val modifiedUrl = it.cleanMicrositeUrl()
                Timber.d("Loading external url in webview $modifiedUrl \n origional url $it")
                val externalUrlDialog = ExternalURLDialog()
                val bundle = Bundle()
                bundle.putString(ExternalURLDialog.PARAM_DIALOG_URL, modifiedUrl)
                externalUrlDialog.arguments = bundle
                externalUrlDialog.show(parentFragmentManager, "External Link")
            }
            return false
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            logger.log("Loading progress changed: $newProgress")
            viewModel.onProgressChanged(newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            logger.log("Accept Types: ${fileChooserParams?.acceptTypes?.joinToString()}")
            logger.log("FileChooser mode: ${fileChooserParams?.mode}")

            fun launch(launcher: (Array<String>) -> Unit) {
                val mimeTypes = fileChooserParams?.acceptTypes
                    ?.map { if (it.isEmpty()) MIME_TYPE_ANY else it }
                    .orEmpty()
                    .ifEmpty { listOf(MIME_TYPE_ANY) }
                    .toTypedArray()
                fileUploadCallback = filePathCallback
                launcher(mimeTypes)
            }

            when (fileChooserParams?.mode) {
                FileChooserParams.MODE_OPEN ->
                    launch(selectSingleDocumentLauncher::launch)
                FileChooserParams.MODE_OPEN_MULTIPLE ->
                    launch(selectMultipleDocumentsLauncher::launch)
                else -> {
                    // Other modes are not handled. Returning false tells the WebView this callback
                    // will not be used, so none is stored.
                    fileUploadCallback = null
                    return false
                }
            }

            return true
        }
    }

    /**
     * Two flags carry state from one callback to the next onPageFinished: shouldClearHistory is
     * set before a redirecting load, and receivedErrorWhileLoading is set by a main-frame error.
     */
    internal inner class MicrositeWebViewClient : WebViewClient() {

        private var shouldClearHistory = false

        private var receivedErrorWhileLoading = false

        override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
            logger.log("onFormResubmission")
            // Neither resend message is sent; the POST is abandoned and the loading state is
            // cleared.
            stopLoading()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            logger.log("onPageStarted: $url")
            // The overlay stays up while initialUrl loads, so the error view remains until that
            // page finishes or another page starts.
            if (url != initialUrl) {
                viewModel.showBlankOverlay.value = false
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Re-run on every finish because each page load starts with a fresh window object.
            webView.loadUrl("javascript:window.print = function() {$JAVASCRIPT_INTERFACE_NAME.printPage();}")
            logger.log("onPageFinished: $url")

            // A finished page cancels the timeout, even after an error.
            timer?.cancel()

            // After a main-frame error, onReceivedError has already set the overlay and loading.
            // This finish only resets the flag for the next load.
            if (receivedErrorWhileLoading) {
                receivedErrorWhileLoading = false
            } else {
                viewModel.showBlankOverlay.value = false
                viewModel.loading.value = false
            }

            if (shouldClearHistory) {
                shouldClearHistory = false
                // Runs after the redirected page has loaded, so back cannot return to pages from
                // before a logout or a 401/403.
                view.clearHistory()
            }

            // Downloads and, outside the account tab, login pages leave the navigation state and
            // currentUrl as they were.
            if (currentDownloadUrl == url || (!isAccountWebView() &&
                url.startsWith(accountLoginUrl))
            ) {
                return
            }

            // Reached when history lands on a page that was handed to the device browser.
            // currentUrl still holds the previous page because it is updated only below, so the
            // reload returns there.
            if (url in externalLaunchUrls) {
                viewModel.showBlankOverlay.value = true
                loadCurrentUrl()
                return
            }

            updateNavigationButtons(url)
            viewModel.currentUrl.value = url

            if (isAccountWebView()) {
                // The account tab saves its cookies after each page so onStart can restore them
                // after other tabs clear the shared store.
                viewModel.sessionCookiesLiveData.value = cookieManager.getCookie(url)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            logger.error(
                "onReceivedError: ${request?.method ?: "No Method"} " +
                        "${request?.url ?: "No request"} " +
                        "${error?.description ?: "No description"}"
            )
            // Errors in sub-resources such as images or scripts leave the page and its state
            // alone.
            if (request != null && !request.isForMainFrame) {
                super.onReceivedError(view, request, error)
                return
            }

            receivedErrorWhileLoading = true
            viewModel.showBlankOverlay.value = true
            viewModel.loading.value = false

            // Connection and host lookup failures get the offline message and ERROR_UNKNOWN gets
            // the service message. Any other code shows the overlay without a snackbar.
            if (error?.errorCode == WebViewClient.ERROR_CONNECT || error?.errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                showErrorSnackbar(
                    messageText = R.string.device_offline_error_message,
                    actionText = R.string.retry_cta,
                    messageArgs = arrayOf("CS102"),
                    action = { loadCurrentUrl() }
                )
            } else if (error?.errorCode == WebViewClient.ERROR_UNKNOWN) {
                showErrorSnackbar(
                    messageText = R.string.service_error_message,
                    actionText = R.string.retry_cta,
                    messageArgs = arrayOf("CS102"),
                    action =  { loadCurrentUrl() }
                )
            }
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // The null checks come after super, so the default handling still runs for incomplete
            // reports.
            if (view == null || request == null || errorResponse == null) return

            logger.error(
                "onReceivedHttpError: ${request.method ?: "No method"} " +
                        "${request.url ?: "No url"} returned status code " +
                        "${errorResponse.statusCode} with error " +
                        "${errorResponse.reasonPhrase}."
            )

            if (!request.isForMainFrame) {
                return
            }

            when (errorResponse.statusCode) {
                // 401 and 403 reload this tab's start path, and history is cleared when that page
                // finishes.
                HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    val loginUrl = baseMicrositeUrl +
                        getString(args.initialPath)
                    logger.error(
                        "onReceivedHttpError: 401 or 403 from ${request.url ?: "No request"}. " +
                            "Redirecting to $loginUrl."
                    )
                    shouldClearHistory = true
                    view.loadUrl(loginUrl)
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    // A 404 page is stopped and its URL handed to the device browser, which also
                    // records it in externalLaunchUrls.
                    view.stopLoading()
                    logger.error(
                        "onReceivedHttpError: Launching 404 link: ${request.url ?: "No request"} " +
                            "with error ${errorResponse.reasonPhrase}."
                    )
                    openMicrositeUrlInDeviceBrowser(request.url.toString())
                }
                else -> {
                    logger.error(
                        "onReceivedHttpError: error not 401, 403, or 404. Reloading current url. " +
                            "Was ${request.method ?: "No Method"} " +
                            "${request.url ?: "No request"} " +
                            "status ${errorResponse.statusCode}"
                    )

                    // Any other status appears in the message, for example 502 as SE502.
                    showErrorSnackbar(
                        messageText = R.string.service_error_message,
                        actionText = R.string.retry_cta,
                        messageArgs = arrayOf("SE${errorResponse.statusCode}"),
                        action = { loadCurrentUrl() }
                    )
                }
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // The checks run in order and the first match wins. Returning true means this method
            // handled the URL; false lets the WebView load the request as it is.
            if (request == null || view == null) return false

            var url = request.url
            var textUrl = url.toString()
            logger.log("shouldOverrideUrlLoading: $url")

            // navigate to initial url instead of the base site url
            if (textUrl.removeSuffix("/") == baseMicrositeUrl) {
                view.loadUrl(initialUrl)
                return true
            }

            // launch url in device browser if it was launched there before
            if (textUrl in externalLaunchUrls) {
                openMicrositeUrlInDeviceBrowser(textUrl)
                return true
            }

            // replace configured hosts with the microsite host (and its port, if the base has one)
            remoteConfigService.getHostsToTranslate().forEach { hostTranslation ->
                if (url.host != micrositeHost && (url.host?.endsWith(hostTranslation) == true)) {
                    textUrl = textUrl
                        .replace(hostTranslation, Uri.parse(baseMicrositeUrl).authority.orEmpty())
                        .cleanMicrositeUrl()
                    url = Uri.parse(textUrl)
                }
            }

            // intercept pages pages that should open native screens on tapped in home webview
            if (isHomeWebView()) {
                // Only the home tab turns outage links into a switch to the native outages tab.
                when {
                    url.path?.startsWith(remoteConfigService.getOutagesTabPath()) == true -> {
                        logger.log("shouldOverrideUrlLoading: switching to outages tab")
                        val mainActivity = requireActivity() as MainActivity
                        mainActivity.switchToOutagesTab()
                        return true
                    }
                }
            }

            // launch log in and account pages in native account tab
            val isAccountTabUrl = url.path?.startsWith(MY_ACCOUNT_PATH) == true ||
                textUrl.startsWith(accountLoginUrl)
            if (!isAccountWebView() && isAccountTabUrl) {
                logger.log("shouldOverrideUrlLoading: switching to account tab")
                val mainActivity = requireActivity() as MainActivity
                mainActivity.switchToBottomTabWithUrl(R.id.account, textUrl)
                return true
            }

            // switch contact urls to native contact tab
            if (!isContactWebView() && (url.path?.startsWith(getString(R.string.contact_us_path)) == true)) {
                logger.log("shouldOverrideUrlLoading: switching to account tab")
                val mainActivity = requireActivity() as MainActivity
                mainActivity.switchToBottomTabWithUrl(R.id.contact, textUrl)
                return true
            }

            // handles log out redirect for logging out from My Account
            if (textUrl.startsWith(accountLogoutUrl) && isAccountWebView()) {
                logger.log("shouldOverrideUrlLoading: logout detected")
                shouldClearHistory = true
                view.loadUrl(accountLoginUrl)
                Toast.makeText(
                    requireActivity(), getString(R.string.logout_message), Toast.LENGTH_LONG
                ).show()
                return true
            }

            // paths in this list always launch in the device browser
            if (url.path in remoteConfigService.getExternalLaunchPaths()) {
                logger.log("shouldOverrideUrlLoading: firebase external launch detected")
                openMicrositeUrlInDeviceBrowser(textUrl)
                return true
            }

            // some urls come with 'web/guest' in them; send them to clean urls
            return when {
                // Every in-site URL arms the timeout. Guest URLs are cleaned, and translated URLs
                // are loaded explicitly, because returning false would load the untranslated
                // request.
                url.host == micrositeHost -> {
                    startLoadTimer()
                    if (url.path?.contains(WEB_GUEST_PATH) == true) {
                        val cleanUrl = textUrl.cleanMicrositeUrl()
                        val finalUrl = cleanUrl.removeSuffix("/").let {
                            // A cleaned URL that reduces to the base URL goes to initialUrl
                            // instead.
                            if (it == baseMicrositeUrl) initialUrl else cleanUrl
                        }
                        view.loadUrl(finalUrl)
                        logger.log("shouldOverrideUrlLoading: loading cleaned URL $finalUrl")
                        true
                    } else if (url != request.url) {
                        view.loadUrl(url.toString())
                        true
                    } else {
                        logger.log("shouldOverrideUrlLoading: loading microsite URL, returning false")
                        false
                    }
                }
                else -> {
                    // Inform the user that they are leaving the microsite if the URI will be loaded in their default browser
                    request.requestHeaders?.let {
                        if (it.containsKey("Referer")) {
                            val externalUrlDialog = ExternalURLDialog()
                            val bundle = Bundle()
                            bundle.putString(ExternalURLDialog.PARAM_DIALOG_URL, url.toString())
                            externalUrlDialog.arguments = bundle
                            externalUrlDialog.show(parentFragmentManager, "External Link")
                        }
                    }
                    logger.log("shouldOverrideUrlLoading: loading non-microsite URL in external browser")
                    attemptToOpenUrlInBrowser(textUrl)
                    true
                }
            }
        }
    }

    private fun showErrorSnackbar(
        @StringRes messageText: Int,
        displayDuration: Int = Snackbar.LENGTH_INDEFINITE,
        @StringRes actionText: Int? = null,
        messageArgs: Array<String>,
        action: () -> Unit = {}
    ) {
        // Does nothing unless the fragment is resumed, since the snackbar needs the live
        // coordinator.
        if (!isResumed) return
        snackbarError?.dismiss()
        // messageArgs fill the message's placeholders, e.g. "CS102" or "SE500".
        val fullMessage = getString(messageText, *messageArgs)
        snackbarError = binding.coordinator.showSnackbar(
            fullMessage,
            displayDuration,
            actionText,
            action
        ).addCallback(object : Snackbar.Callback() {
            // The blank overlay appears once the snackbar shows, which lets the network callback
            // reload when the connection returns.
            override fun onShown(sb: Snackbar?) {
                super.onShown(sb)
                viewModel.showBlankOverlay.value = true
            }
        }).apply {
            animationMode = Snackbar.ANIMATION_MODE_FADE
            // Swipe to dismiss is turned off, so the snackbar stays until its action, another
            // snackbar or a successful load dismisses it.
            behavior = object : BaseTransientBottomBar.Behavior() {
                override fun canSwipeDismissView(child: View): Boolean = false
            }
        }
    }

    @SuppressLint("CheckResult")
    internal fun requestStoragePermissions(url: String, fileName: String) {
        // On grant the download starts. On denial a dialog retries the request when a rationale
        // may be shown, and otherwise opens the app's settings screen. Cancel or an error clears
        // loading.
        RxPermissions(requireActivity())
            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ permission ->
                if (permission.granted) {
                    downloadFile(url, fileName)
                } else {
                    val positiveCallback: () -> Unit = if (permission.shouldShowRequestPermissionRationale) {
                        { requestStoragePermissions(url, fileName) }
                    } else {
                        {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().packageName, null)
                                )
                            )
                        }
                    }
                    val negativeCallback: () -> Unit = { viewModel.loading.value = false }
                    requireContext().showMaterialDialog(
                        getString(R.string.storage_permission_denied_title),
                        getString(R.string.external_storage_permission_required_error),
                        getString(R.string.allow),
                        positiveCallback,
                        getString(R.string.cancel),
                        negativeCallback
                    )
                }
            }, {
                Timber.e(it)
                viewModel.loading.value = false
            })
            .let(disposables::add)
    }

    companion object {
        /**
         * Sent as the User-Agent header on downloads.
         */
        const val USER_AGENT = "TH_Mobile_Application"
        /**
         * The name the script injected in onPageFinished calls.
         */
        private const val JAVASCRIPT_INTERFACE_NAME = "THAndroid"
        /**
         * Read and reset in onViewCreated; a non-empty value replaces the start URL once.
         */
        var urlOverride = ""
        /**
         * Page load timeout in milliseconds: 30 seconds.
         */
        private const val URL_LOAD_TIMEOUT = 30000L

        /**
         * Matched with contains on the path, so it can appear anywhere in it.
         */
        const val WEB_GUEST_PATH = "/web/guest"

        private const val MY_ACCOUNT_PATH = "/my-account"

        private const val MIME_TYPE_ANY = "*/*"
    }
}
