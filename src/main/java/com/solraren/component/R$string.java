/*
 * String resource id constants for six texts, read through Resources or Context. The ints identify
 * resources and carry no text themselves.
 */
package com.solraren.component;

public final class R$string {
    public static final int dialog_alert_cancel = 2131689693;
    public static final int membership_agreement = 2131689875;
    public static final int membership_agreement_vivo = 2131689876;
    public static final int next = 2131689916;
    public static final int privacy_protocol = 2131689951;
    public static final int user_protocol = 2131690074;
    private R$string() {}
}
