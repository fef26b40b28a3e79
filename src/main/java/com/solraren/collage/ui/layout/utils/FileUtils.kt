/*
 * Reads a whole InputStream into memory and decodes it as UTF-8 text, logging failures instead of
 * throwing and closing the stream afterwards.
 */
package com.solraren.collage.ui.layout.utils

import android.content.Context
import com.solraren.component.Logger
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

class FileUtils(private val context: Context) {

    companion object {

        @JvmStatic
        fun readStream(inputStream: InputStream?): String {
            // A null stream gives an empty string, not an error.
            if (inputStream == null) {
                Logger.d("bayes_log", "stream == null:")
                return ""
            }
            val bis = BufferedInputStream(inputStream)
            val buffer = ByteArray(1024)
            var length = 0
            var outputStream = StringBuilder()
            val bytes = ByteArrayOutputStream()
            try {
                while (true) {
                    try {
                        length = bis.read(buffer)
                    } catch (e: IOException) {
                        Logger.d("bayes_log", e.message)
                        // A failing stream ends the read instead of retrying forever
                        length = -1
                    }
                    if (length == -1) {
                        break
                    }
                    // Only the first length bytes are copied, since a short final read leaves
                    // stale bytes after them.
                    bytes.write(buffer, 0, length)
                }
                // Decoding once after all chunks are joined keeps a UTF-8 character split across
                // two 1024-byte reads intact; bytes read before a read failure are still decoded.
                outputStream.append(String(bytes.toByteArray(), StandardCharsets.UTF_8))
            } catch (e: Exception) {
                Logger.d("bayes_log", e.message)
            } finally {
                try {
                    // Closing the BufferedInputStream also closes the caller's stream.
                    bis.close()
                } catch (e: IOException) {
                    Logger.d("bayes_log", e.message)
                }
            }
            return outputStream.toString()
        }
    }
}
