// Stand-in for Google Play services Tasks (not served here): the producer side of a Task. It may
// be completed from any thread; listeners always run on the main thread, also when added later.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class TaskCompletionSource<T> {
    private val source = SourcedTask<T>()

    val task: Task<T>
        get() = source

    /** Completes the task with [result]; throws IllegalStateException if already complete. */
    fun setResult(result: T) = source.complete(result, null)

    /** Fails the task with [e]; throws IllegalStateException if already complete. */
    fun setException(e: Exception) = source.complete(null, e)
}

private class SourcedTask<T> : Task<T>() {
    private val lock = Any()
    private var done = false
    private var value: T? = null
    private var error: Exception? = null
    private val listeners = mutableListOf<() -> Unit>()

    override val isComplete: Boolean
        get() = synchronized(lock) { done }

    override val isSuccessful: Boolean
        get() = synchronized(lock) { done && error == null }

    override val result: T
        get() = synchronized(lock) {
            check(done) { "Task is not yet complete" }
            error?.let { throw RuntimeException(it) }
            @Suppress("UNCHECKED_CAST")
            value as T
        }

    override val exception: Exception?
        get() = synchronized(lock) { error }

    override fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> =
        addListener { listener.onComplete(this) }

    override fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = addListener {
        if (error == null) {
            @Suppress("UNCHECKED_CAST")
            listener.onSuccess(value as T)
        }
    }

    override fun addOnFailureListener(listener: OnFailureListener): Task<T> =
        addListener { error?.let { listener.onFailure(it) } }

    fun complete(result: T?, e: Exception?) = synchronized(lock) {
        check(!done) { "Task is already complete" }
        value = result
        error = e
        done = true
        // Posted before the lock is released: once isComplete is seen, the calls are queued.
        listeners.forEach(::post)
        listeners.clear()
    }

    private fun addListener(call: () -> Unit): Task<T> {
        synchronized(lock) {
            if (done) post(call) else listeners.add(call)
        }
        return this
    }

    private fun post(call: () -> Unit) {
        Handler(Looper.getMainLooper()).post(call)
    }
}
