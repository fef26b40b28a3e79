/*
 * Looks up Throwable's public addSuppressed(Throwable) by reflection once, when the object is
 * first initialized. It keeps the method in addSuppressedMethod, or null if no such method exists.
 */
package throwable

import java.lang.reflect.Method

object SuppressedMethods {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val c = Throwable::class.java
        val publicMethods = c.methods
        var addMethod: Method? = null
        for (method in publicMethods) {
            if (method.name == "addSuppressed") {
                // A method's parameter is only taken into account when it has exactly one, so
                // other overloads yield null and are skipped.
                val firstParam = method.parameterTypes
                    .let {
                        if (it.size != 1)
                            null
                        else
                            it[0]
                    }
                if (firstParam == Throwable::class.java) {
                    addMethod = method
                    // The first matching method found is kept and the search stops.
                    break
                }
            }
        }
        addSuppressedMethod = addMethod

        // The getSuppressed lookup is run, but its result is not kept
        for (method in publicMethods) {
            if (method.name == "getSuppressed") {
                break
            }
        }
    }
}
