package com.obvovik.customer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (mvn -B test -Dtest=AppStart), doing the host's part: Robolectric creates
 * MainApplication and launches the manifest's launcher activity with the stand-in server running;
 * each bottom tab is opened in turn, what it shows is printed and its screenshot written to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    @get:Rule
    val app = AppRule()

    @Test
    fun start() {
        val launcher = appContext.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(appContext.packageName), 0
        ).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.name) as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)

        for (i in 0 until navView.menu.size()) {
            val item = navView.menu.getItem(i)
            navView.selectedItemId = item.itemId
            idle()
            reportNetworkAvailable()
            // Lets the downloads and remote config reach the stand-in server and come back.
            Thread.sleep(1_000)
            idle()
            println("== ${item.title}")
            printScreen(activity.window.decorView)
            screenshot(activity.window.decorView, item.title.toString())
        }
    }

    private fun printScreen(view: View) {
        if (!view.isShown) return
        when (view) {
            is WebView -> println("   web page: ${shadowOf(view).lastLoadedUrl}")
            is TextView -> if (view.text.isNotBlank()) println("   ${view.text.toString().replace("\n", " / ")}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printScreen(view.getChildAt(i))
    }

    private fun screenshot(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens", "${name.replace(' ', '_')}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}
