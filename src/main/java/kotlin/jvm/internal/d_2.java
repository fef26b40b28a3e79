/*
 * Kotlin function-type interface that reports its parameter count through getArity.
 */
package kotlin.jvm.internal;

public interface d_2 extends kotlin.c {
    int getArity();
}
