/*
 * Gives the navigation action that leaves the update screen for the map screen.
 */
package com.obvovik.customer.ui.forceupdateview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvovik.customer.R

class ForceUpdateFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments and only names the destination action id.
     */
    fun toMapFragment(): NavDirections = ActionOnlyNavDirections(R.id.toMapFragment)
  }
}
