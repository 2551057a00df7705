package com.obvovik.customer

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the stand-in server on the port the app's resources name, and after the test clears what
 * the app's start leaves in the process (Koin, the server's overrides).
 */
class AppRule : ExternalResource() {
    private var server: HttpServer? = null

    override fun before() {
        server = StubServer.start(8765)
    }

    override fun after() {
        server?.stop(0)
        StubServer.reset()
        stopKoin()
    }
}

val appContext: Context get() = RuntimeEnvironment.getApplication()

/** Runs the main looper until [condition] holds, letting background work (IO, the server) finish. */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Launches the manifest's launcher activity as the system would. */
fun launchApp(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

/** The fragment the nav host shows for the current destination. */
fun MainActivity.currentScreen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        .childFragmentManager.primaryNavigationFragment!!

/** Opens the Outages tab from the bottom navigation, as a user's tap does. */
fun MainActivity.selectOutagesTab() {
    findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.map
    idle()
}

/** Starts the app and opens the Outages tab. */
fun launchOnOutagesTab(): MainActivity = launchApp().get().apply { selectOutagesTab() }

/** The system's part: tells every registered default-network callback that the network is up. */
fun reportNetworkAvailable() {
    val connectivityManager = appContext.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivityManager).networkCallbacks.toList().forEach {
        it.onAvailable(connectivityManager.activeNetwork!!)
    }
    idle()
}
