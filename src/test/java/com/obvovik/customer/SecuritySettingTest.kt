/*
 * Runs the rooted-device check and the screenshot setting under Robolectric, each with a
 * FeatureFlagService built per test. Results are read from the shadowed process and the window's
 * flags. Build tags containing test-keys are set before launch, so the device looks rooted.
 */
package com.obvovik.customer

import android.os.Process
import android.view.WindowManager
import com.obvovik.customer.services.featureflag.FeatureFlagService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class SecuritySettingTest {
    @get:Rule
    val app = AppRule()

    /**
     * Only the root-detection answer varies between instances; web view debugging is reported off
     * in each one.
     */
    private fun flags(rootDetection: Boolean) = object : FeatureFlagService {
        override fun enableRootDetection() = rootDetection
        override fun enableWebViewDebug() = false
    }

    @Test
    fun withTheFlagOnARootedDeviceEndsTheProcessAndTheWindowIsSecure() {
        ShadowBuild.setTags("release-keys,test-keys")
        val window = launchApp().get().window

        SecuritySetting.checkForRootedDeviceOrEmulator(appContext, flags(rootDetection = true))
        SecuritySetting.setUpScreenshotConfig(window, flags(rootDetection = true))

        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Masking with FLAG_SECURE isolates that one bit, so the check holds whatever other window
        // flags are set.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE,
            window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Test
    fun withTheFlagOffNothingIsChecked() {
        ShadowBuild.setTags("release-keys,test-keys")
        // An emulator-style fingerprint on top of the test-keys tags shows that neither signal
        // ends the process while the flag is off.
        ShadowBuild.setFingerprint("generic/sdk/generic:15/test-keys")
        val window = launchApp().get().window

        SecuritySetting.checkForRootedDeviceOrEmulator(appContext, flags(rootDetection = false))

        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        // setUpScreenshotConfig is not called here, so this checks that launching alone leaves the
        // window without FLAG_SECURE.
        assertEquals(0, window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }
}
