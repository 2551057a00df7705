package com.obvovik.customer.ui.map.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AddressSearchViewModel : ViewModel() {
    /**
     * Typed as Any, so observers must cast each posted value themselves.
     */
    val searchPredictionResults = MutableLiveData<Any>()
}
