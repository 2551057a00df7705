/*
 * Holds the status and type-of-work filter choices, both starting at All.
 */
package com.obvovik.customer.ui.map.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class FilterViewModel: ViewModel() {

    val status = MutableLiveData(Status.All)
    val typeOfWork = MutableLiveData(TypeOfWork.All)

    fun areFiltersApplied(): Boolean {
        // Returns true if either choice differs from All, and a null value also counts as applied.
        return status.value != Status.All || typeOfWork.value != TypeOfWork.All
    }
}
