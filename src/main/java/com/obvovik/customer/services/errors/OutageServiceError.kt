/*
 * Outage request error whose code is built per failure, for example SE503.
 */
package com.obvovik.customer.services.errors

class OutageServiceError(override val errorCode: String) : ObvoVikError()
