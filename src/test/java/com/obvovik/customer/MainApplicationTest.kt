/*
 * Feeds errors to RxJavaPlugins.onError and records which of them reach the current thread's
 * uncaught exception handler. Network, timeout, interruption and no-connection errors, and
 * composites made only of them, are expected to be dropped. Bugs, unknown types and composites
 * holding any such error are expected to arrive unchanged.
 */
package com.obvovik.customer

import com.obvovik.customer.services.errors.NoConnectionError
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Rx error handler MainApplication installs at start.
 */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @get:Rule
    val app = AppRule()

    /**
     * Starts empty in each test, because JUnit builds a fresh instance for each test method.
     */
    private val crashes = mutableListOf<Throwable>()

    /**
     * Installs the recording handler only around the onError call and restores the previous one in
     * finally, so a throw from onError cannot leave the recorder installed.
     */
    private fun deliver(error: Throwable) {
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            RxJavaPlugins.onError(error)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }

    @Test
    fun commonErrorsAreOnlyLogged() {
        deliver(IOException("network"))
        deliver(SocketTimeoutException())
        deliver(InterruptedException())
        deliver(NoConnectionError)
        deliver(CompositeException(IOException("a"), IOException("b")))

        assertTrue(crashes.isEmpty())
    }

    @Test
    fun bugsAndUnknownErrorsReachTheUncaughtExceptionHandler() {
        val npe = NullPointerException()
        // One non-network cause is enough: the whole composite, not its IllegalArgumentException,
        // is expected to arrive.
        val mixed = CompositeException(IOException("a"), IllegalArgumentException("b"))
        val unknown = UnsupportedOperationException("unknown")

        deliver(npe)
        deliver(IllegalStateException("state"))
        deliver(mixed)
        deliver(unknown)

        // All four deliveries arrive in order, and the IllegalStateException at index 1 is only
        // counted.
        assertEquals(4, crashes.size)
        assertSame(npe, crashes[0])
        assertSame(mixed, crashes[2])
        assertSame(unknown, crashes[3])
    }
}
