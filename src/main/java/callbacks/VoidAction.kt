package callbacks

/** A plain action; Kotlin lambdas are passed (and cast) as this. */
typealias VoidAction = () -> Unit
