package callbacks

/** A callback that receives two values (e.g. the clicked item and its position). */
typealias FunClickCallback<A, B> = (A, B) -> Unit
