// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served
// here): the result of an asynchronous call, with listeners that run on the main thread.
package com.google.android.gms.tasks

abstract class Task<TResult> {
    abstract val isComplete: Boolean

    /** True when the task completed with a result (not an exception). */
    abstract val isSuccessful: Boolean

    /** The result; throws IllegalStateException while pending and RuntimeException if it failed. */
    abstract val result: TResult

    abstract val exception: Exception?

    abstract fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult>

    abstract fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult>

    abstract fun addOnFailureListener(listener: OnFailureListener): Task<TResult>
}
