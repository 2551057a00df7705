/*
 * Single shared error with code CS101, for failures writing cached files.
 */
package com.obvovik.customer.services.errors

object SaveFileError : ObvoVikError() {
    override val errorCode: String = "CS101"
}
