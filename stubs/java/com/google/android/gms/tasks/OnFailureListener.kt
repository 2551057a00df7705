// Stand-in for Google Play services Tasks (not served here): called when a Task fails.
package com.google.android.gms.tasks

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
