/*
 * Shortcuts for Observable, Completable, Single and Flowable: subscribeOnIO runs the source on the
 * RxJava IO scheduler, and observeOnMain delivers results on the Android main thread. Chaining
 * subscribeOnIO().observeOnMain() does background work and hands its results to the UI.
 */
package com.obvovik.customer.exts

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Shortcut to apply [AndroidSchedulers.mainThread] functions */
fun <T : Any> Observable<T>.observeOnMain(): Observable<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Observable<T>.subscribeOnIO(): Observable<T> {
    // subscribeOn acts on the source wherever it sits in the chain, while observeOn moves only the
    // operators after it.
    return this.subscribeOn(Schedulers.io())
}

fun Completable.observeOnMain(): Completable {
    return this.observeOn(AndroidSchedulers.mainThread())
}

fun Completable.subscribeOnIO(): Completable {
    return this.subscribeOn(Schedulers.io())
}

fun <T : Any> Single<T>.observeOnMain(): Single<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.subscribeOnIO(): Single<T> {
    return this.subscribeOn(Schedulers.io())
}

fun <T : Any> Flowable<T>.observeOnMain(): Flowable<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Flowable<T>.subscribeOnIO(): Flowable<T> {
    return this.subscribeOn(Schedulers.io())
}
