/*
 * Builds navigation directions for four actions. Callers go through the companion factories only,
 * because the constructor and the argument-carrying classes are private. Each result pairs an
 * action id with a Bundle of arguments.
 */
package com.obvovik.customer.ui.map

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvovik.customer.R

class MapFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same initialPath are equal. The default is the
   * login path string resource id.
   */
  private data class ToAccount(
    public val initialPath: Int = R.string.account_login_path,
  ) : NavDirections {
    public override val actionId: Int = R.id.toAccount

    /**
     * A new Bundle is built on every read. The key "initialPath" is what the receiving side must
     * look up.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("initialPath", this.initialPath)
        return result
      }
  }

  private data class ToForceUpdateFragment(
    public val isForceUpdate: Boolean,
    public val updateVersion: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toForceUpdateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isForceUpdate", this.isForceUpdate)
        result.putString("updateVersion", this.updateVersion)
        return result
      }
  }

  public companion object {
    public fun toAccount(initialPath: Int = R.string.account_login_path): NavDirections =
        ToAccount(initialPath)

    /**
     * Actions without arguments use ActionOnlyNavDirections, so their arguments Bundle is empty.
     */
    public fun toAddressSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toAddressSearchFragment)

    public fun toFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.toFilterFragment)

    /**
     * Both values are required and have no defaults. They are stored under the keys
     * "isForceUpdate" and "updateVersion".
     */
    public fun toForceUpdateFragment(isForceUpdate: Boolean, updateVersion: String):
        NavDirections = ToForceUpdateFragment(isForceUpdate, updateVersion)
  }
}
