/*
 * Shows a single web address in a full-screen dialog WebView and turns load failures, timeouts and
 * lost connectivity into a retryable error snackbar over a blank error view. loadUrl starts the
 * WebView load and a 30-second timeout. MicrositeWebViewClient cancels that timeout when the page
 * finishes or fails and updates the view model's loading and showBlankOverlay values, which drive
 * the progress indicator and error view. A connectivity callback is registered in onResume and
 * removed in onPause; it retries a failed page once a network returns. Every retry action calls
 * loadUrl again, so each retry re-arms the timeout.
 */
package com.obvovik.customer.ui.webview

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.app.Dialog
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.obvovik.customer.R
import com.obvovik.customer.databinding.FragmentWebViewBinding
import com.obvovik.customer.exts.applyCustomSettings
import com.obvovik.customer.exts.cleanMicrositeUrl
import com.obvovik.customer.exts.isNetworkAvailable
import com.obvovik.customer.exts.observeOnMain
import com.obvovik.customer.exts.openUrlInExternalBrowser
import com.obvovik.customer.exts.setVisible
import com.obvovik.customer.exts.showMaterialDialog
import com.obvovik.customer.exts.showSnackbar
import com.obvovik.customer.exts.subscribeOnIO
import com.obvovik.customer.services.remoteconfig.RemoteConfigService
import com.obvovik.customer.services.urls.UrlService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Expects its address and optional title as arguments under the companion keys; an empty address
 * dismisses the dialog right away in onCreate.
 */
class ExternalURLDialog : DialogFragment() {

    companion object {
        const val PARAM_DIALOG_URL = "dialogUrl"
        const val PARAM_DIALOG_TITLE = "dialogTitle"
    }

    private val remoteConfigService: RemoteConfigService by inject()
    private val urlService: UrlService by inject()

    private lateinit var binding: FragmentWebViewBinding

    /**
     * At most one error snackbar is tracked; showErrorSnackbar dismisses the previous one before
     * replacing it, and a returning network dismisses it before reloading.
     */
    private var errorSnackbar: Snackbar? = null
    /**
     * The pending load timeout. It is disposed when a page finishes, on a main-frame network
     * error, on going offline, on a non-404 HTTP error and in onDestroyView, so a stale timer
     * cannot report a timeout for a page that already settled.
     */
    private var loadTimeoutDisposable: Disposable? = null

    private lateinit var dialogUrl: String
    private lateinit var dialogTitle: String

    private val viewModel: WebViewViewModel by viewModels()

    /**
     * Defaults to a no-op so onDismiss can always invoke it; setOnDismissListener replaces it, so
     * only the last listener set is kept.
     */
    private var onDismissListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dialogUrl = it.getString(PARAM_DIALOG_URL).orEmpty()
            dialogTitle = it.getString(PARAM_DIALOG_TITLE)
                ?: dialogUrl.replace("https://", "")
        }

        Timber.d("ExternalURLDialog loading $dialogUrl")
        // It's invalid to open a dialog when url is null/empty. Dismiss dialog.
        if (dialogUrl.isNotEmpty()) {
            setStyle(STYLE_NORMAL, R.style.Theme_FullScreenDialog)
        } else {
            // setStyle is skipped here, so the full-screen theme is never applied to a dialog that
            // closes immediately.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(R.style.Theme_FullScreenDialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener.invoke()
    }

    /**
     * ConnectivityManager delivers these callbacks off the main thread, so each one posts its work
     * to the UI thread; if the fragment has no activity, nothing runs.
     */
    private val connectionCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // On android's main thread only
            activity?.runOnUiThread {
                // Retries only a page that has failed: no load in progress and the error overlay
                // showing. A healthy or still-loading page is left alone.
                if (viewModel.loading.value == false && viewModel.showBlankOverlay.value == true) {
                    errorSnackbar?.dismiss()
                    loadUrl()
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // On android's main thread only
            activity?.runOnUiThread {

                // Multiple connections can exist at the same time (for example WiFi and mobile data)
                // onLost() gets called when any of those is switched off
                // If there's still any connection available, don't trigger the error flow

                if (requireContext().isNetworkAvailable()) {
                    return@runOnUiThread
                }

                // Cancels the timeout first so it cannot show a second error after the offline
                // snackbar, then stops the WebView and hides the progress indicator.
                loadTimeoutDisposable?.dispose()
                binding.webView.stopLoading()
                viewModel.loading.value = false

                showErrorSnackbar(R.string.device_offline_error_message, arrayOf("CS102"), R.string.retry_cta) {
                    loadUrl()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbarWebView) {
            title = dialogTitle
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_close_material, null)
            navigationContentDescription = getString(R.string.close)
            setNavigationOnClickListener { dialog?.dismiss() }
        }
        binding.webView.apply {
            webViewClient = MicrositeWebViewClient()
            applyCustomSettings()
        }

        // These navigation buttons are hidden in this dialog, and nothing here wires them, so the
        // only way out is the toolbar close icon.
        binding.btnWebForward.setVisible(false)
        binding.btnWebBack.setVisible(false)
        binding.btnWebHome.setVisible(false)

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.progressIndicator.setVisible(loading)
        }

        viewModel.showBlankOverlay.observe(viewLifecycleOwner) { showBlankOverlay ->
            binding.errorView.setVisible(showBlankOverlay)
        }

        // The first load happens once the views and the WebView client exist, because loadUrl and
        // the client both touch binding.
        loadUrl()
    }

    /**
     * A current address kept in the view model wins over the argument address; an empty one falls
     * back to dialogUrl. Loading is set before the timer starts so the progress indicator covers
     * the whole wait.
     */
    private fun loadUrl() {
        val urlToLoad = viewModel.currentUrl.value?.ifEmpty { dialogUrl }
        Timber.d("loading $urlToLoad")
        binding.webView.loadUrl(urlToLoad.toString())
        viewModel.loading.value = true
        startLoadTimer()
    }

    /**
     * Inner so it can reach the fragment's view model, timeout, services and snackbar helpers.
     */
    private inner class MicrositeWebViewClient : WebViewClient() {

        /**
         * Set by main-frame errors, because onPageFinished still fires after a failed load. It
         * keeps that callback from clearing the error overlay and is reset there so the next load
         * starts clean.
         */
        private var receivedErrorWhileLoading: Boolean = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("onPageStarted: %s", url)
            viewModel.loading.value = true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Timber.d("onPageFinished: $url")

            // The timeout is cancelled even after an error, since the page has settled either way.
            loadTimeoutDisposable?.dispose()
            if (!receivedErrorWhileLoading) {
                viewModel.showBlankOverlay.value = false
                viewModel.loading.value = false
            } else {
                receivedErrorWhileLoading = false
            }
        }

        /**
         * Check for specific success URLs or open external links from the microsite
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning false lets the WebView load the request itself.
            if (request == null || view == null) return false

            val url = request.url
            Timber.d("shouldOverrideUrlLoading: $url")

            // Same URL as the current page: reload instead of navigating
            if (url.toString() == view.url) {
                view.reload()
                return true
            }

            // Success is matched on the path alone, whatever the host. The dialog is dismissed
            // even when not resumed; only the confirmation is skipped.
            if (remoteConfigService.getReportAnOutageSuccessPaths().contains(url.path)) {
                // Only show confirmation if the dialog is resumed
                if (isResumed) {
                    requireActivity().showMaterialDialog(
                        message = getString(R.string.form_submitted_confirmation_message),
                        btnPositive = getString(R.string.ok),
                        isCancelable = true
                    )
                }
                dialog?.dismiss()

                return true
            } else {
                // Only addresses whose host exactly equals the microsite base host stay in the
                // WebView. A subdomain of that host counts as external.
                val micrositeHost = Uri.parse(urlService.baseMicrosite()).host.orEmpty()
                if (url.host == micrositeHost) {
                    // Keep that host's content in the webview
                    return false
                }
                // Open external links in external app/browser

                try {
                    // If launching the external app or browser throws, the failure is logged and
                    // shown as CS103 with a retry that reloads the current page.
                    this@ExternalURLDialog.openUrlInExternalBrowser(url.toString())
                } catch (e: Exception) {
                    Timber.e(e)
                    showErrorSnackbar(R.string.service_error_message, arrayOf("CS103"), R.string.retry_cta) {
                        loadUrl()
                    }
                }

                return true
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            Timber.e("onReceivedError: %s", error?.description ?: "No description")

            // Failures of images, scripts and other subresources do not turn the page into an
            // error state.
            if (request != null && !request.isForMainFrame) {
                super.onReceivedError(view, request, error)
                return
            }

            receivedErrorWhileLoading = true

            viewModel.loading.value = false

            loadTimeoutDisposable?.dispose()

            // When the device is offline no snackbar is shown here; onLost and onResume report the
            // offline case with their own message.
            if (requireContext().isNetworkAvailable()) {
                showErrorSnackbar(R.string.service_error_message, arrayOf("CS102"), R.string.retry_cta) {
                    loadUrl()
                }
            }

            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // All three arguments are needed below, so a missing one ends handling after logging
            // nothing.
            super.onReceivedHttpError(view, request, errorResponse)

            if (view == null || request == null || errorResponse == null) {
                return
            }

            Timber.e("onReceivedHttpError: ${errorResponse.reasonPhrase}. Url: ${request.url}")

            // Only care about errors in the main frame/url
            if (!request.isForMainFrame) {
                return
            }

            // A 404 in the main frame offers to leave the app. Both dialog buttons dismiss this
            // dialog, and the flag keeps onPageFinished from hiding the blank overlay behind the
            // prompt.
            if (errorResponse.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                receivedErrorWhileLoading = true
                viewModel.showBlankOverlay.value = true
                try {
                    requireContext().showMaterialDialog(
                        title = getString(R.string.leaving_app_title),
                        message = getString(R.string.leaving_app_message),
                        btnPositive = getString(R.string.confirm),
                        positiveButtonCallback = {
                            val uri = request.url

                            // This is opening a webpage in an external browser, so strip the
                            // microsite part from the URL
                            val cleanUrl = removeMicrositeFromUrl(uri)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(cleanUrl))
                            startActivity(intent)
                            dismiss()
                        },
                        btnNegative = getString(R.string.cancel),
                        negativeButtonCallback = {
                            // Simply dismiss, nothing to do
                            dismiss()
                        }
                    )
                } catch (exception: Exception) {
                    Timber.e(exception)
                    showErrorSnackbar(R.string.service_error_message, arrayOf("CS103"), R.string.retry_cta) {
                        loadUrl()
                    }
                }

                return
            } else {
                loadTimeoutDisposable?.dispose()
                // The HTTP status is folded into the code shown to the user, so a 500 is reported
                // as SE500.
                val errorCode = "SE${errorResponse.statusCode}"
                showErrorSnackbar(R.string.service_error_message, arrayOf(errorCode), R.string.retry_cta) {
                    loadUrl()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registration is undone in onPause, so the callback is registered at most once while the
        // dialog is resumed.
        connectivityManager.registerDefaultNetworkCallback(connectionCallback)

        // Checks connectivity at once, so a dialog resumed while offline shows the offline error
        // straight away.
        if (!requireContext().isNetworkAvailable()) {
            loadTimeoutDisposable?.dispose()
            binding.webView.stopLoading()
            viewModel.loading.value = false

            showErrorSnackbar(R.string.device_offline_error_message, arrayOf("CS102"), R.string.retry_cta) {
                loadUrl()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Registered again in onResume()
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unregistering an already registered callback keeps onResume from registering the same
        // callback twice, which ConnectivityManager rejects.
        connectivityManager.unregisterNetworkCallback(connectionCallback)
    }

    override fun onDestroyView() {
        // A pending load timeout would otherwise fire on the dismissed dialog's views.
        loadTimeoutDisposable?.dispose()
        // Disposed before the views go away, because the timeout callback reads binding.
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This forces the dialog to expand to the whole screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Keeps only the path of the cleaned address and appends it to the environment base, so any
     * query string or fragment is dropped.
     */
    private fun removeMicrositeFromUrl(uri: Uri): String {
        val url = uri.toString().cleanMicrositeUrl()
        val baseEnvironment = urlService.baseEnvironment()
        return "$baseEnvironment${Uri.parse(url).path}"
    }

    /**
     * Shows an indefinite error snackbar over the error view.
     *
     * @param errorMessageText String resource id of the message.
     * @param errorMessageTextArgs error code to be formatted into the message.
     */
    private fun showErrorSnackbar(
        @StringRes errorMessageText: Int,
        errorMessageTextArgs: Array<String> = arrayOf(),
        @StringRes actionTextRes: Int? = null,
        action: (() -> Unit) = {}
    ) {
        // If the screen isn't visible anymore
        if (!isResumed) return

        // Only one snackbar is visible at a time; a newer error replaces the older one.
        errorSnackbar?.dismiss()

        // Indefinite and not swipeable, so the snackbar stays until a retry, a returning network
        // or a newer error dismisses it.
        errorSnackbar = binding.errorView.showSnackbar(
                getString(errorMessageText, *errorMessageTextArgs),
                Snackbar.LENGTH_INDEFINITE,
                actionTextRes,
                action
        )
                .addCallback(object : Snackbar.Callback() {
                    override fun onShown(sb: Snackbar?) {
                        super.onShown(sb)
                        // The blank overlay is shown once the snackbar appears. That makes the
                        // state one the network callback will retry, even for errors that did not
                        // set the overlay themselves.
                        viewModel.showBlankOverlay.value = true
                    }
                }).apply {
                    animationMode = Snackbar.ANIMATION_MODE_SLIDE

                    // Returning false from canSwipeDismissView blocks swipe-to-dismiss, so the
                    // user must use the retry action.
                    behavior = object : BaseTransientBottomBar.Behavior() {
                        override fun canSwipeDismissView(child: View): Boolean {
                            return false
                        }
                    }
                }
    }

    /**
     * Any earlier timer is disposed first, so repeated loads or retries never leave two timeouts
     * running.
     */
    private fun startLoadTimer() {
        loadTimeoutDisposable?.dispose()
        loadTimeoutDisposable = Completable.timer(30, TimeUnit.SECONDS)
                .subscribeOnIO()
                .observeOnMain()
                .subscribe(
                        {
                            // After 30 seconds without a finish or error, the load is stopped and
                            // reported as CS102, the same code used for connection failures.
                            binding.webView.stopLoading()
                            viewModel.loading.value = false
                            viewModel.showBlankOverlay.value = true

                            showErrorSnackbar(R.string.service_error_message, arrayOf("CS102"), R.string.retry_cta) {
                                loadUrl()
                            }

                        }, {
                    // A failing timer is only logged; the load then continues with no timeout.
                    Timber.e(it)
                }
                )
    }

    /**
     * Replaces any earlier listener; it runs after the base dismiss handling, whatever closed the
     * dialog.
     */
    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }
}
