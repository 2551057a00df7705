package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Maybe

class LocationTracker(private val context: Context) {

    /**
     * Asks for the location permission, then emits the device's most recent last known location.
     * Completes empty when the permission is denied or no provider has a fix. The request is made
     * on subscription, which must happen on the main thread.
     */
    fun lastKnownLocation(activity: FragmentActivity): Maybe<Location> =
        RxPermissions(activity)
            .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
            .firstElement()
            .filter { it.granted }
            .flatMap { Maybe.defer { readLastKnownLocation()?.let { Maybe.just(it) } ?: Maybe.empty() } }

    // Only called once the permission is granted.
    @SuppressLint("MissingPermission")
    private fun readLastKnownLocation(): Location? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.allProviders
        return PROVIDERS.filter { it in providers }
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    private companion object {
        val PROVIDERS = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.FUSED_PROVIDER
        )
    }
}
