/*
 * Lists the type-of-work filter options, and each entry is matched to its radio button through
 * btnId.
 */
package com.obvovik.customer.ui.map.filter

import com.obvovik.customer.R

internal enum class TypeOfWork(val btnId: Int) {
    All(btnId = R.id.btnTypeOfWorkAll),
    Construction(btnId = R.id.btnTypeOfWorkConstruction),
    PlannedOutage(btnId = R.id.btnTypeOfWorkPlannedOutage)
}
