package com.obvovik.customer.ui.map

/**
 * One shared instance, passed where a snackbar action is required but nothing should happen.
 */
object EmptySnackbarAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
