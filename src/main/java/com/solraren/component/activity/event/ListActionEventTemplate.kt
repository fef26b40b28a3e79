/*
 * Identifies a kind of list action by a description and a Java class, with equality and hashing
 * over both values.
 */
package com.solraren.component.activity.event

class ListActionEventTemplate<Data>(val desc: String, val clazz: Class<Data>) {
    override fun equals(other: Any?): Boolean {
        if (!(other is ListActionEventTemplate<*>)) return false
        val data = other as ListActionEventTemplate<Data>
        // Both desc and clazz must match; a template with the same desc but a different class is
        // unequal.
        if (!(data.desc == this.desc && data.clazz == this.clazz)) return false
        return true
    }

    override fun hashCode(): Int {
        // The sum of the two hashes keeps equal templates equal in hash.
        return this.desc.hashCode() + this.clazz.hashCode()
    }

    override fun toString(): String {
        return "{desc:$desc,clazz:${clazz}}"
    }
}
