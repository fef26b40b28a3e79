package com.solraren.component.activity.event

/**
 * A kind of action (name and data class); create() makes an event of this kind carrying data.
 */
class ActionEventTemplate<Data>(val name: String, val clazz: Class<Data>) {

    fun create(data: Data?): ActionEvent = ActionEvent(Action(this, data))

    fun newEvent(data: Data?): ActionEvent = create(data)

    override fun equals(other: Any?): Boolean {
        if (other !is ActionEventTemplate<*>) return false
        return other.name == this.name && other.clazz == this.clazz
    }

    override fun hashCode(): Int {
        return this.name.hashCode() + this.clazz.hashCode()
    }

    override fun toString(): String {
        return "{name:$name,clazz:${clazz}}"
    }
}
