/*
 * Returns an object's simple class name, or NoClassName when none exists; classNameOf avoids a JVM
 * signature clash.
 */
@file:JvmName("BusinessActionKt")

package dk.elmelio.kmmshared.foundation.business.action

import kotlin.jvm.JvmName

fun Any.className() = this::class.simpleName ?: "NoClassName"

@JvmName("classNameOf")
fun className(any: Any) = any.className()
