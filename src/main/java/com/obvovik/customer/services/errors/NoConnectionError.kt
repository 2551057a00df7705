/*
 * Shared error with code CS000, used when a host can't be resolved.
 */
package com.obvovik.customer.services.errors

object NoConnectionError : ObvoVikError() {
    override val errorCode: String = "CS000"
}
