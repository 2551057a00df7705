/*
 * Tests ExternalURLDialog, the full-screen web dialog that the map's report-outage action opens.
 * Robolectric's WebView loads nothing, so the tests call the dialog's WebViewClient callbacks
 * themselves and read back the shadow's last loaded URL, snackbars and AlertDialogs. One test
 * swaps RxJava's computation and io schedulers for a TestScheduler to drive the 30-second load
 * timeout. Another fires ConnectivityManager callbacks to check the offline message and the reload
 * after reconnecting.
 */
package com.obvovik.customer.ui.webview

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.obvovik.customer.AppRule
import com.obvovik.customer.MainActivity
import com.obvovik.customer.R
import com.obvovik.customer.currentScreen
import com.obvovik.customer.appContext
import com.obvovik.customer.idle
import com.obvovik.customer.launchApp
import com.obvovik.customer.selectOutagesTab
import com.obvovik.customer.ui.map.MapFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Every in-app URL is built on this base. A link to any other host is treated as leaving the app.
 */
private const val BASE = "http://127.0.0.1:8765"

/**
 * A main-frame connect error with this code shows as CS102; the description is not checked.
 */
private val connectError = object : WebResourceError() {
    override fun getErrorCode() = WebViewClient.ERROR_CONNECT
    override fun getDescription() = "refused"
}

/**
 * Only the status matters to the dialog: 500 is shown as SE500 and 404 sends the page to the
 * browser.
 */
private fun httpError(status: Int) = WebResourceResponse("text/html", "utf-8", status, "Error", emptyMap(), null)

/**
 * mainFrame separates page loads from subresources such as images, whose errors the dialog
 * ignores.
 */
private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = mainFrame
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

@RunWith(RobolectricTestRunner::class)
class ExternalURLDialogTest {
    @get:Rule
    val app = AppRule()

    /**
     * Time on this scheduler moves only when a test advances it. It is installed only in the
     * timeout test.
     */
    private val scheduler = TestScheduler()

    private lateinit var controller: ActivityController<MainActivity>

    private fun start() = launchApp().also { controller = it }.get()

    /** Closing the app lets the indefinite snackbars leave Material's process-wide queue. */
    @After
    fun closeAppAndResetSchedulers() {
        controller.pause().stop().destroy()
        idle()
        // Passing null restores RxJava's default schedulers, so the TestScheduler does not carry
        // into later tests.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    /**
     * Set by the dismiss listener that showDialog() registers. It is only true once the dialog has
     * actually closed.
     */
    private var dismissed = false

    /**
     * Shows the dialog straight on the activity's support fragment manager with the report-outage
     * URL, skipping the map menu.
     */
    private fun showDialog(): ExternalURLDialog {
        val activity = start()
        return ExternalURLDialog().apply {
            arguments = bundleOf(ExternalURLDialog.PARAM_DIALOG_URL to "$BASE/report-outage")
            setOnDismissListener { dismissed = true }
            show(activity.supportFragmentManager, "test")
            idle()
        }
    }

    private val ExternalURLDialog.webView get() = requireView().findViewById<WebView>(R.id.webView)
    private val ExternalURLDialog.client get() = webView.webViewClient
    private val ExternalURLDialog.snackbarText
        get() = requireView().findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /**
     * The confirmation and leaving-app prompts are AlertDialogs; button takes a DialogInterface
     * button constant.
     */
    private fun clickLatestDialog(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    @Test
    fun reportAnOutageOpensFullScreenAndItsSuccessPathConfirmsAndCloses() {
        val activity = start()
        activity.selectOutagesTab()
        val map = activity.currentScreen() as MapFragment
        map.binding.topAppBar.toolbar.menu.performIdentifierAction(R.id.reportOutage, 0)
        idle()
        // The menu action adds the dialog as a child of the map fragment. single() fails if no
        // dialog or more than one was added.
        val dialog = map.childFragmentManager.fragments.filterIsInstance<ExternalURLDialog>().single()

        assertEquals("$BASE/report-outage", shadowOf(dialog.webView).lastLoadedUrl)
        // Both window dimensions must be MATCH_PARENT for the dialog to fill the screen.
        with(dialog.dialog!!.window!!.attributes) { assertEquals(MATCH_PARENT to MATCH_PARENT, width to height) }

        // The success path returns true (handled). The dialog then closes itself and a
        // confirmation AlertDialog takes its place.
        assertTrue(dialog.client.shouldOverrideUrlLoading(dialog.webView, request("$BASE/report-outage/success")))
        idle()

        assertFalse(dialog.isAdded)
        val confirmation = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirmation.isShowing)
        assertEquals(activity.getString(R.string.form_submitted_confirmation_message),
            confirmation.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun linksToOtherHostsGoToTheBrowserAfterTheLeavingAppDialog() {
        val dialog = showDialog()

        // A same-host path returns false so the WebView loads it. Another host returns true, and
        // after the positive button the URL goes unchanged to an ACTION_VIEW intent.
        assertFalse(dialog.client.shouldOverrideUrlLoading(dialog.webView, request("$BASE/report-outage/step2")))
        assertTrue(dialog.client.shouldOverrideUrlLoading(dialog.webView, request("https://example.com/help")))
        idle()
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE)

        val intent = shadowOf(dialog.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/help", intent.dataString)
    }

    @Test
    fun aMissingPageOffersTheBrowserAndClosingRunsTheDismissListener() {
        val dialog = showDialog()
        val activity = dialog.requireActivity()

        // A 404 on the page offers the browser. The opened URL drops the "?x=1" query, and the
        // dialog closes, running the dismiss listener.
        dialog.client.onReceivedHttpError(dialog.webView, request("$BASE/report-outage/gone?x=1"), httpError(404))
        idle()
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("$BASE/report-outage/gone", intent.dataString)
        assertFalse(dialog.isAdded)
        assertTrue(dismissed)
    }

    @Test
    fun aFinishedPageEndsTheTimeoutAndMainFrameErrorsShowTheirCodesWithRetry() {
        // Installed before showDialog() so that the timeout the dialog starts on opening is
        // scheduled on the test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setIoSchedulerHandler { scheduler }
        val dialog = showDialog()
        val progress = dialog.requireView().findViewById<View>(R.id.progressIndicator)
        assertEquals(View.VISIBLE, progress.visibility)

        dialog.client.onPageFinished(dialog.webView, "$BASE/report-outage")
        // Advancing past 30 s after onPageFinished leaves the progress hidden and no snackbar,
        // which shows the finished page cancelled the timeout.
        scheduler.advanceTimeBy(30, TimeUnit.SECONDS)
        idle()
        assertEquals(View.GONE, progress.visibility)
        assertNull(dialog.snackbarText)

        // A subresource error shows nothing; the same connect error on the main frame shows CS102.
        dialog.client.onReceivedError(dialog.webView, request("$BASE/logo.png", mainFrame = false), connectError)
        idle()
        assertNull(dialog.snackbarText)
        dialog.client.onReceivedError(dialog.webView, request("$BASE/report-outage"), connectError)
        idle()
        assertEquals(dialog.getString(R.string.service_error_message, "CS102"), dialog.snackbarText)

        // A later main-frame HTTP 500 replaces the message with SE500.
        dialog.client.onReceivedHttpError(dialog.webView, request("$BASE/report-outage"), httpError(500))
        idle()
        assertEquals(dialog.getString(R.string.service_error_message, "SE500"), dialog.snackbarText)

        // Loading about:blank first means the later URL check can only pass if the retry loaded
        // the report-outage page again.
        dialog.webView.loadUrl("about:blank")
        dialog.requireView().findViewById<View>(R.id.snackbar_action).performClick()
        idle()
        assertEquals("$BASE/report-outage", shadowOf(dialog.webView).lastLoadedUrl)
        // The retried page never finishes, so the timeout fires and reports CS102, the same code
        // as a connect error.
        scheduler.advanceTimeBy(30, TimeUnit.SECONDS)
        idle()
        assertEquals(dialog.getString(R.string.service_error_message, "CS102"), dialog.snackbarText)
    }

    @Test
    fun offlineShowsItsCodeAndReconnectingReloads() {
        val dialog = showDialog()
        val connectivityManager = appContext.getSystemService(ConnectivityManager::class.java)
        val network = connectivityManager.activeNetwork!!
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // Null capabilities make the network look offline by the time onLost runs.
        shadowOf(connectivityManager).setNetworkCapabilities(network, null)
        // Only the dialog's callback: the tab behind it would queue its own snackbar.
        val dialogCallbacks = shadowOf(connectivityManager).networkCallbacks
            .filter { it.javaClass.name.startsWith(ExternalURLDialog::class.java.name) }
        dialogCallbacks.forEach { it.onLost(network) }
        idle()
        assertEquals(dialog.getString(R.string.device_offline_error_message, "CS102"), dialog.snackbarText)

        // Moving to step2 first shows that reconnecting loads the dialog's starting URL, not the
        // current page.
        dialog.webView.loadUrl("$BASE/report-outage/step2")
        shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
        dialogCallbacks.forEach { it.onAvailable(network) }
        idle()
        assertEquals("$BASE/report-outage", shadowOf(dialog.webView).lastLoadedUrl)
    }
}
