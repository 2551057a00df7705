package com.obvovik.customer.ui.map

/*
    Action called when "retry" button on snackbar is clicked
    (To refresh data)
 */

class RefreshAllDataAction(private val fragment: MapFragment) : () -> Unit {
    /**
     * Same refresh as the online path of ReportOutageAction, reused for retry.
     */
    override fun invoke() {
        fragment.refreshAllData()
    }
}
