/*
 * Resolves the UrlService from Koin through the given component callbacks each time it is called.
 */
package com.obvovik.customer.ui.map

import android.content.ComponentCallbacks
import com.obvovik.customer.services.urls.UrlService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectUrlService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> UrlService {
    override fun invoke(): UrlService {
        // The qualifier and parameter lambda are forwarded to Koin as given, and a missing
        // definition makes the call throw.
        return callbacks.getKoin().get<UrlService>(clazz = UrlService::class, qualifier, parameters)
    }
}
