// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not on Maven Central), RxJava 3
// form: asks the activity for runtime permissions through a headless fragment and emits one
// Permission per name. The request is made on subscription, which must happen on the main thread.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

class RxPermissions(private val activity: FragmentActivity) {

    /** Already granted names are emitted at once; the others after the user answers. */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.defer {
        val (granted, missing) = permissions.partition {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        val grantedNow = Observable.fromIterable(granted.map { Permission(it, true, false) })
        if (missing.isEmpty()) grantedNow else grantedNow.concatWith(fragment().request(missing))
    }

    private fun fragment(): RxPermissionsFragment {
        val manager = activity.supportFragmentManager
        return manager.findFragmentByTag(RxPermissionsFragment.TAG) as? RxPermissionsFragment
            ?: RxPermissionsFragment().also {
                manager.beginTransaction().add(it, RxPermissionsFragment.TAG).commitNow()
            }
    }
}
