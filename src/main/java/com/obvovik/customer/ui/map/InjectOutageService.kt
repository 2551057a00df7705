/*
 * Fetches the OutageService from Koin through the given component callbacks whenever it is
 * invoked.
 */
package com.obvovik.customer.ui.map

import android.content.ComponentCallbacks
import com.obvovik.customer.services.outage.OutageService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectOutageService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OutageService {
    override fun invoke(): OutageService {
        // The lookup is keyed by the class plus the optional qualifier, and the parameters go to
        // Koin for building the instance.
        return callbacks.getKoin().get<OutageService>(clazz = OutageService::class, qualifier, parameters)
    }
}
