package com.obvovik.customer

import android.content.Context
import android.os.Process
import android.view.Window
import android.view.WindowManager
import com.obvovik.customer.services.featureflag.FeatureFlagService
import com.obvovik.customer.util.isRunningOnEmulator
import com.scottyab.rootbeer.RootBeer

/**
 * Holds two startup checks, both gated by enableRootDetection: one ends the process on a rooted
 * device or emulator, the other marks the window secure.
 */
object SecuritySetting {
    fun checkForRootedDeviceOrEmulator(
        context: Context,
        featureService: FeatureFlagService
    ) {
        if (featureService.enableRootDetection()) {
            val rootBeer = RootBeer(context)
            if (rootBeer.isRooted) {
                // Ends this process at once, so the emulator check only matters when root was not
                // detected.
                Process.killProcess(Process.myPid())
            }
            if (isRunningOnEmulator()) {
                Process.killProcess(Process.myPid())
            }
        }
    }

    fun setUpScreenshotConfig(window: Window, featureService: FeatureFlagService) {
        if (featureService.enableRootDetection()) {
            // Screenshot blocking follows the root detection flag, not a separate flag.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
