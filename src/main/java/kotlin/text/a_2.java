/*
 * Validates a radix: c(16) returns quietly, while c(1) or c(37) throws an IllegalArgumentException
 * whose message includes the radix and the valid range.
 */
package kotlin.text;

import kotlin.ranges.IntRange;

public abstract class a_2 extends CharsKt__CharKt {
    // Rejects any radix outside 2..36.
    public static void c(int radix) {
        if (new IntRange(2, 36).b(radix)) {
            return;
        }
        throw new IllegalArgumentException(androidx.activity.result.d_2.n(radix, "radix ", " was not in valid range ")
                .append(new IntRange(2, 36)).toString());
    }
}
