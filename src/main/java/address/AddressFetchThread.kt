/*
 * Runs one of two jobs on its own thread, picked by type: type 0 invokes the callback as a
 * VoidAction, and any other type downloads text over HTTP and hands it to the callback as a
 * ValueCallback of String. The request goes to a base URL read from a system property, with
 * "address" appended, and the reply is read as UTF-8. A reply other than 200 invokes nothing,
 * while a thrown error is logged and delivers an empty string.
 */
package address

import callbacks.ValueCallback
import callbacks.VoidAction
import com.solraren.component.LogUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class AddressFetchThread(@JvmField val valueCallback: Function<*>, @JvmField val type: Int) : Thread() {

    override fun run() {
        when (type) {
            0 -> {
                (valueCallback as VoidAction).invoke()
            }

            else -> {
                valueCallback as ValueCallback<String>
                var result: String? = null
                try {
                    // The base is taken from the "collage.server.url" property, or the built-in
                    // default when the property is unset.
                    val con = URL(System.getProperty("collage.server.url", "http://service.example/") + "address").openConnection() as HttpURLConnection
                    // Any status other than 200 leaves result null, so the callback below is
                    // skipped entirely.
                    if (con.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream = con.inputStream
                        try {
                            val bufferedReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
                            val stringBuilder = StringBuilder()
                            var str: String?
                            while (bufferedReader.readLine().also { str = it } != null) {
                                // Each line gets a newline appended, so a body "a\nb" comes out as
                                // "a\nb\n" even without a final newline.
                                stringBuilder.append(str).append("\n")
                            }
                            result = stringBuilder.toString()
                        } finally {
                            inputStream.close()
                        }
                    }
                } catch (e: Throwable) {
                    LogUtils.logError("app_log", e.message)
                    // On any failure the callback still runs, with an empty string instead of
                    // null.
                    result = ""
                }
                result?.let { valueCallback.invoke(it) }
            }
        }
    }
}
