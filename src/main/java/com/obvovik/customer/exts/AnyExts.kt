/*
 * Reflection helpers that find a member of the receiver's compile-time type by name, make it
 * accessible and call or read it; both return null when no member matches.
 */
package com.obvovik.customer.exts

import kotlin.reflect.full.memberFunctions
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

inline fun <reified T> T.callPrivateFunc(
  name: String,
  vararg args: Any?
): Any? =
  T::class.memberFunctions.firstOrNull { it.name == name }
    ?.apply { isAccessible = true }
    ?.call(this, *args)

inline fun <reified T : Any, R> T.getPrivateProperty(name: String): R? {
  val p = T::class.memberProperties.firstOrNull { it.name == name }
  p?.isAccessible = true
  return p?.get(this) as R?
}
