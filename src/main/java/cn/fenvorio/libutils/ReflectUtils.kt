/* Reads a declared field of an object by name, searching the class and its superclasses. */
package cn.fenvorio.libutils

class ReflectUtils(private val type: Class<*>, private val obj: Any?) {

    /** A ReflectUtils on the value of the named field. */
    fun field(name: String): ReflectUtils {
        var c: Class<*>? = type
        while (c != null) {
            try {
                val f = c.getDeclaredField(name)
                f.isAccessible = true
                val value = f.get(obj)
                return ReflectUtils(value?.javaClass ?: f.type, value)
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        throw IllegalStateException("no field $name in $type")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(): T = obj as T
}
