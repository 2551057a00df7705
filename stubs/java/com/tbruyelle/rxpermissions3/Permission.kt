// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not on Maven Central): the
// outcome of asking for one permission.
package com.tbruyelle.rxpermissions3

data class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)
