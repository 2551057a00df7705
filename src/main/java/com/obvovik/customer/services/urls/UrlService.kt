/*
 * Declares the accessors that supply the app's base environment, microsite and outage link URLs as
 * strings.
 */
package com.obvovik.customer.services.urls

interface UrlService {
    fun baseEnvironment(): String
    fun kubraOutageLink(): String
    fun baseMicrosite(): String
}
