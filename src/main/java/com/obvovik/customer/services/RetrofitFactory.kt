package com.obvovik.customer.services

import ac.x_2
import ac.z_2
import id.b_2
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import s6.c_2
import uc.a_2

object RetrofitFactory : a_2 {
    val contentType: x_2 = x_2.e.a("application/json")

    /**
     * Resolved on first access, then reused by every contract instance.
     */
    val client: z_2 by lazy(b_2.a.b()) {
        getKoin().d().c().e<z_2>(z_2::class, null, null)
    }

    val json: xb.a_2 by lazy(b_2.a.b()) {
        getKoin().d().c().e<xb.a_2>(xb.a_2::class, null, null)
    }

    /**
     * Reified T makes T::class.java usable; each call builds a new Retrofit for baseUrl.
     */
    inline fun <reified T> createInstance(baseUrl: String): T =
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(c_2.a(json, contentType))
            .build()
            .create(T::class.java)

    override fun getKoin() = a_2.a_3.a(this)
}
