/*
 * Obtains the PreferenceManager from Koin through the given component callbacks each time it is
 * invoked.
 */
package com.obvovik.customer.ui.map

import android.content.ComponentCallbacks
import com.obvovik.customer.modules.PreferenceManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectPreferenceManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PreferenceManager {
    override fun invoke(): PreferenceManager {
        // The class and optional qualifier must match a declared definition, and Koin uses the
        // parameter lambda only if it has to build the instance.
        return callbacks.getKoin().get<PreferenceManager>(clazz = PreferenceManager::class, qualifier, parameters)
    }
}
