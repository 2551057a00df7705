/*
 * Tests the home, account and contact tabs, each a WebViewFragment in MainActivity, with a fresh
 * activity launched before each test and destroyed after. Robolectric's WebView renders nothing,
 * so helpers play the WebView's part: finish() pushes a history entry and fires the started and
 * finished callbacks, and link() calls shouldOverrideUrlLoading. The tests cover which page each
 * tab loads, how the back, forward and home buttons follow history, and link routing. They also
 * cover error snackbars and retry, the session cookies kept for the account tab, downloads,
 * uploads, printing and the debug log.
 */
package com.obvovik.customer.ui.webview

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvovik.customer.AppRule
import com.obvovik.customer.MainActivity
import com.obvovik.customer.R
import com.obvovik.customer.currentScreen
import com.obvovik.customer.idle
import com.obvovik.customer.launchApp
import com.obvovik.customer.reportNetworkAvailable
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Every in-app URL is built on this base; links to other hosts count as leaving the app.
 */
private const val BASE = "http://127.0.0.1:8765"

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    @get:Rule
    val rule = AppRule()

    private lateinit var app: ActivityController<MainActivity>
    /**
     * Read through the controller on each use, so it always gives the activity launched for the
     * current test.
     */
    private val activity get() = app.get()
    private val connectivity get() = activity.getSystemService(ConnectivityManager::class.java)

    @Before
    fun launch() {
        app = launchApp()
    }

    /** Stopping the tab cancels its 30 s load timer, which would otherwise fire in a later test. */
    @After
    fun close() {
        app.pause().stop().destroy()
    }

    // --- the host's part and what a user sees ---

    private fun open(tab: Int, networkReported: Boolean = true): WebViewFragment {
        // Selecting the bottom navigation item switches tabs. A tab only loads its page once the
        // network is reported, so open() reports it unless a test wants to start offline.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        idle()
        if (networkReported) reportNetworkAvailable()
        return activity.currentScreen() as WebViewFragment
    }

    private val selectedTab get() = activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId
    private val WebViewFragment.web get() = requireView().findViewById<WebView>(R.id.webView)
    private val WebViewFragment.client get() = shadowOf(web).webViewClient
    /**
     * Only loadUrl calls change this value, and it is null before any load. Reloads are counted
     * separately by the shadow.
     */
    private val WebViewFragment.loaded get() = shadowOf(web).lastLoadedUrl
    private fun WebViewFragment.button(id: Int) = requireView().findViewById<View>(id)

    /** The WebView's part for a page that loads: history entry, started, finished. */
    private fun WebViewFragment.finish(url: String) {
        // The history entry is pushed before the callbacks so that the fragment sees the new URL
        // and back state when it updates its buttons.
        shadowOf(web).pushEntryToHistory(url)
        client.onPageStarted(web, url, null)
        client.onPageFinished(web, url)
        settle()
    }

    /**
     * Returns the override result: true means the fragment dealt with the link (tab switch,
     * browser, or a rewritten load), false leaves it to the WebView.
     */
    private fun WebViewFragment.link(url: String) = client.shouldOverrideUrlLoading(web, request(url)).also { settle() }

    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun error(code: Int) = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription() = "failed"
    }

    private fun httpError(status: Int) = WebResourceResponse("text/html", "utf-8", status, "Error", null, null)

    /**
     * Advances the main looper by one second so that posted work runs, well short of the 30 s load
     * timer.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun snackbar(): TextView? {
        // Searches the whole decor view depth-first for snackbar text that is shown. The last
        // match in traversal order is taken as the current snackbar.
        fun find(v: View): List<TextView> = when {
            v.id == R.id.snackbar_text && v.isShown -> listOf(v as TextView)
            v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        return find(activity.window.decorView).lastOrNull()
    }

    private fun tapSnackbarAction() {
        (snackbar()!!.parent as View).findViewById<View>(R.id.snackbar_action).performClick()
        settle()
    }

    /** Confirms the leaving-app dialog and returns the browser intent it starts. */
    private fun confirmLeavingApp(): Intent {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // nextStartedActivity takes the intent off the shadow's queue, so each call returns the
        // next started activity.
        return shadowOf(activity).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }
    }

    private fun setOnline(online: Boolean) {
        // New capabilities have no transport, which reads as offline; adding Wi-Fi makes the
        // active network read as online.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
    }

    // --- tabs, pages, toolbar, history buttons ---

    @Test
    fun eachWebTabLoadsItsPageWhenTheNetworkIsReportedAndNamesTheToolbar() {
        // Each tab has its own start path and toolbar title; open() reports the network so that
        // each one loads.
        for ((tab, path, title) in listOf(
            Triple(R.id.home, "/home", "Home"),
            Triple(R.id.account, "/login", "My account"),
            Triple(R.id.contact, "/contact-us", "Contact us")
        )) {
            val fragment = open(tab)
            assertEquals(BASE + path, fragment.loaded)
            assertEquals(title, fragment.requireView().findViewById<MaterialToolbar>(R.id.toolbarWebView).title)
        }
    }

    @Test
    fun backSkipsPagesSentToTheBrowserAndForwardDoesNotReachThem() {
        val home = open(R.id.home)
        home.finish("$BASE/home")
        assertEquals(View.GONE, home.button(R.id.btnWebHome).visibility)
        // The external page is handed to the browser, yet it is still pushed into history below,
        // as a WebView could record it.
        home.link("$BASE/external/help") // an external-launch path: goes to the browser
        home.finish("$BASE/external/help")
        home.finish("$BASE/outage-tips")
        assertTrue(home.button(R.id.btnWebBack).isClickable)
        assertEquals(View.VISIBLE, home.button(R.id.btnWebHome).visibility)

        // Back from outage-tips lands on home, skipping the entry that went to the browser.
        home.button(R.id.btnWebBack).performClick()
        assertEquals("$BASE/home", home.web.url)
        home.client.onPageFinished(home.web, "$BASE/home")
        // Forward stays disabled even though history holds entries after home.
        assertFalse(home.button(R.id.btnWebForward).isClickable)

        // The home button is hidden on the tab's own start page and, when tapped elsewhere, loads
        // that start page.
        home.button(R.id.btnWebHome).performClick()
        assertEquals("$BASE/home", home.loaded)
    }

    @Test
    fun accountSummaryOffersNoBackToTheLoginPageAndHomeGoesToTheSummary() {
        val account = open(R.id.account)
        account.finish("$BASE/login")
        // Once the summary follows login, back is disabled so the login page cannot be reached
        // again; a further page enables it.
        account.finish("$BASE/my-account/summary")
        assertFalse(account.button(R.id.btnWebBack).isClickable)
        account.finish("$BASE/my-account/bills")
        assertTrue(account.button(R.id.btnWebBack).isClickable)

        // On the account tab, home leads to the summary, not to the login start page.
        account.button(R.id.btnWebHome).performClick()
        assertEquals("$BASE/my-account/summary", account.loaded)
    }

    // --- link routing ---

    @Test
    fun anAccountLinkOnTheHomeTabOpensTheAccountTabAtThatPage() {
        // The link is taken over and the account tab opens at the linked page, not at login. The
        // new tab needs its own network report before it loads.
        assertTrue(open(R.id.home).link("$BASE/my-account/bills"))
        reportNetworkAvailable()
        assertEquals(R.id.account, selectedTab)
        val account = activity.currentScreen() as WebViewFragment
        assertEquals("$BASE/my-account/bills", account.loaded)
        account.finish("$BASE/my-account/bills")

        // again, into the account tab visited before
        assertTrue(open(R.id.home).link("$BASE/my-account/usage"))
        reportNetworkAvailable()
        assertEquals("$BASE/my-account/usage", (activity.currentScreen() as WebViewFragment).loaded)
    }

    @Test
    fun micrositeLinksAreCleanedTranslatedOrLeftToTheWebView() {
        val home = open(R.id.home)
        // The root path becomes /home, a leading /web/guest is stripped with the query kept, and a
        // bare /web/guest also becomes /home.
        assertTrue(home.link("$BASE/"))
        assertEquals("$BASE/home", home.loaded)
        assertTrue(home.link("$BASE/web/guest/outage-tips?x=1"))
        assertEquals("$BASE/outage-tips?x=1", home.loaded)
        assertTrue(home.link("$BASE/web/guest"))
        assertEquals("$BASE/home", home.loaded)
        // A path on the other host is moved onto the base; a link that is already clean returns
        // false and is left to the WebView.
        assertTrue(home.link("http://obvovik-legacy.test/outage-tips"))
        assertEquals("$BASE/outage-tips", home.loaded)
        assertFalse(home.link("$BASE/outage-tips"))
    }

    @Test
    fun outagesAndContactLinksSwitchTabs() {
        // An outages link switches to the map tab. A contact-us link switches to the contact tab
        // and loads that exact page there.
        assertTrue(open(R.id.home).link("$BASE/outages/current"))
        assertEquals(R.id.map, selectedTab)

        assertTrue(open(R.id.account).link("$BASE/contact-us/forms"))
        reportNetworkAvailable()
        assertEquals(R.id.contact, selectedTab)
        assertEquals("$BASE/contact-us/forms", (activity.currentScreen() as WebViewFragment).loaded)
    }

    @Test
    fun logoutReturnsToTheLoginPageWithAMessageAndNoHistory() {
        val account = open(R.id.account)
        account.finish("$BASE/my-account/summary")
        // Logout is taken over: the tab loads login, shows a toast, and once login finishes there
        // is no back history.
        assertTrue(account.link("$BASE/logout"))
        assertEquals("$BASE/login", account.loaded)
        assertEquals("You have been logged out.", ShadowToast.getTextOfLatestToast())
        account.finish("$BASE/login")
        assertFalse(account.web.canGoBack())
    }

    @Test
    fun externalLaunchPathsAndOtherHostsOpenInTheBrowserAfterTheLeavingAppDialog() {
        val home = open(R.id.home)
        // The query is dropped from an external-launch path, while a link to another host goes to
        // the browser unchanged.
        assertTrue(home.link("$BASE/external/help?ref=app"))
        assertEquals(Uri.parse("$BASE/external/help"), confirmLeavingApp().data)
        assertTrue(home.link("https://example.org/page"))
        assertEquals(Uri.parse("https://example.org/page"), confirmLeavingApp().data)
    }

    // --- errors ---

    @Test
    fun anHttpErrorShowsItsCodeAndRetryReloads() {
        val home = open(R.id.home)
        // A main-frame HTTP 500 shows SE500. Retry calls reload exactly once, not loadUrl, and the
        // snackbar goes away.
        home.client.onReceivedHttpError(home.web, request("$BASE/home"), httpError(500))
        settle()
        assertEquals("Something went wrong. Please try again. (SE500)", snackbar()!!.text.toString())
        tapSnackbarAction()
        assertEquals(1, shadowOf(home.web).reloadInvocations)
        assertNull(snackbar())
    }

    @Test
    fun offlineOrLostNetworkShowsCS102AndReconnectingReloads() {
        // Starting offline with no network report shows the CS102 offline message and loads
        // nothing.
        setOnline(false)
        val contact = open(R.id.contact, networkReported = false)
        settle()
        assertEquals("You appear to be offline. Check your internet connection and try again. (CS102)", snackbar()!!.text.toString())
        assertNull(contact.loaded)

        // Going online and reporting the network loads the tab's start page.
        setOnline(true)
        reportNetworkAvailable()
        assertEquals("$BASE/contact-us", contact.loaded)
        contact.finish("$BASE/contact-us")

        setOnline(false)
        // onLost is sent to every registered callback, the other tabs' included, and the current
        // tab shows CS102 again.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        settle()
        assertTrue(snackbar()!!.text.endsWith("(CS102)"))
        setOnline(true)
        reportNetworkAvailable()
        settle()
        // After reconnecting the page is still contact-us and the snackbar is gone.
        assertEquals("$BASE/contact-us", contact.loaded)
        assertNull(snackbar())
    }

    @Test
    fun mainFrameLoadErrorsAndTheTimeoutShowASnackbarButSubresourceErrorsDoNot() {
        val home = open(R.id.home)
        // A subresource error shows nothing. A host lookup failure reads as offline, and an
        // unknown error gets the generic message with CS102.
        home.client.onReceivedError(home.web, request("$BASE/img.png", mainFrame = false), error(WebViewClient.ERROR_CONNECT))
        settle()
        assertNull(snackbar())
        home.client.onReceivedError(home.web, request("$BASE/home"), error(WebViewClient.ERROR_HOST_LOOKUP))
        settle()
        assertTrue(snackbar()!!.text.startsWith("You appear to be offline"))
        home.client.onReceivedError(home.web, request("$BASE/home"), error(WebViewClient.ERROR_UNKNOWN))
        settle()
        assertEquals("Something went wrong. Please try again. (CS102)", snackbar()!!.text.toString())

        tapSnackbarAction()
        // Running the timer's task after a retry gives the same generic CS102 message.
        home.StopLoadTask().run() // what the 30 s timer runs
        settle()
        assertEquals("Something went wrong. Please try again. (CS102)", snackbar()!!.text.toString())
    }

    @Test
    fun http401RestartsAtTheTabPageAnd404OpensThePageInTheBrowser() {
        val account = open(R.id.account)
        account.finish("$BASE/my-account/summary")
        // A 401 sends the account tab back to its start page, login, with no back history once
        // that page finishes.
        account.client.onReceivedHttpError(account.web, request("$BASE/my-account/bills"), httpError(401))
        assertEquals("$BASE/login", account.loaded)
        account.finish("$BASE/login")
        assertFalse(account.web.canGoBack())

        // A 404 page opens in the browser with its /web/guest prefix and its query removed.
        account.client.onReceivedHttpError(account.web, request("$BASE/web/guest/old-page?id=3"), httpError(404))
        settle()
        assertEquals(Uri.parse("$BASE/old-page"), confirmLeavingApp().data)
    }

    // --- session cookies ---

    @Test
    fun accountCookiesAreKeptForTheAccountTabAndOtherTabsStartWithout() {
        // The cookie store is shared by every tab. The account session must be cleared on leaving
        // that tab and put back on returning, or these two checks could not both pass.
        val cookies = CookieManager.getInstance()
        val account = open(R.id.account)
        cookies.setCookie("$BASE/my-account/summary", "SESSION=abc")
        account.finish("$BASE/my-account/summary")

        open(R.id.contact)
        assertNull(cookies.getCookie("$BASE/login"))
        open(R.id.account)
        assertEquals("SESSION=abc", cookies.getCookie("$BASE/login"))
    }

    // --- download, upload, print, debug log ---

    @Test
    fun aDownloadIsEnqueuedWithThePageCookiesAndUserAgent() {
        val home = open(R.id.home)
        CookieManager.getInstance().setCookie("$BASE/files/bill.pdf", "SESSION=abc")
        // The arguments are the URL, user agent, content disposition, MIME type and length. The
        // request must carry the page's cookie and the fragment's USER_AGENT rather than the
        // "Mozilla" string passed in.
        shadowOf(home.web).downloadListener.onDownloadStart(
            "$BASE/files/bill.pdf", "Mozilla", "attachment; filename=bill.pdf", "application/pdf", 10
        )
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(Uri.parse("$BASE/files/bill.pdf"), request.uri)
        val headers = request.requestHeaders.associate { it.first to it.second }
        assertEquals("SESSION=abc", headers["Cookie"])
        assertEquals(WebViewFragment.USER_AGENT, headers["User-Agent"])
    }

    @Test
    fun onOldAndroidTheStoragePermissionIsAskedFirstAndAGrantDownloads() {
        val home = open(R.id.home)
        // Called directly to take the older-Android path. It only asks for WRITE_EXTERNAL_STORAGE
        // and enqueues nothing until a result arrives.
        home.requestStoragePermissions("$BASE/files/bill.pdf", "bill.pdf")
        idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(0, downloads.requestCount)

        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // 0 is PackageManager.PERMISSION_GRANTED, so handing the result to the activity enqueues
        // the download.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        idle()
        assertEquals(1, downloads.requestCount)
    }

    @Test
    fun theUploadChooserOpensDocumentsOfTheAcceptedTypesAndHandsBackThePicks() {
        val home = open(R.id.home)
        val (first, second) = Uri.parse("content://docs/1") to Uri.parse("content://docs/2")
        val answers = mutableListOf<List<Uri>?>()
        // Opens the chooser through the chrome client and takes the picker intent it started. It
        // then returns a result to the activity, and the callback records the picked URIs, or
        // null.
        fun choose(mode: Int, resultCode: Int, result: Intent?): Intent {
            val chrome = shadowOf(home.web).webChromeClient
            assertTrue(chrome.onShowFileChooser(home.web, { answers += it?.toList() }, chooser(mode, "application/pdf", "")))
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(picker, resultCode, result)
            return picker
        }

        val single = choose(FileChooserParams.MODE_OPEN, Activity.RESULT_OK, Intent().setData(first))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, single.action)
        assertEquals(listOf("application/pdf", "*/*"), single.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        assertFalse(single.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // Multiple mode allows several picks, and the ClipData items come back in order; a cancel
        // hands back null.
        val multiple = choose(FileChooserParams.MODE_OPEN_MULTIPLE, Activity.RESULT_OK, Intent().apply {
            clipData = ClipData.newRawUri("", first).apply { addItem(ClipData.Item(second)) }
        })
        assertTrue(multiple.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        choose(FileChooserParams.MODE_OPEN, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(listOf(first), listOf(first, second), null), answers)
    }

    private fun chooser(mode: Int, vararg types: String) = object : FileChooserParams() {
        override fun getMode() = mode
        override fun getAcceptTypes() = arrayOf(*types)
        override fun isCaptureEnabled() = false
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent()
    }

    @Test
    fun windowPrintSendsThePageToThePrintService() {
        val home = open(R.id.home)
        home.finish("$BASE/my-account/bill")
        // After a page finishes, the fragment loads a script that routes window.print to the
        // THAndroid interface, so that script is the last loaded URL.
        assertEquals("javascript:window.print = function() {THAndroid.printPage();}", home.loaded)
        val jobs = fakePrintSystem(home.web)

        (shadowOf(home.web).getJavascriptInterface("THAndroid") as PrinterJavascriptInterface).printPage()
        idle()
        assertEquals(1, jobs.size)
    }

    /**
     * The system's part that Robolectric lacks: a print service that records job names, a PrintManager
     * bound to the activity (as on a device) and a WebView that can render for printing.
     */
    private fun fakePrintSystem(web: WebView): List<String> {
        val jobs = mutableListOf<String>()
        val printManager = activity.getSystemService(PrintManager::class.java)
        val service = Class.forName("android.print.IPrintManager")
        ReflectionHelpers.setField(printManager, "mContext", activity)
        ReflectionHelpers.setField(printManager, "mService", Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            if (method.name == "print") jobs += args[0] as String
            null
        })
        // The real provider is kept so that every method except createPrintDocumentAdapter is
        // passed through. Methods with no arguments get null args, hence emptyArray.
        val provider = ReflectionHelpers.getField<Any>(web, "mProvider")
        val providerClass = Class.forName("android.webkit.WebViewProvider")
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(providerClass.classLoader, arrayOf(providerClass)) { _, method, args ->
            if (method.name == "createPrintDocumentAdapter") object : android.print.PrintDocumentAdapter() {
                override fun onLayout(o: android.print.PrintAttributes?, n: android.print.PrintAttributes?, c: android.os.CancellationSignal?, cb: LayoutResultCallback?, e: android.os.Bundle?) {}
                override fun onWrite(p: Array<out android.print.PageRange>?, d: android.os.ParcelFileDescriptor?, c: android.os.CancellationSignal?, cb: WriteResultCallback?) {}
            } else method.invoke(provider, *(args ?: emptyArray()))
        })
        return jobs
    }

    @Test
    fun theDebugLogListsWebEventsAndALongPressCopiesARow() {
        val home = open(R.id.home)
        // A subresource HTTP error raises no snackbar, but it is still logged, and the debug list
        // is visible.
        home.client.onReceivedHttpError(home.web, request("$BASE/img.png", mainFrame = false), httpError(500))
        settle()
        val list = home.requireView().findViewById<RecyclerView>(R.id.debugRecyclerView)
        assertEquals(View.VISIBLE, list.visibility)
        val last = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        val text = last.findViewById<TextView>(R.id.debugText).text.toString()
        assertTrue(text.startsWith("ERROR: onReceivedHttpError: GET $BASE/img.png returned status code 500"))

        // A long press copies exactly the row's text to the primary clip.
        last.performLongClick()
        assertEquals(text, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }
}
