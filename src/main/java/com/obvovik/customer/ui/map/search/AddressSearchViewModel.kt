/*
 * Holds address search predictions in LiveData, so observers receive the latest list of results.
 */
package com.obvovik.customer.ui.map.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AddressSearchViewModel : ViewModel() {
    val searchPredictionResults = MutableLiveData<List<AddressContainer>>()
}
