package debug

/** The last ad events, kept in memory for a look while debugging (the oldest drop out). */
object DebugLog {
    private const val MAX = 200
    @JvmStatic
    val lines = ArrayList<String>()

    @JvmStatic
    fun add(msg: String) {
        synchronized(lines) {
            lines.add(msg)
            if (lines.size > MAX) lines.removeAt(0)
        }
    }
}
