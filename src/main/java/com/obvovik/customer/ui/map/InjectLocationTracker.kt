/*
 * Resolves the LocationTracker from the Koin container that the given component callbacks reach,
 * with a fresh lookup on each call.
 */
package com.obvovik.customer.ui.map

import android.content.ComponentCallbacks
import location.LocationTracker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectLocationTracker(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LocationTracker {
    /**
     * The optional qualifier and parameters pass to Koin unchanged, and Koin throws if no
     * definition matches.
     */
    override fun invoke(): LocationTracker {
        return callbacks.getKoin().get<LocationTracker>(clazz = LocationTracker::class, qualifier, parameters)
    }
}
