package com.obvovik.customer.ui.map

import android.content.ComponentCallbacks
import com.google.maps.android.data.j_2
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGeoData(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> j_2.b_2 {
    /**
     * The lookup is keyed by the j_2.b_2 class plus qualifier; both must match a declared
     * definition.
     */
    override fun invoke(): j_2.b_2 {
        return callbacks.getKoin().get<j_2.b_2>(clazz = j_2.b_2::class, qualifier, parameters)
    }
}
