/*
 * Keeps Type entries in registration order; b returns the first exact a_4 match, otherwise the
 * first entry whose class is a supertype, otherwise -1.
 */
package me.drakeet.multitype

import r.a.a.f

open class MutableTypes @JvmOverloads constructor(
  initialCapacity: Int = 0,
  private val types: MutableList<Type<*>> = ArrayList(initialCapacity)
) : f {

  override fun a(clazz: Class<*>): Boolean = types.removeAll { it.a_4 == clazz }

  override fun b(clazz: Class<*>): Int {
    val index = types.indexOfFirst { it.a_4 == clazz }
    if (index != -1) {
      return index
    }
    // For example, with Object and String registered in that order, b(String) returns 1 from the
    // exact pass, while b(Integer) falls back to Object at 0.
    for ((i, type) in types.withIndex()) {
      if (type.a_4.isAssignableFrom(clazz)) {
        return i
      }
    }
    return -1
  }

  override fun <T : Any> getType(index: Int): Type<T> {
    @Suppress("UNCHECKED_CAST")
    return types[index] as Type<T>
  }

  override fun <T : Any> c(type: Type<T>) {
    types.add(type)
  }
}
