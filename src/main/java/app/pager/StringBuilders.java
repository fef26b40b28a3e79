/*
 * Static string-building helpers that concatenate strings and ints, returning either the finished
 * String or a StringBuilder for further appends, plus helpers that log an exception and append
 * Base64 text.
 */
package app.pager;

import android.util.Base64;
import android.util.Log;

import codec.ByteCodec;

public abstract class StringBuilders {
    /**
     * Result is str, then i, then str2: concatWithInt(3, "a", "b") gives "a3b".
     */
    public static String concatWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Uses the + operator, so a null argument becomes "null"; the StringBuilder(String)
     * constructor in the other helpers throws on a null first string.
     */
    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendIntAndFinish(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStringsAndFinish(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the open builder; startWithTwoInts("x", 1, "-", 2, "") holds "x1-2".
     */
    public static StringBuilder startWithTwoInts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder startWithLong(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder startWithTwoStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    // Logs the message followed by the exception under the given tag.
    public static void logError(Exception exc, String str, String str2) {
        Log.e(str2, new StringBuilder(str).append(exc).toString());
    }

    /**
     * Encodes the bytes from ByteCodec.toBytes(str) with Base64 flags i, appends them to sb, then
     * appends all of sb, including anything already in it, to stringBuffer.
     */
    public static void appendBase64(String str, int i, StringBuilder sb, StringBuffer stringBuffer) {
        sb.append(Base64.encodeToString(ByteCodec.toBytes(str), i));
        stringBuffer.append(sb.toString());
    }

    public static void appendTwoInts(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String buildThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }
}
