/*
 * Holds UI state as MutableLiveData fields with starting values. It has no methods, so code
 * outside reads and writes the fields directly. Like any ViewModel, the state survives
 * configuration changes.
 */
package com.obvovik.customer.ui.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior

class MapViewModel : ViewModel() {

    val loading = MutableLiveData(false)

    /**
     * The Outage map is selected until something else sets this field.
     */
    val selectedMap = MutableLiveData(MapType.Outage)

    val showUserLocation = MutableLiveData(false)

    /**
     * Sheet states hold BottomSheetBehavior constants. The details sheet starts hidden, while the
     * legend sheet starts expanded.
     */
    val outageDetailsSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)

    val legendSheetState = MutableLiveData(BottomSheetBehavior.STATE_EXPANDED)

    val isMenuItemVisible = MutableLiveData(true)

    /**
     * Starts null and is nullable, so observers must handle the case of no AddressModel.
     */
    val addressSearchLocation = MutableLiveData<AddressModel?>(null)

    val showStormMode = MutableLiveData(false)

    val showMaintenanceMode = MutableLiveData(false)

    val isInformationBannerVisible = MutableLiveData(true)

    val showBlankOverlay = MutableLiveData(false)

    enum class ForcedUpdateType {
        UPDATE_REQUIRED,
        UPDATE_AVAILABLE
    }

}
