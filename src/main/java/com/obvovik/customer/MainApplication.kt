/*
 * Sets up process-wide services in onCreate. The root and emulator check runs first and can end
 * the process before anything else starts. After it come the Koin modules, Crashlytics collection,
 * a Timber tree and the RxJava global error handler, in that order. CrashlyticsTree forwards
 * warnings and errors to Crashlytics. ErrorConsumer decides which errors RxJava could not deliver
 * are dropped and which reach the thread's uncaught exception handler.
 */
package com.obvovik.customer

import android.app.Application
import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.obvovik.customer.modules.networkingModule
import com.obvovik.customer.modules.serviceModule
import com.obvovik.customer.modules.utilityModule
import com.obvovik.customer.services.errors.ObvoVikError
import com.obvovik.customer.services.featureflag.FeatureFlagServiceImpl
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class MainApplication : Application() {

    private fun setUpAnalytics() {
        // collection is enabled only for "main" builds that are not "dirty"
        val enable = BuildConfig.VERSION_NAME.contains("main") && !BuildConfig.VERSION_NAME.contains("dirty")

        // An IllegalStateException from Crashlytics is swallowed, so startup goes on and the
        // collection setting stays unchanged.
        try {
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(enable)
        } catch (e: IllegalStateException) {
        }
    }

    private class CrashlyticsTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Lower priorities are dropped. When a throwable is present, only the exception is
            // recorded and the message is not sent.
            if (priority == Log.ERROR || priority == Log.WARN) {
                if (t == null) {
                    Firebase.crashlytics.log(
                        message
                    )
                } else {
                    Firebase.crashlytics.recordException(
                        t
                    )
                }
            }
        }
    }

    private fun setUpDependencyInjection() {
        startKoin {
            androidContext(this@MainApplication)
            // Must start before any activity is created, because MainActivity resolves its
            // injected SharedPreferences and RemoteConfigService from these modules.
            modules(networkingModule, serviceModule, utilityModule)
        }
    }

    private fun setUpLogger() {
        // This is the only tree planted here, so Timber output from this setup goes only to
        // Crashlytics.
        Timber.plant(CrashlyticsTree())
    }

    private fun setUpRxJavaErrorHandling() {
        // RxJava calls this handler for errors it cannot deliver to a subscriber, for example
        // after disposal.
        RxJavaPlugins.setErrorHandler(ErrorConsumer())
    }

    override fun onCreate() {

        super.onCreate()

        // Runs before Koin starts, so the feature flag service is built directly rather than
        // injected.
        SecuritySetting.checkForRootedDeviceOrEmulator(this, FeatureFlagServiceImpl())

        setUpDependencyInjection()

        setUpAnalytics()

        setUpLogger()

        setUpRxJavaErrorHandling()
    }
}

/**
 * Unwraps a composite of exceptions that all share one type and a wrapped
 * UndeliverableException, then ignores common errors or hands the error to the
 * thread's uncaught exception handler.
 */
private class ErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Every error is logged first, so with CrashlyticsTree planted, even the ignored cases
        // below reach Crashlytics.
        Timber.e(e)
        var error = e

        if (error is CompositeException) {
            val exceptionClasses = error.exceptions
                .map { it.javaClass }
                .toSet()
            // For example, two IOExceptions become the first IOException, while an IOException
            // with a NullPointerException stays composite and reaches the final else branch.
            if (exceptionClasses.size == 1) {
                error = error.exceptions.first()
            }
        }
        if (error is UndeliverableException) {
            // Runs after the composite step, so a composite holding only UndeliverableExceptions
            // is unwrapped twice, down to the first one's cause.
            error = error.cause!!
        }

        if (error is IOException || error is SocketException || error is SocketTimeoutException) {
            // ignore common errors
        } else if (error is InterruptedException) {
            // fine, common cancellation exception
        } else if (error is ObvoVikError) {
            // ignored
        } else {
            // Uses the handler of the thread that reported the error; if it has none, the error
            // ends here after logging.
            val thread = Thread.currentThread()
            val uncaughtExceptionHandler = thread.uncaughtExceptionHandler

            when (error) {
                is NullPointerException,
                is IllegalArgumentException -> {
                    // let the handler run (crash the app)
                    uncaughtExceptionHandler?.uncaughtException(thread, error)
                }
                is IllegalStateException -> {
                    // let the handler run (crash the app)
                    uncaughtExceptionHandler?.uncaughtException(thread, error)
                }
                else -> {
                    // log, then let the handler run
                    Timber.e(
                        error,
                        "Undeliverable exception received, not sure what to do"
                    )
                    // This branch logs the error a second time before handing it on.
                    uncaughtExceptionHandler?.uncaughtException(thread, error)
                }
            }
        }
    }
}
