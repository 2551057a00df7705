// Stand-in for Google Play services Tasks (not served here): called when a Task succeeds.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}
