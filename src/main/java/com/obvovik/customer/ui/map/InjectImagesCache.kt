package com.obvovik.customer.ui.map

import android.content.ComponentCallbacks
import com.google.maps.android.data.Renderer
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectImagesCache(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Renderer.ImagesCache {
    /**
     * The lookup is keyed by the Renderer.ImagesCache class plus qualifier; both must match a declared
     * definition.
     */
    override fun invoke(): Renderer.ImagesCache {
        return callbacks.getKoin().get<Renderer.ImagesCache>(clazz = Renderer.ImagesCache::class, qualifier, parameters)
    }
}
