package app.codec

import android.util.Base64

/**
 * Encodes bytes as one line of standard Base64 for links (the invite link's userId); the link
 * handler decodes it back with Base64 (TargetAdapter's UM link listener). Null encodes as "".
 */
object ByteEncoder {
    @JvmStatic
    fun encode(bytes: ByteArray?): String =
        if (bytes == null) "" else Base64.encodeToString(bytes, Base64.NO_WRAP)
}
