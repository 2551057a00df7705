/*
 * Robolectric tests that start the app through launchApp while AppRule runs the stub server and
 * clears Koin afterwards, then drive the activity and check what it shows or does. Each test
 * changes the scene by selecting tabs, navigating, dispatching built window insets or registering
 * fake keyboard packages. Results are read from views, Koin, ShadowLog, ShadowDialog and the
 * shadowed activity's started intents. installKeyboard runs before launchApp so the default input
 * method is already set when the activity starts, and keyboardInsets builds the IME insets that
 * the bottom-bar and keyboard tests feed to the decor view.
 */
package com.obvovik.customer

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.webkit.CookieManager
import android.widget.EditText
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.maps.android.data.Renderer
import com.google.android.libraries.places.api.net.PlacesClient
import com.obvovik.customer.modules.PreferenceManager
import com.obvovik.customer.services.clipboard.ClipboardService
import com.obvovik.customer.services.featureflag.FeatureFlagService
import com.obvovik.customer.services.outage.OutageService
import com.obvovik.customer.services.remoteconfig.RemoteConfigService
import com.obvovik.customer.services.urls.UrlService
import com.obvovik.customer.ui.webview.Logger
import kotlinx.serialization.json.Json
import location.LocationTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun startShowsTheHomeTabWithTheFourTabsAndEveryServiceResolves() {
        // Seeds a stale session cookie for the stub server's address so the test can check that
        // app start removes it.
        CookieManager.getInstance().setCookie("http://127.0.0.1:8765/login", "session=old")

        val activity = launchApp().get()

        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // The tab order is part of the expectation: home, map (the Outages tab), account, contact.
        assertEquals(listOf(R.id.home, R.id.map, R.id.account, R.id.contact),
            (0 until navView.menu.size()).map { navView.menu.getItem(it).itemId })
        assertEquals(R.id.home, navView.selectedItemId)
        assertEquals(View.VISIBLE, navView.visibility)
        assertNull(CookieManager.getInstance().getCookie("http://127.0.0.1:8765/login"))

        val koin = GlobalContext.get()
        // Resolves each class by its KClass from the global Koin context, so a missing definition
        // fails the test.
        listOf(
            RemoteConfigService::class, PreferenceManager::class, OutageService::class, UrlService::class,
            FeatureFlagService::class, ClipboardService::class, Logger::class, PlacesClient::class,
            Json::class, Renderer.ImagesCache::class, LocationTracker::class
        ).forEach { assertNotNull(koin.get<Any>(it)) }

        // Waits, up to idleUntil's default 10 seconds, until the remote config round trip through
        // the stub server has set the received flag.
        idleUntil { koin.get<PreferenceManager>().getBoolean(PreferenceManager.REMOTE_CONFIG_RECEIVED) }
    }

    @Test
    fun warningsAndErrorsAreForwardedToCrashReporting() {
        launchApp()
        Timber.d("debug line")
        Timber.w("warning line")
        Timber.e(IllegalStateException("broken"))

        // Each entry joins the log message with its throwable's message, so a report is found
        // whichever of the two holds the text.
        val reported = ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg + it.throwable?.message }
        assertFalse(reported.any { "debug line" in it })
        assertTrue(reported.any { "warning line" in it })
        assertTrue(reported.any { "broken" in it })
    }

    @Test
    fun bottomBarHidesOutsideTopLevelDestinationsAndWhileTheKeyboardShows() {
        val activity = launchApp().get()
        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)

        navView.selectedItemId = R.id.map
        idle()
        assertEquals(View.VISIBLE, navView.visibility)

        // The force-update screen is not a top-level destination, so the bar is expected to hide
        // there and come back after popping back to the map tab.
        navController.navigate(R.id.toForceUpdateFragment)
        idle()
        assertEquals(View.GONE, navView.visibility)

        navController.popBackStack()
        idle()
        assertEquals(View.VISIBLE, navView.visibility)

        // No idle runs between dispatch and assertion, so the bar is expected to react to the
        // insets synchronously.
        activity.window.decorView.dispatchApplyWindowInsets(keyboardInsets(visible = true))
        assertEquals(View.GONE, navView.visibility)
        activity.window.decorView.dispatchApplyWindowInsets(keyboardInsets(visible = false))
        assertEquals(View.VISIBLE, navView.visibility)
    }

    @Test
    fun keyboardHidesWhenFocusLeavesATextField() {
        val activity = launchApp().get()
        val field = EditText(activity)
        // Focusable in touch mode so that requestFocus can take focus away from the text field.
        val other = View(activity).apply { isFocusableInTouchMode = true }
        (activity.findViewById<View>(R.id.container) as android.view.ViewGroup).apply {
            addView(field)
            addView(other)
        }
        val imm = activity.getSystemService(android.view.inputmethod.InputMethodManager::class.java)

        field.requestFocus()
        imm.showSoftInput(field, 0)
        other.requestFocus()

        // Moving focus off the field, with no explicit hide call, is expected to hide the soft
        // input.
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun anInstalledKeyboardBringsOneDialogOfferingTheInputSettings() {
        // Flags of 0 carry neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP, so isKeyboardSupported
        // returns false for this input method.
        installKeyboard("com.example.keyboard", flags = 0)

        val activity = launchApp().get()
        // Whether the check runs at start or on this insets dispatch, exactly one dialog must be
        // shown; showUnsupportedKeyboardDialog returns early while its dialog is showing and
        // attached.
        activity.window.decorView.dispatchApplyWindowInsets(keyboardInsets(visible = false))

        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The positive button is the one that opens the input-method settings.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aSystemKeyboardIsSupported() {
        // FLAG_SYSTEM makes the masked flag test nonzero, so the keyboard counts as supported and
        // no dialog may appear.
        installKeyboard("com.android.inputmethod.latin", flags = ApplicationInfo.FLAG_SYSTEM)

        launchApp()

        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    /**
     * Registers the package with the shadow package manager and makes it the default input method
     * as "package/.Ime". ComponentName.unflattenFromString expands the leading dot, so
     * "com.example.keyboard/.Ime" yields package com.example.keyboard, which getApplicationInfo
     * then finds.
     */
    private fun installKeyboard(packageName: String, flags: Int) {
        shadowOf(appContext.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                this.flags = flags
            }
        })
        Settings.Secure.putString(appContext.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "$packageName/.Ime")
    }

    /**
     * A visible keyboard is a 600 px bottom IME inset marked visible, and a hidden one is a zero
     * inset marked not visible.
     */
    private fun keyboardInsets(visible: Boolean): WindowInsets =
        WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, if (visible) 600 else 0))
            .setVisible(WindowInsetsCompat.Type.ime(), visible)
            .build()
            .toWindowInsets()!!
}
