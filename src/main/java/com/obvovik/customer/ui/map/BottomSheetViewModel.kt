/*
 * Holds five observable text values in a ViewModel, so they outlive configuration changes.
 */
package com.obvovik.customer.ui.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BottomSheetViewModel : ViewModel() {
    /**
     * Each field holds null until set, and any holder of this view model can write it.
     */
    val outageStartTime = MutableLiveData<String>()
    val estimatedRestorationTime = MutableLiveData<String>()
    val restorationStage = MutableLiveData<String>()
    val customersAffected = MutableLiveData<String>()
    val lastUpdatedTime = MutableLiveData<String>()
}
