// Stand-in for com.google.android.gms.maps.SupportMapFragment and OnMapReadyCallback (Google Play
// services maps): a fragment with a plain, empty view that owns one GoogleMap stand-in and hands it
// out on the main thread once the fragment is created.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val waiting = mutableListOf<OnMapReadyCallback>()
    private var created = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
        waiting.forEach(::handOut)
        waiting.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { map.mapView = it }

    override fun onDestroyView() {
        map.mapView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        created = false
        // Callbacks posted but not yet run are dropped with the fragment.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        if (created) handOut(callback) else waiting += callback
    }

    private fun handOut(callback: OnMapReadyCallback) {
        mainHandler.post { callback.onMapReady(map) }
    }
}
