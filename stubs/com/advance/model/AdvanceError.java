// Stand-in for the Advance ad SDK: why an ad did not load.
package com.advance.model;

public class AdvanceError {
    public final String code;
    public final String msg;

    public AdvanceError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** The one answer of this host: there are no ads. */
    public static AdvanceError noAd() {
        return new AdvanceError("9901", "no ad on this host");
    }
}
