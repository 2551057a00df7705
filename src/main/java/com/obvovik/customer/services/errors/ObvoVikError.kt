/*
 * Base Throwable for app errors, each carrying a string error code.
 */
package com.obvovik.customer.services.errors

abstract class ObvoVikError : Throwable() {
    abstract val errorCode: String
}
