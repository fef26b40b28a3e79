/*
 * Forwards text to another Appendable and writes two spaces before the first character of each
 * line. A flag carried across calls records whether the next write begins a new line.
 */
package app.transition;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    public boolean atLineStart;

    public IndentingAppendable(Appendable delegate2) {
        atLineStart = true;
        delegate = delegate2;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // A newline means the next character written starts a fresh line and so gets the indent.
        atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence str) throws IOException {
        if (str == null) {
            str = "";
        }
        append(str, 0, str.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence str, int start, int end) throws IOException {
        if (str == null) {
            str = "";
        }
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Only the last character of the range decides the flag. Appending "a\n" sets it true, and
        // appending "ab" sets it false. An empty range writes the indent if one is pending and
        // then sets the flag false, because no newline was written.
        atLineStart = end > start && str.charAt(end - 1) == '\n';
        delegate.append(str, start, end);
        return this;
    }
}
