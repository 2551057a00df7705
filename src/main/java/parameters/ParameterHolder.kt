/*
 * Hands out values by requested type from a fixed list, with a cursor that moves forward only when
 * the value under it matches.
 */
package parameters

import kotlin.reflect.KClass

open class ParameterHolder(
    private val _values: List<Any?> = ArrayList(),
    private val preferFirst: Boolean? = null
) {
    private var index = 0

    private fun findFirstMatch(clazz: KClass<*>): Any? =
        _values.firstOrNull { clazz.isInstance(it) }

    /**
     * Only reached when the list is non-empty, so the index is valid. For example, with [1, "a"],
     * resolve(Int::class) returns 1 and moves the cursor to "a".
     */
    private fun matchCurrent(clazz: KClass<*>) : Any? =
        _values[index].takeIf { clazz.isInstance(value = it) }?.also {
            advance()
        }

    // null: current value first, then any match; true: current value only; false: any match
    open fun resolve(clazz: KClass<*>): Any? = when {
        _values.isEmpty() -> null
        preferFirst == null -> matchCurrent(clazz) ?: findFirstMatch(clazz)
        preferFirst -> matchCurrent(clazz)
        else -> findFirstMatch(clazz)
    }

    fun advance() {
        // The cursor stops at the last index, so later matches keep returning the last value.
        if (index < _values.lastIndex) index++
    }

    override fun toString(): String =
        "DefinitionParameters${_values.toList()}"
}
