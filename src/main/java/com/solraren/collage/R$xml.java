/*
 * Holds int ids for XML resources, one constant per file name, in a class that cannot be
 * instantiated.
 */
package com.solraren.collage;

public final class R$xml {
    public static final int animate_scale = 2131886080;
    public static final int app_stroge_files = 2131886081;
    public static final int backup_rules = 2131886082;
    public static final int data_extraction_rules = 2131886083;
    public static final int network_security_config = 2131886084;

    private R$xml() {
    }
}
