// Stand-in for RxPermissions (not on Maven Central): the headless fragment that makes the
// permission requests and turns each answer into Permission emissions.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION") // the Fragment permission API is what this fragment is for
class RxPermissionsFragment : Fragment() {
    private val pending = mutableMapOf<Int, Pair<List<String>, PublishSubject<Permission>>>()
    private var nextRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes so an answer still reaches its subject.
        retainInstance = true
    }

    internal fun request(permissions: List<String>): Observable<Permission> {
        val subject = PublishSubject.create<Permission>()
        val requestCode = nextRequestCode++
        pending[requestCode] = permissions to subject
        requestPermissions(permissions.toTypedArray(), requestCode)
        return subject
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val (names, subject) = pending.remove(requestCode) ?: return
        names.forEach { name ->
            // An interrupted request answers with empty arrays: the permission counts as denied.
            val index = permissions.indexOf(name)
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            subject.onNext(Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)))
        }
        subject.onComplete()
    }

    internal companion object {
        const val TAG = "RxPermissionsFragment"
    }
}
