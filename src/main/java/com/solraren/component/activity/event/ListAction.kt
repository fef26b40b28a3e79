/*
 * Pairs a template with a list of data, and gives value equality over both, so that equal actions
 * compare and hash alike.
 */
package com.solraren.component.activity.event

class ListAction<Data>(
    val template: ListActionEventTemplate<Data>,
    val list: List<Data>
) {
    override fun toString(): String {
        return "{template:${template},list:${list}}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListAction<*>) return false
        val o = other as ListAction<*>
        // Template equality compares desc and clazz, so two separately built templates with the
        // same values match.
        if (this.template != o.template) return false
        if (!this.list.equals(o.list)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.template.hashCode()
        // Combines the two hashes with 31 so that actions equal under equals hash alike.
        result = 31 * result + this.list.hashCode()
        return result
    }
}
