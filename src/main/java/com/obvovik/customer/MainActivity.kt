/*
 * Hosts the app's single-activity navigation. onCreate applies the screenshot setting, installs
 * the splash screen, starts remote config, clears all web cookies and inflates the layout.
 * onPostCreate then wires the NavController, the bottom bar and the focus and insets listeners,
 * which need the inflated nav host. Two listeners share the local isForceFragment flag to decide
 * bottom bar visibility: destination changes set it, and insets changes combine it with keyboard
 * visibility. onResume reloads stored KML colours and refreshes config, and the public switch
 * methods change tabs by setting the selected bottom item.
 */
package com.obvovik.customer

import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.obvovik.customer.databinding.ActivityMainBinding
import com.obvovik.customer.exts.setVisible
import com.obvovik.customer.services.featureflag.FeatureFlagServiceImpl
import com.obvovik.customer.services.remoteconfig.RemoteConfigService
import com.obvovik.customer.ui.map.MapFragment
import com.obvovik.customer.ui.webview.WebViewFragment
import com.obvovik.customer.util.KeyboardVerificationService
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity() {

    private val sharedPreferences: SharedPreferences by inject()
    private val remoteConfigService: RemoteConfigService by inject()

    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding

    /**
     * Removes every cookie from the WebView cookie store, with no completion callback; it runs in
     * both onCreate and onDestroy, so cookie sessions do not outlive the activity.
     */
    private fun forceLoginInEachLaunch() {
        CookieManager.getInstance().removeAllCookies(null)
    }

    private fun getNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        return navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, so when the secure flag is set it is on the window before
        // any content is shown.
        SecuritySetting.setUpScreenshotConfig(window, FeatureFlagServiceImpl())

        installSplashScreen()

        remoteConfigService.initialize()

        forceLoginInEachLaunch()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        forceLoginInEachLaunch()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Looked up after onCreate has set the content view, because the nav host in the layout
        // must exist for this lookup to succeed.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)

        // Any destination not in this list hides the bottom bar in the destination listener below.
        val toplevelDestinations = listOf(
            R.id.home,
            R.id.map,
            R.id.addressSearchFragment,
            R.id.filterFragment,
            R.id.account,
            R.id.contact
        )

        // The !! throws at once if the input method service cannot be obtained.
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
        val windowToken: IBinder? = window.attributes.token
        val decorView = window.decorView
        val viewTreeObserver = decorView.viewTreeObserver
        // hide the keyboard when focus moves to something that is not a text field
        viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            if (newFocus !is EditText) {
                // Uses the token of the view losing focus, else the newly focused view, else the
                // window token captured above. For example, moving from a text field to a button
                // hides the keyboard using the text field's token.
                imm.hideSoftInputFromWindow(
                    (oldFocus ?: newFocus)?.windowToken ?: windowToken,
                    0
                )
            }
        }

        // Written on each destination change and read on each insets pass, so it stays shared
        // across both listeners for the activity's lifetime.
        var isForceFragment = false
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
            val keyboardVisibility = insetsCompat.isVisible(WindowInsetsCompat.Type.ime())
            // The destination listener below also writes this visibility, so whichever listener
            // runs last decides it. For example, opening the keyboard on home hides the bar.
            binding.navView.setVisible(
                !keyboardVisibility && !isForceFragment
            )

            // Checked on every insets change, as well as in onResume.
            if (!KeyboardVerificationService.isKeyboardSupported(this)) {
                KeyboardVerificationService.showUnsupportedKeyboardDialog(this)
            }

            // Setting this listener replaces the view's own insets handling, so the insets are
            // passed on to keep default behaviour.
            v.onApplyWindowInsets(insets)
        }

        // hide the bottom nav bar outside the top-level destinations
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.navView.visibility =
                if (toplevelDestinations.contains(destination.id)) View.VISIBLE
                else View.GONE
            // force_update is not top-level, so the bar is already GONE there; the flag also stops
            // the insets listener from showing it again.
            isForceFragment = destination.id == R.id.force_update
        }

        val navView = binding.navView
        // Links bottom item selection to navigation, so setting selectedItemId in the switch
        // methods below navigates to that tab.
        NavigationUI.setupWithNavController(navView, getNavController())
        // A null tint list lets the menu icons keep their own colours.
        navView.itemIconTintList = null
    }

    override fun onResume() {
        super.onResume()

        // Int.MIN_VALUE marks a missing key, so only saved colours replace the values in
        // KML_STYLES; a stored value equal to Int.MIN_VALUE would be treated as missing.
        for ((key, range) in MapFragment.KML_STYLES) {
            val storedColor = sharedPreferences.getInt(key, Int.MIN_VALUE)

            if (storedColor != Int.MIN_VALUE) {
                range.kmlColor = storedColor
            }
        }

        remoteConfigService.refreshConfigsIfNeeded()

        if (!KeyboardVerificationService.isKeyboardSupported(this)) {
            KeyboardVerificationService.showUnsupportedKeyboardDialog(this)
        }
    }

    fun switchToAccountTab() {
        binding.navView.selectedItemId = R.id.account
    }

    fun switchToBottomTabWithUrl(tabId: Int, url: String) {
        // Set before the tab changes, so the override is already in place when the tab is
        // selected.
        WebViewFragment.urlOverride = url
        binding.navView.selectedItemId = tabId
    }

    fun switchToOutagesTab() {
        binding.navView.selectedItemId = R.id.map
    }
}
