package callbacks

/** A callback that receives one value; Kotlin lambdas are passed (and cast) as this. */
typealias ValueCallback<T> = (T) -> Unit

/** Lets callers write `ValueCallback<T> { ... }`. */
fun <T> ValueCallback(block: (T) -> Unit): ValueCallback<T> = block
