/*
 * Stores a completer in a shared AtomicReference and returns a debug tag made from the stored tag
 * and a suffix that depends on kind.
 */
package app.camera;

import adapter.CompleterResolver;

import java.util.concurrent.atomic.AtomicReference;

import app.pager.StringBuilders;

public final class CompleterTagResolver implements CompleterResolver {
    public final int kind;
    public final AtomicReference completerRef;
    public final String tag;

    public CompleterTagResolver(AtomicReference completerRef, String tag, int kind) {
        this.kind = kind;
        this.completerRef = completerRef;
        this.tag = tag;
    }

    @Override
    public final String attachCompleter(androidx.concurrent.futures.b_2 completer) {
        // Kind 0 breaks out to the "-cancellation" suffix, kind 1 gives "-status", and any other
        // kind gives "-Surface"; for example, kind 5 with tag "cam" passes "cam" and "-Surface" to
        // appendTwoStrings.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // Every branch stores the completer before returning, so completerRef holds the
                // most recent completer whatever the kind.
                this.completerRef.set(completer);
                return StringBuilders.appendTwoStrings(new StringBuilder(), this.tag, "-status");
            default:
                this.completerRef.set(completer);
                return StringBuilders.appendTwoStrings(new StringBuilder(), this.tag, "-Surface");
        }
        this.completerRef.set(completer);
        return StringBuilders.appendTwoStrings(new StringBuilder(), this.tag, "-cancellation");
    }
}
