/*
 * Looks up the RemoteConfigService in the Koin container reached through the component callbacks,
 * once per invocation.
 */
package com.obvovik.customer.ui.map

import android.content.ComponentCallbacks
import com.obvovik.customer.services.remoteconfig.RemoteConfigService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectRemoteConfigService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RemoteConfigService {
    override fun invoke(): RemoteConfigService {
        // Whether repeated calls return the same instance depends on how the definition is
        // declared, and an unmatched class or qualifier makes Koin throw.
        return callbacks.getKoin().get<RemoteConfigService>(clazz = RemoteConfigService::class, qualifier, parameters)
    }
}
